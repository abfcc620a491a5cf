/*
 * Marker view interface extending MvpView, giving BasePresenter its upper bound.
 */
package com.belnolor.shopymbuy.basex;

public interface BaseView extends MvpView {

}
