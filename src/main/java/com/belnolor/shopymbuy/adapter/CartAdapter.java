/*
 * Drives the shopping cart list. Each result bean is an area with a header showing name_admin, one
 * cell per attr item and a footer; an area with no items gets 0 in place of both layouts. Cell
 * controls report to a CartChangeListener that the caller must set. The quantity buttons pass the
 * item bean, the check box flips the bean's selected flag and reports its channel, and delete
 * passes area and cell indices. A long press puts one row into edit mode, tracked by mEditArea and
 * mEditPosition, until cancel or clearEdit resets both to -1.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.CarBean;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.utils.SPUtils;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class CartAdapter extends IosRecyclerAdapter
{
    private List<CarBean.DataBean> mdata;
    private List<CarBean.DataBean.ResultBean> mDataBeans;
    /**
     * Together with mEditArea, this identifies the single row whose edit_layer is shown; -1 in
     * both means no row is in edit mode.
     */
    private int mEditPosition = -1;
    private int mEditArea = -1;

    public CartAdapter(Context context, List<CarBean.DataBean.ResultBean> dataBeans)
    {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    protected int getAreaSize()
    {
        return mDataBeans.size();
    }

    @Override
    protected int getCellCount(int area)
    {
        return mDataBeans.get(area).attr.size();
    }

    @Override
    protected int getContentResource(int area)
    {
        return R.layout.view_cart_item;
    }


    @Override
    protected int getFooterResource(int area)
    {

        // This uses the same test as getCellTitleResource, so areas with an empty attr list get
        // neither a header nor a footer layout.
        if (mDataBeans.get(area).attr.size() == 0)
        {
            return 0;
        } else
        {
            return R.layout.view_cart_footer_new;
        }


    }

    @Override
    protected int getCellTitleResource(int area)
    {

        if (mDataBeans.get(area).attr.size() == 0)
        {
            return 0;
        } else
        {
            return R.layout.view_cart_header;
        }
    }

    @Override
    protected void initCellTitleView(BaseHoder viewHolder, int area)
    {
        super.initCellTitleView(viewHolder, area);
        viewHolder.setText(R.id.shop_name, mDataBeans.get(area).name_admin);
    }

    @Override
    protected void initContentView(BaseHoder holder, int area, int cell)
    {

        CarBean.DataBean.ResultBean.AttrBean dataBean = mDataBeans.get(area).attr.get(cell);
        ImageLoadUtils.loadUrl((ImageView) holder.getViewById(R.id.product_img), dataBean.aimg1);
        holder.setText(R.id.product_title, dataBean.title);
        holder.setText(R.id.product_attr_store_name, dataBean.storeName);

        // A null or empty attrStr sets empty text, so the view shows nothing rather than text from
        // an earlier bind.
        if (!TextUtils.isEmpty(dataBean.attrStr)){
            holder.setText(R.id.product_attr, Html.fromHtml(dataBean.attrStr));
        }else {
            holder.setText(R.id.product_attr,"");
        }
        // Every bind overwrites the shared "price" preference, so it ends up holding the price of
        // the last row bound.
        String price = dataBean.getPrice();
        SPUtils.putString(mContext,"price",price);
        Log.e("SHUCHU","输出"+price);

        holder.setText(R.id.product_price, "$" + dataBean.price);
        holder.setText(R.id.product_number, dataBean.qty + "");


        holder.getViewById(R.id.product_sub).setOnClickListener(v ->
        {

            mCartChangeListener.cartSub(dataBean);
        });
        holder.getViewById(R.id.product_add).setOnClickListener(v ->
        {

            mCartChangeListener.cartAdd(dataBean);
        });
        holder.getViewById(R.id.product_check).setSelected(dataBean.selected);
        holder.getViewById(R.id.product_check).setOnClickListener(view ->
        {
            // The flag is flipped on the bean itself before the listener hears about it, and
            // notifyChange redraws the list so the check state matches.
            dataBean.selected = !dataBean.selected;
            mCartChangeListener.selectedChange(dataBean.channel);
            notifyChange();
        });
        holder.itemView.setOnLongClickListener(view ->
        {
            mEditPosition = cell;
            mEditArea = area;
            notifyChange();
            return true;
        });
        holder.getViewById(R.id.delete).setOnClickListener(v ->
        {

            mCartChangeListener.delete(area, cell);
        });
        holder.getViewById(R.id.cancel).setOnClickListener(v ->
        {
            mEditPosition = -1;
            mEditArea = -1;
            notifyChange();
        });
        // Both indices must match because cell numbers restart in every area; e.g. after a long
        // press on area 1 cell 0, area 0 cell 0 still hides its edit_layer.
        if (mEditPosition == cell && mEditArea == area)
        {
            holder.getViewById(R.id.edit_layer).setVisibility(View.VISIBLE);
        } else
        {
            holder.getViewById(R.id.edit_layer).setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener( v ->
        {
            ProductDetailActivity.toActivity(mContext,dataBean.goods_code);
        });


    }

    private CartChangeListener mCartChangeListener;

    public void clearEdit()
    {
        mEditPosition = -1;
        mEditArea = -1;
        notifyChange();
    }

    public void setCartChangeListener(CartChangeListener cartChangeListener)
    {
        mCartChangeListener = cartChangeListener;
    }

    public interface CartChangeListener
    {
        void cartAdd(CarBean.DataBean.ResultBean.AttrBean bean);

        void cartSub(CarBean.DataBean.ResultBean.AttrBean bean);

        void selectedChange(String channel);

        void toPay(String channel);

        void delete(int area, int cell);

    }

}
