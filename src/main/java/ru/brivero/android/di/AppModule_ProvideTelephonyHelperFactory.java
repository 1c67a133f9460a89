/*
 * Supplies TelephonyHelper, a type LocationTracker_Factory needs: get resolves a Context from
 * contextProvider and passes it, with the held AppModule, to provideTelephonyHelper, which asks
 * the module for the helper and null-checks it.
 */
package ru.brivero.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivero.android.utils.TelephonyHelper;

public final class AppModule_ProvideTelephonyHelperFactory implements Factory<TelephonyHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTelephonyHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyHelper get() {
    // The Context is looked up again on each call; whether the same helper comes back each time
    // depends on the module.
    return provideTelephonyHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideTelephonyHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTelephonyHelperFactory(module, contextProvider);
  }

  public static TelephonyHelper provideTelephonyHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelephonyHelper(context));
  }
}
