/*
 * Builds ActiveBidInfoViewModel instances from five Providers. get() draws one value from each
 * provider and passes them to newInstance, which calls the constructor. create wraps a set of
 * providers in a new factory. newInstance lets a caller pass ready values and skip the providers.
 * The argument order in get() and newInstance must match the order of the ViewModel constructor's
 * parameters, because all five are passed by position.
 */
package ru.brivero.android.ui.menu.bid;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.dto.Bid;
import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.utils.ResourcesHelper;

public final class ActiveBidInfoViewModel_Factory implements Factory<ActiveBidInfoViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  /**
   * Supplies a Bid object, so wherever this factory is used, the binding graph must be able to
   * provide a Bid alongside the services.
   */
  private final Provider<Bid> bidProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ActiveBidInfoViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<ResourcesHelper> resourcesHelperProvider, Provider<Bid> bidProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.bidProvider = bidProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ActiveBidInfoViewModel get() {
    // Calls each provider once per get(), in constructor order: eventTracker, resourcesHelper,
    // bid, preferenceStorage, appRepository. Each call creates a new ViewModel, even when the
    // providers return shared instances.
    return newInstance(eventTrackerProvider.get(), resourcesHelperProvider.get(), bidProvider.get(), preferenceStorageProvider.get(), appRepositoryProvider.get());
  }

  public static ActiveBidInfoViewModel_Factory create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResourcesHelper> resourcesHelperProvider, Provider<Bid> bidProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    return new ActiveBidInfoViewModel_Factory(eventTrackerProvider, resourcesHelperProvider, bidProvider, preferenceStorageProvider, appRepositoryProvider);
  }

  public static ActiveBidInfoViewModel newInstance(EventTracker eventTracker,
      ResourcesHelper resourcesHelper, Bid bid, PreferenceStorage preferenceStorage,
      AppRepository appRepository) {
    return new ActiveBidInfoViewModel(eventTracker, resourcesHelper, bid, preferenceStorage, appRepository);
  }
}
