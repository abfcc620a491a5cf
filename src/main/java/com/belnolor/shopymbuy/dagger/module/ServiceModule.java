/*
 * Dagger module that makes the Service passed to its constructor injectable, held once per
 * service-scoped component.
 */
package com.belnolor.shopymbuy.dagger.module;

import android.app.Service;

import com.belnolor.shopymbuy.dagger.scope.ServiceScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    private Service mService;

    public ServiceModule(Service service) {

        this.mService = service;
    }


    @Provides
    @ServiceScope
    public Service provideService() {
        return mService;
    }
}
