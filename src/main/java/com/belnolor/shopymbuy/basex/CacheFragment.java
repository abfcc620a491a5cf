/*
 * Fragment base that memoizes view lookups by id in a lazily created SparseArray, resolving each
 * miss against the root view the subclass supplies.
 */
package com.belnolor.shopymbuy.basex;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.View;

public abstract class CacheFragment extends Fragment {    private SparseArray<View> mViewCaches = null;

    public <T extends View> T findViewById(@IdRes int id){
        if(mViewCaches==null)
            mViewCaches = new SparseArray<>();
        View view = mViewCaches.get(id);
        // A lookup that returned null is stored as null, so it is retried on the next call rather
        // than treated as cached.
        if(view==null){
            // getRootView must return the inflated root before the first lookup; a null root
            // throws NullPointerException here.
            view = getRootView().findViewById(id);
            mViewCaches.put(id,view);
        }
        // Unchecked cast: a mismatched T fails with ClassCastException at the caller, not here.
        return (T) view;
    }


    public abstract View getRootView();

}
