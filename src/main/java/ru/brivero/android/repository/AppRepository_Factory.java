/*
 * Builds AppRepository for Dagger from three providers: get resolves PreferenceStorage,
 * BriveRoApiService and EventTracker, then passes them to newInstance, which calls the
 * AppRepository constructor. Each get makes a new repository, so any sharing of one instance is up
 * to whatever wraps this factory.
 */
package ru.brivero.android.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.rest.BriveRoApiService;
import ru.brivero.android.tracking.EventTracker;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<BriveRoApiService> briveRoApiServiceProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public AppRepository_Factory(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BriveRoApiService> briveRoApiServiceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.briveRoApiServiceProvider = briveRoApiServiceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AppRepository get() {
    // Java evaluates arguments left to right, so the providers resolve in the order storage, API
    // service, tracker; if one throws, the later ones are not called.
    return newInstance(preferenceStorageProvider.get(), briveRoApiServiceProvider.get(), eventTrackerProvider.get());
  }

  public static AppRepository_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BriveRoApiService> briveRoApiServiceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new AppRepository_Factory(preferenceStorageProvider, briveRoApiServiceProvider, eventTrackerProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a repository without going through
   * providers.
   */
  public static AppRepository newInstance(PreferenceStorage preferenceStorage,
      BriveRoApiService briveRoApiService,
      EventTracker eventTracker) {
    return new AppRepository(preferenceStorage, briveRoApiService, eventTracker);
  }
}
