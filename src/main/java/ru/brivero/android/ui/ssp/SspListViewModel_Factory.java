/*
 * Builds SspListViewModel instances for Dagger from three Providers: event tracker, repository and
 * resources helper. They are stored by create and resolved together in that order on each get.
 * newInstance forwards them positionally to the SspListViewModel constructor.
 */
package ru.brivero.android.ui.ssp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.utils.ResourcesHelper;

/**
 * Fields hold Providers, so the factory can be built before any dependency exists; resolution
 * happens only in get.
 */
public final class SspListViewModel_Factory implements Factory<SspListViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public SspListViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  @Override
  public SspListViewModel get() {
    // Every call resolves all three providers and returns a new SspListViewModel; sharing of the
    // dependencies themselves depends on their own scoping.
    return newInstance(eventTrackerProvider.get(), appRepositoryProvider.get(), resourcesHelperProvider.get());
  }

  /**
   * Captures the providers without invoking them.
   */
  public static SspListViewModel_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new SspListViewModel_Factory(eventTrackerProvider, appRepositoryProvider, resourcesHelperProvider);
  }

  /**
   * The order here (tracker, repository, resources helper) must match the SspListViewModel
   * constructor; changing one side alone gives a compile error or, for same-typed parameters,
   * swapped values.
   */
  public static SspListViewModel newInstance(EventTracker eventTracker,
      AppRepository appRepository, ResourcesHelper resourcesHelper) {
    return new SspListViewModel(eventTracker, appRepository, resourcesHelper);
  }
}
