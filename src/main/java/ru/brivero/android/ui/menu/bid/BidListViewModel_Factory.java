/*
 * Creates BidListViewModel instances from a single EventTracker Provider. get() fetches a tracker
 * and forwards it to newInstance, which calls the constructor. create wraps a provider in a new
 * factory.
 */
package ru.brivero.android.ui.menu.bid;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.tracking.EventTracker;

public final class BidListViewModel_Factory implements Factory<BidListViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  public BidListViewModel_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public BidListViewModel get() {
    // Each call builds a new ViewModel; the factory itself keeps no state apart from the provider.
    return newInstance(eventTrackerProvider.get());
  }

  public static BidListViewModel_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new BidListViewModel_Factory(eventTrackerProvider);
  }

  public static BidListViewModel newInstance(EventTracker eventTracker) {
    return new BidListViewModel(eventTracker);
  }
}
