/*
 * Builds TicketFormViewModel instances by keeping one Provider for each of the thirteen
 * constructor dependencies and resolving all of them only when an instance is requested. create or
 * the constructor captures the providers, get asks each provider for a value and passes the
 * results to newInstance, and newInstance calls the view model constructor. The factory keeps no
 * state apart from the providers, so each get call constructs a new view model, while whether the
 * use cases behind it are shared is decided by the providers that were passed in.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetTicketFormUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionUseCase;
import link.smartcity.usecases.location.GetLastGeoCodingUseCase;
import link.smartcity.usecases.ticket.GetWorkItemTicketByOptionIdUseCase;
import link.smartcity.usecases.ticket.SaveTicketUseCase;
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.user.GetUserUseCase;

public final class TicketFormViewModel_Factory implements Factory<TicketFormViewModel> {
  /**
   * The fields hold providers rather than use cases, so no dependency is created when the factory
   * is built, only when get runs.
   */
  private final Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SaveTicketUseCase> saveTicketUseCaseProvider;

  private final Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider;

  private final Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider;

  private final Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<GetWorkItemTicketByOptionIdUseCase> getWorkItemTicketByOptionIdUseCaseProvider;

  private final Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider;

  private final Provider<GetLastGeoCodingUseCase> getLastGeoCodingUseCaseProvider;

  /**
   * Only stores the providers and calls none of them; nothing is checked here, so a null provider
   * shows up only as a NullPointerException on the first get call.
   */
  public TicketFormViewModel_Factory(Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveTicketUseCase> saveTicketUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetWorkItemTicketByOptionIdUseCase> getWorkItemTicketByOptionIdUseCaseProvider,
      Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider,
      Provider<GetLastGeoCodingUseCase> getLastGeoCodingUseCaseProvider) {
    this.getTicketFormUseCaseProvider = getTicketFormUseCaseProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveTicketUseCaseProvider = saveTicketUseCaseProvider;
    this.getSelectedOptionByOptionIdUseCaseProvider = getSelectedOptionByOptionIdUseCaseProvider;
    this.saveSelectedOptionUseCaseProvider = saveSelectedOptionUseCaseProvider;
    this.deleteSelectedOptionsByWorkItemIdUseCaseProvider = deleteSelectedOptionsByWorkItemIdUseCaseProvider;
    this.deleteSelectedOptionsByBlockIdUseCaseProvider = deleteSelectedOptionsByBlockIdUseCaseProvider;
    this.deleteSelectedOptionByOptionIdUseCaseProvider = deleteSelectedOptionByOptionIdUseCaseProvider;
    this.getSelectedOptionsByWorkItemIdUseCaseProvider = getSelectedOptionsByWorkItemIdUseCaseProvider;
    this.getWorkItemTicketByOptionIdUseCaseProvider = getWorkItemTicketByOptionIdUseCaseProvider;
    this.saveTicketsRemoteUseCaseProvider = saveTicketsRemoteUseCaseProvider;
    this.getLastGeoCodingUseCaseProvider = getLastGeoCodingUseCaseProvider;
  }

  @Override
  public TicketFormViewModel get() {
    return newInstance(getTicketFormUseCaseProvider.get(), getOrganizationIdUseCaseProvider.get(), getUserUseCaseProvider.get(), saveTicketUseCaseProvider.get(), getSelectedOptionByOptionIdUseCaseProvider.get(), saveSelectedOptionUseCaseProvider.get(), deleteSelectedOptionsByWorkItemIdUseCaseProvider.get(), deleteSelectedOptionsByBlockIdUseCaseProvider.get(), deleteSelectedOptionByOptionIdUseCaseProvider.get(), getSelectedOptionsByWorkItemIdUseCaseProvider.get(), getWorkItemTicketByOptionIdUseCaseProvider.get(), saveTicketsRemoteUseCaseProvider.get(), getLastGeoCodingUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory around the given
   * providers, unlike the key factory, which hands out one shared instance.
   */
  public static TicketFormViewModel_Factory create(
      Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveTicketUseCase> saveTicketUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetWorkItemTicketByOptionIdUseCase> getWorkItemTicketByOptionIdUseCaseProvider,
      Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider,
      Provider<GetLastGeoCodingUseCase> getLastGeoCodingUseCaseProvider) {
    return new TicketFormViewModel_Factory(getTicketFormUseCaseProvider, getOrganizationIdUseCaseProvider, getUserUseCaseProvider, saveTicketUseCaseProvider, getSelectedOptionByOptionIdUseCaseProvider, saveSelectedOptionUseCaseProvider, deleteSelectedOptionsByWorkItemIdUseCaseProvider, deleteSelectedOptionsByBlockIdUseCaseProvider, deleteSelectedOptionByOptionIdUseCaseProvider, getSelectedOptionsByWorkItemIdUseCaseProvider, getWorkItemTicketByOptionIdUseCaseProvider, saveTicketsRemoteUseCaseProvider, getLastGeoCodingUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller that holds the instances can build the
   * view model without going through providers. Its parameters follow the same order as the
   * TicketFormViewModel constructor it forwards to.
   */
  public static TicketFormViewModel newInstance(GetTicketFormUseCase getTicketFormUseCase,
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      GetUserUseCase getUserUseCase,
      SaveTicketUseCase saveTicketUseCase,
      GetSelectedOptionByOptionIdUseCase getSelectedOptionByOptionIdUseCase,
      SaveSelectedOptionUseCase saveSelectedOptionUseCase,
      DeleteSelectedOptionsByWorkItemIdUseCase deleteSelectedOptionsByWorkItemIdUseCase,
      DeleteSelectedOptionsByBlockIdUseCase deleteSelectedOptionsByBlockIdUseCase,
      DeleteSelectedOptionByOptionIdUseCase deleteSelectedOptionByOptionIdUseCase,
      GetSelectedOptionsByWorkItemIdUseCase getSelectedOptionsByWorkItemIdUseCase,
      GetWorkItemTicketByOptionIdUseCase getWorkItemTicketByOptionIdUseCase,
      SaveTicketsRemoteUseCase saveTicketsRemoteUseCase,
      GetLastGeoCodingUseCase getLastGeoCodingUseCase) {
    return new TicketFormViewModel(getTicketFormUseCase, getOrganizationIdUseCase, getUserUseCase, saveTicketUseCase, getSelectedOptionByOptionIdUseCase, saveSelectedOptionUseCase, deleteSelectedOptionsByWorkItemIdUseCase, deleteSelectedOptionsByBlockIdUseCase, deleteSelectedOptionByOptionIdUseCase, getSelectedOptionsByWorkItemIdUseCase, getWorkItemTicketByOptionIdUseCase, saveTicketsRemoteUseCase, getLastGeoCodingUseCase);
  }
}
