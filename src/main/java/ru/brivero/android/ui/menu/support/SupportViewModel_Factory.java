/*
 * Builds SupportViewModel instances for Dagger from two Providers, an event tracker and a
 * repository. create stores them, and get resolves both in that order. newInstance passes the
 * results to the constructor.
 */
package ru.brivero.android.ui.menu.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SupportViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    // Resolves both providers anew on each call, so each get yields a distinct SupportViewModel.
    return newInstance(eventTrackerProvider.get(), appRepositoryProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SupportViewModel_Factory(eventTrackerProvider, appRepositoryProvider);
  }

  /**
   * Argument order must track the SupportViewModel constructor: event tracker first, then
   * repository.
   */
  public static SupportViewModel newInstance(EventTracker eventTracker,
      AppRepository appRepository) {
    return new SupportViewModel(eventTracker, appRepository);
  }
}
