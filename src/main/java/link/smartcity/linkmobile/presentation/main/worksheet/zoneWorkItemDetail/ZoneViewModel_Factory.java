/*
 * Builds ZoneViewModel instances from thirteen use-case providers. The constructor, or the static
 * create method, stores one Provider per dependency. Each get call then asks every provider for a
 * value and hands all thirteen to newInstance, which calls the ZoneViewModel constructor with them
 * by position. The providers are held for the factory's lifetime and read only inside get, so no
 * use case is obtained until a view model is requested. Callers that already hold the use-case
 * objects can call newInstance directly and skip the providers.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.inventory.GetLocationElementsByLocationCodeUseCase;
import link.smartcity.usecases.inventory.UpdateLocationStatusUseCase;
import link.smartcity.usecases.location.GetGeoCodingUseCase;
import link.smartcity.usecases.location.GetLastLocationUseCase;
import link.smartcity.usecases.location.SaveLastGeoCodingUseCase;
import link.smartcity.usecases.task.GetTasksByWorkItemIdUseCase;
import link.smartcity.usecases.ticket.GetTicketsByLogicalElementIdUseCase;
import link.smartcity.usecases.ticket.GetTicketsByWorkItemIdUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemWithLocationsUseCase;
import link.smartcity.usecases.worksheet.GetWorksheetUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZoneViewModel_Factory implements Factory<ZoneViewModel> {
  // Each of the thirteen final provider fields is set once in the constructor and read only in
  // get. None is checked for null, so a null provider shows up as a NullPointerException on the
  // first get call, not at construction.
  private final Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<GetTasksByWorkItemIdUseCase> getTasksByWorkItemIdUseCaseProvider;

  private final Provider<GetTicketsByWorkItemIdUseCase> getTicketsByWorkItemIdUseCaseProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  // The field's name speaks of a status update, but its provider yields UpdateWorkItemUseCase, and
  // get passes that value in the sixth position of newInstance, which declares that same type.
  private final Provider<UpdateWorkItemUseCase> updateWorkItemStatusUseCaseProvider;

  private final Provider<GetTicketsByLogicalElementIdUseCase> getTicketsByLogicalElementIdUseCaseProvider;

  private final Provider<GetLocationElementsByLocationCodeUseCase> getLocationElementsByLocationCodeUseCaseProvider;

  private final Provider<UpdateLocationStatusUseCase> updateLocationStatusUseCaseProvider;

  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  private final Provider<GetGeoCodingUseCase> getGeoCodingUseCaseProvider;

  private final Provider<SaveLastGeoCodingUseCase> saveLastGeoCodingUseCaseProvider;

  private final Provider<GetWorkItemWithLocationsUseCase> getWorkItemWithLocationsUseCaseProvider;

  // Assigns the providers without calling them, so building the factory touches no use case. The
  // parameter order here is the same order that create passes and get reads.
  public ZoneViewModel_Factory(Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetTasksByWorkItemIdUseCase> getTasksByWorkItemIdUseCaseProvider,
      Provider<GetTicketsByWorkItemIdUseCase> getTicketsByWorkItemIdUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemStatusUseCaseProvider,
      Provider<GetTicketsByLogicalElementIdUseCase> getTicketsByLogicalElementIdUseCaseProvider,
      Provider<GetLocationElementsByLocationCodeUseCase> getLocationElementsByLocationCodeUseCaseProvider,
      Provider<UpdateLocationStatusUseCase> updateLocationStatusUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetGeoCodingUseCase> getGeoCodingUseCaseProvider,
      Provider<SaveLastGeoCodingUseCase> saveLastGeoCodingUseCaseProvider,
      Provider<GetWorkItemWithLocationsUseCase> getWorkItemWithLocationsUseCaseProvider) {
    this.getWorksheetUseCaseProvider = getWorksheetUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.getTasksByWorkItemIdUseCaseProvider = getTasksByWorkItemIdUseCaseProvider;
    this.getTicketsByWorkItemIdUseCaseProvider = getTicketsByWorkItemIdUseCaseProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.updateWorkItemStatusUseCaseProvider = updateWorkItemStatusUseCaseProvider;
    this.getTicketsByLogicalElementIdUseCaseProvider = getTicketsByLogicalElementIdUseCaseProvider;
    this.getLocationElementsByLocationCodeUseCaseProvider = getLocationElementsByLocationCodeUseCaseProvider;
    this.updateLocationStatusUseCaseProvider = updateLocationStatusUseCaseProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
    this.getGeoCodingUseCaseProvider = getGeoCodingUseCaseProvider;
    this.saveLastGeoCodingUseCaseProvider = saveLastGeoCodingUseCaseProvider;
    this.getWorkItemWithLocationsUseCaseProvider = getWorkItemWithLocationsUseCaseProvider;
  }

  // Every call builds a new ZoneViewModel. Whether the use cases inside it are shared between
  // calls depends only on what each provider returns, since get calls each provider's get once per
  // dependency per call.
  @Override
  public ZoneViewModel get() {
    // Java evaluates these arguments left to right in declaration order. If one provider throws,
    // the providers after it are never queried and no view model is built.
    return newInstance(getWorksheetUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), getTasksByWorkItemIdUseCaseProvider.get(), getTicketsByWorkItemIdUseCaseProvider.get(), getOrganizationIdUseCaseProvider.get(), updateWorkItemStatusUseCaseProvider.get(), getTicketsByLogicalElementIdUseCaseProvider.get(), getLocationElementsByLocationCodeUseCaseProvider.get(), updateLocationStatusUseCaseProvider.get(), getLastLocationUseCaseProvider.get(), getGeoCodingUseCaseProvider.get(), saveLastGeoCodingUseCaseProvider.get(), getWorkItemWithLocationsUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor. It validates nothing and returns a
  // fresh factory on each call.
  public static ZoneViewModel_Factory create(
      Provider<GetWorksheetUseCase> getWorksheetUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetTasksByWorkItemIdUseCase> getTasksByWorkItemIdUseCaseProvider,
      Provider<GetTicketsByWorkItemIdUseCase> getTicketsByWorkItemIdUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemStatusUseCaseProvider,
      Provider<GetTicketsByLogicalElementIdUseCase> getTicketsByLogicalElementIdUseCaseProvider,
      Provider<GetLocationElementsByLocationCodeUseCase> getLocationElementsByLocationCodeUseCaseProvider,
      Provider<UpdateLocationStatusUseCase> updateLocationStatusUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetGeoCodingUseCase> getGeoCodingUseCaseProvider,
      Provider<SaveLastGeoCodingUseCase> saveLastGeoCodingUseCaseProvider,
      Provider<GetWorkItemWithLocationsUseCase> getWorkItemWithLocationsUseCaseProvider) {
    return new ZoneViewModel_Factory(getWorksheetUseCaseProvider, getWorkItemByIdUseCaseProvider, getTasksByWorkItemIdUseCaseProvider, getTicketsByWorkItemIdUseCaseProvider, getOrganizationIdUseCaseProvider, updateWorkItemStatusUseCaseProvider, getTicketsByLogicalElementIdUseCaseProvider, getLocationElementsByLocationCodeUseCaseProvider, updateLocationStatusUseCaseProvider, getLastLocationUseCaseProvider, getGeoCodingUseCaseProvider, saveLastGeoCodingUseCaseProvider, getWorkItemWithLocationsUseCaseProvider);
  }

  // Builds a ZoneViewModel from use cases that are already resolved. get also goes through this
  // method, so construction happens in one place.
  public static ZoneViewModel newInstance(GetWorksheetUseCase getWorksheetUseCase,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase,
      GetTasksByWorkItemIdUseCase getTasksByWorkItemIdUseCase,
      GetTicketsByWorkItemIdUseCase getTicketsByWorkItemIdUseCase,
      GetOrganizationIdUseCase getOrganizationIdUseCase,
      UpdateWorkItemUseCase updateWorkItemStatusUseCase,
      GetTicketsByLogicalElementIdUseCase getTicketsByLogicalElementIdUseCase,
      GetLocationElementsByLocationCodeUseCase getLocationElementsByLocationCodeUseCase,
      UpdateLocationStatusUseCase updateLocationStatusUseCase,
      GetLastLocationUseCase getLastLocationUseCase, GetGeoCodingUseCase getGeoCodingUseCase,
      SaveLastGeoCodingUseCase saveLastGeoCodingUseCase,
      GetWorkItemWithLocationsUseCase getWorkItemWithLocationsUseCase) {
    // The argument order must match the order of the ZoneViewModel constructor's parameters, one
    // use case per slot.
    return new ZoneViewModel(getWorksheetUseCase, getWorkItemByIdUseCase, getTasksByWorkItemIdUseCase, getTicketsByWorkItemIdUseCase, getOrganizationIdUseCase, updateWorkItemStatusUseCase, getTicketsByLogicalElementIdUseCase, getLocationElementsByLocationCodeUseCase, updateLocationStatusUseCase, getLastLocationUseCase, getGeoCodingUseCase, saveLastGeoCodingUseCase, getWorkItemWithLocationsUseCase);
  }
}
