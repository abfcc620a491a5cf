package com.belnolor.shopymbuy.mvp.ui.mine.bean;

/**
 * The sub-categories of a category; same shape as ClassifyBean.
 */
public class ClassNextBean extends ClassifyBean {
}
