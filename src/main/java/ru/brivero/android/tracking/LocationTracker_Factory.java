/*
 * Builds LocationTracker from PreferenceStorage, AppRepository and TelephonyHelper providers; get
 * resolves them and calls the constructor through newInstance. LocationService_MembersInjector
 * takes a LocationTracker provider and writes the result into LocationService. Because
 * AppRepository itself needs an EventTracker, building one tracker pulls in much of the graph.
 */
package ru.brivero.android.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.utils.TelephonyHelper;

public final class LocationTracker_Factory implements Factory<LocationTracker> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TelephonyHelper> telephonyHelperProvider;

  public LocationTracker_Factory(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TelephonyHelper> telephonyHelperProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.telephonyHelperProvider = telephonyHelperProvider;
  }

  @Override
  public LocationTracker get() {
    // The providers resolve in the order preferences, repository, telephony helper; each get
    // produces a new LocationTracker unless a wrapping provider reuses one.
    return newInstance(preferenceStorageProvider.get(), appRepositoryProvider.get(), telephonyHelperProvider.get());
  }

  public static LocationTracker_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TelephonyHelper> telephonyHelperProvider) {
    return new LocationTracker_Factory(preferenceStorageProvider, appRepositoryProvider, telephonyHelperProvider);
  }

  /**
   * For callers that already hold all three dependencies and want a LocationTracker without
   * providers.
   */
  public static LocationTracker newInstance(PreferenceStorage preferenceStorage,
      AppRepository appRepository, TelephonyHelper telephonyHelper) {
    return new LocationTracker(preferenceStorage, appRepository, telephonyHelper);
  }
}
