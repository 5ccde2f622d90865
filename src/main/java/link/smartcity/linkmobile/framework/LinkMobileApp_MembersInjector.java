/*
 * Fills LinkMobileApp's workerFactory field from a HiltWorkerFactory provider: create builds the
 * injector, and injectMembers fetches a factory and assigns it.
 */
package link.smartcity.linkmobile.framework;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkMobileApp_MembersInjector implements MembersInjector<LinkMobileApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public LinkMobileApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<LinkMobileApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new LinkMobileApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(LinkMobileApp instance) {
    // Calls the provider on every injection; whether the same factory returns depends on its
    // binding.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(LinkMobileApp instance, HiltWorkerFactory workerFactory) {
    // Writes the field directly, so workerFactory must be visible within this package.
    instance.workerFactory = workerFactory;
  }
}
