/*
 * Loads the store's payout accounts when the screen opens and lets the merchant pick one for the
 * withdrawal. initView asks the presenter for the accounts, and the presenter answers through
 * PaymenMethodSuccess or PaymenMethodOnFile. The success path fills mAccounts and shows the first
 * account in tvDesc. Tapping the account row opens a dialog built from that same mAccounts list,
 * so its choices depend on the reply having arrived. Back closes the screen, and the money row
 * opens MoneyManagementActivity.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.MvpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PaymenMethodBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.PaymenMethodPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.PaymenMethodView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Withdrawal: shows the payout account the money goes to (tv_desc) and lets the merchant pick one
 * of the accounts from bank_list; the money row leads to the store's bill.
 */
public class WithdrawActivity extends MvpActivity<PaymenMethodPresenter> implements PaymenMethodView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.real_add_paytype)
    RelativeLayout realAddPaytype;
    @BindView(R.id.rel_money)
    RelativeLayout relMoney;

    /**
     * Starts empty and is replaced, not appended to, by each valid reply; until the first reply
     * arrives, chooseAccount finds it empty and only shows a toast.
     */
    private List<PaymenMethodBean.DataBean.ListBean> mAccounts = new ArrayList<>();

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        // NEW_TASK lets callers start this screen from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected PaymenMethodPresenter initPresenter() {
        return new PaymenMethodPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Sends the account request as soon as the views exist; the answer comes back through the
     * PaymenMethodView callbacks below.
     */
    @Override
    protected void initView() {
        presenter.getPaymenMethodData();
    }

    /**
     * Left empty; the account request is sent from initView instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.iv_back, R.id.real_add_paytype, R.id.rel_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.real_add_paytype:
                chooseAccount();
                break;
            case R.id.rel_money:
                MoneyManagementActivity.toActivity(this);
                break;
        }
    }

    /**
     * Dialog rows are built in list order, so index which in the click listener matches
     * mAccounts.get(which); the pick only changes tvDesc's text.
     */
    private void chooseAccount() {
        if (mAccounts.isEmpty()) {
            Toast.makeText(this, "暂无收款方式", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] items = new String[mAccounts.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = describe(mAccounts.get(i));
        }
        new AlertDialog.Builder(this)
                .setTitle("选择收款方式")
                .setItems(items, (dialog, which) -> tvDesc.setText(items[which]))
                .show();
    }

    /**
     * Joins type, name and card number with single spaces, e.g. type bank, name A and card 1234
     * give "bank A 1234"; a null field shows as the text null.
     */
    private static String describe(PaymenMethodBean.DataBean.ListBean account) {
        return account.getType() + " " + account.getName() + " " + account.getCard_number();
    }

    /**
     * Keeps the accounts and shows the first one, or asks for one when there is none.
     */
    @Override
    public void PaymenMethodSuccess(String body) {
        PaymenMethodBean bean = new Gson().fromJson(body, PaymenMethodBean.class);
        // Any other code, or a missing data or list, leaves the previous accounts in place instead
        // of clearing them, and the line below still runs.
        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null) {
            mAccounts = bean.getData().getList();
        }
        tvDesc.setText(mAccounts.isEmpty() ? "请添加收款方式" : describe(mAccounts.get(0)));
    }

    @Override
    public void PaymenMethodOnFile(Exception e) {
        // Only logged; tvDesc keeps whatever it showed before.
        Log.e("提现", "收款方式" + e.getMessage());
    }

    /**
     * This screen deletes no account; a reply still closes its body.
     */
    @Override
    public void deleteOrderOnSuccess(Response response) throws IOException {
        // Closing releases the OkHttp connection held by the reply.
        response.close();
    }

    @Override
    public void deleteOrderOnfailure(IOException e) {
        Log.e("提现", "删除" + e.getMessage());
    }

    @Override
    public Context getContext() {
        return this;
    }
}
