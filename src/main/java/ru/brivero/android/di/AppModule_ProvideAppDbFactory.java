/*
 * Supplies AppDb to Dagger: each get resolves a Context from contextProvider and passes it, with
 * the held AppModule, to provideAppDb. No instance is kept in this class, so whether the same
 * database comes back each time depends on the module.
 */
package ru.brivero.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivero.android.db.AppDb;

public final class AppModule_ProvideAppDbFactory implements Factory<AppDb> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDbFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDb(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDbFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDbFactory(module, contextProvider);
  }

  public static AppDb provideAppDb(AppModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing database fails at
    // injection instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDb(context));
  }
}
