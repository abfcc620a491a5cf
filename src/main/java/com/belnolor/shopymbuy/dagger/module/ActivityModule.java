/*
 * Dagger module that puts the Activity passed to its constructor into the graph as a Context
 * qualified as activity-lived.
 */
package com.belnolor.shopymbuy.dagger.module;

import android.app.Activity;
import android.content.Context;

import com.belnolor.shopymbuy.dagger.scope.ActivityScope;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {


    private Context mContext;

    public  ActivityModule(Activity context){

        this.mContext = context;
    }


    /**
     * Scoped to the activity component, so every injection within that component gets this same
     * Activity.
     */
    @Provides
    @ActivityScope
    @ContextLife(ContextLife.Life.Activity)
    public Context  provideActivity(){
        return  mContext;
    }
}
