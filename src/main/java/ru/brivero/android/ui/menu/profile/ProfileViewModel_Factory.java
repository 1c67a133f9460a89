/*
 * Builds ProfileViewModel instances for Dagger. It holds one Provider per constructor dependency
 * and resolves them only when get is called. create wraps the four providers without touching
 * them. get pulls one value from each, in the order repository, preference storage, resources
 * helper, event tracker. newInstance hands those values straight to the ProfileViewModel
 * constructor.
 */
package ru.brivero.android.ui.menu.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.utils.ResourcesHelper;

/**
 * Stores only Providers, not values, so building the factory has no cost and cannot fail on a
 * dependency that is not yet available.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ProfileViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Calls each Provider again on every invocation, so every get returns a new ProfileViewModel;
    // whether the injected dependencies are shared between calls depends on how they are scoped,
    // not on this factory.
    return newInstance(appRepositoryProvider.get(), preferenceStorageProvider.get(), resourcesHelperProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Wraps the given providers without calling get on any of them, so nothing is built until the
   * factory itself is asked for a value.
   */
  public static ProfileViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ProfileViewModel_Factory(appRepositoryProvider, preferenceStorageProvider, resourcesHelperProvider, eventTrackerProvider);
  }

  /**
   * Positional pass-through: the argument order must match the ProfileViewModel constructor, and
   * reordering its parameters requires changing this call and get together.
   */
  public static ProfileViewModel newInstance(AppRepository appRepository,
      PreferenceStorage preferenceStorage, ResourcesHelper resourcesHelper,
      EventTracker eventTracker) {
    return new ProfileViewModel(appRepository, preferenceStorage, resourcesHelper, eventTracker);
  }
}
