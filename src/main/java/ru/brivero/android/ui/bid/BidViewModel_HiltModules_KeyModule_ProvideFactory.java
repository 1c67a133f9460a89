/*
 * Exposes KeyModule's string key as a Factory. Every create() call returns the same lazily built
 * instance.
 */
package ru.brivero.android.ui.bid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, so a null key can never be added to the
    // set.
    return Preconditions.checkNotNullFromProvides(BidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call. Java's class initialization then builds
   * INSTANCE exactly once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
