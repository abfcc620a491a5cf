// Stand-in for XUI (com.xuexiang) XUI (unserved library): keeps the application and the debug switch (the app uses no XUI widget in code).
package com.xuexiang.xui;

import android.app.Application;

public final class XUI {
    private static Application sContext;
    private static boolean sDebug;

    public static void init(Application context) {
        sContext = context;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }
}
