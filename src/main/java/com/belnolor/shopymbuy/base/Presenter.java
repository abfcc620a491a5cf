package com.belnolor.shopymbuy.base;

import android.text.TextUtils;

import com.losg.library.base.BaseView;
import com.belnolor.shopymbuy.eventbus.ReloginEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every presenter: holds the bound view, the page counter used by paged lists and the
 * requests in flight, which are cancelled when the view unbinds.
 */
public abstract class Presenter<T extends BaseViewEx> implements BasePresenter {

    protected T mView;
    /**
     * Page to request next. refresh() goes back to 1, loadingMore() steps forward; presenters step
     * it back themselves when a page fails.
     */
    protected int mCurrentPage = 1;
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    @Override
    public void refresh() {
        mCurrentPage = 1;
    }

    @Override
    public void loadingMore() {
        mCurrentPage++;
    }

    @Override
    public void addSubscriptions(Disposable subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * Posts ReloginEvent when subscribed; MainActivity answers it with the login screen.
     */
    @Override
    public Observable<?> relogin() {
        return Observable.fromCallable(() -> {
            EventBus.getDefault().post(new ReloginEvent());
            return true;
        });
    }

    /**
     * Cancels the requests in flight, so none of them reaches the view any more. mView stays set:
     * callbacks that are not Rx requests (uploads, dialogs) may still touch it without crashing.
     */
    @Override
    public void unBindView() {
        mSubscriptions.dispose();
    }

    @Override
    public void permissionSuccess() {
    }

    @Override
    public void permissionFailure() {
    }

    @Override
    public T getView() {
        return mView;
    }

    /**
     * Binds the view and registers this presenter with it, so the view's refresh, load-more,
     * permission and data-update callbacks reach it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void bingView(BaseView view) {
        mView = (T) view;
        if (mSubscriptions.isDisposed()) {
            mSubscriptions = new CompositeDisposable();
        }
        if (view instanceof BaseViewEx) {
            ((BaseViewEx) view).setPresener(this);
        }
    }

    /**
     * Loads again after an error, from the page the presenter is on.
     */
    @Override
    public void reLoad() {
        loading();
    }

    protected boolean textEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Lets Kotlin callers write {@code presenter.currmentPage = n} where the presenter declares
     * setCurrmentPage (SalesVolumeSearchPresenter).
     */
    public int getCurrmentPage() {
        return mCurrentPage;
    }
}
