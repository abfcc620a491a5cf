/*
 * Declares the activity-scoped Dagger graph that injects the listed activities. It depends on
 * AppComponent, so beyond ActivityModule it can draw only on what AppComponent exposes: the
 * application Context and the self ApiService. Dagger generates the implementation at compile
 * time, and an activity receives its @Inject fields only by calling the inject overload for its
 * exact class. Adding a screen means adding an overload here; without one, its injected fields
 * stay null.
 */
package com.belnolor.shopymbuy.dagger.component;

import android.content.Context;

import com.belnolor.shopymbuy.dagger.module.ActivityModule;
import com.belnolor.shopymbuy.dagger.scope.ActivityScope;
import com.belnolor.shopymbuy.dagger.scope.ContextLife;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminBuySelectAttrsActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminNoWarehousingActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminPurchaseActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminStyleListActivity;
import com.belnolor.shopymbuy.mvp.ui.adminBuy.PurchaseConfirmActivity;
import com.belnolor.shopymbuy.mvp.ui.business.BusinessPublishActivity;
import com.belnolor.shopymbuy.mvp.ui.business.SalesDetailsActivity;
import com.belnolor.shopymbuy.mvp.ui.business.SalesVolumeCheckActivity;
import com.belnolor.shopymbuy.mvp.ui.business.SalesVolumeSearchActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceFeedbackActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceFeedbackListActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceProductListActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CreateStyleActivity;
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CreateStyleHistoryActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductEvaluateActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductQuestionAndAnswerActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductShareActivity;
import com.belnolor.shopymbuy.mvp.ui.favor.FavorActivity;
import com.belnolor.shopymbuy.mvp.ui.flashgo.FlashGoSearchActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishSelectedActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryReportActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GallerySearchActivity;
import com.belnolor.shopymbuy.mvp.ui.home.CommendActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgReplyActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchShopActivity;
import com.belnolor.shopymbuy.mvp.ui.label.CreateLabelActivity;
import com.belnolor.shopymbuy.mvp.ui.label.WayBillActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AccountInfoActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddAddressActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddOrderForActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddressActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.BlackListActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.BusinessActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.HelpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderForActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.ProductHistoryActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.SettingActivity;
import com.belnolor.shopymbuy.mvp.ui.order.ExpressActivity;
import com.belnolor.shopymbuy.mvp.ui.order.OrderInfoBeforeBuyActivity;
import com.belnolor.shopymbuy.mvp.ui.order.PayTypeActivity;
import com.belnolor.shopymbuy.mvp.ui.store.ContactStoreServiceActivity;
import com.belnolor.shopymbuy.mvp.ui.store.StoreActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeEmailActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeNameActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangePwdActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ChangeTelActivity;
import com.belnolor.shopymbuy.mvp.ui.user.ForgetPwdActivity;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.mvp.ui.user.RegisterActivity;

import dagger.Component;

/**
 * Listing AppComponent as a dependency means the generated builder needs an AppComponent instance,
 * and only its provision methods, not its modules, feed this graph.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
@ActivityScope
public interface ActivityComponent {

    /**
     * The Activity qualifier separates this Context from the Application-qualified one
     * AppComponent exposes; without it Dagger would see two Context bindings. AppComponent exposes
     * only the application Context, so ActivityModule must supply this one.
     */
    @ContextLife(ContextLife.Life.Activity)
    Context getActivityContext();

    /**
     * Overloads are chosen by static type at compile time, so passing an activity typed as its
     * base class would not reach these; each concrete screen needs its own entry.
     */
    void inject(AdminBuySelectAttrsActivity act);

    void inject(AdminNoWarehousingActivity act);

    void inject(AdminPurchaseActivity act);

    void inject(AdminStyleListActivity act);

    void inject(PurchaseConfirmActivity act);

    /**
     * Screens from the business package.
     */
    void inject(BusinessPublishActivity act);

    void inject(SalesDetailsActivity act);

    void inject(SalesVolumeCheckActivity act);

    void inject(SalesVolumeSearchActivity act);

    /**
     * Screens from the checkPrice package.
     */
    void inject(CheckPriceFeedbackActivity act);

    void inject(CheckPriceFeedbackListActivity act);

    void inject(CheckPriceProductDetailActivity act);

    void inject(CheckPriceProductListActivity act);

    void inject(CreateStyleActivity act);

    void inject(CreateStyleHistoryActivity act);

    /**
     * Product detail screens from the detail package.
     */
    void inject(ProductDetailActivity act);

    void inject(ProductEvaluateActivity act);

    void inject(ProductQuestionAndAnswerActivity act);

    void inject(ProductShareActivity act);

    void inject(FavorActivity act);

    void inject(FlashGoSearchActivity act);

    void inject(GalleryPublishActivity act);

    void inject(GalleryPublishSelectedActivity act);

    void inject(GalleryReportActivity act);

    void inject(GallerySearchActivity act);

    /**
     * Screens from the home package.
     */
    void inject(CommendActivity act);

    void inject(MainActivity act);

    void inject(MsgActivity act);

    void inject(MsgDetailActivity act);

    void inject(MsgReplyActivity act);

    void inject(ProductListsForTypeActivity act);

    void inject(SearchActivity act);

    void inject(SearchShopActivity act);

    void inject(CreateLabelActivity act);

    void inject(WayBillActivity act);

    /**
     * Screens from the mine package.
     */
    void inject(AccountInfoActivity act);

    void inject(AddAddressActivity act);

    void inject(AddOrderForActivity act);

    void inject(AddressActivity act);

    void inject(BlackListActivity act);

    void inject(BusinessActivity act);

    void inject(HelpActivity act);

    void inject(OrderDetailActivity act);

    void inject(OrderForActivity act);

    void inject(ProductHistoryActivity act);

    void inject(SettingActivity act);

    void inject(ExpressActivity act);

    void inject(OrderInfoBeforeBuyActivity act);

    void inject(PayTypeActivity act);

    void inject(ContactStoreServiceActivity act);

    void inject(StoreActivity act);

    /**
     * Account screens from the user package; this group ends the list.
     */
    void inject(ChangeEmailActivity act);

    void inject(ChangeNameActivity act);

    void inject(ChangePwdActivity act);

    void inject(ChangeTelActivity act);

    void inject(ForgetPwdActivity act);

    void inject(LoginActivity act);

    void inject(RegisterActivity act);
}
