/*
 * Binds the home header's views from a given root view onto a HomeHeaderHelper, wires their click
 * handlers, and undoes all of it on unbind. The constructor looks up every view by id, casts it to
 * the field's type and stores it on the target. Clickable views are also kept in this object's own
 * fields so their listeners can be removed later. Each click goes through a
 * DebouncingOnClickListener to a handler on the target. The four ll_test rows share onViewClicked,
 * which receives the clicked view, while the shortcut images and the four header entries each call
 * a method with no arguments. unbind may be called only once.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.widget.PercentBanner;

public class HomeHeaderHelper_ViewBinding implements Unbinder {
  /**
   * The helper whose fields are filled. unbind sets it to null, and that null also marks the
   * binder as already cleared.
   */
  private HomeHeaderHelper target;

  /**
   * Each *View field keeps the raw view that got a click listener, apart from the target's typed
   * field. This lets unbind detach the listener even though it clears the target's fields first.
   */
  private View llTest1View;

  private View llTest2View;

  private View llTest3View;

  private View llTest4View;

  private View homeItemNewsGoodsView;

  private View homeItemSpecialOfferView;

  private View homeItemGoodStuffView;

  private View homeItemShopView;

  private View homeHeaderAllView;

  private View homeHeaderGoodsView;

  private View homeHeaderCheapGoodsView;

  private View homeHeaderNewGoodsView;

  /**
   * Must run on the UI thread with source already inflated. Every lookup is required, so a missing
   * id or a view of the wrong class throws IllegalStateException and stops binding part way,
   * leaving earlier fields set and later ones null.
   */
  @UiThread
  public HomeHeaderHelper_ViewBinding(final HomeHeaderHelper target, View source) {
    this.target = target;

    // Reused for each clickable lookup. It holds the untyped view so the same instance can be cast
    // for the target and also stored for unbind.
    View view;
    // The quoted description is used only in the exception message when the lookup fails. It names
    // the field, and for clickable views also the handler method.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", PercentBanner.class);
    target.mAllTitle = Utils.findRequiredViewAsType(source, R.id.home_header_all_title, "field 'mAllTitle'", TextView.class);
    target.mAllDes = Utils.findRequiredViewAsType(source, R.id.home_header_all_des, "field 'mAllDes'", TextView.class);
    target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.home_header_goods_title, "field 'mGoodsTitle'", TextView.class);
    target.mGoodsDes = Utils.findRequiredViewAsType(source, R.id.home_header_goods_des, "field 'mGoodsDes'", TextView.class);
    target.mCheapGooddsTitle = Utils.findRequiredViewAsType(source, R.id.home_header_cheap_goods_title, "field 'mCheapGooddsTitle'", TextView.class);
    target.mCheapGoodsDes = Utils.findRequiredViewAsType(source, R.id.home_header_cheap_goods_des, "field 'mCheapGoodsDes'", TextView.class);
    target.mNewGoodsTitle = Utils.findRequiredViewAsType(source, R.id.home_header_new_goods_title, "field 'mNewGoodsTitle'", TextView.class);
    target.mNewGoodsDes = Utils.findRequiredViewAsType(source, R.id.home_header_new_goods_des, "field 'mNewGoodsDes'", TextView.class);
    target.mHomeHeaderVp = Utils.findRequiredViewAsType(source, R.id.home_header_vp, "field 'mHomeHeaderVp'", ViewPager.class);
    // Clickable views are found untyped first and then cast with castView, so one lookup serves
    // both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_test1, "field 'llTest1' and method 'onViewClicked'");
    target.llTest1 = Utils.castView(view, R.id.ll_test1, "field 'llTest1'", LinearLayout.class);
    llTest1View = view;
    // The debouncing listener ignores a further click on any debounced view until the re-enable it
    // posts to the view has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four ll_test rows call the same method with the clicked view, so the handler has to
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test2, "field 'llTest2' and method 'onViewClicked'");
    target.llTest2 = Utils.castView(view, R.id.ll_test2, "field 'llTest2'", LinearLayout.class);
    llTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test3, "field 'llTest3' and method 'onViewClicked'");
    target.llTest3 = Utils.castView(view, R.id.ll_test3, "field 'llTest3'", LinearLayout.class);
    llTest3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_test4, "field 'llTest4' and method 'onViewClicked'");
    target.llTest4 = Utils.castView(view, R.id.ll_test4, "field 'llTest4'", LinearLayout.class);
    llTest4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four shortcut images each call their own navigation method with no arguments, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.home_item_news_goods, "field 'homeItemNewsGoods' and method 'gotoNewGoods'");
    target.homeItemNewsGoods = Utils.castView(view, R.id.home_item_news_goods, "field 'homeItemNewsGoods'", ImageView.class);
    homeItemNewsGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNewGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_item_special_offer, "field 'homeItemSpecialOffer' and method 'gotoSpecialOffer'");
    target.homeItemSpecialOffer = Utils.castView(view, R.id.home_item_special_offer, "field 'homeItemSpecialOffer'", ImageView.class);
    homeItemSpecialOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSpecialOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_item_goodStuff, "field 'homeItemGoodStuff' and method 'gotoGoodStuff'");
    target.homeItemGoodStuff = Utils.castView(view, R.id.home_item_goodStuff, "field 'homeItemGoodStuff'", ImageView.class);
    homeItemGoodStuffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGoodStuff();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_item_shop, "field 'homeItemShop' and method 'gotoGoodShop'");
    target.homeItemShop = Utils.castView(view, R.id.home_item_shop, "field 'homeItemShop'", ImageView.class);
    homeItemShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoGoodShop();
      }
    });
    // Containers bound without a listener are not kept in this object, so for them unbind only
    // nulls the target field.
    target.homeRecommendHeader = Utils.findRequiredViewAsType(source, R.id.home_recommend_header, "field 'homeRecommendHeader'", LinearLayout.class);
    // The four header entries (all, goods, cheap goods, new goods) each call their own show
    // method. Their title and description TextViews, bound above, are separate fields with no
    // listeners.
    view = Utils.findRequiredView(source, R.id.home_header_all, "field 'homeHeaderAll' and method 'showAll'");
    target.homeHeaderAll = Utils.castView(view, R.id.home_header_all, "field 'homeHeaderAll'", LinearLayout.class);
    homeHeaderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_header_goods, "field 'homeHeaderGoods' and method 'showGoods'");
    target.homeHeaderGoods = Utils.castView(view, R.id.home_header_goods, "field 'homeHeaderGoods'", LinearLayout.class);
    homeHeaderGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_header_cheap_goods, "field 'homeHeaderCheapGoods' and method 'showCheapGoods'");
    target.homeHeaderCheapGoods = Utils.castView(view, R.id.home_header_cheap_goods, "field 'homeHeaderCheapGoods'", LinearLayout.class);
    homeHeaderCheapGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCheapGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_header_new_goods, "field 'homeHeaderNewGoods' and method 'showNewGoods'");
    target.homeHeaderNewGoods = Utils.castView(view, R.id.home_header_new_goods, "field 'homeHeaderNewGoods'", LinearLayout.class);
    homeHeaderNewGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewGoods();
      }
    });
    // The last lookups include the RecyclerView and a second ViewPager. Nothing here sets an
    // adapter on them; that stays with the target.
    target.homeRecommendHot = Utils.findRequiredViewAsType(source, R.id.home_recommend_hot, "field 'homeRecommendHot'", LinearLayout.class);
    target.imageves = Utils.findRequiredViewAsType(source, R.id.imageves, "field 'imageves'", ImageView.class);
    target.llHomeNewGoods = Utils.findRequiredViewAsType(source, R.id.ll_home_new_goods, "field 'llHomeNewGoods'", LinearLayout.class);
    target.recyFourItem = Utils.findRequiredViewAsType(source, R.id.recy_four_item, "field 'recyFourItem'", RecyclerView.class);
    target.newVp = Utils.findRequiredViewAsType(source, R.id.new_vp, "field 'newVp'", ViewPager.class);
  }

  /**
   * Clears in a fixed order: take the target and mark this binder cleared, then null every bound
   * field on the target, then detach the twelve click listeners and drop the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderHelper target = this.target;
    // A second call finds target null and throws here, before any stored view is touched. Without
    // this check, the listener removals below would run on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the field clearing, so the binder counts as cleared even if a later step
    // throws.
    this.target = null;

    target.mBanner = null;
    target.mAllTitle = null;
    target.mAllDes = null;
    target.mGoodsTitle = null;
    target.mGoodsDes = null;
    target.mCheapGooddsTitle = null;
    target.mCheapGoodsDes = null;
    target.mNewGoodsTitle = null;
    target.mNewGoodsDes = null;
    target.mHomeHeaderVp = null;
    target.llTest1 = null;
    target.llTest2 = null;
    target.llTest3 = null;
    target.llTest4 = null;
    target.homeItemNewsGoods = null;
    target.homeItemSpecialOffer = null;
    target.homeItemGoodStuff = null;
    target.homeItemShop = null;
    target.homeRecommendHeader = null;
    target.homeHeaderAll = null;
    target.homeHeaderGoods = null;
    target.homeHeaderCheapGoods = null;
    target.homeHeaderNewGoods = null;
    target.homeRecommendHot = null;
    target.imageves = null;
    target.llHomeNewGoods = null;
    target.recyFourItem = null;
    target.newVp = null;

    // Setting the listener to null releases the anonymous listener, which holds the target. After
    // that, the view no longer keeps the helper reachable through it.
    llTest1View.setOnClickListener(null);
    llTest1View = null;
    llTest2View.setOnClickListener(null);
    llTest2View = null;
    llTest3View.setOnClickListener(null);
    llTest3View = null;
    llTest4View.setOnClickListener(null);
    llTest4View = null;
    homeItemNewsGoodsView.setOnClickListener(null);
    homeItemNewsGoodsView = null;
    homeItemSpecialOfferView.setOnClickListener(null);
    homeItemSpecialOfferView = null;
    homeItemGoodStuffView.setOnClickListener(null);
    homeItemGoodStuffView = null;
    homeItemShopView.setOnClickListener(null);
    homeItemShopView = null;
    homeHeaderAllView.setOnClickListener(null);
    homeHeaderAllView = null;
    homeHeaderGoodsView.setOnClickListener(null);
    homeHeaderGoodsView = null;
    homeHeaderCheapGoodsView.setOnClickListener(null);
    homeHeaderCheapGoodsView = null;
    homeHeaderNewGoodsView.setOnClickListener(null);
    homeHeaderNewGoodsView = null;
  }
}
