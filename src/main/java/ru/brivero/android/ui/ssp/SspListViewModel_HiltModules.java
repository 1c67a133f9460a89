/*
 * Registers SspListViewModel with Hilt's ViewModel lookup. BindsModule stores the instance in a
 * ViewModel map under its fully qualified class name. KeyModule adds that name to a string set.
 * Both literals must match the class's real package and name.
 */
package ru.brivero.android.ui.ssp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SspListViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private SspListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.brivero.android.ui.ssp.SspListViewModel")
    public abstract ViewModel binds(SspListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key string must equal the StringKey on binds above, character for character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.brivero.android.ui.ssp.SspListViewModel";
    }
  }
}
