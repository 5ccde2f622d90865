/*
 * Builds ClosingTicketFormViewModel instances for Dagger from seventeen use-case providers. The
 * providers come in through the constructor or the static create and are stored unchanged. Each
 * get() call resolves all seventeen providers in one fixed order. It hands the results to
 * newInstance, which passes them by position to the view model constructor and returns a new
 * instance every time. The same parameter order is repeated in the fields, the constructor,
 * create, get() and newInstance, and those five places have to change together.
 */
package link.smartcity.linkmobile.presentation.main.ticket.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetClosingFormUseCase;
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionUseCase;
import link.smartcity.usecases.inventory.GetLocationByLogicalElementIdUseCase;
import link.smartcity.usecases.location.GetLastLocationUseCase;
import link.smartcity.usecases.task.GetWorkItemTaskByOptionIdUseCase;
import link.smartcity.usecases.task.SaveTaskUseCase;
import link.smartcity.usecases.task.SaveTasksUseCase;
import link.smartcity.usecases.ticket.GetTicketByUuidUseCase;
import link.smartcity.usecases.ticket.UpdateTicketStatusUseCase;
import link.smartcity.usecases.user.GetOrganizationIdUseCase;
import link.smartcity.usecases.user.GetUserUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;

/**
 * Keeps no view model state, so each get() call gives an independent ClosingTicketFormViewModel.
 */
public final class ClosingTicketFormViewModel_Factory implements Factory<ClosingTicketFormViewModel> {
  /**
   * The fields hold Provider objects rather than resolved use cases, so each dependency is fetched
   * only when get() runs, not when the factory is constructed.
   */
  private final Provider<GetClosingFormUseCase> getClosingFormUseCaseProvider;

  private final Provider<GetTicketByUuidUseCase> getTicketByUuidUseCaseProvider;

  private final Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * SaveTaskUseCase here and SaveTasksUseCase further down are separate types with separate slots
   * in every parameter list. If the two are swapped, the compiler catches it, not the running app.
   */
  private final Provider<SaveTaskUseCase> saveTaskUseCaseProvider;

  private final Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider;

  private final Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider;

  /**
   * The three delete providers that follow have distinct types. Each one keeps its own fixed
   * position in the constructor, create, get() and newInstance.
   */
  private final Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider;

  private final Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<GetWorkItemTaskByOptionIdUseCase> getWorkItemTaskByOptionIdUseCaseProvider;

  /**
   * The TicketDetailViewModel factory also takes an UpdateTicketStatusUseCase provider. Each
   * factory holds its own provider reference, and whether both share one use case instance depends
   * on the binding.
   */
  private final Provider<UpdateTicketStatusUseCase> updateTicketStatusUseCaseProvider;

  private final Provider<SaveTasksUseCase> saveTasksUseCaseProvider;

  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  private final Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider;

  /**
   * Parameter order here matches create and newInstance slot for slot. Every slot has its own
   * type, so a mismatch stops compilation rather than silently miswiring a use case.
   */
  public ClosingTicketFormViewModel_Factory(
      Provider<GetClosingFormUseCase> getClosingFormUseCaseProvider,
      Provider<GetTicketByUuidUseCase> getTicketByUuidUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetWorkItemTaskByOptionIdUseCase> getWorkItemTaskByOptionIdUseCaseProvider,
      Provider<UpdateTicketStatusUseCase> updateTicketStatusUseCaseProvider,
      Provider<SaveTasksUseCase> saveTasksUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider) {
    // Each provider is stored as given. A null provider is not detected here and only throws a
    // NullPointerException once get() dereferences it.
    this.getClosingFormUseCaseProvider = getClosingFormUseCaseProvider;
    this.getTicketByUuidUseCaseProvider = getTicketByUuidUseCaseProvider;
    this.getOrganizationIdUseCaseProvider = getOrganizationIdUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveTaskUseCaseProvider = saveTaskUseCaseProvider;
    this.getSelectedOptionByOptionIdUseCaseProvider = getSelectedOptionByOptionIdUseCaseProvider;
    this.saveSelectedOptionUseCaseProvider = saveSelectedOptionUseCaseProvider;
    this.deleteSelectedOptionsByWorkItemIdUseCaseProvider = deleteSelectedOptionsByWorkItemIdUseCaseProvider;
    this.deleteSelectedOptionsByBlockIdUseCaseProvider = deleteSelectedOptionsByBlockIdUseCaseProvider;
    this.deleteSelectedOptionByOptionIdUseCaseProvider = deleteSelectedOptionByOptionIdUseCaseProvider;
    this.getSelectedOptionsByWorkItemIdUseCaseProvider = getSelectedOptionsByWorkItemIdUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.getWorkItemTaskByOptionIdUseCaseProvider = getWorkItemTaskByOptionIdUseCaseProvider;
    this.updateTicketStatusUseCaseProvider = updateTicketStatusUseCaseProvider;
    this.saveTasksUseCaseProvider = saveTasksUseCaseProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
    this.getLocationByLogicalElementIdUseCaseProvider = getLocationByLogicalElementIdUseCaseProvider;
  }

  @Override
  public ClosingTicketFormViewModel get() {
    // Calls each provider's get() exactly once, left to right in parameter order. If any provider
    // throws, the providers after it are not called and no view model is built. For example, if
    // the tenth provider fails, only the first nine have been resolved.
    return newInstance(getClosingFormUseCaseProvider.get(), getTicketByUuidUseCaseProvider.get(), getOrganizationIdUseCaseProvider.get(), getUserUseCaseProvider.get(), saveTaskUseCaseProvider.get(), getSelectedOptionByOptionIdUseCaseProvider.get(), saveSelectedOptionUseCaseProvider.get(), deleteSelectedOptionsByWorkItemIdUseCaseProvider.get(), deleteSelectedOptionsByBlockIdUseCaseProvider.get(), deleteSelectedOptionByOptionIdUseCaseProvider.get(), getSelectedOptionsByWorkItemIdUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), getWorkItemTaskByOptionIdUseCaseProvider.get(), updateTicketStatusUseCaseProvider.get(), saveTasksUseCaseProvider.get(), getLastLocationUseCaseProvider.get(), getLocationByLogicalElementIdUseCaseProvider.get());
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor. It caches nothing, so
   * each call returns a new factory.
   */
  public static ClosingTicketFormViewModel_Factory create(
      Provider<GetClosingFormUseCase> getClosingFormUseCaseProvider,
      Provider<GetTicketByUuidUseCase> getTicketByUuidUseCaseProvider,
      Provider<GetOrganizationIdUseCase> getOrganizationIdUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<GetWorkItemTaskByOptionIdUseCase> getWorkItemTaskByOptionIdUseCaseProvider,
      Provider<UpdateTicketStatusUseCase> updateTicketStatusUseCaseProvider,
      Provider<SaveTasksUseCase> saveTasksUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider) {
    return new ClosingTicketFormViewModel_Factory(getClosingFormUseCaseProvider, getTicketByUuidUseCaseProvider, getOrganizationIdUseCaseProvider, getUserUseCaseProvider, saveTaskUseCaseProvider, getSelectedOptionByOptionIdUseCaseProvider, saveSelectedOptionUseCaseProvider, deleteSelectedOptionsByWorkItemIdUseCaseProvider, deleteSelectedOptionsByBlockIdUseCaseProvider, deleteSelectedOptionByOptionIdUseCaseProvider, getSelectedOptionsByWorkItemIdUseCaseProvider, getWorkItemByIdUseCaseProvider, getWorkItemTaskByOptionIdUseCaseProvider, updateTicketStatusUseCaseProvider, saveTasksUseCaseProvider, getLastLocationUseCaseProvider, getLocationByLogicalElementIdUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases that are already resolved, with no providers
   * involved. get() delegates here, so the constructor call exists in only one place.
   */
  public static ClosingTicketFormViewModel newInstance(
      GetClosingFormUseCase getClosingFormUseCase, GetTicketByUuidUseCase getTicketByUuidUseCase,
      GetOrganizationIdUseCase getOrganizationIdUseCase, GetUserUseCase getUserUseCase,
      SaveTaskUseCase saveTaskUseCase,
      GetSelectedOptionByOptionIdUseCase getSelectedOptionByOptionIdUseCase,
      SaveSelectedOptionUseCase saveSelectedOptionUseCase,
      DeleteSelectedOptionsByWorkItemIdUseCase deleteSelectedOptionsByWorkItemIdUseCase,
      DeleteSelectedOptionsByBlockIdUseCase deleteSelectedOptionsByBlockIdUseCase,
      DeleteSelectedOptionByOptionIdUseCase deleteSelectedOptionByOptionIdUseCase,
      GetSelectedOptionsByWorkItemIdUseCase getSelectedOptionsByWorkItemIdUseCase,
      GetWorkItemByIdUseCase getWorkItemByIdUseCase,
      GetWorkItemTaskByOptionIdUseCase getWorkItemTaskByOptionIdUseCase,
      UpdateTicketStatusUseCase updateTicketStatusUseCase, SaveTasksUseCase saveTasksUseCase,
      GetLastLocationUseCase getLastLocationUseCase,
      GetLocationByLogicalElementIdUseCase getLocationByLogicalElementIdUseCase) {
    // If ClosingTicketFormViewModel's constructor gains, loses or reorders a parameter, this call
    // and the newInstance signature must change too. So must the fields, the constructor, create
    // and get().
    return new ClosingTicketFormViewModel(getClosingFormUseCase, getTicketByUuidUseCase, getOrganizationIdUseCase, getUserUseCase, saveTaskUseCase, getSelectedOptionByOptionIdUseCase, saveSelectedOptionUseCase, deleteSelectedOptionsByWorkItemIdUseCase, deleteSelectedOptionsByBlockIdUseCase, deleteSelectedOptionByOptionIdUseCase, getSelectedOptionsByWorkItemIdUseCase, getWorkItemByIdUseCase, getWorkItemTaskByOptionIdUseCase, updateTicketStatusUseCase, saveTasksUseCase, getLastLocationUseCase, getLocationByLogicalElementIdUseCase);
  }
}
