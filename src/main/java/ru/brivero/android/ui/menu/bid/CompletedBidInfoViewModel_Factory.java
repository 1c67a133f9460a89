/*
 * Builds CompletedBidInfoViewModel instances from three Providers: event tracking, resources and
 * the app repository. get() resolves each provider and passes the values to newInstance, which
 * calls the constructor. create stores the providers without resolving them. newInstance takes
 * ready values directly.
 */
package ru.brivero.android.ui.menu.bid;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.utils.ResourcesHelper;

public final class CompletedBidInfoViewModel_Factory implements Factory<CompletedBidInfoViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  /**
   * Unlike the active-bid factory, this one has no Bid or PreferenceStorage provider, so its view
   * model is built from these three services alone.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public CompletedBidInfoViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CompletedBidInfoViewModel get() {
    // Resolves the providers in constructor order: eventTracker, resourcesHelper, appRepository.
    // Every call returns a new ViewModel.
    return newInstance(eventTrackerProvider.get(), resourcesHelperProvider.get(), appRepositoryProvider.get());
  }

  public static CompletedBidInfoViewModel_Factory create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CompletedBidInfoViewModel_Factory(eventTrackerProvider, resourcesHelperProvider, appRepositoryProvider);
  }

  /**
   * The parameter order must match the CompletedBidInfoViewModel constructor, because the values
   * are passed by position.
   */
  public static CompletedBidInfoViewModel newInstance(EventTracker eventTracker,
      ResourcesHelper resourcesHelper, AppRepository appRepository) {
    return new CompletedBidInfoViewModel(eventTracker, resourcesHelper, appRepository);
  }
}
