/*
 * Builds a LaunchViewModel on every get() call. It draws one value from each of four stored
 * providers: event tracker, repository, preference storage and update controller. It passes them
 * in that order through newInstance. Nothing is cached, so each get() returns a new view model.
 * The create method wraps the constructor. The newInstance method builds from values the caller
 * already holds.
 */
package ru.brivero.android.ui.launch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.update.UpdateController;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<UpdateController> updateControllerProvider;

  public LaunchViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<UpdateController> updateControllerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.updateControllerProvider = updateControllerProvider;
  }

  @Override
  public LaunchViewModel get() {
    // The arguments are evaluated left to right. If, for example, the repository provider throws,
    // the preference storage and update controller providers are never called.
    return newInstance(eventTrackerProvider.get(), appRepositoryProvider.get(), preferenceStorageProvider.get(), updateControllerProvider.get());
  }

  public static LaunchViewModel_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<UpdateController> updateControllerProvider) {
    return new LaunchViewModel_Factory(eventTrackerProvider, appRepositoryProvider, preferenceStorageProvider, updateControllerProvider);
  }

  /**
   * The parameter order must match the LaunchViewModel constructor. Changing that constructor
   * means changing this method, get(), create and the fields too.
   */
  public static LaunchViewModel newInstance(EventTracker eventTracker,
      AppRepository appRepository, PreferenceStorage preferenceStorage,
      UpdateController updateController) {
    return new LaunchViewModel(eventTracker, appRepository, preferenceStorage, updateController);
  }
}
