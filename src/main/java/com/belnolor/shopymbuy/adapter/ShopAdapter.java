/*
 * Shows shops as areas, each with a title row, exactly one content cell and a footer layout. The
 * title row holds the logo, the name, a coloured admin_grade and a link to the shop's product
 * list. The content cell fills a fixed row of three thumbnail slots from that shop's goods. It
 * depends on view_shop_product having a LinearLayout root whose first three children are
 * FrameLayouts, each holding an ImageView and then a TextView.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.losg.library.utils.stylestring.StyleString;
import com.losg.library.utils.stylestring.StyleStringBuilder;
import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.ShopListsBean;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

public class ShopAdapter extends IosRecyclerAdapter {

    private List<ShopListsBean.DataBean> mShopListsBean;

    public ShopAdapter(Context context, List<ShopListsBean.DataBean> shopListsBeanList) {
        super(context);
        mShopListsBean = shopListsBeanList;
    }

    @Override
    protected int getCellTitleResource(int areaIndex) {
        return R.layout.view_shop_title;
    }

    @Override
    protected int getCellCount(int areaIndex) {
        // One cell per area, so the three-slot product row is bound once per shop.
        return 1;
    }

    @Override
    protected int getAreaSize() {
        return mShopListsBean.size();
    }

    @Override
    protected int getContentResource(int areaIndex) {
        return R.layout.view_shop_product;
    }

    @Override
    protected int getFooterResource(int areaIndex) {
        return R.layout.view_cart_footer;
    }

    @Override
    protected void initCellTitleView(BaseHoder holder, int areaIndex) {
        super.initCellTitleView(holder, areaIndex);
        ShopListsBean.DataBean dataBean = mShopListsBean.get(areaIndex);
        ImageLoadUtils.loadUrlNoRound((ImageView) holder.getViewById(R.id.shop_img), dataBean.img_admin);
        StyleStringBuilder styleStringBuilder = new StyleStringBuilder();
        styleStringBuilder.append("专业买手 ");
        // Appending "" converts admin_grade to a String, whatever its declared type, for the
        // StyleString constructor.
        StyleString style = new StyleString(dataBean.admin_grade + "");
        style.setForegroundColor(0xFFF6202F);
        styleStringBuilder.append(style);
        holder.setText(R.id.shop_name, dataBean.name_admin);
        holder.setText(R.id.shop_score, styleStringBuilder.build());
        // Opens the product list filtered by this shop's ident_admin and also passes its name.
        holder.getViewById(R.id.to_shop).setOnClickListener(v -> {
            ProductListsForTypeActivity.toActivity(mContext, ProductListsForTypeActivity.TYPE_IDENT_ADMIN, dataBean.ident_admin, dataBean.name_admin);
        });
    }

    @Override
    protected void initContentView(BaseHoder holder, int areaIndex, int cellIndex) {
        LinearLayout itemView = (LinearLayout) holder.itemView;
        // childCount decides how many slots get filled. With 5 goods, slots 0 to 2 are shown and
        // the last two goods are not. With 1 good, only slot 0 is shown and slots 1 and 2 turn
        // INVISIBLE.
        int childCount = mShopListsBean.get(areaIndex).goods.size();
        // The bound of 3 matches the slot count of the layout. A root with fewer children would
        // make getChildAt return null and the cast chain would fail.
        for (int i = 0; i < 3; i++) {
            FrameLayout childAt = (FrameLayout) itemView.getChildAt(i);
            ImageView iv = (ImageView) childAt.getChildAt(0);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            TextView tv = (TextView) childAt.getChildAt(1);

            if (i < childCount) {
                childAt.setVisibility(View.VISIBLE);
                final ShopListsBean.DataBean.GoodsBean goodsBean = mShopListsBean.get(areaIndex).goods.get(i);
                ImageLoadUtils.loadUrlNoRound(iv, goodsBean.img1);
                // A null price is shown as "$0.0" instead of the text "$null" that concatenation
                // would produce.
                if (goodsBean.price == null) {
                    tv.setText("$0.0");
                } else {
                    tv.setText("$" + goodsBean.price);
                }
                iv.setOnClickListener(v -> {
                    ProductDetailActivity.toActivity(mContext, goodsBean.goods_code);
                });
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space in the LinearLayout, so
                // the visible thumbnails stay at the same positions and sizes.
                childAt.setVisibility(View.INVISIBLE);
                // The empty listener replaces any listener left from an earlier bind of this
                // recycled holder, so a hidden slot cannot open a previous shop's product.
                iv.setOnClickListener(v -> {
                });
            }
        }
    }
}
