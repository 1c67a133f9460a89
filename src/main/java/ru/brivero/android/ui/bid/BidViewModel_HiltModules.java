/*
 * Registers BidViewModel by name through two Dagger modules. KeyModule adds the fully qualified
 * class name to a set of strings. BindsModule puts the view model into a map of ViewModel under
 * the same string. The two strings must stay identical, or a lookup by the set's key will not find
 * the map entry.
 */
package ru.brivero.android.ui.bid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BidViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since this class only groups the two nested modules.
   */
  private BidViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.brivero.android.ui.bid.BidViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.brivero.android.ui.bid.BidViewModel")
    public abstract ViewModel binds(BidViewModel vm);
  }
}
