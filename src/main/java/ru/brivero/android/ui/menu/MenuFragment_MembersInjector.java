/*
 * Fills a MenuFragment's eventTracker field. injectMembers pulls an EventTracker from the stored
 * Provider and hands it to the static injectEventTracker. Callers that already hold a tracker can
 * call injectEventTracker directly.
 */
package ru.brivero.android.ui.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.brivero.android.tracking.EventTracker;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public MenuFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<EventTracker> eventTrackerProvider) {
    return new MenuFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Calls get() on every injection, so whether fragments share one tracker depends on how the
    // provider is scoped.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(MenuFragment instance, EventTracker eventTracker) {
    // Assigns the field directly, so eventTracker must stay non-private and in this package.
    instance.eventTracker = eventTracker;
  }
}
