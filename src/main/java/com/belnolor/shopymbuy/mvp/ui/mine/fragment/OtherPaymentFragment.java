/*
 * Shows a list of other payments. initView asks OtherPayPresenter for the data. getotherPaySuccess
 * reads the HTTP body and parses it with Gson into OtherPayBean. For code 200 it sets the
 * RecyclerView's layout manager, OtherPayAdapter and a vertical divider on the UI thread. Other
 * codes change nothing, and the failure callback is empty.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.BaseFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.OtherPayAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.OtherPayBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.OtherPayPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OtherPayView;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * 其他款项Fragment
 */

public class OtherPaymentFragment extends BaseFragment<OtherPayPresenter> implements OtherPayView{
    @BindView(R.id.recy_other_payment)
    RecyclerView recyOtherPayment;

    @Nullable
    @Override
    protected OtherPayPresenter initPresenter() {
        return new OtherPayPresenter();
    }

    @Override
    protected void initView() {
        // The list stays empty until this request's answer reaches getotherPaySuccess with code
        // 200.
        presenter.otherPayData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_payment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getotherPaySuccess(Response response) throws IOException {
        // The body can be read only once, so the whole text is read here; a read error is thrown
        // as IOException.
        String string = response.body().string();
        OtherPayBean otherPayBean = new Gson().fromJson(string, OtherPayBean.class);
        int code = otherPayBean.getCode();

        if(code == 200){
            // Final so the Runnable can capture it. Only a 200 answer carries data.
            final List<OtherPayBean.DataBean.ListBean> list = otherPayBean.getData().getList();
            // With no attached activity there are no views to fill, so the data is dropped.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recyOtherPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Rows use the recy_order_payment row layout, the same one the order payment
                    // list uses.
                    OtherPayAdapter adapter=new OtherPayAdapter(R.layout.recy_order_payment,list);
                    recyOtherPayment.setAdapter(adapter);
                    recyOtherPayment.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
                }
            });
        }
    }

    @Override
    public void getotherPayfailure(IOException errorr) {

    }
}
