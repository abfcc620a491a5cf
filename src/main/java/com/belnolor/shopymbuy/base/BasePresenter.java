/*
 * Contract the base views drive: refresh, load and reload triggers, permission results, view
 * binding and unbinding, and subscription collection.
 */
package com.belnolor.shopymbuy.base;

import com.losg.library.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface BasePresenter{
    void refresh();
    void loading();
    void loadingMore();

    void addSubscriptions(Disposable subscription);
    Observable<?> relogin();

    void unBindView();

    void permissionSuccess();

    void permissionFailure();

    BaseView getView();

    void bingView(BaseView view);

    void reLoad();
}
