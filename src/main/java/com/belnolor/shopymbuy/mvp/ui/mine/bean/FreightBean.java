package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * The store's freight templates.
 * Same shape as the brands: {data: [{id, name}]}.
 */
public class FreightBean extends BrandBean {
}
