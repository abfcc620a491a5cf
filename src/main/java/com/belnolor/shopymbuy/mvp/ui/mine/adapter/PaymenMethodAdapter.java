/*
 * Lists saved payment methods, each row showing the name, card number, type text and an icon
 * loaded from the item's image address. The tv_deleter view is registered for child clicks, so
 * taps on it reach the adapter's item-child click listener together with the row position.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PaymenMethodBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class PaymenMethodAdapter extends BaseQuickAdapter<PaymenMethodBean.DataBean.ListBean,BaseViewHolder> {
    public PaymenMethodAdapter(int layoutResId, @Nullable List<PaymenMethodBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PaymenMethodBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_names,item.getName());
        helper.setText(R.id.tv_phone,item.getCard_number());
        helper.setText(R.id.tv_type,item.getType());
        View view = helper.getView(R.id.round_icons);
        // The view at round_icons must be an ImageView, or the cast throws ClassCastException.
        ImageLoadUtils.loadUrl((ImageView) view,item.getImages());
        helper.addOnClickListener(R.id.tv_deleter);

    }
}
