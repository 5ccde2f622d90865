/*
 * Builds CameraViewModel instances for Dagger from two use-case providers, one for saving a
 * selected option's photo and one for saving an image file. The constructor or create only stores
 * the providers. Get resolves both, the photo use case first, and hands them to newInstance, which
 * calls the view model's constructor with the same argument order.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.camera;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.file.SaveImageFileUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionPhotoUseCase;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<SaveSelectedOptionPhotoUseCase> saveSelectedOptionPhotoUseCaseProvider;

  private final Provider<SaveImageFileUseCase> saveImageFileUseCaseProvider;

  public CameraViewModel_Factory(
      Provider<SaveSelectedOptionPhotoUseCase> saveSelectedOptionPhotoUseCaseProvider,
      Provider<SaveImageFileUseCase> saveImageFileUseCaseProvider) {
    this.saveSelectedOptionPhotoUseCaseProvider = saveSelectedOptionPhotoUseCaseProvider;
    this.saveImageFileUseCaseProvider = saveImageFileUseCaseProvider;
  }

  @Override
  public CameraViewModel get() {
    // Providers are read on every call, so this factory caches neither view models nor use cases.
    return newInstance(saveSelectedOptionPhotoUseCaseProvider.get(), saveImageFileUseCaseProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<SaveSelectedOptionPhotoUseCase> saveSelectedOptionPhotoUseCaseProvider,
      Provider<SaveImageFileUseCase> saveImageFileUseCaseProvider) {
    return new CameraViewModel_Factory(saveSelectedOptionPhotoUseCaseProvider, saveImageFileUseCaseProvider);
  }

  public static CameraViewModel newInstance(
      SaveSelectedOptionPhotoUseCase saveSelectedOptionPhotoUseCase,
      SaveImageFileUseCase saveImageFileUseCase) {
    return new CameraViewModel(saveSelectedOptionPhotoUseCase, saveImageFileUseCase);
  }
}
