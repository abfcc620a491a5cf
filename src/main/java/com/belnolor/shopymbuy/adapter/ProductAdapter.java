/*
 * Shows suggested products as one flat area with one cell per entry in mGoodsListBeans. Each cell
 * loads the image, then shows the title and the price with "$" in front. Tapping a cell opens
 * ProductDetailActivity for that entry's goods_code.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class ProductAdapter extends IosRecyclerAdapter {

    private List<HomeSuggestBean.DataBean.ResultBean> mGoodsListBeans;

    public ProductAdapter(Context context, List<HomeSuggestBean.DataBean.ResultBean> goodsListBeans) {
        super(context);
        mGoodsListBeans = goodsListBeans;

    }

    @Override
    protected int getCellCount(int areaIndex) {
        // Read from the caller's list on each call; an empty list yields no cells.
        return mGoodsListBeans.size();
    }

    @Override
    protected int getAreaSize() {
        // With a single fixed area, cellIndex alone indexes mGoodsListBeans and areaIndex is never
        // used.
        return 1;
    }

    @Override
    protected int getContentResource(int areaIndex) {
        return R.layout.view_product_item;
    }

    @Override
    protected void initContentView(BaseHoder holder, int areaIndex, int cellIndex) {
        HomeSuggestBean.DataBean.ResultBean resultBean = mGoodsListBeans.get(cellIndex);
        ImageLoadUtils.loadUrl((ImageView) holder.getViewById(R.id.suggest_img),resultBean.img);
        holder.setText(R.id.product_name, resultBean.title);
        holder.setText(R.id.product_price, "$" + resultBean.price);
        holder.itemView.setOnClickListener(v -> {
            ProductDetailActivity.toActivity(mContext, resultBean.goods_code);
        });
    }
}
