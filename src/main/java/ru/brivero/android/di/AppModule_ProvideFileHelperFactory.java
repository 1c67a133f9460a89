/*
 * Supplies FileHelper to Dagger: get resolves a Context from contextProvider each time and passes
 * it, with the held AppModule, to provideFileHelper, which builds the helper through the module
 * and null-checks it.
 */
package ru.brivero.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivero.android.utils.FileHelper;

public final class AppModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    // contextProvider.get runs on every call, so each FileHelper gets whatever Context the
    // provider returns at that moment.
    return provideFileHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideFileHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileHelperFactory(module, contextProvider);
  }

  public static FileHelper provideFileHelper(AppModule instance, Context context) {
    // A null result throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFileHelper(context));
  }
}
