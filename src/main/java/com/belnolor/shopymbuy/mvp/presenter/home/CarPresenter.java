/*
 * Drives the shopping cart screen. loading() and refresh() fetch the cart, while the other public
 * methods walk the view's two-level list of groups (ResultBean) and their items (AttrBean).
 * Selection lives only in each AttrBean.selected flag: selectedAll writes it, and queryPrice,
 * checkData, deleteMulity and toPay read it. Quantity changes go to the server first and adjust
 * attrBean.qty only in the success callback.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import android.annotation.SuppressLint;

import com.losg.library.base.BaseView;
import com.losg.library.utils.JsonUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.mvp.contractor.home.CarContractor;
import com.belnolor.shopymbuy.mvp.model.BaseResponse;
import com.belnolor.shopymbuy.mvp.model.home.CarBean;
import com.belnolor.shopymbuy.mvp.model.home.MoneyComputeRequestBean;
import com.belnolor.shopymbuy.mvp.model.order.OrderInfoBeforeBuyBean;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarPresenter extends BaseImpPresenter<CarContractor.IView> implements CarContractor.IPresenter {

    @Inject
    public CarPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {
        queryCart();
    }

    @SuppressLint("CheckResult")
    private void queryCart() {
        mApiService.queryUserCar().compose(RxJavaResponseDeal.<CarBean>create(this).loadingTag(1).withRefresh(true).commonDeal(data -> {
            // The refresh indicator is completed before the result is examined, so a
            // pull-to-refresh also ends when the cart comes back empty.
            mView.refreshStatus(BaseView.RefreshStatus.REFRESH_SUCCESS, null);
            // A missing data block and a missing result list both count as an empty cart; the view
            // still gets an empty list rather than keeping old rows.
            if (data.data == null || data.data.result == null) {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
                mView.setCart(new ArrayList<>());
            } else {
                mView.changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1);
                // The price labels are reset to zero each time a non-empty cart is shown.
                mView.setMoneyInfo("0", "0", "");
                mView.setCart(data.data.result);
            }

        }));
    }

    /**
     * Sends only the selected items, as a JSON list of id and qty entries. Example: a group with
     * items (qty 2, selected) and (qty 1, not selected) yields one entry with qty 2.
     */
    public void queryPrice(List<CarBean.DataBean.ResultBean> cartList) {
        List<MoneyComputeRequestBean> requestBeans = new ArrayList<>();
        for (CarBean.DataBean.ResultBean result : cartList) {
            for (CarBean.DataBean.ResultBean.AttrBean data : result.attr) {
                if (data.selected) {
                    requestBeans.add(new MoneyComputeRequestBean(data.attrID, data.qty, ""));
                }
            }
        }
        // With nothing selected, no request is made and both prices are shown as zero.
        if (requestBeans.size() == 0) {
            mView.setMoneyInfo("0", "0", "");
            return;
        }
        mApiService.goodsCompute(JsonUtils.toJson(requestBeans), "1").compose(RxJavaResponseDeal.<OrderInfoBeforeBuyBean>create(this).widthDialog("加载中").commonDeal(data -> {
            // The view receives total_prices and freight_price from the response; the third
            // argument is always an empty string here.
            mView.setMoneyInfo(data.data.total_prices, data.data.freight_price, "");
        }));
    }

    @Override
    public void refresh() {
        // The base refresh handling runs before loading() fetches the cart again.
        super.refresh();
        loading();
    }

    public void addCart(CarBean.DataBean.ResultBean.AttrBean data) {
        changeCartNumber(true, data);
    }

    public void subCart(CarBean.DataBean.ResultBean.AttrBean data) {
        changeCartNumber(false, data);
    }

    /**
     * Only the attrID goes to the server; the group and child positions are handed back to
     * deleteSuccess so the view can remove the matching row.
     */
    public void delete(int groupPosition, int childPosition, CarBean.DataBean.ResultBean.AttrBean data) {
        mApiService.deleteCart(new String[]{data.attrID}).compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("提交中").commonDeal(response -> {
            mView.deleteSuccess(groupPosition, childPosition);
        }));
    }

    /**
     * Collects every selected attrID across all groups; with none selected, it shows a toast and
     * returns without calling the API.
     */
    public void deleteMulity(List<CarBean.DataBean.ResultBean> cartList) {
        List<String> idList = new ArrayList<>();
        for (CarBean.DataBean.ResultBean result : cartList) {
            for (CarBean.DataBean.ResultBean.AttrBean data : result.attr) {
                if (data.selected) {
                    idList.add(data.attrID);
                }
            }
        }
        if (idList.size() == 0) {
            mView.toastMessage("请选择需要删除的商品");
            return;
        }
        // The array is sized to match the list, so toArray fills and returns this same array.
        String[] goods = new String[idList.size()];
        mApiService.deleteCart(idList.toArray(goods)).compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("提交中").commonDeal(response -> {
            mView.deleteMulitySuccess();
        }));
    }

    /**
     * Recomputes the select-all flag and the selected quantity from the item flags, summing
     * quantities rather than counting items. Example: items (qty 2, selected) and (qty 3, not
     * selected) give allSelected false, a need-pay number of 2 and a total of 5.
     */
    public void checkData(List<CarBean.DataBean.ResultBean> cartList) {
        boolean allSelected = true;
        int selectedNumber = 0;
        int total = 0;
        for (CarBean.DataBean.ResultBean result : cartList) {
            for (CarBean.DataBean.ResultBean.AttrBean data : result.attr) {
                total += data.qty;
                if (data.selected) {
                    selectedNumber += data.qty;
                } else {
                    allSelected = false;
                }
            }
        }

        // An empty cart leaves allSelected true, because no unselected item is found to clear it.
        mView.setAllSelected(allSelected);
        mView.setNeedPayNumber(selectedNumber);

        // A total of zero, whether from no items or only items with qty 0, switches loading area 1
        // to the empty state.
        if (total == 0) {
            mView.changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1);
        }
    }

    /**
     * Every item gets the same flag, and checkData is then reused so the totals and the select-all
     * flag stay in step.
     */
    public void selectedAll(List<CarBean.DataBean.ResultBean> cartList, boolean select) {
        for (CarBean.DataBean.ResultBean result : cartList) {
            for (CarBean.DataBean.ResultBean.AttrBean data : result.attr) {
                data.selected = select;
            }
        }

        checkData(cartList);
    }

    /**
     * Builds the same id and qty JSON as queryPrice, but passes it to the view for the order step
     * instead of calling the API.
     */
    public void toPay(List<CarBean.DataBean.ResultBean> cartList) {
        List<MoneyComputeRequestBean> requestList = new ArrayList<>();
        int selectedNumber = 0;
        for (CarBean.DataBean.ResultBean result : cartList) {
            for (CarBean.DataBean.ResultBean.AttrBean data : result.attr) {
                if (data.selected) {
                    selectedNumber += data.qty;
                    requestList.add(new MoneyComputeRequestBean(data.attrID, data.qty, ""));
                }
            }
        }
        // The check uses the summed quantity, so selected items whose qty is 0 still count as
        // nothing to buy.
        if (selectedNumber == 0) {
            mView.toastMessage("请选择需要购买的商品");
            return;
        }
        mView.toOrderBeforeBuy(JsonUtils.toJson(requestList),"");
    }

    /**
     * Shared by addCart and subCart; isAdd chooses between the "add" and "minus" action strings.
     */
    private void changeCartNumber(boolean isAdd, CarBean.DataBean.ResultBean.AttrBean attrBean) {
        // Decreasing from 1 is refused locally with a toast, so no request is sent that would take
        // the quantity below one.
        if (attrBean.qty == 1 && !isAdd) {
            mView.toastMessage("至少一个起购");
            return;
        }
        mApiService.changeCartNumber(isAdd ? "add" : "minus", attrBean.attrID).compose(RxJavaResponseDeal.<BaseResponse>create(this).widthDialog("提交中").commonDeal(response -> {
            // The local qty changes only after the server accepts, so a failed request leaves the
            // shown number as it was. Example: qty 3 with isAdd false becomes 2, and then
            // numberChange receives the item's channel.
            attrBean.qty = isAdd ? ++attrBean.qty : --attrBean.qty;
            mView.numberChange(attrBean.channel);
        }));
    }
}
