/*
 * Supplies Ssp by calling AppModule.provideSsp on every get, with no further dependencies and no
 * caching in this class.
 */
package ru.brivero.android.di;

import dagger.internal.Factory;

import ru.brivero.android.dto.Ssp;

public final class AppModule_ProvideSspFactory implements Factory<Ssp> {
  private final AppModule module;

  public AppModule_ProvideSspFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Ssp get() {
    return provideSsp(module);
  }

  public static AppModule_ProvideSspFactory create(AppModule module) {
    return new AppModule_ProvideSspFactory(module);
  }

  public static Ssp provideSsp(AppModule instance) {
    // Returned without a null check, so a null Ssp reaches the injection site.
    return instance.provideSsp();
  }
}
