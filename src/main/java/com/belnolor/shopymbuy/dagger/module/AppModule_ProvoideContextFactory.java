/*
 * Exposes AppModule.provoideContext as a Factory<Context>; each get() calls the module again and
 * throws NullPointerException if it returns null.
 */
package com.belnolor.shopymbuy.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvoideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvoideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provoideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvoideContextFactory(module);
  }

  /**
   * Static form taking the module instance, for callers that need the Context without a factory
   * object.
   */
  public static Context proxyProvoideContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provoideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
