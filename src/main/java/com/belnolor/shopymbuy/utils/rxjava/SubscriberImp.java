/*
 * Supplies an RxJava Observer whose four callbacks all have empty bodies, so a subclass overrides
 * only those it needs; an onError left as is ignores the error.
 */
package com.belnolor.shopymbuy.utils.rxjava;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose callbacks do nothing until overridden.
 */
public abstract class SubscriberImp<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
