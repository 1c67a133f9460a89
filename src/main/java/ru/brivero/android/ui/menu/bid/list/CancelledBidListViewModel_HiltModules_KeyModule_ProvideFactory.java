/*
 * Supplies the CancelledBidListViewModel key string as a Dagger Factory. create returns one shared
 * instance, held in a holder class that is initialized lazily. get forwards to provide, which
 * calls KeyModule.provide and throws if the result is null.
 */
package ru.brivero.android.ui.menu.bid.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelledBidListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelledBidListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelledBidListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CancelledBidListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelledBidListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
