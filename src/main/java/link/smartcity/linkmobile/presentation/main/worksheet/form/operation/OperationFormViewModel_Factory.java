/*
 * Builds OperationFormViewModel instances for Dagger from seventeen use-case providers, one per
 * view model constructor argument. The providers are stored first, either by the constructor or by
 * the static create method. Each call to get then asks every provider for its value and passes all
 * seventeen values, in a fixed order, to newInstance, which calls the view model's constructor.
 * The factory keeps no state beyond the providers and caches nothing, so whether two view models
 * share a use case depends only on how the providers passed in behave.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.form.operation;

import dagger.internal.Factory;

import javax.inject.Provider;

import link.smartcity.usecases.form.DeleteSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByBlockIdUseCase;
import link.smartcity.usecases.form.DeleteSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionByOptionIdUseCase;
import link.smartcity.usecases.form.GetSelectedOptionsByWorkItemIdUseCase;
import link.smartcity.usecases.form.SaveSelectedOptionUseCase;
import link.smartcity.usecases.location.GetLastGeoCodingUseCase;
import link.smartcity.usecases.location.GetLastLocationUseCase;
import link.smartcity.usecases.task.GetWorkItemTaskByOptionIdUseCase;
import link.smartcity.usecases.task.SaveTaskUseCase;
import link.smartcity.usecases.task.SaveTasksUseCase;
import link.smartcity.usecases.ticket.GetWorkItemTicketByOptionIdUseCase;
import link.smartcity.usecases.ticket.SaveTicketUseCase;
import link.smartcity.usecases.ticket.SaveTicketsRemoteUseCase;
import link.smartcity.usecases.user.GetUserUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemByIdUseCase;
import link.smartcity.usecases.worksheet.GetWorkItemWithFormUseCase;

public final class OperationFormViewModel_Factory implements Factory<OperationFormViewModel> {
  /**
   * Each field holds a Provider rather than a use case, so building the factory obtains no use
   * case at all; the lookups happen only inside get, once per view model. The field for
   * GetWorkItemWithFormUseCase is named getBlocksUseCaseProvider, and get passes its value as the
   * first constructor argument.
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
   * Unlike the other fields, this field's name does not match its type's name exactly. It is still
   * bound only to the GetWorkItemTicketByOptionIdUseCase provider and is read in thirteenth place
   * in get.
   */
  private final Provider<GetWorkItemTicketByOptionIdUseCase> getWorkItemTicketsByOptionIdUseCaseProvider;

  private final Provider<SaveTasksUseCase> saveTasksUseCaseProvider;

  private final Provider<SaveTicketsRemoteUseCase> saveTicketsRemoteUseCaseProvider;

  /**
   * The two location providers come last in every argument list here, and newInstance also passes
   * their values last to the view model constructor.
   */
  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  private final Provider<GetLastGeoCodingUseCase> getLastGeoCodingUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so a provider that would
   * fail causes no error until get runs. A null provider is not rejected here either; get would
   * throw a NullPointerException when it reaches that field.
   */
  public OperationFormViewModel_Factory(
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
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetLastGeoCodingUseCase> getLastGeoCodingUseCaseProvider) {
    // The assignments follow the parameter order, which is also the order in which get reads the
    // fields.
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
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
    this.getLastGeoCodingUseCaseProvider = getLastGeoCodingUseCaseProvider;
  }

  /**
   * Every call builds a new view model, because newInstance always uses new. With unscoped
   * providers, two calls give two view models that each have their own use-case instances. With
   * scoped providers, both view models receive the same instances.
   */
  @Override
  public OperationFormViewModel get() {
    // Java evaluates arguments from left to right, so the providers are resolved in declaration
    // order. If one of them throws, the providers after it are never called and no view model is
    // created.
    return newInstance(getBlocksUseCaseProvider.get(), getUserUseCaseProvider.get(), getWorkItemByIdUseCaseProvider.get(), saveTaskUseCaseProvider.get(), saveTicketUseCaseProvider.get(), getSelectedOptionByOptionIdUseCaseProvider.get(), saveSelectedOptionUseCaseProvider.get(), deleteSelectedOptionsByWorkItemIdUseCaseProvider.get(), deleteSelectedOptionsByBlockIdUseCaseProvider.get(), deleteSelectedOptionByOptionIdUseCaseProvider.get(), getSelectedOptionsByWorkItemIdUseCaseProvider.get(), getWorkItemTaskByOptionIdUseCaseProvider.get(), getWorkItemTicketsByOptionIdUseCaseProvider.get(), saveTasksUseCaseProvider.get(), saveTicketsRemoteUseCaseProvider.get(), getLastLocationUseCaseProvider.get(), getLastGeoCodingUseCaseProvider.get());
  }

  /**
   * The static entry point gives the same result as the constructor and takes the same parameters
   * in the same order. Each call returns a separate factory; factories built from the same
   * providers share nothing but those providers.
   */
  public static OperationFormViewModel_Factory create(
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
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<GetLastGeoCodingUseCase> getLastGeoCodingUseCaseProvider) {
    // The providers are handed over unchanged, so their scoping and any lazy behaviour carry
    // through to the new factory.
    return new OperationFormViewModel_Factory(getBlocksUseCaseProvider, getUserUseCaseProvider, getWorkItemByIdUseCaseProvider, saveTaskUseCaseProvider, saveTicketUseCaseProvider, getSelectedOptionByOptionIdUseCaseProvider, saveSelectedOptionUseCaseProvider, deleteSelectedOptionsByWorkItemIdUseCaseProvider, deleteSelectedOptionsByBlockIdUseCaseProvider, deleteSelectedOptionByOptionIdUseCaseProvider, getSelectedOptionsByWorkItemIdUseCaseProvider, getWorkItemTaskByOptionIdUseCaseProvider, getWorkItemTicketsByOptionIdUseCaseProvider, saveTasksUseCaseProvider, saveTicketsRemoteUseCaseProvider, getLastLocationUseCaseProvider, getLastGeoCodingUseCaseProvider);
  }

  /**
   * This method builds the view model directly from use cases that are already resolved, with no
   * providers involved. Because get routes through here, both paths call the constructor the same
   * way. All seventeen parameter types are distinct, so passing two arguments in the wrong order
   * fails to compile instead of wiring in the wrong use case.
   */
  public static OperationFormViewModel newInstance(GetWorkItemWithFormUseCase getBlocksUseCase,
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
      GetLastLocationUseCase getLastLocationUseCase, GetLastGeoCodingUseCase getLastGeoCodingUseCase) {
    // The argument order mirrors this method's parameter order, and each use case is passed as
    // given, with no null check.
    return new OperationFormViewModel(getBlocksUseCase, getUserUseCase, getWorkItemByIdUseCase, saveTaskUseCase, saveTicketUseCase, getSelectedOptionByOptionIdUseCase, saveSelectedOptionUseCase, deleteSelectedOptionsByWorkItemIdUseCase, deleteSelectedOptionsByBlockIdUseCase, deleteSelectedOptionByOptionIdUseCase, getSelectedOptionsByWorkItemIdUseCase, getWorkItemTaskByOptionIdUseCase, getWorkItemTicketsByOptionIdUseCase, saveTasksUseCase, saveTicketsRemoteUseCase, getLastLocationUseCase, getLastGeoCodingUseCase);
  }
}
