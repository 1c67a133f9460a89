/*
 * Builds CompletedBidListViewModel instances for Hilt. get() takes one EventTracker and one
 * AppRepository from the stored providers and hands them to newInstance, which calls the
 * constructor. create only stores the providers, so no dependency is fetched until a view model is
 * actually requested.
 */
package ru.brivero.android.ui.menu.bid.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;

public final class CompletedBidListViewModel_Factory implements Factory<CompletedBidListViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public CompletedBidListViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CompletedBidListViewModel get() {
    // The arguments follow the constructor's order: tracker first, then repository.
    return newInstance(eventTrackerProvider.get(), appRepositoryProvider.get());
  }

  public static CompletedBidListViewModel_Factory create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new CompletedBidListViewModel_Factory(eventTrackerProvider, appRepositoryProvider);
  }

  public static CompletedBidListViewModel newInstance(EventTracker eventTracker,
      AppRepository appRepository) {
    return new CompletedBidListViewModel(eventTracker, appRepository);
  }
}
