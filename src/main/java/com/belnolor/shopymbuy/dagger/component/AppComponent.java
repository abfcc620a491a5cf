/*
 * Root application-scoped graph built from AppModule and ApiModule, exposing the application
 * Context and the SELFT-qualified ApiService to dependent components such as ActivityComponent.
 */
package com.belnolor.shopymbuy.dagger.component;

import android.content.Context;

import com.belnolor.shopymbuy.dagger.module.ApiModule;
import com.belnolor.shopymbuy.dagger.module.AppModule;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.dagger.scope.AppScope;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.retrofit.api.ApiService;

import dagger.Component;

@Component(modules = {AppModule.class, ApiModule.class})
@AppScope
public interface AppComponent {

    @ContextLife(ContextLife.Life.Application)
    Context getApplicationContext();

    // This qualifier must match the one on ApiModule's provider, or Dagger reports a missing
    // binding.
    @ApiLife(ApiLife.ApiFrom.SELFT)
    ApiService getSelfApiService();

}
