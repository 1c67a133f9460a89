/*
 * Exposes the BidListViewModel key string as a Factory. get() and provide() both return the
 * KeyModule value after a null check. create() always hands out one shared instance.
 */
package ru.brivero.android.ui.menu.bid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BidListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BidListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Because InstanceHolder is loaded only on first use, this instance is built lazily and
     * exactly once.
     */
    private static final BidListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
