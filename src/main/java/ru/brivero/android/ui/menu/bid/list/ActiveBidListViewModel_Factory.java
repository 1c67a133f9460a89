/*
 * Builds ActiveBidListViewModel instances for Hilt. get() pulls one EventTracker and one
 * AppRepository from the stored providers and passes them to newInstance, which calls the
 * constructor. create only wraps the providers, so no dependency is resolved until a view model is
 * requested.
 */
package ru.brivero.android.ui.menu.bid.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;

public final class ActiveBidListViewModel_Factory implements Factory<ActiveBidListViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ActiveBidListViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ActiveBidListViewModel get() {
    // The arguments follow the constructor's order: tracker first, then repository.
    return newInstance(eventTrackerProvider.get(), appRepositoryProvider.get());
  }

  public static ActiveBidListViewModel_Factory create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ActiveBidListViewModel_Factory(eventTrackerProvider, appRepositoryProvider);
  }

  public static ActiveBidListViewModel newInstance(EventTracker eventTracker,
      AppRepository appRepository) {
    return new ActiveBidListViewModel(eventTracker, appRepository);
  }
}
