/*
 * Builds an OkHttpClient by asking contextProvider for a Context and handing it to
 * ApiModule.provideClient; each get() repeats both calls, and a null client is rejected with a
 * NullPointerException.
 */
package com.belnolor.shopymbuy.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideClientFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched here, not in the constructor, so it is resolved only when a client is
    // requested.
    return Preconditions.checkNotNull(
        module.provideClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideClientFactory(module, contextProvider);
  }

  /**
   * Takes the Context directly instead of through a provider.
   */
  public static OkHttpClient proxyProvideClient(ApiModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
