/*
 * Builds ElementFormViewModel instances from sixteen use-case providers for Dagger. A factory is
 * made through create with one javax.inject.Provider per use case, and the providers are only
 * stored. Each call to get asks every provider for a current instance and passes them all to
 * newInstance, which calls the ViewModel constructor. The shared rule across the three members is
 * parameter order: the same sixteen use cases appear in the same sequence in the constructor, in
 * create, in get and in newInstance, matching ElementFormViewModel's own constructor.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.element;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionUseCase;
import link.smartcity.usecases.inventory.GetLocationByLogicalElementIdUseCase;
import link.smartcity.usecases.task.GetWorkItemTaskByOptionIdUseCase;
import link.smartcity.usecases.task.SaveTaskUseCase;
import link.smartcity.usecases.task.SaveTasksUseCase;
import link.smartcity.usecases.ticket.GetWorkItemTicketByOptionIdUseCase;
import link.smartcity.usecases.ticket.SaveTicketUseCase;
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase;
import link.smartcity.usecases.user.GetUserUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemWithFormUseCase;

/**
 * Implements Dagger's Factory so graph code can obtain the ViewModel through the plain
 * Provider-style get call without knowing its constructor.
 */
public final class ElementFormViewModel_Factory implements Factory<ElementFormViewModel> {
  /**
   * Holds the provider for GetWorkItemWithFormUseCase even though the field is named for blocks;
   * get passes it as the ViewModel's first constructor argument.
   */
  private final Provider<GetWorkItemWithFormUseCase> getBlocksUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  private final Provider<SaveTaskUseCase> saveTaskUseCaseProvider;

  private final Provider<SaveTicketUseCase> saveTicketUseCaseProvider;

  private final Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider;

  private final Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider;

  private final Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<GetWorkItemTaskByOptionIdUseCase> getWorkItemTaskByOptionIdUseCaseProvider;

  /**
   * Typed as the singular GetWorkItemTicketByOptionIdUseCase despite the plural field name; it
   * fills the thirteenth constructor slot.
   */
  private final Provider<GetWorkItemTicketByOptionIdUseCase> getWorkItemTicketsByOptionIdUseCaseProvider;

  private final Provider<SaveTasksUseCase> saveTasksUseCaseProvider;

  private final Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider;

  private final Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no use case
   * and cannot fail on a missing dependency until get runs.
   */
  public ElementFormViewModel_Factory(
      Provider<GetWorkItemWithFormUseCase> getBlocksUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<SaveTicketUseCase> saveTicketUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetWorkItemTaskByOptionIdUseCase> getWorkItemTaskByOptionIdUseCaseProvider,
      Provider<GetWorkItemTicketByOptionIdUseCase> getWorkItemTicketsByOptionIdUseCaseProvider,
      Provider<SaveTasksUseCase> saveTasksUseCaseProvider,
      Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider,
      Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider) {
    this.getBlocksUseCaseProvider = getBlocksUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.saveTaskUseCaseProvider = saveTaskUseCaseProvider;
    this.saveTicketUseCaseProvider = saveTicketUseCaseProvider;
    this.getSelectedOptionByOptionIdUseCaseProvider = getSelectedOptionByOptionIdUseCaseProvider;
    this.saveSelectedOptionUseCaseProvider = saveSelectedOptionUseCaseProvider;
    this.deleteSelectedOptionsByWorkItemIdUseCaseProvider = deleteSelectedOptionsByWorkItemIdUseCaseProvider;
    this.deleteSelectedOptionsByBlockIdUseCaseProvider = deleteSelectedOptionsByBlockIdUseCaseProvider;
    this.deleteSelectedOptionByOptionIdUseCaseProvider = deleteSelectedOptionByOptionIdUseCaseProvider;
    this.getSelectedOptionsByWorkItemIdUseCaseProvider = getSelectedOptionsByWorkItemIdUseCaseProvider;
    this.getWorkItemTaskByOptionIdUseCaseProvider = getWorkItemTaskByOptionIdUseCaseProvider;
    this.getWorkItemTicketsByOptionIdUseCaseProvider = getWorkItemTicketsByOptionIdUseCaseProvider;
    this.saveTasksUseCaseProvider = saveTasksUseCaseProvider;
    this.saveTicketsRemoteUseCaseProvider = saveTicketsRemoteUseCaseProvider;
    this.getLocationByLogicalElementIdUseCaseProvider = getLocationByLogicalElementIdUseCaseProvider;
  }

  /**
   * Runs each time a ViewModel is requested and returns a new ElementFormViewModel on every call.
   */
  @Override
  public ElementFormViewModel get() {
    // Calls every provider again on each invocation, so whether two ViewModels share a use case
    // instance depends entirely on how each provider is bound. The sixteen get calls are evaluated
    // left to right, matching the order newInstance expects; swapping two providers of the same
    // type here would compile but silently feed the wrong use case.
    return newInstance(getBlocksUseCaseProvider.get(), getUserUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), saveTaskUseCaseProvider.get(), saveTicketUseCaseProvider.get(), getSelectedOptionByOptionIdUseCaseProvider.get(), saveSelectedOptionUseCaseProvider.get(), deleteSelectedOptionsByWorkItemIdUseCaseProvider.get(), deleteSelectedOptionsByBlockIdUseCaseProvider.get(), deleteSelectedOptionByOptionIdUseCaseProvider.get(), getSelectedOptionsByWorkItemIdUseCaseProvider.get(), getWorkItemTaskByOptionIdUseCaseProvider.get(), getWorkItemTicketsByOptionIdUseCaseProvider.get(), saveTasksUseCaseProvider.get(), saveTicketsRemoteUseCaseProvider.get(), getLocationByLogicalElementIdUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory; it keeps no cache, so two calls
   * with the same providers give two distinct factories.
   */
  public static ElementFormViewModel_Factory create(
      Provider<GetWorkItemWithFormUseCase> getBlocksUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<SaveTicketUseCase> saveTicketUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetWorkItemTaskByOptionIdUseCase> getWorkItemTaskByOptionIdUseCaseProvider,
      Provider<GetWorkItemTicketByOptionIdUseCase> getWorkItemTicketsByOptionIdUseCaseProvider,
      Provider<SaveTasksUseCase> saveTasksUseCaseProvider,
      Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider,
      Provider<GetLocationByLogicalElementIdUseCase> getLocationByLogicalElementIdUseCaseProvider) {
    // Forwards the providers positionally, relying on the constructor listing them in the
    // identical order.
    return new ElementFormViewModel_Factory(getBlocksUseCaseProvider, getUserUseCaseProvider, getWorkItemByIdUseCaseProvider, saveTaskUseCaseProvider, saveTicketUseCaseProvider, getSelectedOptionByOptionIdUseCaseProvider, saveSelectedOptionUseCaseProvider, deleteSelectedOptionsByWorkItemIdUseCaseProvider, deleteSelectedOptionsByBlockIdUseCaseProvider, deleteSelectedOptionByOptionIdUseCaseProvider, getSelectedOptionsByWorkItemIdUseCaseProvider, getWorkItemTaskByOptionIdUseCaseProvider, getWorkItemTicketsByOptionIdUseCaseProvider, saveTasksUseCaseProvider, saveTicketsRemoteUseCaseProvider, getLocationByLogicalElementIdUseCaseProvider);
  }

  /**
   * Builds a ViewModel directly from already obtained use cases, bypassing the providers; get
   * delegates here so construction logic lives in one place.
   */
  public static ElementFormViewModel newInstance(GetWorkItemWithFormUseCase getBlocksUseCase,
      GetUserUseCase getUserUseCase, GetWorkItemByIdUseCase getWorkItemByIdUseCase,
      SaveTaskUseCase saveTaskUseCase, SaveTicketUseCase saveTicketUseCase,
      GetSelectedOptionByOptionIdUseCase getSelectedOptionByOptionIdUseCase,
      SaveSelectedOptionUseCase saveSelectedOptionUseCase,
      DeleteSelectedOptionsByWorkItemIdUseCase deleteSelectedOptionsByWorkItemIdUseCase,
      DeleteSelectedOptionsByBlockIdUseCase deleteSelectedOptionsByBlockIdUseCase,
      DeleteSelectedOptionByOptionIdUseCase deleteSelectedOptionByOptionIdUseCase,
      GetSelectedOptionsByWorkItemIdUseCase getSelectedOptionsByWorkItemIdUseCase,
      GetWorkItemTaskByOptionIdUseCase getWorkItemTaskByOptionIdUseCase,
      GetWorkItemTicketByOptionIdUseCase getWorkItemTicketsByOptionIdUseCase,
      SaveTasksUseCase saveTasksUseCase, SaveTicketsRemoteUseCase saveTicketsRemoteUseCase,
      GetLocationByLogicalElementIdUseCase getLocationByLogicalElementIdUseCase) {
    // Passes the use cases in exactly the order of ElementFormViewModel's constructor; if that
    // constructor's parameters are reordered or extended, this call and every signature above must
    // change with it.
    return new ElementFormViewModel(getBlocksUseCase, getUserUseCase, getWorkItemByIdUseCase, saveTaskUseCase, saveTicketUseCase, getSelectedOptionByOptionIdUseCase, saveSelectedOptionUseCase, deleteSelectedOptionsByWorkItemIdUseCase, deleteSelectedOptionsByBlockIdUseCase, deleteSelectedOptionByOptionIdUseCase, getSelectedOptionsByWorkItemIdUseCase, getWorkItemTaskByOptionIdUseCase, getWorkItemTicketsByOptionIdUseCase, saveTasksUseCase, saveTicketsRemoteUseCase, getLocationByLogicalElementIdUseCase);
  }
}
