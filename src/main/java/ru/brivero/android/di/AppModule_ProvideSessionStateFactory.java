/*
 * Supplies SessionState by handing every get to AppModule.provideSessionState; the factory takes
 * no dependency besides the module and holds no instance of its own.
 */
package ru.brivero.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.brivero.android.dto.SessionState;

public final class AppModule_ProvideSessionStateFactory implements Factory<SessionState> {
  private final AppModule module;

  public AppModule_ProvideSessionStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionState get() {
    return provideSessionState(module);
  }

  public static AppModule_ProvideSessionStateFactory create(AppModule module) {
    return new AppModule_ProvideSessionStateFactory(module);
  }

  public static SessionState provideSessionState(AppModule instance) {
    // A null result from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionState());
  }
}
