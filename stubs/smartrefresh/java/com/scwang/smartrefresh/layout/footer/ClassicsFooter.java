// Stand-in for SmartRefreshLayout 1.x footer.ClassicsFooter (unserved library): a text line that says whether it is loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        onActive(false);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onActive(boolean active) {
        setText(mNoMoreData ? "没有更多数据了" : active ? "正在加载..." : "上拉加载更多");
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        onActive(false);
    }
}
