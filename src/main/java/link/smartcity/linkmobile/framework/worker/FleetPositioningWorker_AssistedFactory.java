/*
 * Marks a factory that builds FleetPositioningWorker from the context and parameters that the
 * worker framework supplies at run time.
 */
package link.smartcity.linkmobile.framework.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FleetPositioningWorker_AssistedFactory extends WorkerAssistedFactory<FleetPositioningWorker> {
}
