/*
 * Binds goods listed for sale, showing title, subtitle, quantity and picture. The status and edit
 * views are tappable, and their clicks go to the adapter's item-child click listener. Status "1"
 * labels the status view 下架 (take off shelf). The adapter starts with an empty list, so rows
 * appear only after data is handed to it.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.adapter;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PutOnShelvesBean;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

public class PutOnShelvesAdapter extends BaseQuickAdapter<PutOnShelvesBean.DataBean.ResultBean,BaseViewHolder>{
    public PutOnShelvesAdapter(int layoutResId ) {
        super(layoutResId);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, PutOnShelvesBean.DataBean.ResultBean item) {
        // This logs the goods code and title at error level on every bind, including rebinds while
        // scrolling.
        Log.e("Adapter", "adaptergoodsCoode::" + item.getGoods_code()+"标题::"+item.getTitle());
        helper.setText(R.id.tv_titles, item.getTitle());
        helper.setText(R.id.tv_desc, item.getSubtitle());
        helper.setText(R.id.tv_numbers, "数量:" + item.getQty());
        String type = item.getGoods_status();
        View view = helper.getView(R.id.round_user_avater);
        ImageLoadUtils.loadUrl((ImageView) view, item.getImg());
        // Other status values leave tv_status unchanged here, and a null status throws.
        if(type.equals("1")){
            helper.setText(R.id.tv_status, "下架");
        }
        helper.addOnClickListener(R.id.tv_status);
        helper.addOnClickListener(R.id.tv_edit);//编辑
    }

}
