package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * The labels a product can carry.
 * Same shape as the brands: {data: [{id, name}]}.
 */
public class LableBean extends BrandBean {
}
