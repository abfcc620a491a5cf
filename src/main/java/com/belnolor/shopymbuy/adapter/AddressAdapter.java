/*
 * Shows saved addresses as the cells of a single area, each with name, phone and a joined address
 * line, and forwards taps to an AddressItemActionListener. Tapping the row calls clickAddress and
 * tapping the edit_address view calls deleteAddress, both with that row's bean. The listener must
 * be set before the first tap.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.mine.AddressBean;

import java.util.List;

public class AddressAdapter extends IosRecyclerAdapter
{
    private List<AddressBean.DataBean>mDataBeanList;

    public AddressAdapter(Context context,List<AddressBean.DataBean>dataBeanList)
    {
        super(context);
        mDataBeanList=dataBeanList;
    }
    @Override
    protected int getAreaSize()
    {
        return 1;
    }

    @Override
    protected int getCellCount(int area)
    {
        return mDataBeanList.size();
    }

    @Override
    protected int getContentResource(int area)
    {
        return R.layout.view_address_item;
    }

    @Override
    protected int getFooterResource(int area)
    {
        return R.layout.view_row_window_line;
    }

    @Override
    protected void initContentView(BaseHoder holder, int area, int cell)
    {

        AddressBean.DataBean dataBean = mDataBeanList.get(cell);

        holder.setText(R.id.user_name ,dataBean.name);
        holder.setText(R.id.user_phone ,dataBean.tel);

        // An empty or null area is written back into the shared bean as an empty string, so the
        // change outlives this bind.
        if (TextUtils.isEmpty(dataBean.area))
        {
            dataBean.area = "";

        }
        // address1 is used only when address is empty, so at most one of the two appears; e.g.
        // province A, null city, empty area and address X give "A   X".
        String address1 =TextUtils.isEmpty(dataBean.address)?dataBean.address1:"";
        holder.setText(R.id.user_address_detail, strDeal(dataBean.province) + " " + strDeal(dataBean.city) + " " + strDeal(dataBean.area) + " " + strDeal(dataBean.address) + address1);
        holder.itemView.setOnClickListener(v ->
        {
            mAddressItemActionListener.clickAddress(dataBean);
        });
        holder.getViewById(R.id.edit_address).setOnClickListener(v ->
        {
            mAddressItemActionListener.deleteAddress(dataBean);
        });
    }
    /**
     * Maps null or empty to an empty string, so a missing part adds nothing but its separating
     * space.
     */
    private String strDeal(String str)
    {
        if (TextUtils.isEmpty(str))
            str="";

        return str;
    }

    private AddressItemActionListener mAddressItemActionListener;

    public void setAddressItemActionListener(AddressItemActionListener addressItemActionListener)
    {
        mAddressItemActionListener = addressItemActionListener;
    }

    public interface AddressItemActionListener
    {
        void deleteAddress(AddressBean.DataBean dataBean);

        void clickAddress(AddressBean.DataBean dataBean);
    }
}
