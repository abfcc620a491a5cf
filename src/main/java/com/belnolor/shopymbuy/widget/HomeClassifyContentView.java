/*
 * Lays out a banner image with a horizontal list placed over its lower half. The constructor
 * creates both children and sizes the image from the screen width. onMeasure and onLayout then
 * place the children by index, image first and list second. The list adapter can be set only once,
 * and notifyDataChange does nothing until one is set. loadImage passes a URL to the image loader
 * for the image child.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.losg.library.utils.DisplayUtil;
import com.losg.library.widget.IosRecyclerAdapter;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

/**
 * 首页 -- 标签 -- 内容
 */

public class HomeClassifyContentView extends ViewGroup {
    private RecyclerView mRecyclerView;
    private IosRecyclerAdapter mIosRecyclerAdapter;

    private ImageView mImageView;
    private int mImageHeight;

    public HomeClassifyContentView(Context context) {
        this(context, null);
    }

    public HomeClassifyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Image height keeps a 360:750 ratio to the screen width; for a 1080px screen, 1080 * 360
        // / 750 = 518 after integer division.
        mImageHeight = context.getResources().getDisplayMetrics().widthPixels * 360 / 750;
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        int padding16 = DisplayUtil.dip2px(context, 16);
        mRecyclerView.setPadding(padding16, 0, padding16, 0);
        // With clipping turned off, list items scroll through the 16dp side padding instead of
        // being cut at it.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setClipChildren(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The order of the addView calls fixes the indices used in onLayout: child 0 is the image
        // and child 1 is the list.
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, mImageHeight));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If no children have been added, measuring and layout stop here.
        if (getChildCount() == 0) {
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }

        // 列表与图片下半部分重叠
        int height = mImageHeight / 2 + mRecyclerView.getMeasuredHeight();

        // The width comes from the screen width, not from the width spec.
        setMeasuredDimension(getContext().getResources().getDisplayMetrics().widthPixels, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }

        getChildAt(0).layout(0, 0, getMeasuredWidth(), mImageHeight);
        // The list starts at half the image height and runs to the bottom, so it covers the
        // image's lower half.
        getChildAt(1).layout(0, mImageHeight /2, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * 判断是否已经设置适配器,只能设置一次
     */
    public boolean hasSetAdapter() {
        return mIosRecyclerAdapter != null;
    }

    /**
     * 加入适配器
     *
     * @param iosRecyclerAdapter
     */
    public void setAdapter(IosRecyclerAdapter iosRecyclerAdapter) {
        // A second adapter is ignored and the first one is kept.
        if (mIosRecyclerAdapter != null) {
            return;
        }
        this.mIosRecyclerAdapter = iosRecyclerAdapter;
        mRecyclerView.setAdapter(mIosRecyclerAdapter);
    }

    /**
     * 获取适配器
     *
     * @return 适配器
     */
    public IosRecyclerAdapter getIosRecyclerAdapter() {
        return mIosRecyclerAdapter;
    }

    /**
     * 数据改变时调用
     */
    public void notifyDataChange() {
        if (mIosRecyclerAdapter == null) {
            return;
        }
        mIosRecyclerAdapter.notifyChange();
    }

    /**
     * 加载图片
     * @param integralImgUrl
     */
    public void loadImage(String integralImgUrl) {
        ImageLoadUtils.loadUrlNoRound(mImageView, integralImgUrl);
    }
}
