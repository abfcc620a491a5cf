/*
 * Lists OrderForBean.DataBean entries in a RecyclerView and lets the user open one for editing,
 * delete it, add a new one, or, when launched for a result, pick one and return it. initView reads
 * the mode flag, wires the adapter over the shared mItems list and a LoadingHelper, then binds the
 * presenter and calls loading(), and the presenter hands data back through setOrderFor. Item taps,
 * the menu item, loading-view clicks and EventBus events each lead back into the presenter or into
 * AddOrderForActivity. In picking mode, a confirmed tap ends the activity with the entry
 * serialized to JSON under RESULT_KEY.
 */
package com.belnolor.shopymbuy.mvp.ui.mine;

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
import com.belnolor.shopymbuy.adapter.OrderForAdapter;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent;
import com.belnolor.shopymbuy.eventbus.OrderForChangeEvent;
import com.belnolor.shopymbuy.mvp.contractor.mine.OrderForContractor;
import com.belnolor.shopymbuy.mvp.model.mine.OrderForBean;
import com.belnolor.shopymbuy.mvp.presenter.mine.OrderForPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class OrderForActivity extends ActivityEx implements OrderForContractor.IView, OrderForAdapter.OrderForItemActionListener, LoadingView.LoadingViewClickListener {

    /**
     * Extra key under which the chosen entry's JSON is returned to whoever started this activity
     * through toActivityForResult.
     */
    public static final String RESULT_KEY = "result";

    /**
     * Boolean extra that switches clickOrderFor from editing to returning a result; only
     * toActivityForResult sets it.
     */
    private static final String INTENT_FOR_RESULT = "intent_for_result";

    /**
     * Held by mOrderForAdapter by reference, so it is changed in place and never reassigned after
     * initView.
     */
    private List<OrderForBean.DataBean> mItems;
    private OrderForAdapter mOrderForAdapter;

    @BindView(R.id.order_for_list)
    RecyclerView mOrderForList;

    /**
     * Stays false unless the launching intent carries INTENT_FOR_RESULT set to true.
     */
    private boolean mIsRequestResult;

    @Inject
    OrderForPresenter mOrderForPresenter;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_order_for;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("订购人信息");
        // Without an intent, the activity keeps the default browse mode.
        if (getIntent() != null){
            mIsRequestResult = getIntent().getBooleanExtra(INTENT_FOR_RESULT, false);
        }
        mOrderForList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        mItems = new ArrayList<>();
        mOrderForAdapter = new OrderForAdapter(mContext,mItems);
        mOrderForAdapter.setOrderForItemActionListener(this);
        mOrderForList.setAdapter(mOrderForAdapter);
        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        // The empty-result view starts hidden and is given an image and a description to show when
        // it does appear.
        loadingHelper.setResultNullVisible(false);
        loadingHelper.setResultNullImage(R.mipmap.ic_address_empty);
        loadingHelper.setLoadingViewClickListener(this);
        loadingHelper.setResultNullDescribe("尚未添加订购人信息","");
        bindLoadingView(loadingHelper,mOrderForList,1);
        mOrderForPresenter.bingView(this);
        mOrderForPresenter.loading();
    }

    @Override
    public void setOrderFor(List<OrderForBean.DataBean> dataBeans) {
        mItems.clear();
        mItems.addAll(dataBeans);
        mOrderForAdapter.notifyChange();
    }

    @Override
    public void deleteOrderFor(OrderForBean.DataBean orderForBean) {
        mOrderForPresenter.deleteOrderFor(orderForBean);
    }

    @Override
    public void clickOrderFor(OrderForBean.DataBean orderForBean) {
        if (!mIsRequestResult){
            AddOrderForActivity.toActivity(mContext, JsonUtils.toJson(orderForBean));
        }else{
            // The result is set only inside the confirm callback: it dismisses the dialog, puts
            // the JSON under RESULT_KEY, sets RESULT_OK and finishes. Closing the dialog any other
            // way leaves the activity open with no result.
            showMessDialog("提醒", "请严格按照海关政策进行清关申报及实名认证。简单来讲就是请填写与身份证一致的真实姓名。并确保订购人(下单人)、付款人(支付账户所有人)两者身份信息一致","", "确定", dialog -> {
                dialog.dismissWithoutAnim();
                Intent intent = new Intent();
                intent.putExtra(RESULT_KEY, JsonUtils.toJson(orderForBean));
                setResult(RESULT_OK,intent);
                finish();
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one menu item with id 0 that is always shown in the action bar;
        // onOptionsItemSelected matches on that same id.
        menu.add(0,0,0,"添加订购人").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0){
            // Unlike clickOrderFor, this opens AddOrderForActivity without any entry JSON.
            AddOrderForActivity.toActivity(mContext);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Casts context to ActivityEx, so a plain Context throws ClassCastException. The picked entry
     * arrives in that activity's onActivityResult under requestCode.
     */
    public static void toActivityForResult(Context context,int requestCode){
        Intent intent = new Intent(context, OrderForActivity.class);
        intent.putExtra(INTENT_FOR_RESULT,true);
        ((ActivityEx)context).startActivityForResult(intent,requestCode);
    }

    /**
     * Starts in browse mode because INTENT_FOR_RESULT is absent and read as false.
     */
    public static void toActivity(Context context){
        Intent intent = new Intent(context, OrderForActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reloads the whole list when an OrderForChangeEvent is posted.
     */
    @Subscribe
    public void onEvent(OrderForChangeEvent event){
        mOrderForPresenter.loading();
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        mOrderForPresenter.loading();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event){
        mOrderForPresenter.loading();
    }

}
