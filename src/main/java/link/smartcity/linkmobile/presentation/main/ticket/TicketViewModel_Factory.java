/*
 * Builds TicketViewModel objects as a Dagger Factory. The constructor stores eleven use-case
 * providers covering organization id, ticket fetch, save and delete, forms, location and
 * geocoding, and selected-option deletion. Each get call reads all eleven providers and passes the
 * values to newInstance, which invokes the TicketViewModel constructor once. create wires a
 * factory from providers, and newInstance lets a caller that already holds all use cases skip
 * them.
 */
package link.smartcity.linkmobile.presentation.main.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetClosingFormUseCase;
import link.smartcity.usecases.form.GetTicketFormUseCase;
import link.smartcity.usecases.location.GetGeoCodingUseCase;
import link.smartcity.usecases.location.GetLastLocationUseCase;
import link.smartcity.usecases.location.SaveLastGeoCodingUseCase;
import link.smartcity.usecases.ticket.DeleteAllTicketsUseCase;
import link.smartcity.usecases.ticket.GetTicketsByLocationUseCase;
import link.smartcity.usecases.ticket.GetTicketsUseCase;
import link.smartcity.usecases.ticket.SaveTicketsUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;

public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  /**
   * Every field holds a Provider rather than a use case, so nothing is resolved until get runs.
   */
  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetTicketsUseCase> getTicketsUseCaseProvider;

  private final Provider<GetTicketsByLocationUseCase> getTicketsByLocationUseCaseProvider;

  private final Provider<DeleteAllTicketsUseCase> deleteAllTicketsUseCaseProvider;

  private final Provider<SaveTicketsUseCase> saveTicketsUseCaseProvider;

  private final Provider<GetClosingFormUseCase> getClosingFormUseCaseProvider;

  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  private final Provider<GetGeoCodingUseCase> getGeoCodingUseCaseProvider;

  private final Provider<SaveLastGeoCodingUseCase> saveLastGeoCodingUseCaseProvider;

  private final Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider;

  /**
   * Only stores the providers; no provider is read here.
   */
  public TicketViewModel_Factory(Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketsByLocationUseCase> getTicketsByLocationUseCaseProvider,
      Provider<DeleteAllTicketsUseCase> deleteAllTicketsUseCaseProvider,
      Provider<SaveTicketsUseCase> saveTicketsUseCaseProvider,
      Provider<GetClosingFormUseCase> getClosingFormUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetGeoCodingUseCase> getGeoCodingUseCaseProvider,
      Provider<SaveLastGeoCodingUseCase> saveLastGeoCodingUseCaseProvider,
      Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider) {
    // Each parameter is copied into the field of the same name, in declaration order.
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getTicketsUseCaseProvider = getTicketsUseCaseProvider;
    this.getTicketsByLocationUseCaseProvider = getTicketsByLocationUseCaseProvider;
    this.deleteAllTicketsUseCaseProvider = deleteAllTicketsUseCaseProvider;
    this.saveTicketsUseCaseProvider = saveTicketsUseCaseProvider;
    this.getClosingFormUseCaseProvider = getClosingFormUseCaseProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
    this.getGeoCodingUseCaseProvider = getGeoCodingUseCaseProvider;
    this.saveLastGeoCodingUseCaseProvider = saveLastGeoCodingUseCaseProvider;
    this.getTicketFormUseCaseProvider = getTicketFormUseCaseProvider;
    this.deleteSelectedOptionsByWorkItemIdUseCaseProvider = deleteSelectedOptionsByWorkItemIdUseCaseProvider;
  }

  @Override
  public TicketViewModel get() {
    // The arguments follow the TicketViewModel constructor order: organization id first,
    // selected-option deletion last. All eleven types are distinct, so a reordered argument fails
    // to compile rather than passing the wrong use case. Each call makes eleven provider reads and
    // then one constructor call, which yields a new view model.
    return newInstance(getOrganizationIdUseCaseProvider.get(), getTicketsUseCaseProvider.get(), getTicketsByLocationUseCaseProvider.get(), deleteAllTicketsUseCaseProvider.get(), saveTicketsUseCaseProvider.get(), getClosingFormUseCaseProvider.get(), getLastLocationUseCaseProvider.get(), getGeoCodingUseCaseProvider.get(), saveLastGeoCodingUseCaseProvider.get(), getTicketFormUseCaseProvider.get(), deleteSelectedOptionsByWorkItemIdUseCaseProvider.get());
  }

  /**
   * A static entry point with the same eleven providers, in the same order, as the public
   * constructor, which it simply forwards to.
   */
  public static TicketViewModel_Factory create(
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketsByLocationUseCase> getTicketsByLocationUseCaseProvider,
      Provider<DeleteAllTicketsUseCase> deleteAllTicketsUseCaseProvider,
      Provider<SaveTicketsUseCase> saveTicketsUseCaseProvider,
      Provider<GetClosingFormUseCase> getClosingFormUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetGeoCodingUseCase> getGeoCodingUseCaseProvider,
      Provider<SaveLastGeoCodingUseCase> saveLastGeoCodingUseCaseProvider,
      Provider<GetTicketFormUseCase> getTicketFormUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider) {
    return new TicketViewModel_Factory(getOrganizationIdUseCaseProvider, getTicketsUseCaseProvider, getTicketsByLocationUseCaseProvider, deleteAllTicketsUseCaseProvider, saveTicketsUseCaseProvider, getClosingFormUseCaseProvider, getLastLocationUseCaseProvider, getGeoCodingUseCaseProvider, saveLastGeoCodingUseCaseProvider, getTicketFormUseCaseProvider, deleteSelectedOptionsByWorkItemIdUseCaseProvider);
  }

  /**
   * Builds the view model straight from concrete use cases. Dagger wiring and tests can use it
   * without Provider wrappers.
   */
  public static TicketViewModel newInstance(GetOrganizationIdUseCase getOrganizationIdUseCase,
      GetTicketsUseCase getTicketsUseCase, GetTicketsByLocationUseCase getTicketsByLocationUseCase,
      DeleteAllTicketsUseCase deleteAllTicketsUseCase, SaveTicketsUseCase saveTicketsUseCase,
      GetClosingFormUseCase getClosingFormUseCase, GetLastLocationUseCase getLastLocationUseCase,
      GetGeoCodingUseCase getGeoCodingUseCase, SaveLastGeoCodingUseCase saveLastGeoCodingUseCase,
      GetTicketFormUseCase getTicketFormUseCase,
      DeleteSelectedOptionsByWorkItemIdUseCase deleteSelectedOptionsByWorkItemIdUseCase) {
    return new TicketViewModel(getOrganizationIdUseCase, getTicketsUseCase, getTicketsByLocationUseCase, deleteAllTicketsUseCase, saveTicketsUseCase, getClosingFormUseCase, getLastLocationUseCase, getGeoCodingUseCase, saveLastGeoCodingUseCase, getTicketFormUseCase, deleteSelectedOptionsByWorkItemIdUseCase);
  }
}
