/*
 * Shows the user's withdrawal records in a scrolling list. initView asks the presenter for the
 * data and makes the status bar transparent, with the layout extending under it.
 * getWithdrawListSuccess receives the raw JSON and parses it with Gson. When the code is 200 it
 * installs a WithdrawListAdapter with an empty-state view. Failures are only logged, and the back
 * icon finishes the activity.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.MvpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.WithdrawListAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.WithdrawListBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.WithdrawListPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.WithdrawListView;

import java.io.IOException;
import java.util.List;

public class WithdrawListActivity extends MvpActivity<WithdrawListPresenter> implements WithdrawListView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recy_withdraw_list)
    RecyclerView recyWithdrawList;
    /**
     * The new-task flag lets callers pass any Context, including a non-activity one such as the
     * application context.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, WithdrawListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected WithdrawListPresenter initPresenter() {
        return new WithdrawListPresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // The list is only filled later, in getWithdrawListSuccess; nothing here touches the
        // RecyclerView.
        presenter.getWithdrawListData();
        // The two calls overlap: setStatusBarColor overwrites the visibility flags set by
        // setStatubar, adding LAYOUT_STABLE, and sets the same transparent colour again.
        setStatubar(true);
        setStatusBarColor(Color.TRANSPARENT, false);
    }
    /**
     * 设置状态栏透明，内容延伸到状态栏下方
     *
     * @param isTranslucent 未使用
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setStatubar(boolean isTranslucent) {
        Window window = getWindow();
        // Replaces any visibility flags already on the decor view instead of adding to them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);//设置全透明
    }

    /**
     * 设置状态栏颜色
     *
     * @param statusBarColor   状态栏颜色
     * @param fontIconDark 状态栏字体及图标颜色是否为深色。android 6.0+有效
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(@ColorInt int statusBarColor, boolean fontIconDark) {
        Window window = getWindow();
        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int ui;
        // Dark status-bar icons need API 23. On older devices, or when fontIconDark is false, only
        // the layout flags are set and the icons stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fontIconDark) {
            ui = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(ui);
        // The colour set next only takes effect with this flag on, and with the translucent flags
        // cleared above, since those would override it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawlist;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view to be in place by now; otherwise required views are
        // missing and binding throws.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Reached through the binding class's listener on the back icon.
        finish();
    }

    @Override
    public void getWithdrawListSuccess(String data) {
        Gson gson = new Gson();
        WithdrawListBean bean = gson.fromJson(data,WithdrawListBean.class);
        // A code other than 200 leaves the list without an adapter or an empty view.
        if (bean.getCode() == 200){
            List<WithdrawListBean.DataBean.ResultBean> list = bean.getData().getResult();
            // The layout manager and adapter are created anew on every successful response,
            // replacing any earlier ones.
            recyWithdrawList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            WithdrawListAdapter adapter = new WithdrawListAdapter(R.layout.recy_item_withdraw,list);
            recyWithdrawList.setAdapter(adapter);
            // Inflated against the RecyclerView's parent with attachToRoot false, so it gets
            // layout params suited to that parent without being added to it; the adapter shows it
            // when the result list is empty.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, (ViewGroup) recyWithdrawList.getParent(), false);
            adapter.setEmptyView(inflate);
        }
    }

    @Override
    public void getWithdrawListOnFial(IOException e) {
        // The error is only logged, and the list stays as it was.
        Log.e("提现列表","失败"+e.getMessage());
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the view interface.
        return this;
    }
}
