/*
 * Supplies Transfer by calling AppModule.provideTransfer on every get; the module is the only
 * dependency, and nothing is cached here.
 */
package ru.brivero.android.di;

import dagger.internal.Factory;

import ru.brivero.android.dto.Transfer;

public final class AppModule_ProvideTransferFactory implements Factory<Transfer> {
  private final AppModule module;

  public AppModule_ProvideTransferFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Transfer get() {
    return provideTransfer(module);
  }

  public static AppModule_ProvideTransferFactory create(AppModule module) {
    return new AppModule_ProvideTransferFactory(module);
  }

  public static Transfer provideTransfer(AppModule instance) {
    // No null check is applied here, unlike the SessionState and AppDb factories.
    return instance.provideTransfer();
  }
}
