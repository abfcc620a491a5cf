/*
 * Binds goods shown for putting back on sale, giving each row a title, subtitle, quantity, picture
 * and a status view. When the goods status is "-1" the status text becomes 上架 (put on shelf). A
 * tap on that view reaches the adapter's item-child click listener along with the row position.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PutOnShelvesBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class OffSheleAdapter extends BaseQuickAdapter<PutOnShelvesBean.DataBean.ResultBean,BaseViewHolder> {

    public OffSheleAdapter(int layoutResId, @Nullable List<PutOnShelvesBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PutOnShelvesBean.DataBean.ResultBean item) {

        helper.setText(R.id.tv_titles,item.getTitle());
        helper.setText(R.id.tv_desc,item.getSubtitle());
        helper.setText(R.id.tv_numbers,"数量:"+item.getQty());
        String type = item.getGoods_status();
        View view = helper.getView(R.id.round_user_avater);
        ImageLoadUtils.loadUrl((ImageView) view,item.getImg());
        // Only status "-1" writes tv_status here, so any other value leaves its text as this
        // method found it, and a null status throws.
        if(type.equals("-1")){
            helper.setText(R.id.tv_status,"上架");
        }
        helper.addOnClickListener(R.id.tv_status);



    }


}
