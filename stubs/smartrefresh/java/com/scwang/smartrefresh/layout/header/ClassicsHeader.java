// Stand-in for SmartRefreshLayout 1.x header.ClassicsHeader (unserved library): a text line that says whether it is refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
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
        setText(active ? "正在刷新..." : "下拉可以刷新");
    }
}
