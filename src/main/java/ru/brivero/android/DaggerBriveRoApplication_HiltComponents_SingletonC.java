/*
 * Builds the app's Dagger/Hilt object graph. One application-wide component holds cached providers
 * for shared services, and nested components cover the retained activity scope, activities,
 * fragments, views, services and view models; each child holds references to its parents. Objects
 * are built lazily. A provider's get call picks a construction method by integer id, and that
 * method pulls its own dependencies from other providers, so the first request for AppRepository
 * also creates PreferenceStorage, the API service, AppDb and EventTracker. Application-wide
 * objects are wrapped in DoubleCheck so each is made once, while view models are made afresh on
 * every get. Builders require their Android object or module before build, and inject methods push
 * the cached services into activities, fragments and LocationService.
 */
package ru.brivero.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ru.brivero.android.db.AppDb;
import ru.brivero.android.di.AppModule;
import ru.brivero.android.di.AppModule_ProvideAppDbFactory;
import ru.brivero.android.di.AppModule_ProvideFileHelperFactory;
import ru.brivero.android.di.AppModule_ProvidePreferenceStorageFactory;
import ru.brivero.android.di.AppModule_ProvideResourcesHelperFactory;
import ru.brivero.android.di.AppModule_ProvideSessionStateFactory;
import ru.brivero.android.di.AppModule_ProvideBriveRoApiServiceFactory;
import ru.brivero.android.di.AppModule_ProvideTelephonyHelperFactory;
import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.rest.BriveRoApiService;
import ru.brivero.android.services.LocationService;
import ru.brivero.android.services.LocationService_MembersInjector;
import ru.brivero.android.tracking.EventSender;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.tracking.LocationTracker;
import ru.brivero.android.ui.MainActivity;
import ru.brivero.android.ui.MainActivity_MembersInjector;
import ru.brivero.android.ui.bid.BidFragment;
import ru.brivero.android.ui.bid.BidViewModel;
import ru.brivero.android.ui.bid.BidViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.launch.LaunchFragment;
import ru.brivero.android.ui.launch.LaunchViewModel;
import ru.brivero.android.ui.launch.LaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.login.LoginFragment;
import ru.brivero.android.ui.login.LoginViewModel;
import ru.brivero.android.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.MenuFragment;
import ru.brivero.android.ui.menu.MenuFragment_MembersInjector;
import ru.brivero.android.ui.menu.bid.ActiveBidInfoFragment;
import ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel;
import ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.bid.BidListFragment;
import ru.brivero.android.ui.menu.bid.BidListViewModel;
import ru.brivero.android.ui.menu.bid.BidListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.bid.CompletedBidInfoFragment;
import ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel;
import ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListFragment;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListFragment_MembersInjector;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListFragment;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListFragment_MembersInjector;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.bid.list.CompletedBidListFragment;
import ru.brivero.android.ui.menu.bid.list.CompletedBidListFragment_MembersInjector;
import ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel;
import ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.profile.ProfileFragment;
import ru.brivero.android.ui.menu.profile.ProfileViewModel;
import ru.brivero.android.ui.menu.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.support.DocumentationFragment;
import ru.brivero.android.ui.menu.support.FeedbackFragment;
import ru.brivero.android.ui.menu.support.FeedbackViewModel;
import ru.brivero.android.ui.menu.support.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.menu.support.SupportFragment;
import ru.brivero.android.ui.menu.support.SupportViewModel;
import ru.brivero.android.ui.menu.support.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.ui.ssp.SspListFragment;
import ru.brivero.android.ui.ssp.SspListViewModel;
import ru.brivero.android.ui.ssp.SspListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.brivero.android.update.UpdateController;
import ru.brivero.android.utils.FileHelper;
import ru.brivero.android.utils.ResourcesHelper;
import ru.brivero.android.utils.TelephonyHelper;

/**
 * Application-wide component. Its single instance holds every shared provider and is passed down
 * to each child component, so any scope reaches the same cached services through it.
 */
public final class DaggerBriveRoApplication_HiltComponents_SingletonC extends BriveRoApplication_HiltComponents.SingletonC {
  /**
   * Supplies the application Context to every context-based factory call below, and the
   * Application object to the view-model factory in ActivityCImpl.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module whose methods create the API service, database, helpers and the bid, Ssp, transfer and
   * session objects. It is used both through its factory classes and by direct method calls in
   * ViewModelCImpl.
   */
  private final AppModule appModule;

  /**
   * Alias of this that is handed to the nested static classes, which have no implicit reference to
   * an outer instance.
   */
  private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * The provider fields from here down are assigned once, in initialize, and only read afterwards.
   * Because the constructor runs initialize, every field is set before the component is returned
   * to a caller.
   */
  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  private Provider<BriveRoApiService> provideBriveRoApiServiceProvider;

  private Provider<AppDb> provideAppDbProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<EventSender> eventSenderProvider;

  private Provider<FileHelper> provideFileHelperProvider;

  private Provider<UpdateController> updateControllerProvider;

  private Provider<ResourcesHelper> provideResourcesHelperProvider;

  private Provider<TelephonyHelper> provideTelephonyHelperProvider;

  private Provider<LocationTracker> locationTrackerProvider;

  /**
   * Private, so instances come only from Builder.build, which ensures both modules are non-null.
   * The modules are stored before initialize, and no provider runs until its first get, so the
   * construction methods can always read them.
   */
  private DaggerBriveRoApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PreferenceStorage on every call. The one shared instance comes from
   * providePreferenceStorageProvider, which caches the first result, so other code should go
   * through the provider rather than this method.
   */
  private PreferenceStorage preferenceStorage() {
    return AppModule_ProvidePreferenceStorageFactory.providePreferenceStorage(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Like the other context-based methods, it hands the application Context from
   * applicationContextModule to the module's factory method. Calling it twice directly would
   * produce two database objects, while the provider yields one.
   */
  private AppDb appDb() {
    return AppModule_ProvideAppDbFactory.provideAppDb(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads the database and preferences from their cached providers, so the EventTracker shares the
   * same AppDb and PreferenceStorage instances as every other consumer.
   */
  private EventTracker eventTracker() {
    return new EventTracker(provideAppDbProvider.get(), providePreferenceStorageProvider.get());
  }

  /**
   * Pulls EventTracker through its provider, so the first repository request cascades. Preferences
   * are built (id 0), then the API service (id 2), then EventTracker (id 3), which asks for AppDb
   * (id 4) and reuses the preferences already cached.
   */
  private AppRepository appRepository() {
    return new AppRepository(providePreferenceStorageProvider.get(), provideBriveRoApiServiceProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Depends on the repository, so requesting EventSender before anything else builds the whole
   * chain traced above, plus the database.
   */
  private EventSender eventSender() {
    return new EventSender(provideAppDbProvider.get(), providePreferenceStorageProvider.get(), appRepositoryProvider.get());
  }

  private FileHelper fileHelper() {
    return AppModule_ProvideFileHelperFactory.provideFileHelper(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The first request for UpdateController also builds the repository chain and FileHelper (id 7)
   * if they are not cached yet.
   */
  private UpdateController updateController() {
    return new UpdateController(appRepositoryProvider.get(), provideFileHelperProvider.get());
  }

  private ResourcesHelper resourcesHelper() {
    return AppModule_ProvideResourcesHelperFactory.provideResourcesHelper(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private TelephonyHelper telephonyHelper() {
    return AppModule_ProvideTelephonyHelperFactory.provideTelephonyHelper(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines preferences, repository and telephony helper. The result is the only shared object
   * injected into LocationService.
   */
  private LocationTracker locationTracker() {
    return new LocationTracker(providePreferenceStorageProvider.get(), appRepositoryProvider.get(), provideTelephonyHelperProvider.get());
  }

  /**
   * Assigns each provider its switch id. Assignment order need not follow dependency order because
   * get is deferred until first use. What must hold is that each id matches the case that builds
   * the field's type, since a mismatch shows up only as a ClassCastException where the object is
   * used. DoubleCheck makes each provider build once and return that instance afterwards, with
   * locking, so concurrent first calls still see one object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    this.providePreferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(singletonC, 0));
    // Id 2 is assigned before id 1. The ids are labels for switch cases, not positions, so the
    // numbering need not follow line order.
    this.provideBriveRoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BriveRoApiService>(singletonC, 2));
    this.provideAppDbProvider = DoubleCheck.provider(new SwitchingProvider<AppDb>(singletonC, 4));
    this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonC, 3));
    this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonC, 1));
    this.eventSenderProvider = DoubleCheck.provider(new SwitchingProvider<EventSender>(singletonC, 5));
    this.provideFileHelperProvider = DoubleCheck.provider(new SwitchingProvider<FileHelper>(singletonC, 7));
    this.updateControllerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateController>(singletonC, 6));
    this.provideResourcesHelperProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesHelper>(singletonC, 8));
    this.provideTelephonyHelperProvider = DoubleCheck.provider(new SwitchingProvider<TelephonyHelper>(singletonC, 10));
    this.locationTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LocationTracker>(singletonC, 9));
  }

  /**
   * Deliberately empty: this component sets no members on the application object.
   */
  @Override
  public void injectBriveRoApplication(BriveRoApplication briveRoApplication) {
  }

  /**
   * Returns a new builder, and thus a new retained component, on every call. The caller decides
   * how long that component lives and which activities share it.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each service gets its own builder and component, and the service instance must be supplied
   * before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * One Provider class that stands in for a separate class per binding: the id chosen in
   * initialize decides which construction method get runs. It holds no cache of its own;
   * single-instance behaviour comes from the DoubleCheck wrapper around it.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: a provider created with id 9 returns locationTracker(), which in turn reads ids
      // 0, 1 and 10 through their cached providers.
      switch (id) {
        case 0: // ru.brivero.android.prefs.PreferenceStorage 
        return (T) singletonC.preferenceStorage();

        case 1: // ru.brivero.android.repository.AppRepository 
        return (T) singletonC.appRepository();

        case 2: // ru.brivero.android.rest.BriveRoApiService 
        // The API service comes straight from the module's factory with no Context argument,
        // unlike the other module-provided objects.
        return (T) AppModule_ProvideBriveRoApiServiceFactory.provideBriveRoApiService(singletonC.appModule);

        case 3: // ru.brivero.android.tracking.EventTracker 
        return (T) singletonC.eventTracker();

        case 4: // ru.brivero.android.db.AppDb 
        return (T) singletonC.appDb();

        case 5: // ru.brivero.android.tracking.EventSender 
        return (T) singletonC.eventSender();

        case 6: // ru.brivero.android.update.UpdateController 
        return (T) singletonC.updateController();

        case 7: // ru.brivero.android.utils.FileHelper 
        return (T) singletonC.fileHelper();

        case 8: // ru.brivero.android.utils.ResourcesHelper 
        return (T) singletonC.resourcesHelper();

        case 9: // ru.brivero.android.tracking.LocationTracker 
        return (T) singletonC.locationTracker();

        case 10: // ru.brivero.android.utils.TelephonyHelper 
        return (T) singletonC.telephonyHelper();

        // Reached only if initialize passes an id that has no case here.
        default: throw new AssertionError(id);
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements BriveRoApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public BriveRoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements BriveRoApplication_HiltComponents.ServiceC.Builder {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // checkNotNull throws NullPointerException at once, so a null can never be stored here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BriveRoApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service was never called, before any component object
      // exists.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for the retained activity scope. Each activity component and view-model component
   * created from it receives this instance and shares its lifecycle provider.
   */
  private static final class ActivityRetainedCImpl extends BriveRoApplication_HiltComponents.ActivityRetainedC {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so repeated
      // getActivityRetainedLifecycle calls return the same object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a fresh activity builder bound to this retained component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the outer provider, with a single binding at id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any other id means initialize and this method disagree, and the AssertionError below
        // reports it.
        if (id == 0) {
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
        throw new AssertionError(id);
      }
    }
  }

  /**
   * Builds a view component tied to a fragment. It carries the whole parent chain so the child can
   * reach every outer scope.
   */
  private static final class ViewWithFragmentCBuilder implements BriveRoApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BriveRoApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Produces one fragment component per fragment, nested under the activity component that created
   * this builder.
   */
  private static final class FragmentCBuilder implements BriveRoApplication_HiltComponents.FragmentC.Builder {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BriveRoApplication_HiltComponents.FragmentC build() {
      // The fragment must be set through fragment(...) first, or this throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View component builder for views attached directly to an activity rather than to a fragment.
   */
  private static final class ViewCBuilder implements BriveRoApplication_HiltComponents.ViewC.Builder {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BriveRoApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Its parents are only the singleton and retained components, not an activity, so view models
   * built here draw only on application-wide services.
   */
  private static final class ViewModelCBuilder implements BriveRoApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public BriveRoApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * One builder per activity component. The activity must be supplied before build.
   */
  private static final class ActivityCBuilder implements BriveRoApplication_HiltComponents.ActivityC.Builder {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BriveRoApplication_HiltComponents.ActivityC build() {
      // Rejects a build without an activity, leaving no half-made component behind.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for one Service instance. It adds no bindings of its own and takes LocationTracker
   * from the singleton component.
   */
  private static final class ServiceCImpl extends BriveRoApplication_HiltComponents.ServiceC {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectLocationService(LocationService locationService) {
      injectLocationService2(locationService);
    }

    /**
     * Sets the service's LocationTracker field to the cached singleton, so every LocationService
     * shares one tracker with the rest of the app.
     */
    private LocationService injectLocationService2(LocationService instance) {
      LocationService_MembersInjector.injectLocationTracker(instance, singletonC.locationTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Holds only its parent references and defines no bindings or inject methods.
   */
  private static final class ViewCImpl extends BriveRoApplication_HiltComponents.ViewC {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one fragment. It injects fragment fields from singleton providers and hands out
   * child view components.
   */
  private static final class FragmentCImpl extends BriveRoApplication_HiltComponents.FragmentC {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory, so view models requested from a fragment use the
      // same key set and the same kind of view-model builder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    /**
     * This and the other empty inject methods set nothing, because those fragments receive no
     * members from this component.
     */
    @Override
    public void injectActiveBidInfoFragment(ActiveBidInfoFragment activeBidInfoFragment) {
    }

    @Override
    public void injectBidFragment(BidFragment bidFragment) {
    }

    @Override
    public void injectBidListFragment(BidListFragment bidListFragment) {
    }

    @Override
    public void injectCompletedBidInfoFragment(CompletedBidInfoFragment completedBidInfoFragment) {
    }

    @Override
    public void injectActiveBidListFragment(ActiveBidListFragment activeBidListFragment) {
      injectActiveBidListFragment2(activeBidListFragment);
    }

    @Override
    public void injectCancelledBidListFragment(CancelledBidListFragment cancelledBidListFragment) {
      injectCancelledBidListFragment2(cancelledBidListFragment);
    }

    @Override
    public void injectCompletedBidListFragment(CompletedBidListFragment completedBidListFragment) {
      injectCompletedBidListFragment2(completedBidListFragment);
    }

    @Override
    public void injectDocumentationFragment(DocumentationFragment documentationFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectLaunchFragment(LaunchFragment launchFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectSspListFragment(SspListFragment sspListFragment) {
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
    }

    /**
     * Sets MenuFragment's EventTracker field to the shared instance, building the tracker chain
     * (database and preferences) if it is not cached yet.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectEventTracker(instance, singletonC.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The three bid-list fragments each receive the same cached ResourcesHelper instance.
     */
    private ActiveBidListFragment injectActiveBidListFragment2(ActiveBidListFragment instance) {
      ActiveBidListFragment_MembersInjector.injectResourcesHelper(instance, singletonC.provideResourcesHelperProvider.get());
      return instance;
    }

    private CancelledBidListFragment injectCancelledBidListFragment2(
        CancelledBidListFragment instance) {
      CancelledBidListFragment_MembersInjector.injectResourcesHelper(instance, singletonC.provideResourcesHelperProvider.get());
      return instance;
    }

    private CompletedBidListFragment injectCompletedBidListFragment2(
        CompletedBidListFragment instance) {
      CompletedBidListFragment_MembersInjector.injectResourcesHelper(instance, singletonC.provideResourcesHelperProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-bound view component. It only keeps its four parent references.
   */
  private static final class ViewWithFragmentCImpl extends BriveRoApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * One component per view-model creation path. Its providers are plain SwitchingProviders without
   * DoubleCheck, so each get constructs a new view model, while the services passed into it are
   * the shared singletons.
   */
  private static final class ViewModelCImpl extends BriveRoApplication_HiltComponents.ViewModelC {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ActiveBidInfoViewModel> activeBidInfoViewModelProvider;

    private Provider<ActiveBidListViewModel> activeBidListViewModelProvider;

    private Provider<BidListViewModel> bidListViewModelProvider;

    private Provider<BidViewModel> bidViewModelProvider;

    private Provider<CancelledBidListViewModel> cancelledBidListViewModelProvider;

    private Provider<CompletedBidInfoViewModel> completedBidInfoViewModelProvider;

    private Provider<CompletedBidListViewModel> completedBidListViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SspListViewModel> sspListViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private ViewModelCImpl(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * provideBid is called on the module each time this view model is built. Whatever it returns
     * is passed in unchanged; nothing is cached in this component.
     */
    private ActiveBidInfoViewModel activeBidInfoViewModel() {
      return new ActiveBidInfoViewModel(singletonC.eventTrackerProvider.get(), singletonC.provideResourcesHelperProvider.get(), singletonC.appModule.provideBid(), singletonC.providePreferenceStorageProvider.get(), singletonC.appRepositoryProvider.get());
    }

    private ActiveBidListViewModel activeBidListViewModel() {
      return new ActiveBidListViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get());
    }

    private BidListViewModel bidListViewModel() {
      return new BidListViewModel(singletonC.eventTrackerProvider.get());
    }

    private BidViewModel bidViewModel() {
      // Takes the most inputs: session state through its factory; bid, Ssp and transfer straight
      // from the module; and the shared tracker, repository and resources helper.
      return new BidViewModel(AppModule_ProvideSessionStateFactory.provideSessionState(singletonC.appModule), singletonC.appModule.provideBid(), singletonC.appModule.provideSsp(), singletonC.appModule.provideTransfer(), singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get(), singletonC.provideResourcesHelperProvider.get());
    }

    private CancelledBidListViewModel cancelledBidListViewModel() {
      return new CancelledBidListViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get());
    }

    private CompletedBidInfoViewModel completedBidInfoViewModel() {
      return new CompletedBidInfoViewModel(singletonC.eventTrackerProvider.get(), singletonC.provideResourcesHelperProvider.get(), singletonC.appRepositoryProvider.get());
    }

    private CompletedBidListViewModel completedBidListViewModel() {
      return new CompletedBidListViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get());
    }

    private FeedbackViewModel feedbackViewModel() {
      return new FeedbackViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get(), singletonC.provideResourcesHelperProvider.get(), singletonC.provideFileHelperProvider.get(), singletonC.providePreferenceStorageProvider.get());
    }

    private LaunchViewModel launchViewModel() {
      // Building LaunchViewModel in a fresh process also triggers UpdateController and, through
      // it, FileHelper.
      return new LaunchViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get(), singletonC.providePreferenceStorageProvider.get(), singletonC.updateControllerProvider.get());
    }

    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get(), singletonC.providePreferenceStorageProvider.get(), singletonC.provideResourcesHelperProvider.get());
    }

    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(singletonC.appRepositoryProvider.get(), singletonC.providePreferenceStorageProvider.get(), singletonC.provideResourcesHelperProvider.get(), singletonC.eventTrackerProvider.get());
    }

    private SspListViewModel sspListViewModel() {
      return new SspListViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get(), singletonC.provideResourcesHelperProvider.get());
    }

    private SupportViewModel supportViewModel() {
      return new SupportViewModel(singletonC.eventTrackerProvider.get(), singletonC.appRepositoryProvider.get());
    }

    /**
     * Thirteen providers, ids 0 to 12, assigned in the same order as the switch cases below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.activeBidInfoViewModelProvider = new SwitchingProvider<ActiveBidInfoViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.activeBidListViewModelProvider = new SwitchingProvider<ActiveBidListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.bidListViewModelProvider = new SwitchingProvider<BidListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.bidViewModelProvider = new SwitchingProvider<BidViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.cancelledBidListViewModelProvider = new SwitchingProvider<CancelledBidListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.completedBidInfoViewModelProvider = new SwitchingProvider<CompletedBidInfoViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.completedBidListViewModelProvider = new SwitchingProvider<CompletedBidListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.feedbackViewModelProvider = new SwitchingProvider<FeedbackViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.launchViewModelProvider = new SwitchingProvider<LaunchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.sspListViewModelProvider = new SwitchingProvider<SspListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.supportViewModelProvider = new SwitchingProvider<SupportViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must equal the strings in
      // ActivityCImpl.getViewModelKeys; a view model missing from either side cannot be created
      // through this map. The raw Provider cast is needed because Provider<ActiveBidInfoViewModel>
      // is not a Provider<ViewModel> in Java generics. The map is rebuilt on every call, but its
      // values are the provider fields set once in initialize.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(13).put("ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel", ((Provider) activeBidInfoViewModelProvider)).put("ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel", ((Provider) activeBidListViewModelProvider)).put("ru.brivero.android.ui.menu.bid.BidListViewModel", ((Provider) bidListViewModelProvider)).put("ru.brivero.android.ui.bid.BidViewModel", ((Provider) bidViewModelProvider)).put("ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel", ((Provider) cancelledBidListViewModelProvider)).put("ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel", ((Provider) completedBidInfoViewModelProvider)).put("ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel", ((Provider) completedBidListViewModelProvider)).put("ru.brivero.android.ui.menu.support.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("ru.brivero.android.ui.launch.LaunchViewModel", ((Provider) launchViewModelProvider)).put("ru.brivero.android.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("ru.brivero.android.ui.menu.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("ru.brivero.android.ui.ssp.SspListViewModel", ((Provider) sspListViewModelProvider)).put("ru.brivero.android.ui.menu.support.SupportViewModel", ((Provider) supportViewModelProvider)).build();
    }

    /**
     * Id-switch provider for view models. It reaches the construction methods through
     * viewModelCImpl, so each result uses that component's singleton references.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 8 calls launchViewModel(), which reads the tracker, repository, preferences
        // and update controller from the singleton providers.
        switch (id) {
          case 0: // ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel 
          return (T) viewModelCImpl.activeBidInfoViewModel();

          case 1: // ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel 
          return (T) viewModelCImpl.activeBidListViewModel();

          case 2: // ru.brivero.android.ui.menu.bid.BidListViewModel 
          return (T) viewModelCImpl.bidListViewModel();

          case 3: // ru.brivero.android.ui.bid.BidViewModel 
          return (T) viewModelCImpl.bidViewModel();

          case 4: // ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel 
          return (T) viewModelCImpl.cancelledBidListViewModel();

          case 5: // ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel 
          return (T) viewModelCImpl.completedBidInfoViewModel();

          case 6: // ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel 
          return (T) viewModelCImpl.completedBidListViewModel();

          case 7: // ru.brivero.android.ui.menu.support.FeedbackViewModel 
          return (T) viewModelCImpl.feedbackViewModel();

          case 8: // ru.brivero.android.ui.launch.LaunchViewModel 
          return (T) viewModelCImpl.launchViewModel();

          case 9: // ru.brivero.android.ui.login.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 10: // ru.brivero.android.ui.menu.profile.ProfileViewModel 
          return (T) viewModelCImpl.profileViewModel();

          case 11: // ru.brivero.android.ui.ssp.SspListViewModel 
          return (T) viewModelCImpl.sspListViewModel();

          case 12: // ru.brivero.android.ui.menu.support.SupportViewModel 
          return (T) viewModelCImpl.supportViewModel();

          // An unknown id can only come from a mismatch with initialize above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity. It injects MainActivity and creates the builders and view-model
   * factory used by its fragments and views.
   */
  private static final class ActivityCImpl extends BriveRoApplication_HiltComponents.ActivityC {
    private final DaggerBriveRoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerBriveRoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application, the set of view-model keys and a fresh view-model builder. Each
      // call builds new key and factory objects.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Thirteen keys, one per view model in ViewModelCImpl's map, and both builders are sized for
      // that count. Adding a view model means updating this set, the map and the provider switch
      // together.
      return SetBuilder.<String>newSetBuilder(13).add(ActiveBidInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ActiveBidListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BidListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BidViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CancelledBidListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompletedBidInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompletedBidListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SspListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call. Its components share the retained component but not this
      // activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fields are set in this order: preferences, repository, tracker, sender, update controller.
     * On a first run, the repository get here may build preferences, API service, database and
     * tracker, and the later gets reuse them.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferenceStorage(instance, singletonC.providePreferenceStorageProvider.get());
      MainActivity_MembersInjector.injectAppRepository(instance, singletonC.appRepositoryProvider.get());
      MainActivity_MembersInjector.injectEventTracker(instance, singletonC.eventTrackerProvider.get());
      MainActivity_MembersInjector.injectEventSender(instance, singletonC.eventSenderProvider.get());
      MainActivity_MembersInjector.injectUpdateController(instance, singletonC.updateControllerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the two modules. Setters may be called in any order, each returning this for
   * chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here, so only an unset module reaches the default in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BriveRoApplication_HiltComponents.SingletonC build() {
      // AppModule has a no-arg constructor, so it is created on demand
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Unlike AppModule, the context module has no default, so build fails with
      // IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBriveRoApplication_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }
}
