// Stand-in for com.losg.library RecyclerLayoutUtils (unserved library): RecyclerView layout manager factory.
package com.losg.library.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class RecyclerLayoutUtils {

    public static LinearLayoutManager createVertical(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }
}
