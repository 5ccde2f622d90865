/*
 * Adds FleetPositioningWorker's assisted factory to a string-keyed map of worker factories under
 * the worker's fully qualified class name. A lookup must use that exact string to find the
 * factory.
 */
package link.smartcity.linkmobile.framework.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FleetPositioningWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("link.smartcity.linkmobile.framework.worker.FleetPositioningWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FleetPositioningWorker_AssistedFactory factory);
}
