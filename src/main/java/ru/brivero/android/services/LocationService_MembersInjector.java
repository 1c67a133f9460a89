/*
 * Fills LocationService's locationTracker field: injectMembers resolves a LocationTracker from the
 * provider and hands it to injectLocationTracker, which assigns the field directly. The service
 * has to be injected before it uses that field.
 */
package ru.brivero.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brivero.android.tracking.LocationTracker;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<LocationTracker> locationTrackerProvider;

  public LocationService_MembersInjector(Provider<LocationTracker> locationTrackerProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<LocationTracker> locationTrackerProvider) {
    return new LocationService_MembersInjector(locationTrackerProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
  }

  public static void injectLocationTracker(LocationService instance,
      LocationTracker locationTracker) {
    // This class assigns the field directly, so the field cannot be private.
    instance.locationTracker = locationTracker;
  }
}
