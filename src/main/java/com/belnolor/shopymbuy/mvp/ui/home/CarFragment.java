/*
 * Shopping-cart screen that shows cart groups in a RecyclerView with a price footer, and switches
 * between normal mode and a manage mode for bulk delete. User actions such as quantity changes,
 * item selection, delete, select-all and pay go to CarPresenter. The presenter answers through
 * setCart, setMoneyInfo, setAllSelected, deleteSuccess, deleteMulitySuccess and toOrderBeforeBuy.
 * mData is one list shared by the adapter and every presenter call, so the presenter reads and
 * flags selection on the same objects that are drawn. Manage mode is held only in the selected
 * state of mManagerCart; while it is on, selection and quantity changes skip price queries.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.CartAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.eventbus.AddCartEvent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.home.CarContractor;
import com.belnolor.shopymbuy.mvp.model.home.CarBean;
import com.belnolor.shopymbuy.mvp.presenter.home.CarPresenter;
import com.belnolor.shopymbuy.mvp.ui.order.OrderInfoBeforeBuyActivity;
import com.belnolor.shopymbuy.utils.StatusBarColorUtil;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CarFragment extends FragmentEx implements CarContractor.IView, LoadingView.LoadingViewClickListener, CartAdapter.CartChangeListener {
    @Inject
    CarPresenter mCarPresenter;
    @BindView(R.id.cart_content)
    LinearLayout mCartContent;
    @BindView(R.id.manager_cart)
    TextView mManagerCart;
    @BindView(R.id.order_info)
    LinearLayout mOrderInfo;
    @BindView(R.id.cart_list)
    RecyclerView mCartList;
    @BindView(R.id.delete_order)
    TextView mDeleteOrder;
    @BindView(R.id.refresh_layout)
    ShopRefreshLayout mShopRefreshLayout;
    @BindView(R.id.footer_money_info)
    TextView mTotalPay;
    @BindView(R.id.footer_select_all)
    TextView mSelectedAll;
    private CartAdapter mAdapter;
    /**
     * Backing list for the adapter; it is cleared and refilled in place, never reassigned after
     * initView.
     */
    private List<CarBean.DataBean.ResultBean> mData;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView(View view) {
        StatusBarColorUtil.setStatusTextColor((Activity) mContext, true);
        mCartList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mData = new ArrayList<>();
        mAdapter = new CartAdapter(mContext, mData);
        mAdapter.setCartChangeListener(this);
        mCartList.setAdapter(mAdapter);

        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullImage(R.mipmap.ic_order_empty);
        // The empty state shows an order-empty image and a prompt asking the user to tap to
        // refresh; that tap reaches loadingClick.
        loadingHelper.setResultNullDescribe("暂未添加任何商品\n点击刷新", "");
        loadingHelper.setLoadingViewClickListener(this);
        bindLoadingView(loadingHelper, mCartContent, 1);
        // Only pull-to-refresh is enabled; the cart has no paging.
        mShopRefreshLayout.setEnableLoadMore(false);
        bindRefresh(mShopRefreshLayout);

        mCarPresenter.bingView(this);
        mCarPresenter.loading();
    }

    /**
     * Checkout flag read by toOrderBeforeBuy; false until the header checkbox is toggled.
     */
    private boolean isBehalfChecked = false;

    private View createHeaderView() {
        View header = View.inflate(getContext(), R.layout.header_card_layout, null);

        LinearLayout headerCardSelectBehalf = header.findViewById(R.id.header_card_select_behalf);
        ImageView headerCardSelectBehalfImg = header.findViewById(R.id.header_card_select_behalf_img);

        headerCardSelectBehalf.setOnClickListener(v -> {
            // Flips the image's selected state and copies it into isBehalfChecked, so checkout can
            // read it later without the header view.
            headerCardSelectBehalfImg.setSelected(!headerCardSelectBehalfImg.isSelected());
            isBehalfChecked = headerCardSelectBehalfImg.isSelected();
        });

        return header;
    }

    @Override
    public void setCart(List<CarBean.DataBean.ResultBean> list) {
        // With an empty cart the order footer is hidden; any other size shows it.
        if (list.isEmpty()) {
            mOrderInfo.setVisibility(View.GONE);
        } else {
            mOrderInfo.setVisibility(View.VISIBLE);
        }
        mData.clear();
        mData.addAll(list);
        // Fresh data starts with nothing selected, so selections made before a refresh are
        // dropped.
        mCarPresenter.selectedAll(mData, false);
        mAdapter.notifyChange();
    }

    @Override
    public void setMoneyInfo(String totalPrice, String freightPrice, String total) {
        // Every entry gets the same total string, so whichever row shows it displays the grand
        // total.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).totalMoney = totalPrice;
            Log.e("auout", "auout" + mData.get(i).totalMoney);
        }

        Log.e("freight_price", "freight_price" + freightPrice);
        // For a totalPrice of 12.50 the footer reads 总计:¥12.50, with the currency and amount in
        // red.
        mTotalPay.setText(Html.fromHtml("总计:<font color='#ff0000'>¥" + totalPrice + "</font>"));
        mAdapter.notifyChange();
    }

    @OnClick(R.id.delete_order)
    public void deleteOrder() {
        mCarPresenter.deleteMulity(mData);
    }

    @OnClick(R.id.manager_cart)
    public void managerCart() {
        // A selected button means manage mode is on, and this click leaves it. Both branches
        // deselect everything so a selection from one mode never carries into the other.
        if (mManagerCart.isSelected()) {
            mManagerCart.setSelected(false);
            mManagerCart.setText("管理");
            mCarPresenter.selectedAll(mData, false);
            mDeleteOrder.setVisibility(View.GONE);
            mOrderInfo.setVisibility(View.VISIBLE);
        } else {
            mCarPresenter.selectedAll(mData, false);
            mDeleteOrder.setVisibility(View.VISIBLE);
            mOrderInfo.setVisibility(View.GONE);
            mManagerCart.setSelected(true);
            mManagerCart.setText("完成");
        }
    }

    @Override
    public void numberChange(String add) {
        mAdapter.notifyChange();
        // In manage mode selections mark items for deletion through deleteMulity, so no price is
        // queried.
        if (mManagerCart.isSelected()) return;
        mCarPresenter.queryPrice(mData);
    }

    @Override
    public void deleteSuccess(int groupPosition, int childPosition) {
        // The row is removed locally by its positions instead of reloading. The price is then
        // queried again and the select-all state recomputed over the shortened list.
        mData.get(groupPosition).attr.remove(childPosition);
        mAdapter.clearEdit();
        mCarPresenter.queryPrice(mData);
        mCarPresenter.checkData(mData);
    }

    @OnClick(R.id.footer_select_all)
    public void selectAll() {
        // A selected footer means "deselect all"; checkData then sets the footer through setAllSelected.
        if (mSelectedAll.isSelected()) {
            mCarPresenter.selectedAll(mData, false);
        } else {
            mCarPresenter.selectedAll(mData, true);
        }
        // Unlike selectedChange, this queries the price even in manage mode.
        mCarPresenter.queryPrice(mData);
    }

    @Override
    public void setAllSelected(boolean add) {
        mSelectedAll.setSelected(add);
        mAdapter.notifyChange();
    }

    @Override
    public void deleteMulitySuccess() {
        // Leaves manage mode the same way managerCart does, then refreshes so the list shows only
        // the remaining items.
        mManagerCart.setSelected(false);
        mManagerCart.setText("管理");
        mDeleteOrder.setVisibility(View.GONE);
        mCarPresenter.refresh();
    }

    @Override
    public void toOrderBeforeBuy(String ids, String money) {
        // Checkout receives the header flag and the money string computed by the presenter.
        OrderInfoBeforeBuyActivity.toActivity(mContext, ids, true, isBehalfChecked, money);
    }

    @Override
    public void setNeedPayNumber(int addressId) {

    }

    @Override
    public void showChange(boolean show) {
        super.showChange(show);
        // Dark status-bar text is set again whenever the fragment is shown; the step is skipped
        // when there is no context.
        if (show && mContext != null) {
            StatusBarColorUtil.setStatusTextColor((Activity) mContext, true);
        }
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {
        mCarPresenter.loading();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        // A successful login runs a full load, while an added item only triggers refresh.
        mCarPresenter.loading();
    }

    @OnClick(R.id.footer_to_pay)
    public void pay() {
        mCarPresenter.toPay(mData);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The stored unbinder lets onDestroyView clear the view fields bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void cartAdd(CarBean.DataBean.ResultBean.AttrBean attrBean) {
        mCarPresenter.addCart(attrBean);
    }

    @Override
    public void cartSub(CarBean.DataBean.ResultBean.AttrBean attrBean) {
        mCarPresenter.subCart(attrBean);
    }

    @Override
    public void selectedChange(String goodsID) {
        if (mManagerCart.isSelected()) return;
        mCarPresenter.checkData(mData);
        mCarPresenter.queryPrice(mData);
    }

    @Override
    public void delete(int groupPosition, int childPosition) {
        // The item object goes with its positions; deleteSuccess later uses the same positions to
        // remove it from mData.
        mCarPresenter.delete(groupPosition, childPosition, mData.get(groupPosition).attr.get(childPosition));
    }

    @Override
    public void toPay(String id) {
        // The id argument is not used; checkout always sends the whole list to the presenter.
        mCarPresenter.toPay(mData);
    }

    @Subscribe
    public void onEvent(AddCartEvent addCartEvent) {
        mCarPresenter.refresh();
    }
}
