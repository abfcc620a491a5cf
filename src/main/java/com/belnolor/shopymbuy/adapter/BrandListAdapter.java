/*
 * Renders brands as one area per brand, each a single cell with logo, name and remark plus a
 * divider footer. Tapping a brand opens ProductListsForTypeActivity in TYPE_BRAND mode for that
 * brand_id and name.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.BrandListBean;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class BrandListAdapter extends IosRecyclerAdapter
{
    private List<BrandListBean.DataBean>mDataBeans;

    public BrandListAdapter(Context context,List<BrandListBean.DataBean>dataBeans)
    {
        super(context);
        mDataBeans=dataBeans;
    }
    @Override
    protected int getAreaSize()
    {
        return mDataBeans.size();
    }

    @Override
    protected int getCellCount(int area)
    {
        return 1;
    }

    @Override
    protected int getContentResource(int area)
    {
        return R.layout.view_brand_item;
    }

    @Override
    protected int getFooterResource(int area)
    {
        return R.layout.view_row_window_line;
    }

    @Override
    protected void initContentView(BaseHoder hoder, int area, int cell)
    {
        BrandListBean.DataBean dataBean = mDataBeans.get(area);
        ImageView brandImg = (ImageView)hoder.getViewById(R.id.brand_img);
        // Both lines act on the same brand_img view, and the scale type is fixed before the image
        // request starts.
        brandImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ImageLoadUtils.loadUrlCenterInset((ImageView) hoder.getViewById(R.id.brand_img),dataBean.logo);
        hoder.setText(R.id.brand_name, dataBean.name);
        hoder.setText(R.id.brand_desc ,dataBean.remark);
        hoder.itemView.setOnClickListener(v ->
        {
            // mContext comes from IosRecyclerAdapter; brand_id selects the products, and the brand
            // name is passed along with it.
            ProductListsForTypeActivity.toActivity(mContext,ProductListsForTypeActivity.TYPE_BRAND,dataBean.brand_id,dataBean.name);

        });
    }
}
