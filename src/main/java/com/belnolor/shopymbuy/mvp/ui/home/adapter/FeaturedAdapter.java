/*
 * Binds each featured item to a row by loading its image URL into the round icon view. It also
 * registers that icon as a child click target, so taps on it reach the adapter's item-child-click
 * listener rather than only the row's item-click listener.
 */
package com.belnolor.shopymbuy.mvp.ui.home.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.RecyItemFourBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class FeaturedAdapter extends BaseQuickAdapter<RecyItemFourBean.DataBean ,BaseViewHolder>{
    private String images;

    public FeaturedAdapter(int layoutResId, @Nullable List<RecyItemFourBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecyItemFourBean.DataBean item) {
        ImageLoadUtils.loadUrl(helper.getView(R.id.round_icon),item.getImages());
        // Registration happens on every bind, because recycled holders are rebound through this
        // same method.
        helper.addOnClickListener(R.id.round_icon);
    }
}
