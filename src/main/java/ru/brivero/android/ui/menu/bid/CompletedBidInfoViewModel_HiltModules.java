/*
 * Registers CompletedBidInfoViewModel through Dagger multibindings. BindsModule places the view
 * model into a map of ViewModel entries keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package ru.brivero.android.ui.menu.bid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompletedBidInfoViewModel_HiltModules {
  private CompletedBidInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key literal is the same string that KeyModule.provide returns, which keeps the map
     * entry and the set entry for this class in step.
     */
    @Binds
    @IntoMap
    @StringKey("ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel")
    public abstract ViewModel binds(CompletedBidInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel";
    }
  }
}
