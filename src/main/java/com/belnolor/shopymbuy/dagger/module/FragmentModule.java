/*
 * Dagger module that exposes a fragment, and its host activity as an activity-lived Context, to a
 * fragment-scoped graph.
 */
package com.belnolor.shopymbuy.dagger.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.dagger.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {


    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {

        this.mFragment = fragment;
    }


    @Provides
    @FragmentScope
    @ContextLife(ContextLife.Life.Activity)
    public Context provideActivityContext() {
        // Injection must happen while the fragment is attached: otherwise getActivity() returns
        // null, and Dagger rejects null from a provider that is not marked nullable.
        return mFragment.getActivity();
    }

    @Provides
    @FragmentScope
    public Fragment provideFragment() {
        return mFragment;
    }
}
