/*
 * Lays out suggested products in a staggered grid as a single area whose cells are the items of
 * the list. Each cell shows an image with rounded top corners, a title, a price and a sales count,
 * and a tap opens the product detail for its goods_code. onViewAttachedToWindow keeps
 * view_home_suggest cells to one column and stretches every other view the base adapter creates
 * across the full width.
 */
package com.belnolor.shopymbuy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.utils.StaggeredAdapter;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeAdapter extends StaggeredAdapter {

    private List<HomeSuggestBean.DataBean.ResultBean> mGoodsListBeans;

    public HomeAdapter(Context context, List<HomeSuggestBean.DataBean.ResultBean> goodsListBeans) {
        super(context);
        mGoodsListBeans = goodsListBeans;
    }

    @Override
    protected int getAreaSize() {
        // There is only one area, so initContentView indexes the product list with childPosition,
        // not parentPosition.
        return 1;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHoder holder) {
        super.onViewAttachedToWindow(holder);
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.getItemView().getLayoutParams();
        // Assumes the RecyclerView uses a StaggeredGridLayoutManager, because the cast needs its
        // LayoutParams. Any layout other than the product cell gets setFullSpan(true) and spans
        // all columns.
        params.setFullSpan(holder.resource != R.layout.view_home_suggest);
    }

    @Override
    protected void initContentView(BaseHoder hoder, int parentPosition, int childPosition) {

        final HomeSuggestBean.DataBean.ResultBean resultBean = mGoodsListBeans.get(childPosition);
        // Only the top corners are rounded (CornerType.TOP), so the image meets the text below it
        // with a square edge.
        ImageLoadUtils.loadUrlCorner((ImageView) hoder.getViewById(R.id.suggest_img), resultBean.img1, 5, RoundedCornersTransformation.CornerType.TOP);
        hoder.setText(R.id.product_name, resultBean.title);
        hoder.setText(R.id.product_price, "$" + resultBean.price);

        // A null sales field shows a fixed count of 99 rather than blank text. Otherwise the real
        // count is followed by the same suffix.
        hoder.setText(R.id.product_buy_count, resultBean.sales == null ? "99人付款" : resultBean.sales + "人付款");

        // Fix the title height to three lines of text
        TextView viewById = hoder.getViewById(R.id.product_name);
        Paint paint = viewById.getPaint();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Line height is bottom minus top of the font metrics, where top is negative. For example,
        // top -30 and bottom 8 give 38 px, and with 4 px padding above and below the view becomes
        // 38*3+8 = 122 px tall whatever the title's length.
        int height = fontMetrics.bottom - fontMetrics.top;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewById.getLayoutParams();
        layoutParams.height = height * 3 + viewById.getPaddingTop() + viewById.getPaddingBottom();
        viewById.setLayoutParams(layoutParams);
        viewById.invalidate();

        hoder.itemView.setOnClickListener(v -> ProductDetailActivity.toActivity(mContext, resultBean.goods_code));
    }

    @Override
    protected int getCellCount(int parentPosition) {
        // The cell count equals the list size, so an empty list gives an empty area.
        return mGoodsListBeans.size();
    }

    @Override
    protected int getContentResource(int resource) {
        return R.layout.view_home_suggest;
    }
}
