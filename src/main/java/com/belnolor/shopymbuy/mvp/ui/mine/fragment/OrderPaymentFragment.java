/*
 * Shows a list of order payment entries. initView asks OrderPayPresenter for the data.
 * getorderPaySuccess reads the whole HTTP body and parses it with Gson into OrderPayMentBean. For
 * code 200 it sets the RecyclerView's layout manager, adapter and a vertical divider on the UI
 * thread. Any other code changes nothing, and the failure callback does nothing.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.BaseFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.OrderPayMentAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.OrderPayMentBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.OrderPayPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OrderPayView;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * 订单款项Fragment
 */

public class OrderPaymentFragment extends BaseFragment<OrderPayPresenter> implements OrderPayView{
    @BindView(R.id.recy_order_payment)
    RecyclerView recyOrderPayment;
    private List<OrderPayMentBean> mentBeanList;

    @Nullable
    @Override
    protected OrderPayPresenter initPresenter() {
        return new OrderPayPresenter();
    }

    @Override
    protected void initView() {
        // Starts the fetch once the view is set up; the list stays empty until a 200 answer
        // reaches getorderPaySuccess.
        presenter.orderPayData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_payment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getorderPaySuccess(Response response) throws IOException {
        // OkHttp's body().string() reads the whole body and may be called only once per response;
        // a read error is thrown to the caller as IOException.
        String string = response.body().string();
        OrderPayMentBean orderPayMentBean = new Gson().fromJson(string, OrderPayMentBean.class);
        int code = orderPayMentBean.getCode();
        Log.e("订单款项","订单款项"+code);
        if(code == 200){
            // Declared final so the UI-thread Runnable below can capture it. Only a 200 answer
            // carries data.
            final List<OrderPayMentBean.DataBean.ListBean> list =
                    orderPayMentBean.getData().getList();
            Log.e("订单款项","订单款项"+code);
            // A fragment that is no longer attached has no activity, so the result is dropped
            // rather than touching its views.
            if (getActivity() == null) {
                return;
            }
            // RecyclerView may only be changed on the UI thread, so the layout manager, adapter
            // and divider are set inside this Runnable.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recyOrderPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
                    OrderPayMentAdapter adapter=new OrderPayMentAdapter(R.layout.recy_order_payment,list);
                    recyOrderPayment.setAdapter(adapter);
                    recyOrderPayment.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
                }
            });

        }
    }

    @Override
    public void getorderPayfailure(IOException errorr) {

    }
}
