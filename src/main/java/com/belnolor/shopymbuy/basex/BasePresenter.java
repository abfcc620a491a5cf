/*
 * Narrows MvpPresenter so presenters here attach only to views implementing BaseView.
 */
package com.belnolor.shopymbuy.basex;

public class BasePresenter <V extends BaseView> extends MvpPresenter<V> {

}
