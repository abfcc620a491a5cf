package com.belnolor.shopymbuy.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnolor.shopymbuy.BaApp;
import com.belnolor.shopymbuy.dagger.component.DaggerFragmentComponent;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.dagger.module.FragmentModule;

/**
 * BaseFragment with the Dagger wiring: the fragment component is built and inject() runs in
 * onCreate, before the view is created and initView uses the injected presenters.
 */
public abstract class FragmentEx extends BaseFragment {

    protected FragmentComponent mFragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(((BaApp) getActivity().getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        inject(mFragmentComponent);
    }

    /**
     * Empty here: several fragments set themselves up elsewhere (onActivityCreated, loadData).
     */
    @Override
    protected void initView(View view) {
    }

    /**
     * Fragments with injected fields override this with {@code fragmentComponent.inject(this)}.
     */
    protected void inject(FragmentComponent fragmentComponent) {
    }
}
