/*
 * Defines the dependency-injection component tree for LinkMobileApp, with SingletonC as the root.
 * Each child is tied to its parent by a builder module: its subcomponents entry names the child,
 * and its @Binds exposes the child's Builder under Hilt's generic builder type. The links run
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child is created from
 * its parent's Builder at run time and sees every binding of its ancestors. The module list on
 * each component decides which bindings exist at that level.
 */
package link.smartcity.linkmobile.framework;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import link.smartcity.linkmobile.framework.di.DataModule;
import link.smartcity.linkmobile.framework.di.MondayRetrofitModule;
import link.smartcity.linkmobile.framework.di.RetrofitModule;
import link.smartcity.linkmobile.framework.di.RoomModule;
import link.smartcity.linkmobile.framework.service.FleetPositioningService_GeneratedInjector;
import link.smartcity.linkmobile.framework.service.LinkMobileFirebaseMessagingService_GeneratedInjector;
import link.smartcity.linkmobile.framework.worker.FleetPositioningWorker_HiltModule;
import link.smartcity.linkmobile.presentation.common.MapViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.login.CheckUserActivity_GeneratedInjector;
import link.smartcity.linkmobile.presentation.login.CheckUserViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.login.LoginActivity_GeneratedInjector;
import link.smartcity.linkmobile.presentation.login.LoginViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.MainActivity_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.MainViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.notifications.NotificationFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.notifications.NotificationViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.notifications.detail.NotificationDetailViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.report.ReportViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.ticket.TicketFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.ticket.TicketViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.ticket.detail.TicketDetailViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.ticket.form.ClosingTicketFormViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.ticket.form.TicketFormViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.WorksheetViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.camera.CameraFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.camera.CameraViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.comment.CommentViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.form.FormViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.form.element.ElementFormViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.form.operation.OperationFormViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.itineraryQRScanner.ItineraryQRViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.locationWorkItemDetail.LocationWorkItemDetailViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.nfc.VehicleNFCViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentChange.TreatmentChangeFormViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.AnnotationsViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.treatmentWorkItemDetail.TreatmentWorkItemDetailViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.workItem.FilteredWorkItemsViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.workItemQRScanner.WorkItemQRViewModel_HiltModules;
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneFragment_GeneratedInjector;
import link.smartcity.linkmobile.presentation.main.worksheet.zoneWorkItemDetail.ZoneViewModel_HiltModules;

public final class LinkMobileApp_HiltComponents {
  /**
   * Private so the class serves only as a namespace for the nested components and modules.
   */
  private LinkMobileApp_HiltComponents() {
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child; without the subcomponents
   * entry Dagger would have no binding for ActivityC.Builder.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Code that asks for the generic ActivityComponentBuilder receives ActivityC.Builder, so the
     * retained component's ActivityComponentBuilderEntryPoint can hand out a builder without
     * naming ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built beneath an activity-level component and
   * inherits its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Answers the FragmentComponentBuilderEntryPoint that ActivityC implements with
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC is a sibling of FragmentC, not its child, and cannot see
   * fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a ViewModelC sees retained and singleton bindings,
   * including the view-model keys from the KeyModules, but nothing bound only in ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root and has no access to
   * activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC a grandchild of ActivityC that, unlike ViewC,
   * can use fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC; it is the only route from the root down to ActivityC and ViewModelC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the retained-component builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          FleetPositioningWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MondayRetrofitModule.class,
          RetrofitModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LinkMobileApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of ActivityRetainedC, holding the bindings for CheckUserActivity, LoginActivity and
   * MainActivity through their injector interfaces. HiltWrapper_ActivityModule and the default
   * view-model factories module supply activity-level bindings. The HiltViewModelFactory creator
   * entry point is how the activity side reaches view-model keys and the ViewModelC builder, both
   * bound one level up.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CheckUserActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extending ActivityComponentBuilder lets Dagger implement Hilt's builder contract, and is the
    // subtype relation the @Binds in ActivityCBuilderModule depends on.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built beneath an ActivityC for the 18 fragment types whose injector interfaces it implements,
   * so those fragments see fragment, activity, retained and singleton bindings. Its one module
   * places ViewWithFragmentC below it, and ViewWithFragmentComponentBuilderEntryPoint lets
   * ViewComponentManager fetch that child's builder from a fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements NotificationFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      TicketFragment_GeneratedInjector,
      TicketDetailFragment_GeneratedInjector,
      TicketFormFragment_GeneratedInjector,
      WorksheetFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      CommentFragment_GeneratedInjector,
      FormFragment_GeneratedInjector,
      ElementFormFragment_GeneratedInjector,
      OperationFormFragment_GeneratedInjector,
      LocationWorkItemDetailFragment_GeneratedInjector,
      VehicleNFCFragment_GeneratedInjector,
      TreatmentChangeFormFragment_GeneratedInjector,
      AnnotationsFragment_GeneratedInjector,
      TreatmentWorkItemDetailFragment_GeneratedInjector,
      WorkItemQRFragment_GeneratedInjector,
      ZoneFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Same builder arrangement as ActivityC.Builder, aliased by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules, so the two services injected here receive singleton-level bindings plus
   * the Service instance passed to the builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements FleetPositioningService_GeneratedInjector,
      LinkMobileFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors; it gives views created under an activity a component that holds
   * inherited bindings and the View passed to its builder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built beneath ActivityRetainedC; in Hilt each view-model creation gets a fresh ViewModelC, so
   * view models do not share its instances. The BindsModules put the view-model bindings here, and
   * HiltViewModelFactory reads them through ViewModelFactoriesEntryPoint. Each of the 26 view
   * models listed also has its KeyModule on ActivityRetainedC, and both entries are needed for
   * HiltViewModelFactory to resolve a view model.
   */
  @Subcomponent(
      modules = {
          AnnotationsViewModel_HiltModules.BindsModule.class,
          CameraViewModel_HiltModules.BindsModule.class,
          CheckUserViewModel_HiltModules.BindsModule.class,
          ClosingTicketFormViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          ElementFormViewModel_HiltModules.BindsModule.class,
          FilteredWorkItemsViewModel_HiltModules.BindsModule.class,
          FormViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ItineraryQRViewModel_HiltModules.BindsModule.class,
          LocationWorkItemDetailViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          NotificationDetailViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OperationFormViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          TicketDetailViewModel_HiltModules.BindsModule.class,
          TicketFormViewModel_HiltModules.BindsModule.class,
          TicketViewModel_HiltModules.BindsModule.class,
          TreatmentChangeFormViewModel_HiltModules.BindsModule.class,
          TreatmentWorkItemDetailViewModel_HiltModules.BindsModule.class,
          VehicleNFCViewModel_HiltModules.BindsModule.class,
          WorkItemQRViewModel_HiltModules.BindsModule.class,
          WorksheetViewModel_HiltModules.BindsModule.class,
          ZoneViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Aliased to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Like ViewC, but built beneath FragmentC, so views inside a fragment can also use
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * In Hilt this component outlives configuration changes, so its bindings outlast individual
   * ActivityC instances. It installs builder modules for ActivityC and ViewModelC, the lifecycle
   * module behind the retained-lifecycle entry point, and the 26 KeyModules whose keys tell
   * HiltViewModelFactory which view models it can build.
   */
  @Subcomponent(
      modules = {
          AnnotationsViewModel_HiltModules.KeyModule.class,
          CameraViewModel_HiltModules.KeyModule.class,
          CheckUserViewModel_HiltModules.KeyModule.class,
          ClosingTicketFormViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          ElementFormViewModel_HiltModules.KeyModule.class,
          FilteredWorkItemsViewModel_HiltModules.KeyModule.class,
          FormViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ItineraryQRViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LocationWorkItemDetailViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          NotificationDetailViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OperationFormViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          TicketDetailViewModel_HiltModules.KeyModule.class,
          TicketFormViewModel_HiltModules.KeyModule.class,
          TicketViewModel_HiltModules.KeyModule.class,
          TreatmentChangeFormViewModel_HiltModules.KeyModule.class,
          TreatmentWorkItemDetailViewModel_HiltModules.KeyModule.class,
          VehicleNFCViewModel_HiltModules.KeyModule.class,
          WorkItemQRViewModel_HiltModules.KeyModule.class,
          WorksheetViewModel_HiltModules.KeyModule.class,
          ZoneViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Aliased to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
