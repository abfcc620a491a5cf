/*
 * Loads the user's saved addresses page by page and deletes single entries. loading fetches the
 * page held in mCurrentPage, appends it to mDatas (clearing the list first on page 1) and hands
 * the whole list to the view. loadingMore goes through the base class and then reuses loading.
 * deleteAddress resets to page 1 and reloads. mDatas is the list that all these calls build up and
 * share.
 */
package com.belnolor.shopymbuy.mvp.presenter.mine;

import com.losg.library.base.BaseView;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.mine.AddressContractor;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddressPresenter extends BaseImpPresenter<AddressContractor.IView> implements AddressContractor.IPresenter {
    @Inject
    public AddressPresenter(@ApiLife ApiService mApiService) {

        super(mApiService);
    }

    /**
     * Holds every page loaded so far; the view receives this same list object on each
     * setUserAddress call.
     */
    private ArrayList<AddressBean.DataBean> mDatas = new ArrayList<>();

    @Override
    public void loading() {
        mApiService.queryUserAddress(mCurrentPage)
                .compose(RxJavaResponseDeal.create(this)
                        .loadingTag(1)
                        .commonDeal(data -> {
                            // A null list from the server is replaced so that the size check and
                            // addAll below do not throw.
                            if (data.data.data == null)
                                data.data.data = new ArrayList<>();
                            // An empty page shows RESULT_NULL. If earlier pages left mDatas
                            // non-empty, the LADING_SUCCESS call below replaces that status, so
                            // the empty state stays only when nothing has been loaded at all.
                            if (data.data.data.size() == 0) {
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                            }
                            if (mCurrentPage == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data.data.data);
                            mView.refreshStatus(BaseView.RefreshStatus.LOADING_SUCCESS, null);
                            if (!mDatas.isEmpty())
                                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1);
                            mView.setUserAddress(mDatas);
                            // All pages count as loaded once items per page times the current page
                            // reaches the total. For example, 10 per page on page 3 with a count
                            // of 25 gives 30 >= 25.
                            if (data.data.page.getPer_count() * data.data.page.getCur_page() >= data.data.page.getCount()) {
                                mView.refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null);
                            }
                        }));
    }

    @Override
    public void loadingMore() {
        // The base class's loadingMore runs first, so loading then requests whatever page it
        // leaves in mCurrentPage.
        super.loadingMore();
        loading();
    }

    public void deleteAddress(AddressBean.DataBean item) {
        // Deletes by the item's id behind a submit dialog. mDatas is not edited here; the reload
        // rebuilds it.
        mApiService.deleteAddress(item.id)
                .compose(RxJavaResponseDeal.create(this)
                        .widthDialog("正在提交")
                        .commonDeal(response -> {
                            mView.toastMessage(response.msg);
                            // After a delete, the list is reloaded from page 1.
                            mCurrentPage = 1;
                            loading();
                        }));
    }
}
