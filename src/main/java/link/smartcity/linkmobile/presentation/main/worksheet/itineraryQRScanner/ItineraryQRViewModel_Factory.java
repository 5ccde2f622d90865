/*
 * Builds ItineraryQRViewModel objects for Dagger. The factory stores one provider of the
 * itinerary-code use case. Each get() call takes a use case from that provider and passes it to
 * newInstance, which calls the view model constructor. The static create method wraps a provider
 * in a new factory, and newInstance serves callers that already hold a use case.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.worksheet.GetWorkItemsByItineraryCodeUseCase;

public final class ItineraryQRViewModel_Factory implements Factory<ItineraryQRViewModel> {
  private final Provider<GetWorkItemsByItineraryCodeUseCase> getWorkItemsByItineraryCodeUseCaseProvider;

  public ItineraryQRViewModel_Factory(
      Provider<GetWorkItemsByItineraryCodeUseCase> getWorkItemsByItineraryCodeUseCaseProvider) {
    this.getWorkItemsByItineraryCodeUseCaseProvider = getWorkItemsByItineraryCodeUseCaseProvider;
  }

  @Override
  public ItineraryQRViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case object
    // depends on that provider's binding and not on this factory.
    return newInstance(getWorkItemsByItineraryCodeUseCaseProvider.get());
  }

  public static ItineraryQRViewModel_Factory create(
      Provider<GetWorkItemsByItineraryCodeUseCase> getWorkItemsByItineraryCodeUseCaseProvider) {
    return new ItineraryQRViewModel_Factory(getWorkItemsByItineraryCodeUseCaseProvider);
  }

  public static ItineraryQRViewModel newInstance(
      GetWorkItemsByItineraryCodeUseCase getWorkItemsByItineraryCodeUseCase) {
    return new ItineraryQRViewModel(getWorkItemsByItineraryCodeUseCase);
  }
}
