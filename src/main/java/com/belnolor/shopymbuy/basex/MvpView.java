/*
 * Minimal view contract: presenters reach an Android Context only through getContext.
 */
package com.belnolor.shopymbuy.basex;

import android.content.Context;

public interface MvpView {
    public Context getContext();

}
