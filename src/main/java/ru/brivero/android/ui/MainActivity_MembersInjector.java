/*
 * Fills five fields of a MainActivity from providers kept since construction. Each injectMembers
 * call asks every provider for a value at that moment and hands it to a static setter, one per
 * field, which assigns it straight into the activity. The setters are public and static, so other
 * code can set a single field without going through the providers. Because the setters assign
 * fields directly, those fields must stay visible from this package.
 */
package ru.brivero.android.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brivero.android.prefs.PreferenceStorage;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventSender;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.update.UpdateController;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<EventSender> eventSenderProvider;

  private final Provider<UpdateController> updateControllerProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<UpdateController> updateControllerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.updateControllerProvider = updateControllerProvider;
  }

  /**
   * Does nothing beyond the constructor. It gives callers one entry point that takes the same five
   * providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<EventSender> eventSenderProvider,
      Provider<UpdateController> updateControllerProvider) {
    return new MainActivity_MembersInjector(preferenceStorageProvider, appRepositoryProvider, eventTrackerProvider, eventSenderProvider, updateControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The fields are set in a fixed order: preference storage, repository, event tracker, event
    // sender, update controller. Each get() runs just before its own write. If, say, the third
    // provider throws, the first two fields are already set and the last three keep their old
    // values.
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
    injectUpdateController(instance, updateControllerProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument leaves the field null. The
   * other four setters behave the same way.
   */
  public static void injectPreferenceStorage(MainActivity instance,
      PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectAppRepository(MainActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  public static void injectEventTracker(MainActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectEventSender(MainActivity instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectUpdateController(MainActivity instance,
      UpdateController updateController) {
    instance.updateController = updateController;
  }
}
