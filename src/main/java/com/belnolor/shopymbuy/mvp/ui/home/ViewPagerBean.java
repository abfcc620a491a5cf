package com.belnolor.shopymbuy.mvp.ui.home;

import com.belnolor.shopymbuy.mvp.model.home.RecyItemFourBean;

/**
 * The home store pager reads the same {code, data:[...]} shape as the module list, so
 * ViewPagerBean.DataBean is RecyItemFourBean.DataBean.
 */
public class ViewPagerBean extends RecyItemFourBean {
}
