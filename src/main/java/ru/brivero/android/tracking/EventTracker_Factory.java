/*
 * Builds EventTracker for Dagger from AppDb and PreferenceStorage providers; get resolves both and
 * passes them to newInstance, which calls the constructor. AppRepository_Factory takes an
 * EventTracker, so EventSender_Factory depends on this type indirectly.
 */
package ru.brivero.android.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.db.AppDb;
import ru.brivero.android.prefs.PreferenceStorage;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<AppDb> dbProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public EventTracker_Factory(Provider<AppDb> dbProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.dbProvider = dbProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public EventTracker get() {
    // Both providers are queried on every call, so each EventTracker gets whatever instances they
    // return at that time.
    return newInstance(dbProvider.get(), preferenceStorageProvider.get());
  }

  public static EventTracker_Factory create(Provider<AppDb> dbProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new EventTracker_Factory(dbProvider, preferenceStorageProvider);
  }

  public static EventTracker newInstance(AppDb db, PreferenceStorage preferenceStorage) {
    return new EventTracker(db, preferenceStorage);
  }
}
