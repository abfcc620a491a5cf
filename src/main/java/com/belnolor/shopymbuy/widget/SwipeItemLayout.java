/*
 * A row whose first child is measured to the row's full width, with every other child placed in a
 * line to its right, so that scrolling the row horizontally brings those children into view.
 * onMeasure sizes the content first because its height becomes the height of the row and of each
 * menu. onLayout then places the children from left to right. The row's open or closed state is
 * only its scroll offset, held between 0 and the total menu width. The nested listener is added to
 * a RecyclerView. It finds the row under ACTION_DOWN, takes over a mostly horizontal drag once it
 * passes the touch slop, moves the row's offset with the finger, and on release snaps the row open
 * or shut at half the menu width. It also remembers one open row, so that the next touch anywhere
 * else closes that row.
 */
package com.belnolor.shopymbuy.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单条目 (row root in a layout): the first child is the row's content and fills the width;
 * the other children are menu buttons laid out to its right, revealed by swiping the row left.
 * Swipes are handled by adding {@link OnSwipeItemTouchListener} to the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the spec's size in every mode, so the row always claims the whole width it
        // is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is measured at exactly the row width, so the menus start just past the
            // visible right edge. It is measured before the loop below because the menus use its
            // height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // A fixed width is used exactly. MATCH_PARENT and WRAP_CONTENT are negative constants,
            // so both become AT_MOST the row width.
            int menuWidth = menu.getLayoutParams().width;
            menu.measure(menuWidth >= 0 ? MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // With no children the height stays 0.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        // The children are laid end to end, and the l and t arguments are ignored. For example, in
        // a 1080 px row with menus of 200 and 150 px, the content spans 0–1080, the menus span
        // 1080–1280 and 1280–1430, and a scroll of 350 shows both menus.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Total width of the menu buttons, the farthest the row scrolls.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    private void scrollMenu(int x) {
        // The offset is clamped, so a drag past either end stops there. With 350 px of menus,
        // x=-40 gives 0 and x=500 gives 350.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
    }

    public boolean isOpen() {
        // Any positive offset counts as open, including a row left part way during a drag.
        return getScrollX() > 0;
    }

    public void open() {
        scrollMenu(getMenuWidth());
    }

    public void close() {
        // Zero is always in range, so no clamping is needed here.
        scrollTo(0, 0);
    }

    /**
     * Swipes the rows of the RecyclerView it is added to: one row open at a time, a touch on
     * another place closes the open row, and taps on the open row's menu go to the buttons.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * The scaled touch slop: the distance a finger must move before the gesture counts as a
         * swipe.
         */
        private final int mTouchSlop;
        /**
         * The row under the current gesture, or null when the touch is not on a SwipeItemLayout.
         */
        private SwipeItemLayout mTouchItem;
        /**
         * The row last snapped open. It is cleared when a touch closes the row or a tap lands on
         * its menu.
         */
        private SwipeItemLayout mOpenItem;
        private float mDownX;
        private float mDownY;
        /**
         * The row's offset at ACTION_DOWN, so that a drag on an already open row continues from
         * where that row sits.
         */
        private int mDownScrollX;
        private boolean mSwiping;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mSwiping = false;
                    // findChildViewUnder returns the RecyclerView's direct child, so a row can
                    // swipe only when its root view is this layout.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpenItem != null && mOpenItem.isOpen()) {
                        // The menu area is the rightmost getMenuWidth() pixels of the row's width.
                        // With a width of 1080 and 350 px of menus, only touches with x > 730 on
                        // the open row count as on the menu.
                        boolean onOpenMenu = mTouchItem == mOpenItem && e.getX() > mOpenItem.getWidth() - mOpenItem.getMenuWidth();
                        if (!onOpenMenu) {
                            // Any touch outside the open menu only closes it.
                            mOpenItem.close();
                            mOpenItem = null;
                            mTouchItem = null;
                            // Intercepting hands the rest of this gesture to onTouchEvent. There
                            // mSwiping is false, so onTouchEvent returns at once, and the touch
                            // does nothing beyond closing the row.
                            return true;
                        }
                    }
                    if (mTouchItem != null) {
                        // This is recorded even for a closed row, where the value is 0.
                        mDownScrollX = mTouchItem.getScrollX();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // A swipe must beat the slop and be more horizontal than vertical; a vertical
                    // move is left to the list's scrolling. With a slop of 24, dx=-30 and dy=10
                    // start a swipe.
                    if (mTouchItem != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mSwiping = true;
                        // This stops the RecyclerView's parents from taking the drag once the
                        // listener owns it.
                        rv.requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A down outside the open menu has already closed the row and returned, so
                    // reaching here means a tap that began on the menu. The close is posted so
                    // that the button receives this ACTION_UP and its click before the row scrolls
                    // shut.
                    if (!mSwiping && mOpenItem != null && mTouchItem == mOpenItem) {
                        // A tap on the open menu: the button gets its click, then the row closes.
                        SwipeItemLayout item = mOpenItem;
                        rv.post(item::close);
                        mOpenItem = null;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Only gestures that were taken over as swipes move a row.
            if (!mSwiping || mTouchItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving left makes dx negative, which raises the offset. From a down offset
                    // of 0, dx=-120 gives scrollMenu(120).
                    mTouchItem.scrollMenu((int) (mDownScrollX - (e.getX() - mDownX)));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mSwiping = false;
                    // Integer half of the menu width decides the snap. With 350 px of menus, an
                    // offset of 180 opens the row and 175 closes it.
                    if (mTouchItem.getScrollX() > mTouchItem.getMenuWidth() / 2) {
                        mTouchItem.open();
                        mOpenItem = mTouchItem;
                    } else {
                        mTouchItem.close();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
