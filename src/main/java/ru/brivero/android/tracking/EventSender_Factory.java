/*
 * Builds EventSender for Dagger from AppDb, PreferenceStorage and AppRepository providers: get
 * resolves all three and passes them to newInstance, which calls the constructor. As
 * AppRepository_Factory shows, building AppRepository in turn needs PreferenceStorage,
 * BriveRoApiService and EventTracker.
 */
package ru.brivero.android.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.db.AppDb;
import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;

public final class EventSender_Factory implements Factory<EventSender> {
  private final Provider<AppDb> dbProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EventSender_Factory(Provider<AppDb> dbProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.dbProvider = dbProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EventSender get() {
    // Arguments resolve left to right (database, preferences, then repository), so a failure
    // building the repository happens after AppDb has already been obtained.
    return newInstance(dbProvider.get(), preferenceStorageProvider.get(), appRepositoryProvider.get());
  }

  public static EventSender_Factory create(Provider<AppDb> dbProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EventSender_Factory(dbProvider, preferenceStorageProvider, appRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so an EventSender can be made outside the provider
   * graph.
   */
  public static EventSender newInstance(AppDb db, PreferenceStorage preferenceStorage,
      AppRepository appRepository) {
    return new EventSender(db, preferenceStorage, appRepository);
  }
}
