package com.belnolor.shopymbuy.mvp.ui.detail;

import android.content.Context;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.BaseViewHelper;

/**
 * The end-of-page note under the recommended products.
 */
public class ProductDetailFooterView extends BaseViewHelper {

    public ProductDetailFooterView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int initLayout() {
        return R.layout.view_product_detail_footer;
    }
}
