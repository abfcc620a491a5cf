/*
 * Implements FragmentComponent by wiring presenters into fragments, with AppComponent as its only
 * source of dependencies. A caller gets a Builder from builder(), supplies an AppComponent and
 * calls build(); the component keeps that AppComponent. On each inject call it builds a new
 * presenter from the AppComponent's getSelfApiService() result and hands it to the matching
 * fragment's members injector. getApplication passes the AppComponent's application context
 * through. Every value read from AppComponent is null-checked, so a null there fails at injection
 * time rather than later inside a presenter.
 */
package com.belnolor.shopymbuy.dagger.component;

import android.content.Context;

import com.belnolor.shopymbuy.dagger.module.FragmentModule;
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.BrandListPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.CarPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.ClassifyDetailPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.ClassifyPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.HomeCategoryPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.HomePresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.HomeRecommendChildPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.HomeRecommendPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.MinePresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.ProductListsPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.ShopListsPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.OrderListPresenter;
import com.belnolor.shopymbuy.mvp.presenter.store.StoreDynamicPresenter;
import com.belnolor.shopymbuy.mvp.presenter.store.StoreProductsPresenter;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryChildFragment;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryChildFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.BrandListFragment;
import com.belnolor.shopymbuy.mvp.ui.home.BrandListFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.CarFragment;
import com.belnolor.shopymbuy.mvp.ui.home.CarFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyDetailFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyDetailFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.HomeFragment;
import com.belnolor.shopymbuy.mvp.ui.home.HomeFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.MineFragment;
import com.belnolor.shopymbuy.mvp.ui.home.MineFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.ShopListsFragment;
import com.belnolor.shopymbuy.mvp.ui.home.ShopListsFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.categories.ClassifyXFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.ClassifyXFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeCategoryFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeCategoryFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeRecommendChildFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeRecommendChildFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.categories.RecommendFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.RecommendFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderListFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderListFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.store.StoreDynamicFragment;
import com.belnolor.shopymbuy.mvp.ui.store.StoreDynamicFragment_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.store.StoreProductFragment;
import com.belnolor.shopymbuy.mvp.ui.store.StoreProductFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Set once from the Builder in initialize and read by every presenter factory and by
     * getApplication; build() refuses to create the component while it is null, so it is non-null
     * for the whole life of the component.
     */
    private AppComponent appComponent;

    /**
     * Private so that the only way in is Builder.build(), which has already checked that the
     * AppComponent is present.
     */
    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder; appComponent(...) must be called on it before build() or
     * build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new HomePresenter on every call and caches nothing, so two injections of
     * HomeFragment get two distinct presenters, each built from whatever service AppComponent
     * returns at that moment. If getSelfApiService() returns null, checkNotNull throws a
     * NullPointerException with the message below instead of passing null into the presenter.
     */
    private HomePresenter getHomePresenter() {
        return new HomePresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by both injectClassifyFragment and injectClassifyXFragment, but each call still creates
     * its own ClassifyPresenter, so the two fragment types never share one instance.
     */
    private ClassifyPresenter getClassifyPresenter() {
        return new ClassifyPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This factory and the ones after it, down to getGalleryPresenter, differ from
     * getHomePresenter only in the presenter class they construct; each takes the same
     * null-checked service and returns a fresh object.
     */
    private ClassifyDetailPresenter getClassifyDetailPresenter() {
        return new ClassifyDetailPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private CarPresenter getCarPresenter() {
        return new CarPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private MinePresenter getMinePresenter() {
        return new MinePresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private OrderListPresenter getOrderListPresenter() {
        return new OrderListPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ProductListsPresenter getProductListsPresenter() {
        return new ProductListsPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ShopListsPresenter getShopListsPresenter() {
        return new ShopListsPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private BrandListPresenter getBrandListPresenter() {
        return new BrandListPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private HomeRecommendPresenter getHomeRecommendPresenter() {
        return new HomeRecommendPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private HomeRecommendChildPresenter getHomeRecommendChildPresenter() {
        return new HomeRecommendChildPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private HomeCategoryPresenter getHomeCategoryPresenter() {
        return new HomeCategoryPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private StoreProductsPresenter getStoreProductsPresenter() {
        return new StoreProductsPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private StoreDynamicPresenter getStoreDynamicPresenter() {
        return new StoreDynamicPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private GalleryPresenter getGalleryPresenter() {
        return new GalleryPresenter(Preconditions.checkNotNull(
                appComponent.getSelfApiService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Copies the AppComponent reference out of the Builder without keeping the Builder, so calling
     * appComponent(...) on the Builder again later does not change a component that is already
     * built.
     */
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
    }

    @Override
    public Context getApplication() {
        // Returns AppComponent's application context directly, without wrapping or caching it; a
        // null from AppComponent becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                appComponent.getApplicationContext(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Each public inject overload forwards to a private helper and ignores its return value; the
     * helper works on the same fragment object the caller passed, so nothing has to be handed
     * back.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ClassifyFragment classifyFragment) {
        injectClassifyFragment(classifyFragment);
    }

    @Override
    public void inject(ClassifyXFragment classifyXFragment) {
        injectClassifyXFragment(classifyXFragment);
    }

    /**
     * The parameter is named classifyFragment, but it is a ClassifyDetailFragment and is given a
     * ClassifyDetailPresenter, not the presenter from getClassifyPresenter.
     */
    @Override
    public void inject(ClassifyDetailFragment classifyFragment) {
        injectClassifyDetailFragment(classifyFragment);
    }

    @Override
    public void inject(CarFragment carFragment) {
        injectCarFragment(carFragment);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    @Override
    public void inject(OrderListFragment orderListFragment) {
        injectOrderListFragment(orderListFragment);
    }

    @Override
    public void inject(ProductListsFragment productListsFragment) {
        injectProductListsFragment(productListsFragment);
    }

    @Override
    public void inject(ShopListsFragment shopListsFragment) {
        injectShopListsFragment(shopListsFragment);
    }

    @Override
    public void inject(BrandListFragment brandListFragment) {
        injectBrandListFragment(brandListFragment);
    }

    @Override
    public void inject(RecommendFragment recommendFragment) {
        injectRecommendFragment(recommendFragment);
    }

    @Override
    public void inject(HomeRecommendChildFragment recommendChildFragment) {
        injectHomeRecommendChildFragment(recommendChildFragment);
    }

    @Override
    public void inject(HomeCategoryFragment homeCategoryFragment) {
        injectHomeCategoryFragment(homeCategoryFragment);
    }

    @Override
    public void inject(StoreProductFragment fragment) {
        injectStoreProductFragment(fragment);
    }

    @Override
    public void inject(StoreDynamicFragment fragment) {
        injectStoreDynamicFragment(fragment);
    }

    @Override
    public void inject(GalleryChildFragment fragment) {
        injectGalleryChildFragment(fragment);}

    /**
     * Builds a HomePresenter, passes it with the fragment to HomeFragment_MembersInjector, and
     * returns the same instance, which lets the helper be chained even though inject discards the
     * result.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectMHomePresenter(instance, getHomePresenter());
        return instance;
    }

    private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
        ClassifyFragment_MembersInjector.injectMClassifyPresenter(instance, getClassifyPresenter());
        return instance;
    }

    /**
     * ClassifyXFragment receives a ClassifyPresenter, the same presenter type ClassifyFragment
     * gets, but through its own members injector and as a separate instance.
     */
    private ClassifyXFragment injectClassifyXFragment(ClassifyXFragment instance) {
        ClassifyXFragment_MembersInjector.injectMClassifyPresenter(instance, getClassifyPresenter());
        return instance;
    }

    private ClassifyDetailFragment injectClassifyDetailFragment(ClassifyDetailFragment instance) {
        ClassifyDetailFragment_MembersInjector.injectMClassifyDetailPresenter(instance, getClassifyDetailPresenter());
        return instance;
    }

    private CarFragment injectCarFragment(CarFragment instance) {
        CarFragment_MembersInjector.injectMCarPresenter(instance, getCarPresenter());
        return instance;
    }

    private MineFragment injectMineFragment(MineFragment instance) {
        MineFragment_MembersInjector.injectMMinePresenter(instance, getMinePresenter());
        return instance;
    }

    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
        OrderListFragment_MembersInjector.injectMOrderListPresenter(instance, getOrderListPresenter());
        return instance;
    }

    private ProductListsFragment injectProductListsFragment(ProductListsFragment instance) {
        ProductListsFragment_MembersInjector.injectMProductListsPresenter(instance, getProductListsPresenter());
        return instance;
    }

    private ShopListsFragment injectShopListsFragment(ShopListsFragment instance) {
        ShopListsFragment_MembersInjector.injectMShopListsPresenter(instance, getShopListsPresenter());
        return instance;
    }

    private BrandListFragment injectBrandListFragment(BrandListFragment instance) {
        BrandListFragment_MembersInjector.injectMBrandListPresenter(instance, getBrandListPresenter());
        return instance;
    }

    private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
        // RecommendFragment is paired with HomeRecommendPresenter rather than with a presenter
        // named after the fragment; renaming either side means changing this pairing as well.
        RecommendFragment_MembersInjector.injectMHomeRecommendPresenter(instance, getHomeRecommendPresenter());
        return instance;
    }

    private HomeRecommendChildFragment injectHomeRecommendChildFragment(HomeRecommendChildFragment instance) {
        HomeRecommendChildFragment_MembersInjector.injectMHomeRecommendChildPresenter(instance, getHomeRecommendChildPresenter());
        return instance;
    }

    private HomeCategoryFragment injectHomeCategoryFragment(HomeCategoryFragment instance) {
        HomeCategoryFragment_MembersInjector.injectMHomeCatePresenter(instance, getHomeCategoryPresenter());
        return instance;
    }

    /**
     * The store and gallery helpers all call an injector method named injectMPresenter; each one
     * still supplies its own presenter type, so they cannot be swapped.
     */
    private StoreProductFragment injectStoreProductFragment(StoreProductFragment instance) {
        StoreProductFragment_MembersInjector.injectMPresenter(instance, getStoreProductsPresenter());
        return instance;
    }

    private StoreDynamicFragment injectStoreDynamicFragment(StoreDynamicFragment instance) {
        StoreDynamicFragment_MembersInjector.injectMPresenter(instance, getStoreDynamicPresenter());
        return instance;
    }

    private GalleryChildFragment injectGalleryChildFragment(GalleryChildFragment instance) {
        GalleryChildFragment_MembersInjector.injectMPresenter(instance, getGalleryPresenter());
        return instance;
    }

    /**
     * Gathers the AppComponent before build(); instances come only from
     * DaggerFragmentComponent.builder(), because the constructor below is private.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {

        }

        public FragmentComponent build() {
            // The AppComponent is required, because every presenter factory and getApplication
            // read it; for example, builder().build() with no appComponent(...) call throws
            // IllegalStateException naming the AppComponent class.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * Throws NullPointerException on a null module and otherwise returns this so calls can be
         * chained; it does not change the builder's state or what build() produces.
         */
        @Deprecated
        public Builder fragmentModule(FragmentModule fragmentModule) {
            Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Rejects null at once with a NullPointerException, so build() reports a missing component
         * only when this method was never called. Calling it again replaces the AppComponent set
         * earlier.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
