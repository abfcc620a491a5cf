/*
 * Lists account transactions as one area per result bean, each with a single cell and a divider
 * footer, showing order id, time, channel and amount.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.mine.AccountInfoBean;

import java.util.List;

public class AccountInfoAdapter extends IosRecyclerAdapter
{
    private List<AccountInfoBean.DataBean.ResultBean> mResultBeans;
    public AccountInfoAdapter(Context context,List<AccountInfoBean.DataBean.ResultBean>resultBeans)
    {
        super(context);
        mResultBeans=resultBeans;
    }

    @Override
    protected int getAreaSize()
    {
        return mResultBeans.size();
    }

    @Override
    protected int getCellCount(int area)
    {
        return 1;
    }

    @Override
    protected int getContentResource(int area)
    {
        return R.layout.view_account_info_item;
    }

    @Override
    protected int getFooterResource(int area)
    {
        return R.layout.view_row_window_line;
    }

    @Override
    protected void initContentView(BaseHoder hoder, int area, int cell)
    {
        AccountInfoBean.DataBean.ResultBean resultBean = mResultBeans.get(area);
        hoder.setText(R.id.order_number ,"订单号:"+resultBean.orderID);
        hoder.setText(R.id.create_time ,resultBean.datetime);
        hoder.setText(R.id.pay_type ,"类型:"+resultBean.channel);
        // A nonzero sub is shown with a leading minus and add is ignored; add is shown only when
        // sub is zero, e.g. sub 0 and add 50 shows 50.
        hoder.setText(R.id.money ,"金额:"+(resultBean.sub!=0?"-"+resultBean.sub:resultBean.add+""));

    }
}
