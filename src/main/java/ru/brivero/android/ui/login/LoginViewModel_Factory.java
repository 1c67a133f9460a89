/*
 * Builds a new LoginViewModel on every get() call. It draws one value from each of four stored
 * providers: event tracker, repository, preference storage and resources helper. It passes them in
 * that order through newInstance. Nothing is cached here. The create method wraps the constructor.
 * The newInstance method builds from ready values without any providers.
 */
package ru.brivero.android.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.utils.ResourcesHelper;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public LoginViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  @Override
  public LoginViewModel get() {
    // The arguments are evaluated left to right. A provider that throws stops the build, and the
    // providers after it are never called.
    return newInstance(eventTrackerProvider.get(), appRepositoryProvider.get(), preferenceStorageProvider.get(), resourcesHelperProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new LoginViewModel_Factory(eventTrackerProvider, appRepositoryProvider, preferenceStorageProvider, resourcesHelperProvider);
  }

  /**
   * The parameter order must mirror the LoginViewModel constructor. Changing that constructor
   * means updating this method, get(), create and the fields together.
   */
  public static LoginViewModel newInstance(EventTracker eventTracker, AppRepository appRepository,
      PreferenceStorage preferenceStorage, ResourcesHelper resourcesHelper) {
    return new LoginViewModel(eventTracker, appRepository, preferenceStorage, resourcesHelper);
  }
}
