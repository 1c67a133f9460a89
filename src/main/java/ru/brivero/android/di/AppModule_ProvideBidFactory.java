/*
 * Supplies Bid by calling AppModule.provideBid on every get; no Context or other dependency is
 * needed, and nothing is cached here.
 */
package ru.brivero.android.di;

import dagger.internal.Factory;

import ru.brivero.android.dto.Bid;

public final class AppModule_ProvideBidFactory implements Factory<Bid> {
  private final AppModule module;

  public AppModule_ProvideBidFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Bid get() {
    return provideBid(module);
  }

  public static AppModule_ProvideBidFactory create(AppModule module) {
    return new AppModule_ProvideBidFactory(module);
  }

  public static Bid provideBid(AppModule instance) {
    // There is no null check, so a null Bid from the module is passed through to the injection
    // site.
    return instance.provideBid();
  }
}
