/*
 * Wires presenters into Android activities: each inject overload takes one activity and passes it
 * newly built presenters through that activity's members injector. Presenters are built from the
 * API service, and for some also the application context, both read from the AppComponent
 * dependency at the moment of injection, so nothing is built until an activity asks for it. The
 * only cached binding is the activity Context, which the ActivityModule supplies once per
 * component and then reuses. A component can only be obtained through Builder, which requires both
 * the ActivityModule and the AppComponent; initialize stores them before any inject or
 * getActivityContext call can run.
 */
package com.belnolor.shopymbuy.dagger.component;

import android.content.Context;

import com.belnolor.shopymbuy.dagger.module.ActivityModule;
import com.belnolor.shopymbuy.dagger.module.ActivityModule_ProvideActivityFactory;
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuyNoWarehousingPresenter;
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuySelectAttrsPresenter;
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuyStylePresenter;
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminPurchaseConfirmPresenter;
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminPurchasePresenter;
import com.belnolor.shopymbuy.mvp.presenter.business.BusinessPublishPresenter;
import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeCheckPresenter;
import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeDetailPresenter;
import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeSearchPresenter;
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceCreateStylePresenter;
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceFeedbackHistoryPresenter;
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductDetailPresenter;
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductFeedbackPresenter;
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductListPresenter;
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CreateStyleHistoryPresenter;
import com.belnolor.shopymbuy.mvp.presenter.detail.ProductDetailPresenter;
import com.belnolor.shopymbuy.mvp.presenter.detail.ProductEveluatePresenter;
import com.belnolor.shopymbuy.mvp.presenter.detail.ProductQuestionAndAnswerPresenter;
import com.belnolor.shopymbuy.mvp.presenter.favor.FavorPresenter;
import com.belnolor.shopymbuy.mvp.presenter.flashgo.FlashgoSearchPresenter;
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPresenter;
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPublishPresenter;
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPublishSelectPresenter;
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryReportPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.CommendPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.MainPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.MsgDetailPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.MsgPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.MsgReplyPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.ProductListsForTypePresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.SearchPresenter;
import com.belnolor.shopymbuy.mvp.presenter.home.SearchShopPresenter;
import com.belnolor.shopymbuy.mvp.presenter.label.CreateLabelPresenter;
import com.belnolor.shopymbuy.mvp.presenter.label.WayBillPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.AccountInfoPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddAddressPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddAddressPresenter_Factory;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddAddressPresenter_MembersInjector;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddOrderForPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.AddressPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.BlackListPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.HelpPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.OrderDetailPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.OrderForPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.ProductHistoryPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.SettingPresenter;
import com.belnolor.shopymbuy.mvp.presenter.mine.SettingPresenter_Factory;
import com.belnolor.shopymbuy.mvp.presenter.mine.SettingPresenter_MembersInjector;
import com.belnolor.shopymbuy.mvp.presenter.order.ExpressPresenter;
import com.belnolor.shopymbuy.mvp.presenter.order.OrderInfoBeforeBuyPresenter;
import com.belnolor.shopymbuy.mvp.presenter.order.PayTypePresenter;
import com.belnolor.shopymbuy.mvp.presenter.product.ProductSharePresenter;
import com.belnolor.shopymbuy.mvp.presenter.store.ContactStoreServerPresenter;
import com.belnolor.shopymbuy.mvp.presenter.store.StoreInfoPresenter;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangeEmailPresenter;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangeNamePresenter;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangePwdPresenter;
import com.belnolor.shopymbuy.mvp.presenter.user.ChangeTelPresenter;
import com.belnolor.shopymbuy.mvp.presenter.user.ForgetPwdPresenter;
import com.belnolor.shopymbuy.mvp.presenter.user.LoginPresenter;
import com.belnolor.shopymbuy.mvp.presenter.user.RegisterPresenter;
import com.belnolor.shopymbuy.mvp.presenter.version.VersionPresenter;
import com.belnolor.shopymbuy.mvp.presenter.version.VersionPresenter_Factory;
import com.belnolor.shopymbuy.mvp.presenter.version.VersionPresenter_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminBuySelectAttrsActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminBuySelectAttrsActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminNoWarehousingActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminNoWarehousingActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminPurchaseActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminPurchaseActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminStyleListActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminStyleListActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.PurchaseConfirmActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.PurchaseConfirmActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.business.BusinessPublishActivity;
import com.belnolor.shopymbuy.mvp.ui.business.BusinessPublishActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.business.SalesDetailsActivity;
import com.belnolor.shopymbuy.mvp.ui.business.SalesDetailsActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.business.SalesVolumeCheckActivity;
import com.belnolor.shopymbuy.mvp.ui.business.SalesVolumeCheckActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.business.SalesVolumeSearchActivity;
import com.belnolor.shopymbuy.mvp.ui.business.SalesVolumeSearchActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceFeedbackActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceFeedbackActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceFeedbackListActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceFeedbackListActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceProductDetailActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceProductListActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceProductListActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CreateStyleActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CreateStyleActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CreateStyleHistoryActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CreateStyleHistoryActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductEvaluateActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductEvaluateActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductQuestionAndAnswerActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductQuestionAndAnswerActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductShareActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductShareActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.favor.FavorActivity;
import com.belnolor.shopymbuy.mvp.ui.favor.FavorActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.flashgo.FlashGoSearchActivity;
import com.belnolor.shopymbuy.mvp.ui.flashgo.FlashGoSearchActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishSelectedActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishSelectedActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryReportActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryReportActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.gallery.GallerySearchActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GallerySearchActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.CommendActivity;
import com.belnolor.shopymbuy.mvp.ui.home.CommendActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.MsgActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.MsgDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgDetailActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.MsgReplyActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgReplyActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.home.SearchShopActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchShopActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.label.CreateLabelActivity;
import com.belnolor.shopymbuy.mvp.ui.label.CreateLabelActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.label.WayBillActivity;
import com.belnolor.shopymbuy.mvp.ui.label.WayBillActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.AccountInfoActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AccountInfoActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.AddAddressActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddAddressActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.AddOrderForActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddOrderForActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.AddressActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddressActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.BlackListActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.BlackListActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.BusinessActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.HelpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.HelpActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderDetailActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderForActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderForActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.ProductHistoryActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.ProductHistoryActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.mine.SettingActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.SettingActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.order.ExpressActivity;
import com.belnolor.shopymbuy.mvp.ui.order.ExpressActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.order.OrderInfoBeforeBuyActivity;
import com.belnolor.shopymbuy.mvp.ui.order.OrderInfoBeforeBuyActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.order.PayTypeActivity;
import com.belnolor.shopymbuy.mvp.ui.order.PayTypeActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.store.ContactStoreServiceActivity;
import com.belnolor.shopymbuy.mvp.ui.store.ContactStoreServiceActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.store.StoreActivity;
import com.belnolor.shopymbuy.mvp.ui.store.StoreActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeEmailActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeEmailActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeNameActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeNameActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.user.ChangePwdActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangePwdActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeTelActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeTelActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.user.ForgetPwdActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ForgetPwdActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity_MembersInjector;
import com.belnolor.shopymbuy.mvp.ui.user.RegisterActivity;
import com.belnolor.shopymbuy.mvp.ui.user.RegisterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final class with a private constructor, so the only way to get one is builder() followed by
 * build(), which returns it typed as ActivityComponent. Every presenter getter below builds a new
 * object on each call, and each getter is used by exactly one inject helper.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent dependency that every presenter getter reads the API service and application context
   * from. It is set once in initialize and never reassigned, and it cannot be null after build
   * because Builder rejects a missing or null one.
   */
  private AppComponent appComponent;

  /**
   * Memoizing wrapper over the module's activity factory. DoubleCheck makes the first get() call
   * into the module, and every later get() returns that same Context for the life of this
   * component instance.
   */
  private Provider<Context> provideActivityProvider;

  /**
   * Private so that construction always goes through Builder.build, which has already checked that
   * both dependencies are set before this runs.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty builder on each call. The caller must set both activityModule and
   * appComponent before build, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new MainPresenter on every call, so each injected MainActivity gets its own instance.
   * The API service is fetched from appComponent on each call, and a null result throws
   * NullPointerException with the given message instead of reaching the constructor.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two-phase construction: VersionPresenter_Factory creates the instance with the API service,
   * then injectVersionPresenter sets its context field. The VersionPresenter constructor therefore
   * cannot see that context yet; both dependencies are present only once this method returns.
   */
  private VersionPresenter getVersionPresenter() {
    return injectVersionPresenter(
        VersionPresenter_Factory.newVersionPresenter(
            Preconditions.checkNotNull(
                appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Uses the single-argument pattern that most getters below share: one constructor call with the
   * null-checked API service and no caching. Called only from injectLoginActivity.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectProductDetailActivity, so each product detail screen gets a presenter
   * that is not shared with any other activity.
   */
  private ProductDetailPresenter getProductDetailPresenter() {
    return new ProductDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectAccountInfoActivity; the service is requested from appComponent again
   * on this call rather than reused from an earlier getter.
   */
  private AccountInfoPresenter getAccountInfoPresenter() {
    return new AccountInfoPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectAddressActivity. It is distinct from getAddAddressPresenter, which uses
   * the factory path and a second context step.
   */
  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectOrderForActivity; a new OrderForPresenter for each injection.
   */
  private OrderForPresenter getOrderForPresenter() {
    return new OrderForPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectSearchActivity. The shop search screen uses a separate getter,
   * getSearchShopPresenter.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectProductListsForTypeActivity; a single API-service argument,
   * null-checked before construction.
   */
  private ProductListsForTypePresenter getProductListsForTypePresenter() {
    return new ProductListsForTypePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectOrderInfoBeforeBuyActivity; a new instance for each injected activity.
   */
  private OrderInfoBeforeBuyPresenter getOrderInfoBeforeBuyPresenter() {
    return new OrderInfoBeforeBuyPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectPayTypeActivity; a single API-service argument.
   */
  private PayTypePresenter getPayTypePresenter() {
    return new PayTypePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectOrderDetailActivity; a single API-service argument.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return new OrderDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same two-phase construction as getVersionPresenter: the factory builds the presenter
   * with the API service, then injectAddAddressPresenter sets its context field from appComponent.
   * The constructor therefore runs before the context is assigned.
   */
  private AddAddressPresenter getAddAddressPresenter() {
    return injectAddAddressPresenter(
        AddAddressPresenter_Factory.newAddAddressPresenter(
            Preconditions.checkNotNull(
                appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Called only from injectAddOrderForActivity; a single API-service argument.
   */
  private AddOrderForPresenter getAddOrderForPresenter() {
    return new AddOrderForPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * CommendPresenter takes two constructor arguments, API service then application context, in
   * that order. Each is null-checked separately, so a null from either AppComponent method throws
   * before construction. The context comes from appComponent, not from the memoized activity
   * context in provideActivityProvider.
   */
  private CommendPresenter getCommendPresenter() {
    return new CommendPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectExpressActivity; a single API-service argument.
   */
  private ExpressPresenter getExpressPresenter() {
    return new ExpressPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectRegisterActivity; a single API-service argument.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectHelpActivity; a single API-service argument.
   */
  private HelpPresenter getHelpPresenter() {
    return new HelpPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectMsgActivity. The message detail and reply screens each get their own
   * presenter type from the two getters that follow.
   */
  private MsgPresenter getMsgPresenter() {
    return new MsgPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectMsgDetailActivity; a single API-service argument.
   */
  private MsgDetailPresenter getMsgDetailPresenter() {
    return new MsgDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectMsgReplyActivity; a single API-service argument.
   */
  private MsgReplyPresenter getMsgReplyPresenter() {
    return new MsgReplyPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectFavorActivity; a single API-service argument.
   */
  private FavorPresenter getFavorPresenter() {
    return new FavorPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectSearchShopActivity; a single API-service argument.
   */
  private SearchShopPresenter getSearchShopPresenter() {
    return new SearchShopPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectChangeEmailActivity. The four account-edit getters that begin here
   * share the single-argument pattern.
   */
  private ChangeEmailPresenter getChangeEmailPresenter() {
    return new ChangeEmailPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangeNamePresenter getChangeNamePresenter() {
    return new ChangeNamePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangeTelPresenter getChangeTelPresenter() {
    return new ChangeTelPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangePwdPresenter getChangePwdPresenter() {
    return new ChangePwdPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same factory-then-members-injection pattern as the version and add-address
   * presenters. injectSettingPresenter sets the context field after construction, so the
   * SettingPresenter constructor runs without it.
   */
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(
        SettingPresenter_Factory.newSettingPresenter(
            Preconditions.checkNotNull(
                appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Called only from injectForgetPwdActivity; a single API-service argument.
   */
  private ForgetPwdPresenter getForgetPwdPresenter() {
    return new ForgetPwdPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectProductShareActivity; a single API-service argument.
   */
  private ProductSharePresenter getProductSharePresenter() {
    return new ProductSharePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectContactStoreServiceActivity. The presenter type ends in Server while
   * the activity ends in Service, so a search for one name will not find the other.
   */
  private ContactStoreServerPresenter getContactStoreServerPresenter() {
    return new ContactStoreServerPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectProductHistoryActivity; a single API-service argument.
   */
  private ProductHistoryPresenter getProductHistoryPresenter() {
    return new ProductHistoryPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectStoreActivity, which receives a StoreInfoPresenter.
   */
  private StoreInfoPresenter getStoreInfoPresenter() {
    return new StoreInfoPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectGalleryPublishSelectedActivity; a single API-service argument, unlike
   * getGalleryPublishPresenter, which also takes the application context.
   */
  private GalleryPublishSelectPresenter getGalleryPublishSelectPresenter() {
    return new GalleryPublishSelectPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes two arguments, API service then application context, each null-checked before the
   * constructor runs. It serves GalleryPublishActivity only.
   */
  private GalleryPublishPresenter getGalleryPublishPresenter() {
    return new GalleryPublishPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectProductEvaluateActivity. The presenter and getter spell the name as
   * Eveluate while the activity spells it Evaluate.
   */
  private ProductEveluatePresenter getProductEveluatePresenter() {
    return new ProductEveluatePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectProductQuestionAndAnswerActivity; a single API-service argument.
   */
  private ProductQuestionAndAnswerPresenter getProductQuestionAndAnswerPresenter() {
    return new ProductQuestionAndAnswerPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectBlackListActivity; a single API-service argument.
   */
  private BlackListPresenter getBlackListPresenter() {
    return new BlackListPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectGalleryReportActivity; a single API-service argument.
   */
  private GalleryReportPresenter getGalleryReportPresenter() {
    return new GalleryReportPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes two arguments, API service then application context, in that order. A null from either
   * AppComponent call throws NullPointerException before construction.
   */
  private BusinessPublishPresenter getBusinessPublishPresenter() {
    return new BusinessPublishPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectFlashGoSearchActivity. The presenter is spelled Flashgo and the
   * activity FlashGo.
   */
  private FlashgoSearchPresenter getFlashgoSearchPresenter() {
    return new FlashgoSearchPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectSalesVolumeCheckActivity, whose members injector uses a differently
   * named setter from its sibling screens.
   */
  private SalesVolumeCheckPresenter getSalesVolumeCheckPresenter() {
    return new SalesVolumeCheckPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectSalesVolumeSearchActivity; a single API-service argument.
   */
  private SalesVolumeSearchPresenter getSalesVolumeSearchPresenter() {
    return new SalesVolumeSearchPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectSalesDetailsActivity, which receives this SalesVolumeDetailPresenter.
   */
  private SalesVolumeDetailPresenter getSalesVolumeDetailPresenter() {
    return new SalesVolumeDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectGallerySearchActivity, which receives this GalleryPresenter.
   */
  private GalleryPresenter getGalleryPresenter() {
    return new GalleryPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectAdminBuySelectAttrsActivity. It opens the run of admin-buy getters, all
   * single-argument.
   */
  private AdminBuySelectAttrsPresenter getAdminBuySelectAttrsPresenter() {
    return new AdminBuySelectAttrsPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectAdminNoWarehousingActivity, which receives this
   * AdminBuyNoWarehousingPresenter.
   */
  private AdminBuyNoWarehousingPresenter getAdminBuyNoWarehousingPresenter() {
    return new AdminBuyNoWarehousingPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectAdminStyleListActivity, which receives this AdminBuyStylePresenter.
   */
  private AdminBuyStylePresenter getAdminBuyStylePresenter() {
    return new AdminBuyStylePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectAdminPurchaseActivity; a single API-service argument.
   */
  private AdminPurchasePresenter getAdminPurchasePresenter() {
    return new AdminPurchasePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectPurchaseConfirmActivity, which receives this
   * AdminPurchaseConfirmPresenter.
   */
  private AdminPurchaseConfirmPresenter getAdminPurchaseConfirmPresenter() {
    return new AdminPurchaseConfirmPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectCheckPriceProductListActivity; a single API-service argument.
   */
  private CheckPriceProductListPresenter getCheckPriceProductListPresenter() {
    return new CheckPriceProductListPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes two arguments, API service then application context. It serves
   * CheckPriceProductDetailActivity only.
   */
  private CheckPriceProductDetailPresenter getCheckPriceProductDetailPresenter() {
    return new CheckPriceProductDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes two arguments, API service then application context. It serves
   * CheckPriceFeedbackActivity, whose activity name drops the word Product.
   */
  private CheckPriceProductFeedbackPresenter getCheckPriceProductFeedbackPresenter() {
    return new CheckPriceProductFeedbackPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes two arguments, API service then application context. It serves CreateStyleActivity,
   * whose name has no CheckPrice prefix.
   */
  private CheckPriceCreateStylePresenter getCheckPriceCreateStylePresenter() {
    return new CheckPriceCreateStylePresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectCheckPriceFeedbackListActivity, which receives this
   * CheckPriceFeedbackHistoryPresenter.
   */
  private CheckPriceFeedbackHistoryPresenter getCheckPriceFeedbackHistoryPresenter() {
    return new CheckPriceFeedbackHistoryPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectCreateStyleHistoryActivity; a single API-service argument.
   */
  private CreateStyleHistoryPresenter getCreateStyleHistoryPresenter() {
    return new CreateStyleHistoryPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectCreateLabelActivity; a single API-service argument.
   */
  private CreateLabelPresenter getCreateLabelPresenter() {
    return new CreateLabelPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectWayBillActivity; a single API-service argument.
   */
  private WayBillPresenter getWayBillPresenter() {
    return new WayBillPresenter(
        Preconditions.checkNotNull(
            appComponent.getSelfApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. It wraps the module factory in DoubleCheck without calling
   * the module yet, then copies the AppComponent reference. Builder fields are read only here, so
   * setting new values on the Builder afterwards has no effect on this component.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
  }

  /**
   * The first call runs the ActivityModule provide method through the factory; later calls return
   * the identical object. For example, two calls to this method give the same Context reference.
   */
  @Override
  public Context getActivityContext() {
    return provideActivityProvider.get();
  }

  /**
   * MainActivity is the only activity here that receives two presenters; see injectMainActivity
   * for their order.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(ProductDetailActivity productDetailActivity) {
    injectProductDetailActivity(productDetailActivity);
  }

  @Override
  public void inject(AccountInfoActivity accountInfoActivity) {
    injectAccountInfoActivity(accountInfoActivity);
  }

  @Override
  public void inject(AddressActivity addressActivity) {
    injectAddressActivity(addressActivity);
  }

  @Override
  public void inject(OrderForActivity orderForActivity) {
    injectOrderForActivity(orderForActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(ProductListsForTypeActivity productListsForTypeActivity) {
    injectProductListsForTypeActivity(productListsForTypeActivity);
  }

  @Override
  public void inject(OrderInfoBeforeBuyActivity orderInfoBeforeBuyActivity) {
    injectOrderInfoBeforeBuyActivity(orderInfoBeforeBuyActivity);
  }

  @Override
  public void inject(PayTypeActivity payTypeActivity) {
    injectPayTypeActivity(payTypeActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void inject(AddOrderForActivity addOrderForActivity) {
    injectAddOrderForActivity(addOrderForActivity);
  }

  @Override
  public void inject(CommendActivity commendActivity) {
    injectCommendActivity(commendActivity);
  }

  @Override
  public void inject(ExpressActivity expressActivity) {
    injectExpressActivity(expressActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    injectHelpActivity(helpActivity);
  }

  @Override
  public void inject(MsgActivity msgActivity) {
    injectMsgActivity(msgActivity);
  }

  @Override
  public void inject(MsgDetailActivity msgDetailActivity) {
    injectMsgDetailActivity(msgDetailActivity);
  }

  @Override
  public void inject(MsgReplyActivity msgReplyActivity) {
    injectMsgReplyActivity(msgReplyActivity);
  }

  @Override
  public void inject(FavorActivity favorActivity) {
    injectFavorActivity(favorActivity);
  }

  @Override
  public void inject(SearchShopActivity searchShopActivity) {
    injectSearchShopActivity(searchShopActivity);
  }

  @Override
  public void inject(ChangeEmailActivity changeEmailActivity) {
    injectChangeEmailActivity(changeEmailActivity);
  }

  @Override
  public void inject(ChangeNameActivity changeNameActivity) {
    injectChangeNameActivity(changeNameActivity);
  }

  @Override
  public void inject(ChangeTelActivity changeTelActivity) {
    injectChangeTelActivity(changeTelActivity);
  }

  @Override
  public void inject(ChangePwdActivity changePwdActivity) {
    injectChangePwdActivity(changePwdActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    injectForgetPwdActivity(forgetPwdActivity);
  }

  @Override
  public void inject(ProductShareActivity productShareActivity) {
    injectProductShareActivity(productShareActivity);
  }

  @Override
  public void inject(ContactStoreServiceActivity contactStoreServiceActivity) {
    injectContactStoreServiceActivity(contactStoreServiceActivity);
  }

  @Override
  public void inject(ProductHistoryActivity productHistoryActivity) {
    injectProductHistoryActivity(productHistoryActivity);
  }

  @Override
  public void inject(StoreActivity storeActivity) {
    injectStoreActivity(storeActivity);
  }

  @Override
  public void inject(GalleryPublishSelectedActivity galleryPublishSelectedActivity) {
    injectGalleryPublishSelectedActivity(galleryPublishSelectedActivity);
  }

  @Override
  public void inject(GalleryPublishActivity galleryPublishActivity) {
    injectGalleryPublishActivity(galleryPublishActivity);
  }

  @Override
  public void inject(ProductEvaluateActivity productEvaluateActivity) {
    injectProductEvaluateActivity(productEvaluateActivity);
  }

  @Override
  public void inject(ProductQuestionAndAnswerActivity productQuestionAndAnswerActivity) {
    injectProductQuestionAndAnswerActivity(productQuestionAndAnswerActivity);
  }

  @Override
  public void inject(BlackListActivity blackListActivity) {
    injectBlackListActivity(blackListActivity);
  }

  @Override
  public void inject(GalleryReportActivity galleryReportActivity) {
    injectGalleryReportActivity(galleryReportActivity);
  }

  @Override
  public void inject(BusinessPublishActivity businessPublishActivity) {
    injectBusinessPublishActivity(businessPublishActivity);
  }

  @Override
  public void inject(FlashGoSearchActivity flashGoSearchActivity) {
    injectFlashGoSearchActivity(flashGoSearchActivity);
  }

  @Override
  public void inject(SalesVolumeCheckActivity salesVolumeCheckActivity) {
    injectSalesVolumeCheckActivity(salesVolumeCheckActivity);
  }

  @Override
  public void inject(SalesVolumeSearchActivity salesVolumeSearchActivity) {
    injectSalesVolumeSearchActivity(salesVolumeSearchActivity);
  }

  @Override
  public void inject(SalesDetailsActivity salesDetailsActivity) {
    injectSalesDetailsActivity(salesDetailsActivity);
  }

  @Override
  public void inject(GallerySearchActivity gallerySearchActivity) {
    injectGallerySearchActivity(gallerySearchActivity);
  }

  /**
   * Performs no injection, so BusinessActivity receives no presenter from this component and the
   * call leaves the activity unchanged.
   */
  @Override
  public void inject(BusinessActivity businessActivity) {
  }

  @Override
  public void inject(AdminBuySelectAttrsActivity adminBuySelectAttrsActivity) {
    injectAdminBuySelectAttrsActivity(adminBuySelectAttrsActivity);
  }

  @Override
  public void inject(AdminNoWarehousingActivity adminNoWarehousingActivity) {
    injectAdminNoWarehousingActivity(adminNoWarehousingActivity);
  }

  @Override
  public void inject(AdminStyleListActivity adminStyleListActivity) {
    injectAdminStyleListActivity(adminStyleListActivity);
  }

  @Override
  public void inject(AdminPurchaseActivity adminPurchaseActivity) {
    injectAdminPurchaseActivity(adminPurchaseActivity);
  }

  @Override
  public void inject(PurchaseConfirmActivity purchaseConfirmActivity) {
    injectPurchaseConfirmActivity(purchaseConfirmActivity);
  }

  @Override
  public void inject(CheckPriceProductListActivity checkPriceProductListActivity) {
    injectCheckPriceProductListActivity(checkPriceProductListActivity);
  }

  @Override
  public void inject(CheckPriceProductDetailActivity checkPriceProductDetailActivity) {
    injectCheckPriceProductDetailActivity(checkPriceProductDetailActivity);
  }

  @Override
  public void inject(CheckPriceFeedbackActivity checkPriceFeedbackActivity) {
    injectCheckPriceFeedbackActivity(checkPriceFeedbackActivity);
  }

  @Override
  public void inject(CreateStyleActivity createStyleActivity) {
    injectCreateStyleActivity(createStyleActivity);
  }

  @Override
  public void inject(CheckPriceFeedbackListActivity checkPriceFeedbackListActivity) {
    injectCheckPriceFeedbackListActivity(checkPriceFeedbackListActivity);
  }

  @Override
  public void inject(CreateStyleHistoryActivity createStyleHistoryActivity) {
    injectCreateStyleHistoryActivity(createStyleHistoryActivity);
  }

  @Override
  public void inject(CreateLabelActivity createLabelActivity) {
    injectCreateLabelActivity(createLabelActivity);
  }

  @Override
  public void inject(WayBillActivity wayBillActivity) {
    injectWayBillActivity(wayBillActivity);
  }

  /**
   * Sets the presenter's mContext through its members injector to the null-checked application
   * context from appComponent. It returns the same instance, so getVersionPresenter can return the
   * call's result directly.
   */
  private VersionPresenter injectVersionPresenter(VersionPresenter instance) {
    VersionPresenter_MembersInjector.injectMContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the main presenter before the version presenter. Because both getters build new
   * objects, injecting the same activity twice replaces both fields with new presenters instead of
   * reusing the first ones.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMMainPresenter(
        instance, getMainPresenter());
    MainActivity_MembersInjector.injectMVersionPresenter(
        instance, getVersionPresenter());
    return instance;
  }

  /**
   * Like every inject helper here, it returns the instance it was given; the public inject
   * overload ignores that return value.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMLoginPresenter(
        instance, getLoginPresenter());
    return instance;
  }

  /**
   * Sets the activity's product detail presenter field to a presenter built for this call only.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    ProductDetailActivity_MembersInjector.injectMProductDetailPresenter(
        instance, getProductDetailPresenter());
    return instance;
  }

  /**
   * Sets the account info presenter field. If appComponent returns a null service, the
   * NullPointerException is thrown before the field is touched.
   */
  private AccountInfoActivity injectAccountInfoActivity(AccountInfoActivity instance) {
    AccountInfoActivity_MembersInjector.injectMAccountInfoPresenter(
        instance, getAccountInfoPresenter());
    return instance;
  }

  /**
   * Sets the address presenter field with a single-argument presenter.
   */
  private AddressActivity injectAddressActivity(AddressActivity instance) {
    AddressActivity_MembersInjector.injectMAddressPresenter(
        instance, getAddressPresenter());
    return instance;
  }

  /**
   * Sets the order presenter field with a new instance from getOrderForPresenter.
   */
  private OrderForActivity injectOrderForActivity(OrderForActivity instance) {
    OrderForActivity_MembersInjector.injectMOrderForPresenter(
        instance, getOrderForPresenter());
    return instance;
  }

  /**
   * Sets the search presenter field on SearchActivity.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMSearchPresenter(
        instance, getSearchPresenter());
    return instance;
  }

  /**
   * Sets the type-specific product list presenter field.
   */
  private ProductListsForTypeActivity injectProductListsForTypeActivity(
      ProductListsForTypeActivity instance) {
    ProductListsForTypeActivity_MembersInjector.injectMProductListsForTypePresenter(
        instance, getProductListsForTypePresenter());
    return instance;
  }

  /**
   * Sets the pre-purchase order info presenter field.
   */
  private OrderInfoBeforeBuyActivity injectOrderInfoBeforeBuyActivity(
      OrderInfoBeforeBuyActivity instance) {
    OrderInfoBeforeBuyActivity_MembersInjector.injectMOrderInfoBeforeBuyPresenter(
        instance, getOrderInfoBeforeBuyPresenter());
    return instance;
  }

  /**
   * Sets the pay type presenter field.
   */
  private PayTypeActivity injectPayTypeActivity(PayTypeActivity instance) {
    PayTypeActivity_MembersInjector.injectMPayTypePresenter(
        instance, getPayTypePresenter());
    return instance;
  }

  /**
   * Sets the order detail presenter field.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    OrderDetailActivity_MembersInjector.injectMOrderDetailPresenter(
        instance, getOrderDetailPresenter());
    return instance;
  }

  /**
   * Second step of building an AddAddressPresenter: it sets mContext from appComponent,
   * null-checked, and returns the same object to getAddAddressPresenter.
   */
  private AddAddressPresenter injectAddAddressPresenter(AddAddressPresenter instance) {
    AddAddressPresenter_MembersInjector.injectMContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter passed here already has both its API service and its context, because
   * getAddAddressPresenter completes both steps before returning.
   */
  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    AddAddressActivity_MembersInjector.injectMAddAddressPresenter(
        instance, getAddAddressPresenter());
    return instance;
  }

  /**
   * Sets the add-order presenter field.
   */
  private AddOrderForActivity injectAddOrderForActivity(AddOrderForActivity instance) {
    AddOrderForActivity_MembersInjector.injectMAddOrderForPresenter(
        instance, getAddOrderForPresenter());
    return instance;
  }

  /**
   * The presenter passed here was built with both the API service and the application context.
   */
  private CommendActivity injectCommendActivity(CommendActivity instance) {
    CommendActivity_MembersInjector.injectMCommendPresenter(
        instance, getCommendPresenter());
    return instance;
  }

  /**
   * Sets the express presenter field.
   */
  private ExpressActivity injectExpressActivity(ExpressActivity instance) {
    ExpressActivity_MembersInjector.injectMExpressPresenter(
        instance, getExpressPresenter());
    return instance;
  }

  /**
   * Sets the register presenter field.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectMRegisterPresenter(
        instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Sets the help presenter field.
   */
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    HelpActivity_MembersInjector.injectMHelpPresenter(
        instance, getHelpPresenter());
    return instance;
  }

  /**
   * Sets the message list presenter field.
   */
  private MsgActivity injectMsgActivity(MsgActivity instance) {
    MsgActivity_MembersInjector.injectMMsgPresenter(
        instance, getMsgPresenter());
    return instance;
  }

  /**
   * Sets the message detail presenter field.
   */
  private MsgDetailActivity injectMsgDetailActivity(MsgDetailActivity instance) {
    MsgDetailActivity_MembersInjector.injectMMsgDetailPresenter(
        instance, getMsgDetailPresenter());
    return instance;
  }

  /**
   * Sets the message reply presenter field.
   */
  private MsgReplyActivity injectMsgReplyActivity(MsgReplyActivity instance) {
    MsgReplyActivity_MembersInjector.injectMMsgReplyPresenter(
        instance, getMsgReplyPresenter());
    return instance;
  }

  /**
   * Sets the favor presenter field.
   */
  private FavorActivity injectFavorActivity(FavorActivity instance) {
    FavorActivity_MembersInjector.injectMFavorPresenter(
        instance, getFavorPresenter());
    return instance;
  }

  /**
   * Sets the shop search presenter field.
   */
  private SearchShopActivity injectSearchShopActivity(SearchShopActivity instance) {
    SearchShopActivity_MembersInjector.injectMSearchShopPresenter(
        instance, getSearchShopPresenter());
    return instance;
  }

  /**
   * Sets the change-email presenter field.
   */
  private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
    ChangeEmailActivity_MembersInjector.injectMChangeEmailPresenter(
        instance, getChangeEmailPresenter());
    return instance;
  }

  /**
   * Sets the change-name presenter field.
   */
  private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
    ChangeNameActivity_MembersInjector.injectMChangeNamePresenter(
        instance, getChangeNamePresenter());
    return instance;
  }

  /**
   * Sets the change-tel presenter field.
   */
  private ChangeTelActivity injectChangeTelActivity(ChangeTelActivity instance) {
    ChangeTelActivity_MembersInjector.injectMChangeTelPresenter(
        instance, getChangeTelPresenter());
    return instance;
  }

  /**
   * Sets the change-pwd presenter field.
   */
  private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
    ChangePwdActivity_MembersInjector.injectMChangePwdPresenter(
        instance, getChangePwdPresenter());
    return instance;
  }

  /**
   * Second step of building a SettingPresenter: it sets mContext from the null-checked application
   * context and returns the same instance.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.injectMContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter passed here already has its context set by injectSettingPresenter.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectMSettingPresenter(
        instance, getSettingPresenter());
    return instance;
  }

  /**
   * Sets the forget-pwd presenter field.
   */
  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    ForgetPwdActivity_MembersInjector.injectMForgetPwdPresenter(
        instance, getForgetPwdPresenter());
    return instance;
  }

  /**
   * From here on, most activities use a members-injector setter named injectMPresenter rather than
   * one named after the presenter type.
   */
  private ProductShareActivity injectProductShareActivity(ProductShareActivity instance) {
    ProductShareActivity_MembersInjector.injectMPresenter(
        instance, getProductSharePresenter());
    return instance;
  }

  /**
   * ContactStoreServiceActivity is given the presenter from getContactStoreServerPresenter.
   */
  private ContactStoreServiceActivity injectContactStoreServiceActivity(
      ContactStoreServiceActivity instance) {
    ContactStoreServiceActivity_MembersInjector.injectMPresenter(
        instance, getContactStoreServerPresenter());
    return instance;
  }

  /**
   * Sets the product history presenter field.
   */
  private ProductHistoryActivity injectProductHistoryActivity(ProductHistoryActivity instance) {
    ProductHistoryActivity_MembersInjector.injectMPresenter(
        instance, getProductHistoryPresenter());
    return instance;
  }

  /**
   * StoreActivity is paired with StoreInfoPresenter.
   */
  private StoreActivity injectStoreActivity(StoreActivity instance) {
    StoreActivity_MembersInjector.injectMPresenter(
        instance, getStoreInfoPresenter());
    return instance;
  }

  /**
   * The activity name ends in Selected while its presenter ends in Select.
   */
  private GalleryPublishSelectedActivity injectGalleryPublishSelectedActivity(
      GalleryPublishSelectedActivity instance) {
    GalleryPublishSelectedActivity_MembersInjector.injectMPresenter(
        instance, getGalleryPublishSelectPresenter());
    return instance;
  }

  /**
   * The presenter passed here carries both the API service and the application context.
   */
  private GalleryPublishActivity injectGalleryPublishActivity(GalleryPublishActivity instance) {
    GalleryPublishActivity_MembersInjector.injectMPresenter(
        instance, getGalleryPublishPresenter());
    return instance;
  }

  /**
   * The activity is spelled Evaluate while the presenter getter is spelled Eveluate.
   */
  private ProductEvaluateActivity injectProductEvaluateActivity(ProductEvaluateActivity instance) {
    ProductEvaluateActivity_MembersInjector.injectMPresenter(
        instance, getProductEveluatePresenter());
    return instance;
  }

  /**
   * Sets the question-and-answer presenter field.
   */
  private ProductQuestionAndAnswerActivity injectProductQuestionAndAnswerActivity(
      ProductQuestionAndAnswerActivity instance) {
    ProductQuestionAndAnswerActivity_MembersInjector.injectMPresenter(
        instance, getProductQuestionAndAnswerPresenter());
    return instance;
  }

  /**
   * Sets the black list presenter field.
   */
  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    BlackListActivity_MembersInjector.injectMPresenter(
        instance, getBlackListPresenter());
    return instance;
  }

  /**
   * Sets the gallery report presenter field.
   */
  private GalleryReportActivity injectGalleryReportActivity(GalleryReportActivity instance) {
    GalleryReportActivity_MembersInjector.injectMPresenter(
        instance, getGalleryReportPresenter());
    return instance;
  }

  /**
   * The presenter passed here carries both the API service and the application context.
   */
  private BusinessPublishActivity injectBusinessPublishActivity(BusinessPublishActivity instance) {
    BusinessPublishActivity_MembersInjector.injectMPresenter(
        instance, getBusinessPublishPresenter());
    return instance;
  }

  /**
   * Sets the flash-go search presenter field.
   */
  private FlashGoSearchActivity injectFlashGoSearchActivity(FlashGoSearchActivity instance) {
    FlashGoSearchActivity_MembersInjector.injectMPresenter(
        instance, getFlashgoSearchPresenter());
    return instance;
  }

  private SalesVolumeCheckActivity injectSalesVolumeCheckActivity(
      SalesVolumeCheckActivity instance) {
    // This activity's setter is injectMCheckPresenter, unlike the injectMPresenter used by the
    // nearby activities.
    SalesVolumeCheckActivity_MembersInjector.injectMCheckPresenter(
        instance, getSalesVolumeCheckPresenter());
    return instance;
  }

  private SalesVolumeSearchActivity injectSalesVolumeSearchActivity(
      SalesVolumeSearchActivity instance) {
    // Sets the sales volume search presenter field.
    SalesVolumeSearchActivity_MembersInjector.injectMPresenter(
        instance, getSalesVolumeSearchPresenter());
    return instance;
  }

  /**
   * SalesDetailsActivity receives the SalesVolumeDetailPresenter.
   */
  private SalesDetailsActivity injectSalesDetailsActivity(SalesDetailsActivity instance) {
    SalesDetailsActivity_MembersInjector.injectMPresenter(
        instance, getSalesVolumeDetailPresenter());
    return instance;
  }

  /**
   * GallerySearchActivity receives the plain GalleryPresenter.
   */
  private GallerySearchActivity injectGallerySearchActivity(GallerySearchActivity instance) {
    GallerySearchActivity_MembersInjector.injectMPresenter(
        instance, getGalleryPresenter());
    return instance;
  }

  /**
   * Sets the attribute selection presenter field for the admin-buy flow.
   */
  private AdminBuySelectAttrsActivity injectAdminBuySelectAttrsActivity(
      AdminBuySelectAttrsActivity instance) {
    AdminBuySelectAttrsActivity_MembersInjector.injectMPresenter(
        instance, getAdminBuySelectAttrsPresenter());
    return instance;
  }

  /**
   * AdminNoWarehousingActivity receives the AdminBuyNoWarehousingPresenter.
   */
  private AdminNoWarehousingActivity injectAdminNoWarehousingActivity(
      AdminNoWarehousingActivity instance) {
    AdminNoWarehousingActivity_MembersInjector.injectMPresenter(
        instance, getAdminBuyNoWarehousingPresenter());
    return instance;
  }

  /**
   * AdminStyleListActivity receives the AdminBuyStylePresenter.
   */
  private AdminStyleListActivity injectAdminStyleListActivity(AdminStyleListActivity instance) {
    AdminStyleListActivity_MembersInjector.injectMPresenter(
        instance, getAdminBuyStylePresenter());
    return instance;
  }

  /**
   * Sets the admin purchase presenter field.
   */
  private AdminPurchaseActivity injectAdminPurchaseActivity(AdminPurchaseActivity instance) {
    AdminPurchaseActivity_MembersInjector.injectMPresenter(
        instance, getAdminPurchasePresenter());
    return instance;
  }

  /**
   * PurchaseConfirmActivity receives the AdminPurchaseConfirmPresenter.
   */
  private PurchaseConfirmActivity injectPurchaseConfirmActivity(PurchaseConfirmActivity instance) {
    PurchaseConfirmActivity_MembersInjector.injectMPresenter(
        instance, getAdminPurchaseConfirmPresenter());
    return instance;
  }

  /**
   * Sets the check-price product list presenter field.
   */
  private CheckPriceProductListActivity injectCheckPriceProductListActivity(
      CheckPriceProductListActivity instance) {
    CheckPriceProductListActivity_MembersInjector.injectMPresenter(
        instance, getCheckPriceProductListPresenter());
    return instance;
  }

  /**
   * The presenter passed here carries both the API service and the application context.
   */
  private CheckPriceProductDetailActivity injectCheckPriceProductDetailActivity(
      CheckPriceProductDetailActivity instance) {
    CheckPriceProductDetailActivity_MembersInjector.injectMPresenter(
        instance, getCheckPriceProductDetailPresenter());
    return instance;
  }

  /**
   * CheckPriceFeedbackActivity receives the CheckPriceProductFeedbackPresenter, which is built
   * with the application context as well.
   */
  private CheckPriceFeedbackActivity injectCheckPriceFeedbackActivity(
      CheckPriceFeedbackActivity instance) {
    CheckPriceFeedbackActivity_MembersInjector.injectMPresenter(
        instance, getCheckPriceProductFeedbackPresenter());
    return instance;
  }

  /**
   * CreateStyleActivity receives the CheckPriceCreateStylePresenter, which is also built with the
   * application context.
   */
  private CreateStyleActivity injectCreateStyleActivity(CreateStyleActivity instance) {
    CreateStyleActivity_MembersInjector.injectMPresenter(
        instance, getCheckPriceCreateStylePresenter());
    return instance;
  }

  /**
   * CheckPriceFeedbackListActivity receives the CheckPriceFeedbackHistoryPresenter.
   */
  private CheckPriceFeedbackListActivity injectCheckPriceFeedbackListActivity(
      CheckPriceFeedbackListActivity instance) {
    CheckPriceFeedbackListActivity_MembersInjector.injectMPresenter(
        instance, getCheckPriceFeedbackHistoryPresenter());
    return instance;
  }

  /**
   * Sets the create-style history presenter field.
   */
  private CreateStyleHistoryActivity injectCreateStyleHistoryActivity(
      CreateStyleHistoryActivity instance) {
    CreateStyleHistoryActivity_MembersInjector.injectMPresenter(
        instance, getCreateStyleHistoryPresenter());
    return instance;
  }

  /**
   * Sets the create-label presenter field.
   */
  private CreateLabelActivity injectCreateLabelActivity(CreateLabelActivity instance) {
    CreateLabelActivity_MembersInjector.injectMPresenter(
        instance, getCreateLabelPresenter());
    return instance;
  }

  /**
   * Sets the waybill presenter field; this is the last of the per-activity helpers.
   */
  private WayBillActivity injectWayBillActivity(WayBillActivity instance) {
    WayBillActivity_MembersInjector.injectMPresenter(
        instance, getWayBillPresenter());
    return instance;
  }

  /**
   * Mutable holder for the two required dependencies. The setters can be called in any order and
   * more than once, and the last value set wins.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called; build rejects a null here.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called; build rejects a null here.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks activityModule before appComponent, so when both are missing the exception names
     * ActivityModule only.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // The message uses the canonical class name, e.g.
        // "com.belnolor.shopymbuy.dagger.module.ActivityModule must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is set; the message is built the same way, from
      // AppComponent's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the constructor, whose initialize reads both fields once.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a null can never reach build. It returns
     * this for chaining, as in builder().activityModule(m).appComponent(c).build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection and chaining as activityModule; calling it again replaces the earlier
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
