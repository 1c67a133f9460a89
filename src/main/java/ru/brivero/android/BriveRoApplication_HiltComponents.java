/*
 * Declares the dependency-injection component tree for the app: one root component, SingletonC,
 * and a chain of subcomponents for the activity-retained, activity, view model, fragment, view,
 * view-with-fragment and service scopes. Each parent reaches its child through a small builder
 * module that names the child as a subcomponent and binds the child's Builder to Hilt's matching
 * builder interface. The parent also implements the builder entry point, so Hilt's component
 * managers can fetch that builder and create the child. The chain runs SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees every binding of its
 * ancestors.
 */
package ru.brivero.android;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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

import ru.brivero.android.di.AppModule;
import ru.brivero.android.services.LocationService_GeneratedInjector;
import ru.brivero.android.ui.MainActivity_GeneratedInjector;
import ru.brivero.android.ui.bid.BidFragment_GeneratedInjector;
import ru.brivero.android.ui.bid.BidViewModel_HiltModules;
import ru.brivero.android.ui.launch.LaunchFragment_GeneratedInjector;
import ru.brivero.android.ui.launch.LaunchViewModel_HiltModules;
import ru.brivero.android.ui.login.LoginFragment_GeneratedInjector;
import ru.brivero.android.ui.login.LoginViewModel_HiltModules;
import ru.brivero.android.ui.menu.MenuFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.bid.ActiveBidInfoFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel_HiltModules;
import ru.brivero.android.ui.menu.bid.BidListFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.bid.BidListViewModel_HiltModules;
import ru.brivero.android.ui.menu.bid.CompletedBidInfoFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel_HiltModules;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel_HiltModules;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel_HiltModules;
import ru.brivero.android.ui.menu.bid.list.CompletedBidListFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel_HiltModules;
import ru.brivero.android.ui.menu.profile.ProfileFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.profile.ProfileViewModel_HiltModules;
import ru.brivero.android.ui.menu.support.DocumentationFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.support.FeedbackFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.support.FeedbackViewModel_HiltModules;
import ru.brivero.android.ui.menu.support.SupportFragment_GeneratedInjector;
import ru.brivero.android.ui.menu.support.SupportViewModel_HiltModules;
import ru.brivero.android.ui.ssp.SspListFragment_GeneratedInjector;
import ru.brivero.android.ui.ssp.SspListViewModel_HiltModules;

public final class BriveRoApplication_HiltComponents {
  /**
   * The outer class only groups the nested component types, so it is never instantiated.
   */
  private BriveRoApplication_HiltComponents() {}

  /**
   * Leaf subcomponent with no modules of its own, so it can only use bindings from FragmentC and
   * the components above it; FragmentC hands out its builder through the
   * ViewWithFragmentComponentBuilderEntryPoint it implements.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Adds nothing to ViewWithFragmentComponentBuilder; ViewWithFragmentCBuilderModule binds it
     * under that type so callers need only the Hilt interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder  {
    }
  }

  /**
   * A single subcomponent type serves every fragment listed here: it implements each fragment's
   * injector interface, so any of them is injected from a FragmentC instance. MenuFragment and
   * DocumentationFragment have no view model modules anywhere in this tree, unlike most of the
   * others. Its only module makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BidFragment_GeneratedInjector, LaunchFragment_GeneratedInjector, LoginFragment_GeneratedInjector, MenuFragment_GeneratedInjector, ActiveBidInfoFragment_GeneratedInjector, BidListFragment_GeneratedInjector, CompletedBidInfoFragment_GeneratedInjector, ActiveBidListFragment_GeneratedInjector, CancelledBidListFragment_GeneratedInjector, CompletedBidListFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, DocumentationFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector, SupportFragment_GeneratedInjector, SspListFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder  {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule; it installs no modules and implements no
   * injector interfaces, so no app view is injected through it.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder  {
    }
  }

  /**
   * Holds the BindsModule of each of the thirteen view models, plus the Hilt view model module.
   * The matching KeyModule of each one is installed in ActivityRetainedC, and the two lists name
   * the same thirteen view models. So a view model added to one list also needs its entry in the
   * other. The factory reaches these bindings through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          ActiveBidInfoViewModel_HiltModules.BindsModule.class,
          ActiveBidListViewModel_HiltModules.BindsModule.class,
          BidListViewModel_HiltModules.BindsModule.class,
          BidViewModel_HiltModules.BindsModule.class,
          CancelledBidListViewModel_HiltModules.BindsModule.class,
          CompletedBidInfoViewModel_HiltModules.BindsModule.class,
          CompletedBidListViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LaunchViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SspListViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs, so each ViewModelC is a child of the retained component rather than of ActivityC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder  {
    }
  }

  /**
   * Child of ActivityRetainedC. MainActivity is the only activity whose injector it implements,
   * and its builder modules make it the parent of both FragmentC and ViewC. Because FragmentC sits
   * under it, fragments can use activity-level bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder  {
    }
  }

  /**
   * Sits between the singleton root and each activity. Under Hilt's scoping it outlives a single
   * activity instance across configuration changes. It installs the builder modules for ActivityC
   * and ViewModelC, so activities and view models share its bindings but not each other's. It also
   * holds the KeyModule half of each view model's pair.
   */
  @Subcomponent(
      modules = {
          ActiveBidInfoViewModel_HiltModules.KeyModule.class,
          ActiveBidListViewModel_HiltModules.KeyModule.class,
          BidListViewModel_HiltModules.KeyModule.class,
          BidViewModel_HiltModules.KeyModule.class,
          CancelledBidListViewModel_HiltModules.KeyModule.class,
          CompletedBidInfoViewModel_HiltModules.KeyModule.class,
          CompletedBidListViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SspListViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder  {
    }
  }

  /**
   * Child of SingletonC that injects only LocationService. With no modules of its own it sees just
   * the singleton-level bindings.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent, LocationService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder  {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public static abstract class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, BriveRoApplication_GeneratedInjector {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which returns this builder through FragmentComponentBuilderEntryPoint.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC next to FragmentCBuilderModule, so views and fragments are sibling
   * children of the activity component.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, so a ViewModelC cannot see activity-scoped
   * bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which returns this builder through
   * ActivityComponentBuilderEntryPoint.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; its builder is exposed through the
   * ActivityRetainedComponentBuilderEntryPoint wrapper the root implements.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which returns this builder through ServiceComponentBuilderEntryPoint,
   * so services skip the activity branch entirely.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
