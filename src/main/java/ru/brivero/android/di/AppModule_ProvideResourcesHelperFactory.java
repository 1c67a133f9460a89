/*
 * Supplies ResourcesHelper to Dagger by resolving a Context on each get and passing it, with the
 * held AppModule, to provideResourcesHelper, which calls the module. The static helper can also be
 * called directly when a Context is already at hand.
 */
package ru.brivero.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivero.android.utils.ResourcesHelper;

public final class AppModule_ProvideResourcesHelperFactory implements Factory<ResourcesHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesHelper get() {
    return provideResourcesHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideResourcesHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesHelperFactory(module, contextProvider);
  }

  public static ResourcesHelper provideResourcesHelper(AppModule instance, Context context) {
    // Throws if the module hands back null, so a ResourcesHelper injected through this path is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesHelper(context));
  }
}
