/*
 * Exposes the CompletedBidInfoViewModel key string as a Factory. Both get() and provide() delegate
 * to KeyModule.provide() after a null check. create() returns one shared instance.
 */
package ru.brivero.android.ui.menu.bid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompletedBidInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompletedBidInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; the wrapped method returns a constant, so
    // the check always passes here.
    return Preconditions.checkNotNullFromProvides(CompletedBidInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class idiom: the JVM initializes INSTANCE on first access only, which makes the shared
   * factory lazy and created once.
   */
  private static final class InstanceHolder {
    private static final CompletedBidInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedBidInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
