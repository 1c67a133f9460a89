/*
 * Builds FeedbackViewModel instances for Dagger from five Providers that are resolved only inside
 * get. create stores the providers. get pulls one value from each, in the order event tracker,
 * repository, resources helper, file helper, preference storage. newInstance forwards them
 * positionally to the constructor. The order differs from ProfileViewModel_Factory, so neither
 * factory can serve as a template for the other without checking the constructor.
 */
package ru.brivero.android.ui.menu.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.utils.FileHelper;
import ru.brivero.android.utils.ResourcesHelper;

/**
 * Keeps Providers rather than resolved objects, so dependencies are looked up per request and a
 * missing one only shows up when get runs.
 */
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public FeedbackViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Each call resolves all five providers and builds a new FeedbackViewModel; the evaluation
    // order is left to right as written, so any side effects of the providers happen in that
    // sequence.
    return newInstance(eventTrackerProvider.get(), appRepositoryProvider.get(), resourcesHelperProvider.get(), fileHelperProvider.get(), preferenceStorageProvider.get());
  }

  /**
   * Stores the providers unchanged; no provider is called here.
   */
  public static FeedbackViewModel_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new FeedbackViewModel_Factory(eventTrackerProvider, appRepositoryProvider, resourcesHelperProvider, fileHelperProvider, preferenceStorageProvider);
  }

  /**
   * The parameter order mirrors the FeedbackViewModel constructor exactly. Adding or reordering a
   * constructor parameter means updating this signature, the call in get, the fields and create
   * together.
   */
  public static FeedbackViewModel newInstance(EventTracker eventTracker,
      AppRepository appRepository, ResourcesHelper resourcesHelper, FileHelper fileHelper,
      PreferenceStorage preferenceStorage) {
    return new FeedbackViewModel(eventTracker, appRepository, resourcesHelper, fileHelper, preferenceStorage);
  }
}
