/*
 * Implements the assisted factory by forwarding each create call to
 * FleetPositioningWorker_Factory. That factory adds use cases taken from its providers to the
 * context and parameters passed here. The static create wraps one such implementation in a
 * provider that returns that same object on every get.
 */
package link.smartcity.linkmobile.framework.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FleetPositioningWorker_AssistedFactory_Impl implements FleetPositioningWorker_AssistedFactory {
  private final FleetPositioningWorker_Factory delegateFactory;

  FleetPositioningWorker_AssistedFactory_Impl(FleetPositioningWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FleetPositioningWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<FleetPositioningWorker_AssistedFactory> create(
      FleetPositioningWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FleetPositioningWorker_AssistedFactory_Impl(delegateFactory));
  }
}
