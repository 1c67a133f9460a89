/*
 * Registers CancelledBidListViewModel with Hilt's view-model lookup. BindsModule places the
 * instance in a ViewModel map under its class name, and KeyModule adds that same name to a string
 * set.
 */
package ru.brivero.android.ui.menu.bid.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelledBidListViewModel_HiltModules {
  private CancelledBidListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel")
    public abstract ViewModel binds(CancelledBidListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds, so that both bindings name the same view
      // model.
      return "ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel";
    }
  }
}
