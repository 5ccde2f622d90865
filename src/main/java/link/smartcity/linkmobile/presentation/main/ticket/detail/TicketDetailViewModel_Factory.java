/*
 * Builds TicketDetailViewModel instances for Dagger from five use-case providers. The constructor
 * or the static create stores the providers unchanged. Each get() call asks every provider for a
 * value in a fixed order and passes the results by position to newInstance, which calls the view
 * model constructor and returns a new view model each time. Whether a provider returns a fresh use
 * case or a shared one depends on how that provider is bound, not on this class.
 */
package link.smartcity.linkmobile.presentation.main.ticket.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.GetTicketFormUseCase;
import link.smartcity.usecases.inventory.GetLocationByLogicalElementIdUseCase;
import link.smartcity.usecases.ticket.GetTicketByUuidUseCase;
import link.smartcity.usecases.ticket.UpdateTicketStatusUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;

/**
 * Keeps no view model of its own, so two get() calls give two independent TicketDetailViewModel
 * objects.
 */
public final class TicketDetailViewModel_Factory implements Factory<TicketDetailViewModel> {
  /**
   * The fields hold Provider objects rather than resolved use cases, so dependencies are fetched
   * only when get() runs, not when the factory is built.
   */
  private final Provider<GetTicketByUuidUseCase> getTicketByUuidUseCaseProvider;

  private final Provider<UpdateTicketStatusUseCase> updateTicketStatusUseCaseProvider;

  private final Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider;

  private final Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  public TicketDetailViewModel_Factory(
      Provider<GetTicketByUuidUseCase> getTicketByUuidUseCaseProvider,
      Provider<UpdateTicketStatusUseCase> updateTicketStatusUseCaseProvider,
      Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider,
      Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider) {
    this.getTicketByUuidUseCaseProvider = getTicketByUuidUseCaseProvider;
    this.updateTicketStatusUseCaseProvider = updateTicketStatusUseCaseProvider;
    this.getLocationByLogicalElementIdUseCaseProvider = getLocationByLogicalElementIdUseCaseProvider;
    this.getTicketFormUseCaseProvider = getTicketFormUseCaseProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
  }

  @Override
  public TicketDetailViewModel get() {
    // Argument order must match newInstance's parameter list. The five use-case types all differ,
    // so a reordering fails to compile instead of binding the wrong use case.
    return newInstance(getTicketByUuidUseCaseProvider.get(), updateTicketStatusUseCaseProvider.get(), getLocationByLogicalElementIdUseCaseProvider.get(), getTicketFormUseCaseProvider.get(), getOrganizationIdUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and caches nothing, so each call returns a separate factory
   * holding the same provider references.
   */
  public static TicketDetailViewModel_Factory create(
      Provider<GetTicketByUuidUseCase> getTicketByUuidUseCaseProvider,
      Provider<UpdateTicketStatusUseCase> updateTicketStatusUseCaseProvider,
      Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider,
      Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider) {
    return new TicketDetailViewModel_Factory(getTicketByUuidUseCaseProvider, updateTicketStatusUseCaseProvider, getLocationByLogicalElementIdUseCaseProvider, getTicketFormUseCaseProvider, getOrganizationIdUseCaseProvider);
  }

  /**
   * This is the only place that calls the view model constructor. A change to that constructor's
   * parameters needs matching edits here, in get(), in create, in the constructor and in the
   * fields.
   */
  public static TicketDetailViewModel newInstance(GetTicketByUuidUseCase getTicketByUuidUseCase,
      UpdateTicketStatusUseCase updateTicketStatusUseCase,
      GetLocationByLogicalElementIdUseCase getLocationByLogicalElementIdUseCase,
      GetTicketFormUseCase getTicketFormUseCase, GetOrganizationIdUseCase getOrganizationIdUseCase) {
    return new TicketDetailViewModel(getTicketByUuidUseCase, updateTicketStatusUseCase, getLocationByLogicalElementIdUseCase, getTicketFormUseCase, getOrganizationIdUseCase);
  }
}
