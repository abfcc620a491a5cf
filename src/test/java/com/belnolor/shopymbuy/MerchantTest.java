/*
 * Drives the app's merchant and staff screens under Robolectric through Host, as a person would.
 * Each test logs in as needed, opens the fifth entry of MainActivity's menu bar, taps an entry and
 * turns each started intent into a live screen with Host.start. It then fills forms, answers
 * screens started for a result, and checks shown texts, list rows and toasts. The helpers share
 * the application's queue of started activities, so each one drains or consumes that queue before
 * the next screen is awaited. Assertions on toasts rely on ShadowToast, which remembers every
 * toast shown until it is reset.
 */
package com.belnolor.shopymbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.BusinessActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.EditCommodityActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The merchant dashboard and its screens (store owner sunny), and the staff tools behind the password gate. */
public class MerchantTest extends AppTest {
    /**
     * The password that opens the staff tools behind the sales-volume, purchase and price-check
     * gates; staffGateRefusesEmptyAndWrongPasswords also checks that the gate remembers it.
     */
    private static final String STAFF = "staff123";

    // Applying to be a merchant is dormant: only BusinessPresenter calls applyShop and no screen starts it.

    @Test
    public void dashboardShowsTheStoreCounts() throws Exception {
        // The counts are parsed as integers, so any non-numeric text in these views fails the test
        // with a NumberFormatException rather than an assertion.
        Activity business = mineEntry("sunny@example.com", R.id.apply_business);
        assertTrue(business instanceof BusinessActivity);
        assertTrue(Integer.parseInt(text(business, R.id.tv_number_of_products)) >= 4);
        assertTrue(Integer.parseInt(text(business, R.id.tv_quantity_f_order)) >= 1);
        assertTrue(Integer.parseInt(text(business, R.id.tv_station_letter)) >= 1);
    }

    /**
     * Publishes goods through the new-product form, then looks for its title on the merchant's
     * shelf list, on a buyer-facing list and on the category list.
     */
    @Test
    public void publishNewProduct() throws Exception {
        Activity business = mineEntry("sunny@example.com", R.id.apply_business);
        // Category, brand and freight are each picked from a dialog's list; the first entry of
        // each is taken, and only the freight choice is checked against the text it writes back.
        Activity form = follow(business, R.id.iv_new_products);
        form.findViewById(R.id.rel_category).performClick();
        tapInDialog(R.id.recy_classi, 0);
        form.findViewById(R.id.rel_brand).performClick();
        tapInDialog(R.id.recy_brand, 0);
        form.findViewById(R.id.rel_freight).performClick();
        tapInDialog(R.id.recy_freight, 0);
        assertEquals("包邮", text(form, R.id.tv_freight));
        // The nanoTime suffix makes the title unique, so the lists searched below cannot match
        // goods posted by another test or run.
        String title = "Linen Scarf " + System.nanoTime();
        set(form, R.id.edt_titles, title);
        set(form, R.id.edt_english_titles, "Soft linen");
        set(form, R.id.edt_numbers, "12");
        set(form, R.id.edt_one_price, "35");
        // Tapping the first cell of the icon grid starts a picker for a result; answer() then
        // supplies the path of a freshly written PNG.
        tap(form.findViewById(R.id.iv_icon), 0);
        answer(form, image("scarf.png").getPath());
        form.findViewById(R.id.tv_push).performClick();
        // Closing the form is the only sign of success checked here, and the wait allows up to ten
        // seconds for the post to finish.
        assertTrue("the form closes once the goods is posted", Host.idleUntil(form::isFinishing, 10000));

        Activity manage = follow(business, R.id.iv_merchant_management);
        assertTrue(shows(fragment(manage, "PutOnShelvesFragment").getView(), title));
        // A product list started with intent_type 0 and id 20001; the new title must show there as
        // well as on the merchant's own shelf.
        Activity buyerList = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity.class)
                .putExtra("intent_type", 0).putExtra("intent_id", "20001").putExtra("intent_title", "Sunny"));
        assertTrue(shows(buyerList.getWindow().getDecorView(), title));
        Activity category = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity.class)
                .putExtra("intent_type", com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity.TYPE_CLASSIFY)
                .putExtra("intent_id", "1").putExtra("intent_title", "服装"));
        assertTrue("the goods is filed under the chosen category", shows(category.getWindow().getDecorView(), title));
    }

    /**
     * Takes G1003 off the shelf, puts it back and edits it twice, reopening the screens in between
     * so each check reads freshly loaded data.
     */
    @Test
    public void takeOffShelfPutBackAndEdit() throws Exception {
        Activity business = mineEntry("sunny@example.com", R.id.apply_business);
        Activity manage = follow(business, R.id.iv_merchant_management);
        RecyclerView on = fragment(manage, "PutOnShelvesFragment").getView().findViewById(R.id.recy_put_on_shelves);
        // Counting the rows before and after an auto-refresh proves that a refresh replaces the
        // list: with 5 rows before, an appending refresh would give 10.
        int goods = on.getAdapter().getItemCount();
        ((SmartRefreshLayout) fragment(manage, "PutOnShelvesFragment").getView().findViewById(R.id.refreshLayout)).autoRefresh();
        Host.idle(1500);
        assertEquals("a refresh lists each goods once", goods, on.getAdapter().getItemCount());
        childOf(on, row(on, "G1003"), R.id.tv_status).performClick();
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("下架成功"), 5000));

        // The management screen is opened again so both fragments load their lists anew after the
        // shelf change.
        manage = follow(business, R.id.iv_merchant_management);
        RecyclerView off = fragment(manage, "OffSheleFragment").getView().findViewById(R.id.recy_off_shele);
        assertTrue(row(off, "G1003") >= 0);
        RecyclerView on2 = fragment(manage, "PutOnShelvesFragment").getView().findViewById(R.id.recy_put_on_shelves);
        assertEquals(-1, row(on2, "G1003"));
        childOf(off, row(off, "G1003"), R.id.tv_status).performClick();
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("上架成功"), 5000));

        manage = follow(business, R.id.iv_merchant_management);
        on = fragment(manage, "PutOnShelvesFragment").getView().findViewById(R.id.recy_put_on_shelves);
        childOf(on, row(on, "G1003"), R.id.tv_edit).performClick();
        // The edit button starts EditCommodityActivity through an intent; Host.nextStarted picks
        // that intent up and Host.start runs it.
        Activity edit = Host.start(Host.nextStarted(5000));
        assertTrue(edit instanceof EditCommodityActivity);
        assertEquals("商务衬衫 Oxford Shirt", ((EditText) edit.findViewById(R.id.edt_titles)).getText().toString());
        // The nanoTime suffix makes the new subtitle distinct from any value saved earlier, so the
        // later reload cannot pass on stale data.
        String subtitle = "Classic fit " + System.nanoTime();
        set(edit, R.id.edt_english_titles, subtitle);
        tap(edit.findViewById(R.id.iv_icon), 0);
        answer(edit, image("shirt.png").getPath());
        edit.findViewById(R.id.tv_push).performClick();
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("修改成功"), 10000));
        // Opening the editor afresh with the goods code shows what the server kept, rather than
        // what the previous form still holds.
        Activity again = Host.start(new Intent(Host.app(), EditCommodityActivity.class).putExtra("goods_code", "G1003"));
        assertEquals(subtitle, ((EditText) again.findViewById(R.id.edt_english_titles)).getText().toString());
        String textOnly = "Slim fit " + System.nanoTime();
        set(again, R.id.edt_english_titles, textOnly);
        // The earlier success toast would otherwise satisfy the wait below at once, since
        // showedToast matches any toast shown since the last reset.
        ShadowToast.reset();
        again.findViewById(R.id.tv_push).performClick();
        assertTrue("a text-only edit is sent too", Host.idleUntil(() -> ShadowToast.showedToast("修改成功"), 10000));
        Activity last = Host.start(new Intent(Host.app(), EditCommodityActivity.class).putExtra("goods_code", "G1003"));
        assertEquals(textOnly, ((EditText) last.findViewById(R.id.edt_english_titles)).getText().toString());
    }

    /**
     * Checks that the merchant's order list holds only its own store's orders, that a later tab
     * lists the same order, and that tapping a row opens its detail.
     */
    @Test
    public void shopOrdersByStatusAndDetail() throws Exception {
        Activity business = mineEntry("sunny@example.com", R.id.apply_business);
        Activity orders = follow(business, R.id.iv_order_management);
        RecyclerView all = fragment(orders, "AllOrderFragment").getView().findViewById(R.id.recy_all_order);
        int pos = row(all, "SY202404200001");
        assertTrue(pos >= 0);
        assertEquals(-1, row(all, "SY202404220002"));   // the other store's order
        ViewPager pager = orders.findViewById(R.id.vp_viewpager);
        // Tab index 3 of the pager holds ReceiptFragment; the pause gives that page time to be
        // created and to load before it is looked up.
        pager.setCurrentItem(3);
        Host.idle(1500);
        RecyclerView receipt = fragment(orders, "ReceiptFragment").getView().findViewById(R.id.recy_receipt);
        assertTrue(row(receipt, "SY202404200001") >= 0);
        pager.setCurrentItem(0);
        Host.idle(300);
        tap(all, pos);
        Activity detail = Host.start(Host.nextStarted(5000));
        assertEquals("SY202404200001", text(detail, R.id.tv_order_id));
    }

    /**
     * Checks both payment lists of the money screen, then opens the same screen as a buyer without
     * a store to check that an error answer crashes nothing.
     */
    @Test
    public void shopPayments() throws Exception {
        Activity business = mineEntry("sunny@example.com", R.id.apply_business);
        Activity money = follow(business, R.id.iv_money_management);
        Host.idle(1000);
        RecyclerView other = fragment(money, "OtherPaymentFragment").getView().findViewById(R.id.recy_other_payment);
        assertNotNull(other.getAdapter());
        assertTrue(other.getAdapter().getItemCount() >= 1);
        // Either the entry's label or the amount 50 is accepted as proof that the other-payments
        // row was bound.
        assertTrue(shows(other, "活动补贴") || shows(other, "50"));
        RecyclerView order = fragment(money, "OrderPaymentFragment").getView().findViewById(R.id.recy_order_payment);
        assertNotNull("order payments are listed", order.getAdapter());

        // A user without a store gets an error answer with no data: the payment lists stay empty, nothing crashes.
        List<Throwable> crashes = new java.util.ArrayList<>();
        // The default handler is swapped for one that collects every exception reaching it from
        // any thread; the finally block restores the previous handler so later tests are
        // unaffected.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Host.loginBuyer();
            Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.mine.activity.MoneyManagementActivity.class));
            Host.idle(1500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Passing the collected list as the message prints the exceptions if any were caught.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void withdrawAccountAndWithdrawals() throws Exception {
        Activity business = mineEntry("sunny@example.com", R.id.apply_business);
        Activity withdraw = follow(business, R.id.tv_withdraw);
        assertEquals("银行卡 Alice Sun 6222000011112222", text(withdraw, R.id.tv_desc));
        Activity list = follow(business, R.id.tv_withdrawlist);
        assertTrue(shows(list.findViewById(R.id.recy_withdraw_list), "TX202403010001"));
    }

    @Test
    public void distributors() throws Exception {
        Activity business = mineEntry("sunny@example.com", R.id.apply_business);
        Activity webmasters = follow(business, R.id.tv_webmaster);
        RecyclerView list = webmasters.findViewById(R.id.recy_webmaster);
        assertTrue(shows(list, "10001"));
    }

    @Test
    public void salesVolumeLookup() throws Exception {
        // mine() needs no login here, since the staff entries open their password gate directly.
        Activity check = mine(R.id.sales_volume);
        Activity search = passGate(check, STAFF);
        set(search, R.id.sales_volume_search_edit, "scarf");
        search.findViewById(R.id.sales_volume_search).performClick();
        RecyclerView list = search.findViewById(R.id.sales_volume_search_list);
        // The search must return exactly one row; the adapter is read again on each pass while the
        // answer arrives.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(shows(list, "针织围巾"));
        tap(list, 0);
        Activity detail = Host.start(Host.nextStarted(5000));
        assertTrue(shows(detail.getWindow().getDecorView(), "ST200-F"));
    }

    @Test
    public void purchaseStock() throws Exception {
        // Walks supplier, store and department pickers, then styles and items, down to a purchase
        // confirmation, and finally opens the list reached from the attribute screen's first menu
        // item.
        Activity attrs = passGate(mine(R.id.admin_buy), STAFF);
        tap(attrs.findViewById(R.id.admin_supplier), 0);
        Host.idle(1500);
        tap(attrs.findViewById(R.id.admin_store), 0);
        // Choosing a different supplier after a store has been picked must clear the store choice,
        // which the refusal toast after confirm proves.
        tap(attrs.findViewById(R.id.admin_supplier), 1);
        Host.idle(1500);
        attrs.findViewById(R.id.admin_selected_attrs_confirm).performClick();
        assertTrue("another supplier drops the store picked before", ShadowToast.showedToast("请选择实体店"));
        tap(attrs.findViewById(R.id.admin_supplier), 0);
        Host.idle(1500);
        tap(attrs.findViewById(R.id.admin_store), 0);
        tap(attrs.findViewById(R.id.admin_department), 1);
        attrs.findViewById(R.id.admin_selected_attrs_confirm).performClick();
        Activity styles = Host.start(Host.nextStarted(5000));
        RecyclerView styleList = styles.findViewById(R.id.admin_style_list);
        assertTrue(shows(styleList, "ST200"));
        tap(styleList, 0);
        Activity purchase = Host.start(Host.nextStarted(5000));
        // With a single item the purchase screen moves on to the confirmation by itself, within
        // three seconds; otherwise nothing starts and the first row is tapped.
        Intent confirmIntent = Host.nextStarted(3000);
        if (confirmIntent == null) {   // more than one item: the staff picks it
            tap(purchase.findViewById(R.id.admin_purchase_list), 0);
            confirmIntent = Host.nextStarted(5000);
        }
        Activity confirm = Host.start(confirmIntent);
        assertTrue(shows(confirm.getWindow().getDecorView(), "E200F"));
        set(confirm, R.id.purchase_confirm_product_purchase_price_edit, "28.5");
        set(confirm, R.id.purchase_confirm_product_purchase_count_edit, "4");
        set(confirm, R.id.purchase_confirm_product_overbuy_price_edit, "30");
        set(confirm, R.id.purchase_confirm_product_overbuy_count_edit, "1");
        // 28.5 × 4 plus 30 × 1 gives 114 + 30 = 144, shown with two decimals.
        assertEquals("144.00", text(confirm, R.id.purchase_confirm_product_total_price));
        confirm.findViewById(R.id.purchase_confirm).performClick();
        assertTrue(Host.idleUntil(confirm::isFinishing, 5000));
        assertTrue(ShadowToast.showedToast("采购成功"));

        // Menu item 0 of the attribute screen, which is still open, leads to a list that must
        // include the purchased style's goods.
        shadowOf(attrs).clickMenuItem(0);
        Activity noWarehousing = Host.start(Host.nextStarted(5000));
        assertTrue(shows(noWarehousing.getWindow().getDecorView(), "针织围巾"));
    }

    @Test
    public void checkPriceAndFeedback() throws Exception {
        // Searches the price check for ST100, reports feedback with a photo and a video on one
        // detail row, then finds the feedback in the history.
        Activity list = passGate(mine(R.id.admin_check_price), STAFF);
        set(list, R.id.admin_buy_search_edit, "ST100");
        list.findViewById(R.id.admin_buy_search).performClick();
        Intent next = Host.nextStarted(5000);
        // A search with one match opens the detail screen directly; otherwise the first row of the
        // result list is tapped.
        if (next == null) {
            tap(list.findViewById(R.id.check_price_list), 0);
            next = Host.nextStarted(5000);
        }
        Activity detail = Host.start(next);
        // The detail screen's rows are found as the first RecyclerView in a depth-first walk of
        // its view tree.
        RecyclerView rows = findRecycler(detail.getWindow().getDecorView());
        assertTrue(shows(rows, "ST100-S"));
        // Row 1 is the second row of the detail list; its feedback button starts the feedback
        // form.
        childOf(rows, 1, R.id.item_check_price_detail_feedback).performClick();
        Activity feedback = Host.start(Host.nextStarted(5000));
        String content = "Cheaper at the outlet " + System.nanoTime();
        set(feedback, R.id.check_price_feedback_content_edit, content);
        feedback.findViewById(R.id.add_photo).performClick();
        answer(feedback, image("tag.png").getPath());
        feedback.findViewById(R.id.add_video).performClick();
        answer(feedback, video("shelf.mp4").getPath());
        feedback.findViewById(R.id.check_price_feedback_confirm).performClick();
        assertTrue(Host.idleUntil(feedback::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast("提交成功"));

        detail.findViewById(R.id.check_price_detail_feedback_history).performClick();
        Activity history = Host.start(Host.nextStarted(5000));
        assertTrue(shows(history.getWindow().getDecorView(), content));
    }

    @Test
    public void createStyleAndSeeHistory() throws Exception {
        // The create-style button is looked up on the price-check list screen itself, so the style
        // is created without choosing any goods first.
        Activity list = passGate(mine(R.id.admin_check_price), STAFF);
        list.findViewById(R.id.item_check_price_detail_create_style).performClick();
        Activity create = Host.start(Host.nextStarted(5000));
        // The scanned code is 69 followed by nanoTime modulo 10^11, so at most 13 digits; nanoTime
        // 123456789012345 gives 6956789012345. No zero padding is added, so a small remainder
        // gives a shorter code.
        String upc = "69" + (System.nanoTime() % 100000000000L);
        create.findViewById(R.id.create_style_scan).performClick();
        // The scanner is answered like the pickers: the code is typed into its screen and returned
        // as the result.
        answer(create, upc);
        assertEquals(upc, text(create, R.id.create_style_scan_result));
        tap(create.findViewById(R.id.create_style_inner_imgs), 0);
        answer(create, image("inner.png").getPath());
        tap(create.findViewById(R.id.create_style_external_imgs), 0);
        answer(create, image("outer.png").getPath());
        create.findViewById(R.id.check_price_feedback_confirm).performClick();
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("提交成功"), 10000));

        list.findViewById(R.id.check_price_detail_style_history).performClick();
        Activity history = Host.start(Host.nextStarted(5000));
        // The history shows the creator as staff, the name the password gate works under.
        assertTrue(shows(history.getWindow().getDecorView(), "创建人: staff"));
    }

    @Test
    public void flashGoStockSearch() throws Exception {
        // Runs as the buyer, since the stock search sits on the buyer's mine page.
        Activity search = mineEntry("buyer@example.com", R.id.mine_search);
        set(search, R.id.flash_go_search_edit, "ST");
        search.findViewById(R.id.flash_go_search_all).performClick();   // whole site: the four items of the three styles
        RecyclerView list = search.findViewById(R.id.flash_go_list);
        assertTrue(Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 5000));
        assertTrue(shows(list, "针织围巾"));
        search.findViewById(R.id.flash_go_search_have).performClick();   // in stock only: the earbuds have none left
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertTrue(!has(list, "无线耳机"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void staffGateRefusesEmptyAndWrongPasswords() throws Exception {
        // The empty password is refused at once, with no wait, while the wrong one needs the
        // looper to run until the check's answer returns.
        Activity check = mine(R.id.sales_volume);
        set(check, R.id.sale_volume_check_edit, "");
        check.findViewById(R.id.sale_volume_check_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请输入密码"));
        set(check, R.id.sale_volume_check_edit, "wrong");
        check.findViewById(R.id.sale_volume_check_confirm).performClick();
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("密码错误"), 5000));
        // A refused password must start nothing and must leave the gate open.
        assertNull(Host.nextStarted(500));
        assertTrue(!check.isFinishing());
        // a good password is kept and offered next time
        passGate(check, STAFF);
        // Reopening the gate after a successful entry shows the remembered password already filled
        // in.
        Activity again = mine(R.id.sales_volume);
        assertEquals(STAFF, text(again, R.id.sale_volume_check_edit));
    }

    @Test
    public void merchantScreensNeedALoginAndAStore() throws Exception {
        // Without a stored token the merchant entry leads to the login screen instead.
        Activity gate = mine(R.id.apply_business);
        assertEquals("LoginActivity", gate.getClass().getSimpleName());
        // without a token the server refuses the merchant call: the counts stay empty
        Activity business = Host.start(new Intent(Host.app(), BusinessActivity.class));
        // Started directly with no token, the dashboard keeps its initial count of 0.
        assertEquals("0", text(business, R.id.tv_number_of_products));
        // a buyer with no store is refused too
        Activity buyer = mineEntry("buyer@example.com", R.id.apply_business);
        // A logged-in buyer without a store sees the same 0 count.
        assertEquals("0", text(buyer, R.id.tv_number_of_products));
    }

    @Test
    public void newProductNeedsPictureTitleAndFreight() throws Exception {
        // The checks run in order: picture first, then title, then freight policy, each later
        // check reached only once the earlier field is filled.
        login("sunny@example.com");
        Activity form = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.mine.activity.NewProductsActivity.class));
        click(form, R.id.tv_push);
        assertTrue(ShadowToast.showedToast("至少选择一张图片"));
        tap(form.findViewById(R.id.iv_icon), 0);
        answer(form, image("p.png").getPath());
        click(form, R.id.tv_push);
        assertTrue(ShadowToast.showedToast("请填写标题"));
        set(form, R.id.edt_titles, "No freight");
        click(form, R.id.tv_push);
        assertTrue(ShadowToast.showedToast("请选择运费策略"));
        assertTrue(!form.isFinishing());
    }

    @Test
    public void purchaseNeedsAStoreAndAPrice() throws Exception {
        Activity attrs = passGate(mine(R.id.admin_buy), STAFF);
        attrs.findViewById(R.id.admin_selected_attrs_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请选择实体店"));
        // Opens the confirmation screen directly with a full set of extras, several of them empty
        // strings, so the price check can be tested without walking the pickers.
        Activity confirm = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.adminBuy.PurchaseConfirmActivity.class)
                .putExtra("goodsCode", "ST300-B").putExtra("note", "").putExtra("limitDate", "").putExtra("originPrice", "299")
                .putExtra("realPrice", "259").putExtra("discount", "").putExtra("storeName", "West Mall").putExtra("storeId", "2"));
        confirm.findViewById(R.id.purchase_confirm).performClick();
        assertTrue(ShadowToast.showedToast("请输入采购价格"));
        assertTrue(!confirm.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, opens Main › 我的 and taps an entry; returns the screen it opens. */
    private static Activity mineEntry(String email, int entry) throws Exception {
        // The drain loop discards intents left queued by the login, such as a screen started after
        // it, so the next nextStarted returns the entry's screen; each pass idles the looper for
        // up to 100 ms.
        login(email);
        while (Host.nextStarted(100) != null) { }
        return mine(entry);
    }

    /** Logs in through LoginActivity as a person would: account, password, the protocol box ticked. */
    private static void login(String email) throws Exception {
        // Every account used by these tests shares the password 123456.
        Host.login(email, "123456");
    }

    /** Opens Main › 我的 and taps an entry (the staff entries need no login); returns the screen it opens. */
    private static Activity mine(int entry) throws Exception {
        // Main may start other screens on launch; the drain loop clears them before the menu entry
        // at index 4 is tapped.
        Activity main = Host.start(new Intent(Host.app(), MainActivity.class));
        while (Host.nextStarted(100) != null) { }
        ((ViewGroup) main.findViewById(R.id.menu_content)).getChildAt(4).performClick();
        Host.idle(500);
        main.findViewById(entry).performClick();
        return Host.start(Host.nextStarted(5000));
    }

    /**
     * Types the password, confirms, and expects a tool screen to start while the gate itself
     * finishes; returns the started tool.
     */
    private static Activity passGate(Activity check, String password) throws Exception {
        set(check, R.id.sale_volume_check_edit, password);
        check.findViewById(R.id.sale_volume_check_confirm).performClick();
        Intent next = Host.nextStarted(5000);
        assertNotNull("the right password opens the tool", next);
        assertTrue(check.isFinishing());
        return Host.start(next);
    }

    /**
     * Clicks a view, waits up to five seconds for the screen it starts, and runs that screen;
     * fails if nothing starts.
     */
    private static Activity follow(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Intent next = Host.nextStarted(5000);
        assertNotNull(next);
        return Host.start(next);
    }

    /** Answers the stand-in screen an activity started for a result (picker, recorder, scanner): types the text and confirms. */
    private static void answer(Activity from, String typed) {
        // Reads the next activity the screen started for a result, builds it from the intent's
        // component class, types into its first EditText and clicks its first Button. It must
        // finish, and its result code and data are delivered back to the caller's
        // onActivityResult.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("a screen was started for a result", asked);
        Activity stand = Robolectric.buildActivity(classOf(asked.intent), asked.intent).setup().get();
        EditText edit = first(stand.getWindow().getDecorView(), EditText.class);
        edit.setText(typed);
        first(stand.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(stand.isFinishing());
        shadowOf(from).receiveResult(asked.intent, shadowOf(stand).getResultCode(), shadowOf(stand).getResultIntent());
        // The pause lets the caller handle the result, for example load the picked file, before
        // the test goes on.
        Host.idle(300);
    }

    /**
     * Resolves the component class an intent names; ClassNotFoundException becomes an
     * AssertionError so callers need no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes an 8 × 8 ARGB PNG into the public Pictures directory and returns the file; a file
     * with the same name is overwritten.
     */
    private static File image(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Writes a short fixed byte sequence into the public Movies directory and returns the file,
     * which the feedback form is given as a recorded video.
     */
    private static File video(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        return f;
    }

    /**
     * Waits until the latest dialog's list holds a row at the position, then taps it. The wait's
     * result is not checked, so a list that never fills shows up as a failure in the tap.
     */
    private static void tapInDialog(int listId, int pos) {
        Host.idleUntil(() -> {
            RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(listId);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos;
        }, 5000);
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(listId), pos);
        Host.idle(300);
    }

    /**
     * A RecyclerView that has not been laid out has no child views to click or read. If it shows
     * fewer children than the smaller of its item count and 3, it is measured and laid out at 720
     * × 4000. With 5 items and 0 children the threshold is 3, so layout runs; with no adapter the
     * threshold is 0, so it never does.
     */
    private static void laidOut(RecyclerView rv) {
        Host.idle(100);
        if (rv.getChildCount() < (rv.getAdapter() == null ? 0 : Math.min(rv.getAdapter().getItemCount(), 3))) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 4000);
        }
    }

    /**
     * Waits for the row to exist, lays the list out and clicks the row's item view; the pause lets
     * the click's work run.
     */
    private static void tap(RecyclerView rv, int pos) {
        Host.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos, 5000);
        laidOut(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Host.idle(300);
    }

    /**
     * The row must already be bound after layout, otherwise findViewHolderForAdapterPosition
     * returns null.
     */
    private static View childOf(RecyclerView rv, int pos, int id) {
        laidOut(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** The adapter position of the row whose data holds the text (goods_code, orderID), or -1. */
    private static int row(RecyclerView rv, String key) {
        // Each adapter item is serialized to JSON with Gson, and the first item holding the key as
        // a quoted string is returned. Because of the quotes, the key G1003 does not match a value
        // G10030; a field name equal to the key would still match.
        Host.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 5000);
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (new com.google.gson.Gson().toJson(data.get(i)).contains("\"" + key + "\"")) return i;
        }
        return -1;
    }

    /**
     * Returns the first support fragment whose simple class name matches; a ViewPager page that
     * has not been created yet is not found, and the lookup fails.
     */
    private static Fragment fragment(Activity a, String simpleName) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) return f;
        }
        throw new AssertionError("no " + simpleName);
    }

    /**
     * Depth-first, the view itself first, so the outermost RecyclerView is found before any nested
     * one.
     */
    private static RecyclerView findRecycler(View v) {
        return first(v, RecyclerView.class);
    }

    /**
     * A pre-order walk: v is returned when it is of the type, otherwise children are searched in
     * index order; null if none matches.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether a TextView under the view shows the text (lists are laid out first). */
    private static boolean shows(View v, String s) {
        // Waits up to five seconds for the text, then checks once more and returns that result, so
        // a timeout yields false instead of throwing.
        Host.idleUntil(() -> has(v, s), 5000);
        return has(v, s);
    }

    /**
     * Unlike Host.withText this matches any TextView whose text contains the string, and it lays
     * out every RecyclerView it walks through so off-screen rows get views.
     */
    private static boolean has(View v, String s) {
        if (v instanceof RecyclerView) laidOut((RecyclerView) v);
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    /** A tap, then the main looper runs (ButterKnife's clicks take one tap per frame). */
    private static void click(Activity a, int id) {
        // Used where a plain performClick would not register a second tap in the same frame.
        a.findViewById(id).performClick();
        Host.idle(200);
    }

    /**
     * The view must be a TextView; the cast fails otherwise.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without moving focus or sending key events.
     */
    private static void set(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
