/*
 * Lists shops with one area per FavorBean entry, each holding a single cell and a divider footer.
 * The cell shows a round logo, the name and two score lines. It also has a follow button whose
 * label and callback both switch on is_search. Tapping elsewhere on the row opens that shop's
 * product list by ident_admin.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.favor.FavorBean;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class SearchShopAdapter extends IosRecyclerAdapter {

    private List<FavorBean.DataBean> mDataBeans;
    private FavorItemClickListener mFavorItemClickListener;

    public SearchShopAdapter(Context context, List<FavorBean.DataBean> dataBeans) {
        super(context);
        mDataBeans = dataBeans;
    }

    @Override
    protected int getCellCount(int areaIndex) {
        // Exactly one cell per area, so areaIndex rather than cellIndex indexes mDataBeans.
        return 1;
    }

    @Override
    protected int getAreaSize() {
        return mDataBeans.size();
    }

    @Override
    protected int getContentResource(int areaIndex) {
        return R.layout.view_favor_item;
    }

    @Override
    protected void initContentView(BaseHoder holder, int areaIndex, int cellIndex) {
        final FavorBean.DataBean dataBean = mDataBeans.get(areaIndex);
        ImageLoadUtils.loadCircle((ImageView) holder.getViewById(R.id.brand_img), dataBean.img_admin);
        holder.setText(R.id.brand_name,dataBean.name_admin);
        holder.setText(R.id.brand_score, "综合评分:"+dataBean.admin_grade);
        holder.setText(R.id.express_score, "物流得分:"+dataBean.express_grade);
        // The label and the click branch read the same is_search captured at bind time. After the
        // follow state changes, the bean must be updated and rebound, or the button keeps its old
        // label and action.
        holder.setText(R.id.cancel_favor,dataBean.is_search==1?"取消关注":"添加关注");
        holder.getViewById(R.id.cancel_favor).setOnClickListener(v -> {
            // With no listener set, tapping the follow button does nothing.
            if (mFavorItemClickListener!=null){
                if (dataBean.is_search==1){
                    mFavorItemClickListener.cancelFavor(dataBean.ident_admin);
                }else {
                    mFavorItemClickListener.addFavor(dataBean.ident_admin);
                }
            }
        });
        holder.itemView.setOnClickListener(v ->{
            ProductListsForTypeActivity.toActivity(mContext,ProductListsForTypeActivity.TYPE_IDENT_ADMIN,dataBean.ident_admin,dataBean.name_admin);
        });
        // These two views are hidden on every bind, so this list never shows them.
        holder.getViewById(R.id.msg_list).setVisibility(View.GONE);
        holder.getViewById(R.id.send_msg).setVisibility(View.GONE);
    }

    @Override
    protected int getFooterResource(int areaIndex) {
        return R.layout.view_row_window_line;
    }

    public void setFavorItemClickListener(FavorItemClickListener favorItemClickListener) {
        mFavorItemClickListener = favorItemClickListener;
    }

    public interface FavorItemClickListener{

        void addFavor(String ident_admin);

        void cancelFavor(String ident_admin);
    }
}
