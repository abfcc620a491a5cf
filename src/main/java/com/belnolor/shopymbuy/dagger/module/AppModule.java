/*
 * Dagger module that binds the Context given at construction as the application-lived Context, one
 * instance per app-scoped component; ApiModule's client provider depends on this binding.
 */
package com.belnolor.shopymbuy.dagger.module;

import android.content.Context;

import com.belnolor.shopymbuy.dagger.scope.AppScope;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {


    private Context mContext;

    public AppModule(Context context) {

        this.mContext = context;
    }


    @Provides
    @AppScope
    @ContextLife(ContextLife.Life.Application)
    public Context provoideContext() {
        return mContext;
    }
}
