/*
 * Declares the fragment-scoped Dagger component that gives presenters to the home, category, list,
 * order, store and gallery fragments. It takes its bindings from AppComponent and lists
 * FragmentModule as its module. DaggerFragmentComponent in this package implements it, and a
 * fragment gets its presenter by calling the inject overload that takes its own type.
 */
package com.belnolor.shopymbuy.dagger.component;

import android.content.Context;

import com.belnolor.shopymbuy.dagger.module.FragmentModule;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.dagger.scope.FragmentScope;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryChildFragment;
import com.belnolor.shopymbuy.mvp.ui.home.BrandListFragment;
import com.belnolor.shopymbuy.mvp.ui.home.CarFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyDetailFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyFragment;
import com.belnolor.shopymbuy.mvp.ui.home.HomeFragment;
import com.belnolor.shopymbuy.mvp.ui.home.MineFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ShopListsFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.ClassifyXFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeCategoryFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeRecommendChildFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.RecommendFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderListFragment;
import com.belnolor.shopymbuy.mvp.ui.store.StoreDynamicFragment;
import com.belnolor.shopymbuy.mvp.ui.store.StoreProductFragment;

import dagger.Component;

/**
 * FragmentScope sets the component's scope, and the AppComponent dependency means anything
 * FragmentModule does not provide, such as the API service the presenters are built from, must be
 * exposed by AppComponent.
 */
@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = FragmentModule.class)
public interface FragmentComponent {
    // The ContextLife(Application) qualifier tags this as the application Context; the
    // implementation returns AppComponent's getApplicationContext() result.
    @ContextLife(ContextLife.Life.Application)
    Context getApplication();

    // The overload is chosen by the argument's static type, so a fragment held through a more
    // general type matches no overload and does not compile.
    void inject(HomeFragment homeFragment);

    void inject(ClassifyFragment fragment);
    void inject(ClassifyXFragment fragment);
    void inject(ClassifyDetailFragment fragment);

    void inject(CarFragment fragment);

    void inject(MineFragment fragment);
    void inject(OrderListFragment fragment);

    void inject(ProductListsFragment fragment);

    void inject(ShopListsFragment fragment);

    void inject(BrandListFragment fragment);

    void inject(RecommendFragment fragment);
    void inject(HomeRecommendChildFragment fragment);
    void inject(HomeCategoryFragment fragment);

    void inject(StoreProductFragment fragment);
    void inject(StoreDynamicFragment fragment);

    void inject(GalleryChildFragment fragment);
}
