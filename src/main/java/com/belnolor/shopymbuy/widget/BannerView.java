/*
 * Shows a list of image urls as a horizontally paged banner, with a row of dot indicators over its
 * bottom edge. For more than one url the adapter reports LOOP_TIMES copies of the list and the
 * pager starts in the middle copy, so swiping either way looks endless; each page maps back to an
 * image by position % size. Auto play is one runnable that moves one page on and posts itself
 * again. It stops on touch down or detach, and when the list has one url or none; touch up,
 * attach, setLoadUrls and setAutoPlay start it again.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: pages of image urls loaded by the given {@link ImageLoader}, with dots at the bottom.
 * With more than one image it wraps around and, if auto play is on, moves on every 3 s while
 * shown and not touched.
 */
public class BannerView extends FrameLayout {

    private static final long AUTO_PLAY_DELAY = 3000;
    /**
     * Pages per image for the wrap-around; the banner starts in the middle.
     */
    private static final int LOOP_TIMES = 1000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<String> mUrls = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerItemClickListener mOnBannerItemClickListener;
    private boolean mAutoPlay;
    /**
     * Each run moves one page to the right with animation and queues the next run, so the cycle
     * goes on until removeCallbacks stops it.
     */
    private final Runnable mAutoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new BannerAdapter());
        // Keeps the dots in step with swipes by the user as well as with auto play and
        // setLoadUrls.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(mIndicator, params);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        mOnBannerItemClickListener = onBannerItemClickListener;
    }

    /**
     * Shows these urls from the first one.
     */
    public void setLoadUrls(List<String> urls) {
        mUrls.clear();
        mUrls.addAll(urls);
        mIndicator.removeAllViews();
        // A single image, or none, gets no dots; selectIndicator then finds no children, and its
        // loop never reaches the modulus by zero.
        if (mUrls.size() > 1) {
            for (int i = 0; i < mUrls.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = params.rightMargin = dp(3);
                mIndicator.addView(dot, params);
            }
        }
        // The adapter is told first so the pager knows the new page count before setCurrentItem
        // jumps into it.
        mViewPager.getAdapter().notifyDataSetChanged();
        // Middle of the loop: with 3 urls, first is 3 × 500 = 1500, which is 0 modulo 3, so it
        // shows the first url with 1500 pages to its left.
        int first = mUrls.size() > 1 ? mUrls.size() * (LOOP_TIMES / 2) : 0;
        mViewPager.setCurrentItem(first, false);
        selectIndicator(first);
        restartAutoPlay();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(mAutoPlayRunnable);
        // A detached banner never posts the runnable; onAttachedToWindow calls this again once the
        // view is shown.
        if (mAutoPlay && mUrls.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlayRunnable, AUTO_PLAY_DELAY);
        }
    }

    private void selectIndicator(int position) {
        int count = mIndicator.getChildCount();
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Maps a looped page to its dot: page 1501 with 3 dots lights index 1. Each dot gets a
            // new oval drawable, white when it is selected and translucent white otherwise.
            dot.setColor(i == position % count ? Color.WHITE : Color.argb(120, 255, 255, 255));
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees every event before the pager does, so auto play pauses while a
        // finger is down even when the pager takes the touch.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayRunnable);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending post so auto play does not go on paging a banner that is no longer on
        // screen.
        removeCallbacks(mAutoPlayRunnable);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (getResources().getDisplayMetrics().density * value + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A single url gives one page and an empty list gives none, so there is no wrap-around
            // in either case.
            return mUrls.size() > 1 ? mUrls.size() * LOOP_TIMES : mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Folds the looped position back into mUrls; both the click listener and the loader
            // get this index, not the page position.
            int index = position % mUrls.size();
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (mOnBannerItemClickListener != null) {
                    mOnBannerItemClickListener.onBannerItemClick(index);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mImageLoader != null) {
                mImageLoader.displayImage(imageView, mUrls.get(index));
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Each page is an ImageView made for its position, so removing the one passed back is
            // all the cleanup a page needs.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page currently
            // shown, so a new url list replaces the images already on screen.
            return POSITION_NONE;
        }
    }

    public interface ImageLoader {
        /**
         * @param url one of the urls given to setLoadUrls
         */
        void displayImage(ImageView imageView, Object url);
    }

    public interface OnBannerItemClickListener {
        /**
         * @param position index into the urls given to setLoadUrls
         */
        void onBannerItemClick(int position);
    }
}
