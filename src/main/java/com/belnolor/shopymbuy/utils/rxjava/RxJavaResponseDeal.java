package com.belnolor.shopymbuy.utils.rxjava;

import android.text.TextUtils;

import com.losg.library.base.BaseView;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.Presenter;
import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The common handling of a presenter's request: {@code .compose(RxJavaResponseDeal.create(this)...commonDeal(listener))}
 * sends the request on the io scheduler, answers on the main thread and ties the request to the
 * presenter, which cancels it when its view unbinds.
 * <p>
 * A bean with code 200 (or a bean that is not a BaseResponse) goes to success(). Any other code
 * toasts the server's msg and goes to failure(); 406 ("please log in again") also posts
 * ReloginEvent. A network error goes to netError() (whose base toasts; for a plain
 * ResponseListener the deal toasts); other errors go to failure(). commonDeal(listener, false)
 * shows no toasts.
 * Meanwhile the wait dialog (widthDialog), the loading view with tag loadingTag (default 0, unless
 * withLoading(false)) and, with withRefresh(true), the refresh layout follow the request.
 */
public class RxJavaResponseDeal<T> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_RELOGIN = 406;
    private static final String NET_ERROR_MESSAGE = "网络异常,请检查网络后重试";

    private final Presenter<?> mPresenter;
    private String mDialogMessage;
    private boolean mDialogShowClose;
    private int mLoadingTag = 0;
    private boolean mWithLoading = true;
    private boolean mWithRefresh;
    private boolean mShowErrorMessage = true;

    private RxJavaResponseDeal(Presenter<?> presenter) {
        mPresenter = presenter;
    }

    /**
     * The bean type may be given ({@code RxJavaResponseDeal.<Bean>create(this)}); commonDeal takes
     * its type from the request it is composed into either way.
     */
    public static <T> RxJavaResponseDeal<T> create(BasePresenter presenter) {
        return new RxJavaResponseDeal<>((Presenter<?>) presenter);
    }

    /**
     * For Kotlin callers that write {@code create(this)} without a type argument (Kotlin can't infer
     * one for the generic overload). Java never picks this overload for a one-argument call.
     */
    public static RxJavaResponseDeal<Object> create(Presenter<?> presenter, Object... unused) {
        return new RxJavaResponseDeal<>(presenter);
    }

    public RxJavaResponseDeal<T> widthDialog(String message) {
        return widthDialog(message, false);
    }

    /**
     * Shows a wait dialog with this message while the request runs; an empty message shows none.
     */
    public RxJavaResponseDeal<T> widthDialog(String message, boolean showClose) {
        mDialogMessage = message;
        mDialogShowClose = showClose;
        return this;
    }

    public RxJavaResponseDeal<T> loadingTag(int tag) {
        mLoadingTag = tag;
        return this;
    }

    public RxJavaResponseDeal<T> withRefresh(boolean withRefresh) {
        mWithRefresh = withRefresh;
        return this;
    }

    public RxJavaResponseDeal<T> withLoading(boolean withLoading) {
        mWithLoading = withLoading;
        return this;
    }

    /**
     * Subscribes to the request it is composed into and hands the answer to the listener.
     */
    public <R> ObservableTransformer<R, R> commonDeal(ResponseListener<R> listener) {
        return commonDeal(listener, true);
    }

    /**
     * With showErrorMessage false the user gets no toast for a failed request; the listener alone
     * deals with it.
     */
    public <R> ObservableTransformer<R, R> commonDeal(ResponseListener<R> listener, boolean showErrorMessage) {
        mShowErrorMessage = showErrorMessage;
        return upstream -> {
            BaseView view = mPresenter.getView();
            if (view != null) {
                if (!TextUtils.isEmpty(mDialogMessage)) {
                    view.showWaitDialog(mDialogShowClose, mDialogMessage, null);
                }
                if (mWithLoading) {
                    view.changeLoadingStatus(BaLoadingView.LoadingStatus.LOADING, mLoadingTag);
                }
            }
            mPresenter.addSubscriptions(upstream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> onAnswer(bean, listener), error -> onError(error, listener)));
            return Observable.empty();
        };
    }

    private <R> void onAnswer(R bean, ResponseListener<R> listener) {
        BaseView view = mPresenter.getView();
        dismissDialog(view);
        if (!(bean instanceof BaseResponse) || ((BaseResponse) bean).code == CODE_SUCCESS) {
            if (view != null) {
                if (mWithLoading) {
                    view.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, mLoadingTag);
                }
                if (mWithRefresh) {
                    view.refreshStatus(mPresenter.getCurrmentPage() <= 1
                            ? BaseView.RefreshStatus.REFRESH_SUCCESS : BaseView.RefreshStatus.LOADING_SUCCESS, null);
                }
            }
            listener.success(bean);
            return;
        }
        BaseResponse response = (BaseResponse) bean;
        if (view != null) {
            if (mShowErrorMessage && !TextUtils.isEmpty(response.msg)) {
                view.toastMessage(response.msg);
            }
            if (mWithLoading) {
                view.changeLoadingStatus(BaLoadingView.LoadingStatus.SERVER_ERROR, mLoadingTag);
            }
            if (mWithRefresh) {
                view.refreshStatus(BaseView.RefreshStatus.Failure, BaseView.ErrorStatus.ERROR_SERVICE);
            }
        }
        if (response.code == CODE_RELOGIN) {
            mPresenter.relogin().subscribe();
        }
        if (listener instanceof ResponseWithErrorListener) {
            ((ResponseWithErrorListener<R>) listener).failure(new ResponseCodeException(response.code, response.msg));
        }
    }

    private <R> void onError(Throwable error, ResponseListener<R> listener) {
        BaseView view = mPresenter.getView();
        dismissDialog(view);
        boolean netError = error instanceof IOException;
        boolean timeout = error instanceof SocketTimeoutException;
        if (!netError) {
            error.printStackTrace();
        }
        if (view != null) {
            if (mWithLoading) {
                view.changeLoadingStatus(timeout ? BaLoadingView.LoadingStatus.CONNECT_TIMEOUT
                        : netError ? BaLoadingView.LoadingStatus.NET_ERROR : BaLoadingView.LoadingStatus.SERVER_ERROR, mLoadingTag);
            }
            if (mWithRefresh) {
                view.refreshStatus(BaseView.RefreshStatus.Failure, timeout ? BaseView.ErrorStatus.ERROR_CONNECT_TIME_OUT
                        : netError ? BaseView.ErrorStatus.ERROT_NET_ERROR : BaseView.ErrorStatus.ERROR_DATA);
            }
        }
        if (listener instanceof ResponseWithErrorListener) {
            ResponseWithErrorListener<R> errorListener = (ResponseWithErrorListener<R>) listener;
            if (netError) {
                errorListener.mDealView = mShowErrorMessage ? view : null;
                errorListener.netError();
            } else {
                errorListener.failure(error);
            }
        } else if (netError && view != null && mShowErrorMessage) {
            view.toastMessage(NET_ERROR_MESSAGE);
        }
    }

    private void dismissDialog(BaseView view) {
        if (view != null && !TextUtils.isEmpty(mDialogMessage)) {
            view.dismissWaitDialog();
        }
    }

    public interface ResponseListener<T> {
        void success(T t);
    }

    public abstract static class ResponseWithErrorListener<T> implements ResponseListener<T> {

        private BaseView mDealView;

        /**
         * The server answered with a code other than 200 (a ResponseCodeException), or the answer
         * could not be read.
         */
        public abstract void failure(Throwable e);

        /**
         * The server could not be reached. The base tells the user so.
         */
        public void netError() {
            if (mDealView != null) {
                mDealView.toastMessage(NET_ERROR_MESSAGE);
            }
        }
    }

    /**
     * What failure() gets when the server answers with a code other than 200.
     */
    public static class ResponseCodeException extends Exception {
        public final int code;

        public ResponseCodeException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
