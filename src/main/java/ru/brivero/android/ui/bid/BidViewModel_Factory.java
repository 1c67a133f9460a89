/*
 * Builds a BidViewModel on every get() call. It pulls one value from each of seven stored
 * providers and passes them, in constructor order, through newInstance. Nothing is cached here, so
 * two get() calls give two distinct view models. Whether the dependencies inside them are shared
 * depends only on the providers passed in. The create method wraps the constructor. The
 * newInstance method lets a caller build a view model from values it already holds, without
 * providers.
 */
package ru.brivero.android.ui.bid;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brivero.android.dto.Bid;
import ru.brivero.android.dto.SessionState;
import ru.brivero.android.dto.Ssp;
import ru.brivero.android.dto.Transfer;
import ru.brivero.android.repository.AppRepository;
import ru.brivero.android.tracking.EventTracker;
import ru.brivero.android.utils.ResourcesHelper;

public final class BidViewModel_Factory implements Factory<BidViewModel> {
  private final Provider<SessionState> stateProvider;

  private final Provider<Bid> bidProvider;

  private final Provider<Ssp> sspProvider;

  private final Provider<Transfer> transferProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public BidViewModel_Factory(Provider<SessionState> stateProvider, Provider<Bid> bidProvider,
      Provider<Ssp> sspProvider, Provider<Transfer> transferProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    // The providers are kept unresolved. A provider that fails only surfaces later, when get()
    // runs.
    this.stateProvider = stateProvider;
    this.bidProvider = bidProvider;
    this.sspProvider = sspProvider;
    this.transferProvider = transferProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  @Override
  public BidViewModel get() {
    // Java evaluates these arguments left to right, so the session state provider is called first
    // and the resources helper provider last. If any provider throws, the later ones are never
    // called and no BidViewModel is built.
    return newInstance(stateProvider.get(), bidProvider.get(), sspProvider.get(), transferProvider.get(), eventTrackerProvider.get(), appRepositoryProvider.get(), resourcesHelperProvider.get());
  }

  public static BidViewModel_Factory create(Provider<SessionState> stateProvider,
      Provider<Bid> bidProvider, Provider<Ssp> sspProvider, Provider<Transfer> transferProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new BidViewModel_Factory(stateProvider, bidProvider, sspProvider, transferProvider, eventTrackerProvider, appRepositoryProvider, resourcesHelperProvider);
  }

  /**
   * The parameter order mirrors the BidViewModel constructor exactly. Changing that constructor
   * means changing this method, get(), create and the fields to match, or the code no longer
   * compiles.
   */
  public static BidViewModel newInstance(SessionState state, Bid bid, Ssp ssp, Transfer transfer,
      EventTracker eventTracker, AppRepository appRepository, ResourcesHelper resourcesHelper) {
    return new BidViewModel(state, bid, ssp, transfer, eventTracker, appRepository, resourcesHelper);
  }
}
