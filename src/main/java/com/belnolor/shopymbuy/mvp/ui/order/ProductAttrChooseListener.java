package com.belnolor.shopymbuy.mvp.ui.order;

import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailHeaderView;

/**
 * What the attribute chooser reports: the detail screen's choices (add to cart, quantity tips)
 * plus buying the chosen SKU at once.
 */
public interface ProductAttrChooseListener extends ProductDetailHeaderView.ProductAttrChooseListener {

    void buyNow(String attrID, int count);
}
