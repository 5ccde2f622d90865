/*
 * Creates MapViewModel instances from one provider for each of its two map-style use cases. get
 * resolves both providers and passes the results, get-style first and save-style second, to
 * newInstance, which calls the view model's constructor. The static create is equivalent to
 * calling the constructor.
 */
package link.smartcity.linkmobile.presentation.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.map.GetMapStyleUseCase;
import link.smartcity.usecases.map.SaveMapStyleUseCase;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider;

  private final Provider<SaveMapStyleUseCase> saveMapStyleUseCaseProvider;

  public MapViewModel_Factory(Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider,
      Provider<SaveMapStyleUseCase> saveMapStyleUseCaseProvider) {
    this.getMapStyleUseCaseProvider = getMapStyleUseCaseProvider;
    this.saveMapStyleUseCaseProvider = saveMapStyleUseCaseProvider;
  }

  /**
   * Nothing is cached here, so two get calls build two separate view models from whatever the
   * providers return.
   */
  @Override
  public MapViewModel get() {
    return newInstance(getMapStyleUseCaseProvider.get(), saveMapStyleUseCaseProvider.get());
  }

  public static MapViewModel_Factory create(
      Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider,
      Provider<SaveMapStyleUseCase> saveMapStyleUseCaseProvider) {
    return new MapViewModel_Factory(getMapStyleUseCaseProvider, saveMapStyleUseCaseProvider);
  }

  /**
   * Builds a view model directly from use cases the caller already holds, bypassing the providers.
   */
  public static MapViewModel newInstance(GetMapStyleUseCase getMapStyleUseCase,
      SaveMapStyleUseCase saveMapStyleUseCase) {
    return new MapViewModel(getMapStyleUseCase, saveMapStyleUseCase);
  }
}
