/*
 * Self-contained view piece: the constructor inflates the subclass's layout with no parent, binds
 * ButterKnife fields, then calls initView; destory releases the bindings.
 */
package com.belnolor.shopymbuy.base;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseViewHelper {
    protected Context mContext;
    private final View mView;
    private final Unbinder mBind;

    /**
     * initLayout and initView run inside this constructor, before subclass field initializers, so
     * they must not rely on subclass fields.
     */
    public BaseViewHelper(Context context) {
        mContext = context;
        mView = View.inflate(mContext, initLayout(), null);
        mBind = ButterKnife.bind(this,mView);
        initView();
    }
    protected abstract void initView();
    protected abstract int initLayout();

    public void destory(){
        mBind.unbind();
    }

    public View getView(){
        return mView;
    }
}
