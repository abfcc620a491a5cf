/*
 * Ties one view lifetime of the fragment to one presenter: onCreateView inflates and binds the
 * layout, builds a fresh presenter and attaches it, and onDestroyView detaches it and releases the
 * bindings. The presenter is therefore recreated whenever the view is, even if the fragment object
 * itself lives on.
 */
package com.belnolor.shopymbuy.basex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment twin of MvpActivity: inflates getLayoutId(), binds the views, attaches the presenter
 * from initPresenter() and then runs initView() and loadData().
 */
public abstract class BaseFragment<P extends MvpPresenter> extends CacheFragment implements MvpView, View.OnClickListener {

    public P presenter;
    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadData();

    @Nullable
    protected abstract P initPresenter();

    @Override
    public View getRootView() {
        // Null until onCreateView has run.
        return mRootView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        presenter = initPresenter();
        // initPresenter may return null for screens without a presenter, so each use of presenter
        // is guarded.
        if (presenter != null) {
            presenter.onCreate(this);
        }
        return mRootView;
    }

    /**
     * Runs after onCreateView has returned, so bindings a subclass makes there are in place.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter before the views are unbound means later callbacks see
        // isAttachView() false.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
