/*
 * Creates FormViewModel objects from nineteen use-case providers covering work items, the user,
 * tasks, tickets, selected options and last location. The constructor only stores the providers.
 * get pulls one value from each provider and forwards them to newInstance, which calls the
 * FormViewModel constructor. create builds a new factory from the same providers. Every parameter
 * has a distinct type, so a misordered argument in create, get or newInstance fails to compile
 * rather than wiring the wrong use case.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionUseCase;
import link.smartcity.usecases.location.GetLastLocationUseCase;
import link.smartcity.usecases.task.DeleteTasksByWorkItemIdUseCase;
import link.smartcity.usecases.task.GetTasksByWorkItemIdUseCase;
import link.smartcity.usecases.task.SaveTaskUseCase;
import link.smartcity.usecases.task.SaveTasksUseCase;
import link.smartcity.usecases.ticket.DeleteTicketsByWorkItemIdUseCase;
import link.smartcity.usecases.ticket.GetTicketsByWorkItemIdUseCase;
import link.smartcity.usecases.ticket.SaveTicketUseCase;
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase;
import link.smartcity.usecases.user.GetUserUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemWithFormUseCase;
import link.smartcity.usecases.worksheet.UpdateWorkItemUseCase;

public final class FormViewModel_Factory implements Factory<FormViewModel> {
  /**
   * This and each provider field below is final, assigned once in the constructor and read only in
   * get. The declaration order matches the FormViewModel constructor's parameter order, and this
   * provider supplies the first argument.
   */
  private final Provider<GetWorkItemWithFormUseCase> getWorkItemWithFormUseCaseProvider;

  /**
   * Supplies GetUserUseCase, the second constructor argument, from the user use-case package.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * GetWorkItemByIdUseCase is a separate type from the work-item-with-form provider above, and the
   * view model receives both as distinct arguments (third and first).
   */
  private final Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider;

  /**
   * Supplies the fourth argument, the only work-item update use case handed to the view model.
   */
  private final Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider;

  /**
   * SaveTaskUseCase is fifth and SaveTasksUseCase is seventh. They are different types, so neither
   * can stand in for the other.
   */
  private final Provider<SaveTaskUseCase> saveTaskUseCaseProvider;

  /**
   * SaveTicketUseCase is sixth and SaveTicketsRemoteUseCase is eighth; both are kept as separate
   * types and arguments.
   */
  private final Provider<SaveTicketUseCase> saveTicketUseCaseProvider;

  private final Provider<SaveTasksUseCase> saveTasksUseCaseProvider;

  private final Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider;

  /**
   * The task and ticket deletions keyed by work item id are the ninth and tenth arguments, in that
   * order.
   */
  private final Provider<DeleteTasksByWorkItemIdUseCase> deleteTasksByWorkItemIdUseCaseProvider;

  private final Provider<DeleteTicketsByWorkItemIdUseCase> deleteTicketsByWorkItemIdUseCaseProvider;

  /**
   * SaveSelectedOptionUseCase is the eleventh argument. It is followed by three deletion use cases
   * keyed by work item id, block id and option id respectively.
   */
  private final Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider;

  private final Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider;

  /**
   * The read use cases for selected options, tasks and tickets by work item id fill positions
   * fifteen to seventeen. The single-option lookup by option id is eighteenth.
   */
  private final Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider;

  private final Provider<GetTasksByWorkItemIdUseCase> getTasksByWorkItemIdUseCaseProvider;

  private final Provider<GetTicketsByWorkItemIdUseCase> getTicketsByWorkItemIdUseCaseProvider;

  private final Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider;

  /**
   * The last argument, and the only dependency imported from the location use-case package.
   */
  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  /**
   * Stores the providers without calling any of them. The cost and any failure of building a use
   * case is therefore deferred until get runs.
   */
  public FormViewModel_Factory(
      Provider<GetWorkItemWithFormUseCase> getWorkItemWithFormUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<SaveTicketUseCase> saveTicketUseCaseProvider,
      Provider<SaveTasksUseCase> saveTasksUseCaseProvider,
      Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider,
      Provider<DeleteTasksByWorkItemIdUseCase> deleteTasksByWorkItemIdUseCaseProvider,
      Provider<DeleteTicketsByWorkItemIdUseCase> deleteTicketsByWorkItemIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetTasksByWorkItemIdUseCase> getTasksByWorkItemIdUseCaseProvider,
      Provider<GetTicketsByWorkItemIdUseCase> getTicketsByWorkItemIdUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider) {
    // Assignments follow parameter order one to one. The constructor does not inspect the
    // providers, so a null provider only surfaces when get dereferences it.
    this.getWorkItemWithFormUseCaseProvider = getWorkItemWithFormUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getWorkItemByIdUseCaseProvider = getWorkItemByIdUseCaseProvider;
    this.updateWorkItemUseCaseProvider = updateWorkItemUseCaseProvider;
    this.saveTaskUseCaseProvider = saveTaskUseCaseProvider;
    this.saveTicketUseCaseProvider = saveTicketUseCaseProvider;
    this.saveTasksUseCaseProvider = saveTasksUseCaseProvider;
    this.saveTicketsRemoteUseCaseProvider = saveTicketsRemoteUseCaseProvider;
    this.deleteTasksByWorkItemIdUseCaseProvider = deleteTasksByWorkItemIdUseCaseProvider;
    this.deleteTicketsByWorkItemIdUseCaseProvider = deleteTicketsByWorkItemIdUseCaseProvider;
    this.saveSelectedOptionUseCaseProvider = saveSelectedOptionUseCaseProvider;
    this.deleteSelectedOptionsByWorkItemIdUseCaseProvider = deleteSelectedOptionsByWorkItemIdUseCaseProvider;
    this.deleteSelectedOptionsByBlockIdUseCaseProvider = deleteSelectedOptionsByBlockIdUseCaseProvider;
    this.deleteSelectedOptionByOptionIdUseCaseProvider = deleteSelectedOptionByOptionIdUseCaseProvider;
    this.getSelectedOptionsByWorkItemIdUseCaseProvider = getSelectedOptionsByWorkItemIdUseCaseProvider;
    this.getTasksByWorkItemIdUseCaseProvider = getTasksByWorkItemIdUseCaseProvider;
    this.getTicketsByWorkItemIdUseCaseProvider = getTicketsByWorkItemIdUseCaseProvider;
    this.getSelectedOptionByOptionIdUseCaseProvider = getSelectedOptionByOptionIdUseCaseProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
  }

  /**
   * Each call builds a new FormViewModel. For example, two calls yield two distinct view models,
   * and whether they share use-case objects depends only on how each provider is scoped.
   */
  @Override
  public FormViewModel get() {
    // Java evaluates these arguments left to right, so the providers' get methods run in field
    // order, once each, before newInstance is entered. If one of them throws, the later providers
    // are not called and no view model is built.
    return newInstance(getWorkItemWithFormUseCaseProvider.get(), getUserUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), updateWorkItemUseCaseProvider.get(), saveTaskUseCaseProvider.get(), saveTicketUseCaseProvider.get(), saveTasksUseCaseProvider.get(), saveTicketsRemoteUseCaseProvider.get(), deleteTasksByWorkItemIdUseCaseProvider.get(), deleteTicketsByWorkItemIdUseCaseProvider.get(), saveSelectedOptionUseCaseProvider.get(), deleteSelectedOptionsByWorkItemIdUseCaseProvider.get(), deleteSelectedOptionsByBlockIdUseCaseProvider.get(), deleteSelectedOptionByOptionIdUseCaseProvider.get(), getSelectedOptionsByWorkItemIdUseCaseProvider.get(), getTasksByWorkItemIdUseCaseProvider.get(), getTicketsByWorkItemIdUseCaseProvider.get(), getSelectedOptionByOptionIdUseCaseProvider.get(), getLastLocationUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory on every call rather than a shared instance, unlike the key factory
   * that keeps a single holder-held instance. The parameter list must mirror the constructor's
   * exactly.
   */
  public static FormViewModel_Factory create(
      Provider<GetWorkItemWithFormUseCase> getWorkItemWithFormUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWorkItemByIdUseCase> getWorkItemByIdUseCaseProvider,
      Provider<UpdateWorkItemUseCase> updateWorkItemUseCaseProvider,
      Provider<SaveTaskUseCase> saveTaskUseCaseProvider,
      Provider<SaveTicketUseCase> saveTicketUseCaseProvider,
      Provider<SaveTasksUseCase> saveTasksUseCaseProvider,
      Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider,
      Provider<DeleteTasksByWorkItemIdUseCase> deleteTasksByWorkItemIdUseCaseProvider,
      Provider<DeleteTicketsByWorkItemIdUseCase> deleteTicketsByWorkItemIdUseCaseProvider,
      Provider<SaveSelectedOptionUseCase> saveSelectedOptionUseCaseProvider,
      Provider<DeleteSelectedOptionsByWorkItemIdUseCase> deleteSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<DeleteSelectedOptionsByBlockIdUseCase> deleteSelectedOptionsByBlockIdUseCaseProvider,
      Provider<DeleteSelectedOptionByOptionIdUseCase> deleteSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetSelectedOptionsByWorkItemIdUseCase> getSelectedOptionsByWorkItemIdUseCaseProvider,
      Provider<GetTasksByWorkItemIdUseCase> getTasksByWorkItemIdUseCaseProvider,
      Provider<GetTicketsByWorkItemIdUseCase> getTicketsByWorkItemIdUseCaseProvider,
      Provider<GetSelectedOptionByOptionIdUseCase> getSelectedOptionByOptionIdUseCaseProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider) {
    // Passes the providers straight through in the same order the constructor assigns them.
    return new FormViewModel_Factory(getWorkItemWithFormUseCaseProvider, getUserUseCaseProvider, getWorkItemByIdUseCaseProvider, updateWorkItemUseCaseProvider, saveTaskUseCaseProvider, saveTicketUseCaseProvider, saveTasksUseCaseProvider, saveTicketsRemoteUseCaseProvider, deleteTasksByWorkItemIdUseCaseProvider, deleteTicketsByWorkItemIdUseCaseProvider, saveSelectedOptionUseCaseProvider, deleteSelectedOptionsByWorkItemIdUseCaseProvider, deleteSelectedOptionsByBlockIdUseCaseProvider, deleteSelectedOptionByOptionIdUseCaseProvider, getSelectedOptionsByWorkItemIdUseCaseProvider, getTasksByWorkItemIdUseCaseProvider, getTicketsByWorkItemIdUseCaseProvider, getSelectedOptionByOptionIdUseCaseProvider, getLastLocationUseCaseProvider);
  }

  /**
   * Builds the view model from already-created use cases, bypassing the providers. Any code that
   * holds the nineteen instances can create a FormViewModel without a factory.
   */
  public static FormViewModel newInstance(GetWorkItemWithFormUseCase getWorkItemWithFormUseCase,
      GetUserUseCase getUserUseCase, GetWorkItemByIdUseCase getWorkItemByIdUseCase,
      UpdateWorkItemUseCase updateWorkItemUseCase, SaveTaskUseCase saveTaskUseCase,
      SaveTicketUseCase saveTicketUseCase, SaveTasksUseCase saveTasksUseCase,
      SaveTicketsRemoteUseCase saveTicketsRemoteUseCase,
      DeleteTasksByWorkItemIdUseCase deleteTasksByWorkItemIdUseCase,
      DeleteTicketsByWorkItemIdUseCase deleteTicketsByWorkItemIdUseCase,
      SaveSelectedOptionUseCase saveSelectedOptionUseCase,
      DeleteSelectedOptionsByWorkItemIdUseCase deleteSelectedOptionsByWorkItemIdUseCase,
      DeleteSelectedOptionsByBlockIdUseCase deleteSelectedOptionsByBlockIdUseCase,
      DeleteSelectedOptionByOptionIdUseCase deleteSelectedOptionByOptionIdUseCase,
      GetSelectedOptionsByWorkItemIdUseCase getSelectedOptionsByWorkItemIdUseCase,
      GetTasksByWorkItemIdUseCase getTasksByWorkItemIdUseCase,
      GetTicketsByWorkItemIdUseCase getTicketsByWorkItemIdUseCase,
      GetSelectedOptionByOptionIdUseCase getSelectedOptionByOptionIdUseCase,
      GetLastLocationUseCase getLastLocationUseCase) {
    // This argument order is the contract shared with get and the FormViewModel constructor.
    // Adding or removing a dependency means changing the fields, both constructors' parameter
    // lists, create, get and this call together.
    return new FormViewModel(getWorkItemWithFormUseCase, getUserUseCase, getWorkItemByIdUseCase, updateWorkItemUseCase, saveTaskUseCase, saveTicketUseCase, saveTasksUseCase, saveTicketsRemoteUseCase, deleteTasksByWorkItemIdUseCase, deleteTicketsByWorkItemIdUseCase, saveSelectedOptionUseCase, deleteSelectedOptionsByWorkItemIdUseCase, deleteSelectedOptionsByBlockIdUseCase, deleteSelectedOptionByOptionIdUseCase, getSelectedOptionsByWorkItemIdUseCase, getTasksByWorkItemIdUseCase, getTicketsByWorkItemIdUseCase, getSelectedOptionByOptionIdUseCase, getLastLocationUseCase);
  }
}
