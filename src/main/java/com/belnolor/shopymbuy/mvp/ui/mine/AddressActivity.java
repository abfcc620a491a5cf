/*
 * Shows the user's saved shipping addresses in a vertical list and, when opened through
 * toActivityForResult, lets the caller pick one. initView builds the list over mItems and sets up
 * the loading and empty states. It then binds itself to the injected presenter and starts loading.
 * The presenter answers through setUserAddress, which refills mItems in place. Address-change and
 * login events reload through refresh then loading. Tapping a row either opens the editor with
 * that address as JSON or hands the JSON back to the caller.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.losg.library.utils.JsonUtils;
import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.AddressAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.AddressChangeEvent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.AddressContractor;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddressPresenter;
import com.belnolor.shopymbuy.widget.ShopRefreshLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AddressActivity extends ActivityEx implements AddressContractor.IView, AddressAdapter.AddressItemActionListener, LoadingView.LoadingViewClickListener {

    /**
     * Boolean extra key; when true, tapping an address returns it to the caller instead of opening
     * it for editing.
     */
    private static final String INTENT_FOR_RESULT = "intent_for_result";
    /**
     * Extra key under which clickAddress stores the picked address as JSON; the caller reads it
     * from the returned intent.
     */
    public static final String RESULT_KEY = "result";

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, AddressActivity.class));
    }

    /**
     * The context is cast to ActivityEx, so it must be that activity type; any other Context
     * throws ClassCastException. The picked address reaches the caller's onActivityResult with
     * this requestCode.
     */
    public static void toActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra(INTENT_FOR_RESULT, true);
        ((ActivityEx) context).startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.user_address)
    RecyclerView mUserAddress;

    @Inject
    AddressPresenter mAddressPresenter;
    @BindView(R.id.address_refresh)
    ShopRefreshLayout mAddressRefresh;

    private AddressAdapter mAdapter;
    /**
     * Same list instance the adapter holds; it is only assigned once in initView and then refilled
     * in place, so the adapter keeps seeing current data.
     */
    private List<AddressBean.DataBean> mItems;
    /**
     * False when opened through toActivity, because the extra is absent and getBooleanExtra falls
     * back to false.
     */
    private boolean mIsRequestResult;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("我的收货地址");

        if (getIntent() != null) {
            mIsRequestResult = getIntent().getBooleanExtra(INTENT_FOR_RESULT, false);
        }

        mUserAddress.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mItems = new ArrayList<>();
        mAdapter = new AddressAdapter(mContext, mItems);
        mAdapter.setAddressItemActionListener(this);
        mUserAddress.setAdapter(mAdapter);

        // Pull-to-refresh is switched off, but the layout is still bound so the loading views can
        // attach to it.
        mAddressRefresh.setEnableRefresh(false);
        bindRefresh(mAddressRefresh);

        // Tapping the loading or error view reaches loadingClick, which retries the load.
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullImage(R.mipmap.ic_address_empty);
        loadingHelper.setResultNullDescribe("尚未添加收货地址", "");
        loadingHelper.setLoadingViewClickListener(this);
        bindLoadingView(loadingHelper, mAddressRefresh, 1);

        // The presenter must be bound before loading() so its result can reach setUserAddress.
        mAddressPresenter.bingView(this);
        mAddressPresenter.loading();
    }

    @Override
    public void setUserAddress(List<AddressBean.DataBean> items) {
        // Clearing and then adding keeps the adapter's list reference valid; an empty result
        // leaves the list with no rows.
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyChange();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected matches.
        menu.add(Menu.NONE, 0, Menu.NONE, "添加地址").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 is the add-address item; it opens the editor with no address passed.
        if (item.getItemId() == 0) {
            AddAddressActivity.toActivity(mContext);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any address change triggers a full reload from the presenter, from page 1.
     */
    @Subscribe
    public void onEvent(AddressChangeEvent event) {
        mAddressPresenter.refresh();
        mAddressPresenter.loading();
    }

    @Override
    public void deleteAddress(AddressBean.DataBean bean) {
        mAddressPresenter.deleteAddress(bean);
    }

    @Override
    public void clickAddress(AddressBean.DataBean bean) {
        // Normal mode opens the editor with the address as JSON. Picker mode puts the same JSON
        // under RESULT_KEY, sets RESULT_OK and closes.
        if (!mIsRequestResult) {
            AddAddressActivity.toActivity(mContext, JsonUtils.toJson(bean));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY, JsonUtils.toJson(bean));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        // Retries on any loading status, whichever one was tapped.
        mAddressPresenter.loading();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        mAddressPresenter.refresh();
        mAddressPresenter.loading();
    }
}
