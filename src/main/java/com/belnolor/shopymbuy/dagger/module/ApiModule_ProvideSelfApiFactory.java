/*
 * Supplies ApiService by taking an OkHttpClient from clientProvider and passing it to
 * ApiModule.provideSelfApi; this class keeps only the module and the provider, so any sharing of
 * the client or the service depends on how those are supplied.
 */
package com.belnolor.shopymbuy.dagger.module;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSelfApiFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideSelfApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideSelfApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideSelfApiFactory(module, clientProvider);
  }

  /**
   * Same null check, but with a client the caller already holds.
   */
  public static ApiService proxyProvideSelfApi(ApiModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideSelfApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
