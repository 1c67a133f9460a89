/*
 * Supplies the SspListViewModel key string to Dagger as a Factory of String. It uses a single
 * shared instance, and each get returns KeyModule's literal after a non-null check.
 */
package ru.brivero.android.ui.ssp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SspListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SspListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which its constant literal never does.
    return Preconditions.checkNotNullFromProvides(SspListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create first touches the holder class.
   */
  private static final class InstanceHolder {
    private static final SspListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SspListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
