/*
 * Supplies BriveRoApiService by passing each get to AppModule.provideBriveRoApiService through the
 * static helper, which needs no other dependency.
 */
package ru.brivero.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.brivero.android.rest.BriveRoApiService;

public final class AppModule_ProvideBriveRoApiServiceFactory implements Factory<BriveRoApiService> {
  private final AppModule module;

  public AppModule_ProvideBriveRoApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BriveRoApiService get() {
    return provideBriveRoApiService(module);
  }

  public static AppModule_ProvideBriveRoApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideBriveRoApiServiceFactory(module);
  }

  public static BriveRoApiService provideBriveRoApiService(AppModule instance) {
    // Throws if the module returns null, so consumers such as AppRepository_Factory never receive
    // a null service from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBriveRoApiService());
  }
}
