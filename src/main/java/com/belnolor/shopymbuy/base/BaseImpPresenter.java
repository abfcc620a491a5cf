/*
 * Presenter base that stores the ApiService from its constructor for subclasses' requests.
 */
package com.belnolor.shopymbuy.base;

import com.belnolor.shopymbuy.retrofit.api.ApiService;

/**
 * 所有的在实现基类之中
 */

public abstract class BaseImpPresenter<T extends BaseViewEx> extends Presenter<T> {
    protected ApiService mApiService;

    public BaseImpPresenter(ApiService apiService) {
        this.mApiService = apiService;
    }
}
