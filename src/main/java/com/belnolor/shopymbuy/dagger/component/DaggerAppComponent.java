/*
 * Implements AppComponent by chaining three providers: the application Context feeds the
 * OkHttpClient provider, which in turn feeds the ApiService provider. Each is wrapped in
 * DoubleCheck, so the first get builds the instance and later calls on the same component return
 * that same object, giving one client and one service per component. Components come from
 * builder(), which needs an AppModule and creates a default ApiModule when none is given.
 */
package com.belnolor.shopymbuy.dagger.component;

import android.content.Context;

import com.belnolor.shopymbuy.dagger.module.ApiModule;
import com.belnolor.shopymbuy.dagger.module.ApiModule_ProvideClientFactory;
import com.belnolor.shopymbuy.dagger.module.ApiModule_ProvideSelfApiFactory;
import com.belnolor.shopymbuy.dagger.module.AppModule;
import com.belnolor.shopymbuy.dagger.module.AppModule_ProvoideContextFactory;
import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provoideContextProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<ApiService> provideSelfApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory receives an earlier provider field, so a provider must be
    // assigned before any provider that depends on it.
    this.provoideContextProvider =
        DoubleCheck.provider(AppModule_ProvoideContextFactory.create(builder.appModule));
    this.provideClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideClientFactory.create(
                builder.apiModule, provoideContextProvider));
    this.provideSelfApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSelfApiFactory.create(
                builder.apiModule, provideClientProvider));
  }

  @Override
  public Context getApplicationContext() {
    return provoideContextProvider.get();
  }

  @Override
  public ApiService getSelfApiService() {
    // A first call here also builds the Context and the OkHttpClient if they do not exist yet.
    return provideSelfApiProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no default, so build throws IllegalStateException before any provider is
      // created.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so an explicit null never reaches
      // build's check or fallback.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
