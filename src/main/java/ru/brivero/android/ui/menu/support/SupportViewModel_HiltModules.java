/*
 * Registers SupportViewModel with Hilt's ViewModel lookup. BindsModule maps the class's fully
 * qualified name to the instance as a ViewModel. KeyModule adds the same name to a string set. The
 * two literals must match each other and the class's actual name.
 */
package ru.brivero.android.ui.menu.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportViewModel_HiltModules {
  /**
   * Private constructor; only the nested module classes are used.
   */
  private SupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.brivero.android.ui.menu.support.SupportViewModel")
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same key string as the map entry above; if the two drift apart, the ViewModel is
     * listed but cannot be found.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.brivero.android.ui.menu.support.SupportViewModel";
    }
  }
}
