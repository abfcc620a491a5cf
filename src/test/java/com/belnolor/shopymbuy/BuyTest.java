/*
 * Robolectric tests that drive the shopping app's buy flows end to end against the server seed
 * data AppTest restores before each test. Each test logs in through Host, starts activities from
 * intents, taps views, and follows the activities the app starts by taking them from
 * Host.nextStarted and starting them in turn. The private helpers chain these steps: addToCart and
 * buyNow go through the detail's chooser dialog, chooseAddress hands the address picker's result
 * back to the confirmation screen, and submit and payByBalance reach and use the payment screen.
 * The order-list helpers find one order's row in an OrderActivity tab by computing its adapter
 * position from the fragment's mItems list, read by reflection. Server answers arrive on the main
 * looper, so tap idles it once and checks on later results wait with Host.idleUntil.
 */
package com.belnolor.shopymbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.adapter.CommonFragmentAdapter;
import com.belnolor.shopymbuy.mvp.model.mine.OrderListBean;
import com.belnolor.shopymbuy.mvp.ui.home.CartActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AccountInfoActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.AddressActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.HelpActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderForActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.OrderListFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buy: cart, checkout, payment, orders, shipment, review, addresses, orderers, statement, help. */
public class BuyTest extends AppTest {
    /**
     * Product name matched in the cart row for goods G1002, which addToCartShowsInCartTab opens.
     */
    static final String TEE = "纯棉T恤 Cotton Tee";

    /** Log in, choose a SKU and quantity in the detail's chooser, add to the cart; the line shows in Main › 购物车. */
    @Test
    public void addToCartShowsInCartTab() throws Exception {
        Host.loginBuyer();
        Activity detail = Host.start(detail("G1002"));
        tap(detail.findViewById(R.id.product_detail_add_cart));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        // Picks size L by clicking the chooser view whose text is exactly "L"; click does not idle
        // the looper, unlike tap.
        click(chooser.getWindow().getDecorView(), "L");
        tap(chooser.findViewById(R.id.product_add));
        // One tap on product_add from the chooser's starting quantity gives 2, and the cart row
        // must show the same 2 after adding.
        assertEquals("2", text(chooser.getWindow().getDecorView(), R.id.product_number));
        tap(chooser.findViewById(R.id.show_signal));
        assertToast("加入购物车成功");

        // row needs both texts in the same row, so a tee in a different size would not match.
        View row = row(cartTab().findViewById(R.id.cart_list), TEE, "尺码:L");
        assertNotNull("the tee in size L is in the cart", row);
        assertEquals("2", text(row, R.id.product_number));
    }

    /**
     * In the cart (Detail › cart icon › CartActivity) change the quantity, select for a total, 全选 follows the lines,
     * delete the line.
     */
    @Test
    public void manageCart() throws Exception {
        Host.loginBuyer();
        // The white earbuds go in first so the cart holds two lines; the 全选 checks below need a
        // second line to show that unchecking one line clears 全选.
        addToCart("G1005", "白色");
        // Called with no labels, so no attribute is clicked; the returned detail is reused for its
        // gray cart icon, which opens CartActivity.
        Activity detail = addToCart("G1003");
        tap(detail.findViewById(R.id.to_cart_gray));
        Activity cart = startNext("CartActivity");
        RecyclerView list = cart.findViewById(R.id.cart_list);
        View row = row(list, SHIRT);
        assertEquals("1", text(row, R.id.product_number));
        // A quantity of 1 is the floor: product_sub is refused with a toast instead of going to 0.
        tap(row.findViewById(R.id.product_sub));
        assertToast("至少一个起购");
        tap(row.findViewById(R.id.product_add));
        // The new quantity comes back from the server and the row is bound again later, so the
        // test waits up to 5000 ms and looks the row up again instead of reusing the old view.
        Host.idleUntil(() -> "2".equals(text(row(list, SHIRT), R.id.product_number)), 5000);
        assertEquals("2", text(row(list, SHIRT), R.id.product_number));
        tap(row(list, SHIRT).findViewById(R.id.product_check));
        // With only the shirt line checked at quantity 2, the footer total reads 258.00, which is
        // 2 × 129.00.
        Host.idleUntil(() -> text(cart, R.id.footer_money_info).contains("258.00"), 5000);
        assertEquals("总计:¥258.00", text(cart, R.id.footer_money_info));
        View all = cart.findViewById(R.id.footer_select_all);
        assertFalse(all.isSelected());
        // 全选 checks every line; unchecking one line clears it, and tapping it again checks both
        // lines again.
        tap(all);
        assertTrue(all.isSelected());
        assertTrue(row(list, SHIRT).findViewById(R.id.product_check).isSelected());
        assertTrue(row(list, EARBUDS).findViewById(R.id.product_check).isSelected());
        tap(row(list, EARBUDS).findViewById(R.id.product_check));
        assertFalse("one line unselected", all.isSelected());
        tap(all);
        assertTrue(all.isSelected());
        assertTrue(row(list, EARBUDS).findViewById(R.id.product_check).isSelected());
        assertTrue(row(list, SHIRT).findViewById(R.id.product_check).isSelected());
        // long press opens the row's edit layer; its delete removes the line on the server
        row(list, SHIRT).performLongClick();
        // Lets the long press show the row's delete layer before its delete view is tapped.
        Host.idle(0);
        tap(row(list, SHIRT).findViewById(R.id.delete));
        // Deletion waits for the server's answer before the row leaves the list.
        Host.idleUntil(() -> row(list, SHIRT) == null, 5000);
        assertNull(row(list, SHIRT));
        // A new CartActivity loads the cart again, so a missing row here proves the line is gone
        // from the server and not only from the first screen's adapter.
        Activity again = Host.start(new Intent(Host.app(), CartActivity.class));
        assertNull("deleted on the server", row(again.findViewById(R.id.cart_list), SHIRT));
    }

    /**
     * Cart › select › footer_to_pay → 订单确认; pick the address (AddressActivity for result), its card shows it; submit: an
     * order number goes to payment and the line leaves the cart. A cross-border goods (channel "bc") bought through 立即购买
     * also needs an orderer (OrderForActivity for result), who reaches the server with the order.
     */
    @Test
    public void placeOrderFromCart() throws Exception {
        Host.loginBuyer();
        addToCart("G1005", "白色");
        Activity main = cartTab();
        RecyclerView list = main.findViewById(R.id.cart_list);
        // The white earbuds row is the one checked for checkout, chosen by both the name and the
        // colour text.
        tap(row(list, EARBUDS, "颜色:白色").findViewById(R.id.product_check));
        tap(main.findViewById(R.id.footer_to_pay));
        Activity confirm = startNext("OrderInfoBeforeBuyActivity");
        assertEquals("299.00", text(confirm, R.id.money_info));
        // Submitting before an address is chosen is refused with a toast, and no payment screen is
        // started.
        tap(confirm.findViewById(R.id.to_pay));
        assertToast("请将收货信息填写完整");
        chooseAddress(confirm);
        // A height above 0 means the card was laid out after the result arrived, not only filled
        // in.
        assertTrue("the address card has a height", confirm.findViewById(R.id.address_layer).getHeight() > 0);
        assertEquals("13800000001", text(confirm, R.id.user_phone));
        assertTrue(text(confirm, R.id.user_address_detail).contains("100 Main Street"));
        // Self-pickup on then off again must bring back the address card with the address chosen
        // before.
        tap(confirm.findViewById(R.id.is_ziti));
        tap(confirm.findViewById(R.id.is_ziti));
        assertEquals("self-pickup off again shows the chosen address", View.VISIBLE, confirm.findViewById(R.id.address_layer).getVisibility());
        Activity pay = submit(confirm);
        // The order number shown on the payment screen is SY followed by digits only.
        assertTrue(text(pay, R.id.pay_order_number).matches("订单编号:SY\\d+"));
        // cartTab starts a new MainActivity, so the cart is loaded again and the ordered line must
        // be gone.
        assertNull("the ordered line left the cart", row(cartTab().findViewById(R.id.cart_list), EARBUDS, "颜色:白色"));

        // G1007 is the goods whose confirmation shows order_for_choose, so it needs an orderer as
        // well as an address.
        Activity crossBorder = buyNow("G1007", 1);
        assertEquals(View.VISIBLE, crossBorder.findViewById(R.id.order_for_choose).getVisibility());
        chooseAddress(crossBorder);
        tap(crossBorder.findViewById(R.id.to_pay));
        // An address alone is still refused with the same toast while no orderer is chosen.
        assertToast("请将收货信息填写完整");
        tap(crossBorder.findViewById(R.id.order_for_choose));
        // The pick intent is kept so the orderer's result can be delivered back to crossBorder for
        // that same request.
        Intent pick = Host.nextStarted(3000);
        Activity orderers = Host.start(pick);
        tap(row(orderers.findViewById(R.id.order_for_list), "Test Buyer"));
        // Picking a row asks for confirmation in a dialog; its 确定 button sets the activity's
        // result.
        tap(Host.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Robolectric does not pass a finished activity's result back on its own, so receiveResult
        // hands the orderers screen's result intent to crossBorder for the request started with
        // pick.
        shadowOf(crossBorder).receiveResult(pick, Activity.RESULT_OK, shadowOf(orderers).getResultIntent());
        Host.idle(300);
        assertEquals("Test Buyer", text(crossBorder, R.id.order_for_user_name));
        String order = orderNumber(submit(crossBorder));
        // As these tests use the tabs, 0 lists every order, 1 unpaid, 2 paid, 3 shipped and 4
        // finished; a new unsubmitted-payment order is on tab 1.
        Activity orders = Host.start(new Intent(Host.app(), OrderActivity.class).putExtra("intent_for_result", 1));
        assertNotNull(footerOf(orders, 1, order));
        // The orderer's ID number reaches the server with the order and comes back in the order
        // bean's receive part, read from the tab's mItems.
        assertEquals("110101199001011234", orderBean(orders, 1, order).receive.cardno);
    }

    /** "Buy now": the detail's chooser in buy mode reaches 订单确认; self-pickup needs a point, a name and a phone. */
    @Test
    public void buyNowWithSelfPickup() throws Exception {
        Host.loginBuyer();
        Activity confirm = buyNow("G1006", 1);
        assertEquals("169.00", text(confirm, R.id.money_info));
        tap(confirm.findViewById(R.id.is_ziti));
        // Switching to self-pickup lowers the total from 169.00 to 159.00 once the screen
        // recomputes it; the 10.00 difference is the freight.
        Host.idleUntil(() -> text(confirm, R.id.money_info).equals("159.00"), 3000);
        assertEquals("no freight for self-pickup", "159.00", text(confirm, R.id.money_info));
        tap(confirm.findViewById(R.id.to_pay));
        // Self-pickup with no point, name or phone is refused with its own toast, unlike the
        // address case.
        assertToast("请将自提信息填写完整");
        tap(confirm.findViewById(R.id.ziti_select));
        Dialog points = ShadowDialog.getLatestDialog();
        // The pickup points dialog's list is found by type; layout gives it a size so its first
        // row exists to tap.
        RecyclerView pointList = firstOf(points.getWindow().getDecorView(), RecyclerView.class);
        layout(pointList);
        tap(pointList.getChildAt(0));
        // Choosing a point fills the pickup address text on the confirmation screen.
        assertTrue(text(confirm, R.id.ziti_address_text).length() > 0);
        ((EditText) confirm.findViewById(R.id.ziti_name)).setText("Pick Up");
        ((EditText) confirm.findViewById(R.id.ziti_phone)).setText("13800000009");
        // With point, name and phone set, submitting starts the payment screen.
        tap(confirm.findViewById(R.id.to_pay));
        Activity pay = startNext("PayTypeActivity");
        assertTrue(text(pay, R.id.pay_order_number).startsWith("订单编号:SY"));
    }

    /** Balance payment is real: the order turns paid (待发货) and the orders screen opens; Alipay (billing stand-in) leaves it unpaid. */
    @Test
    public void payByBalanceAndAlipay() throws Exception {
        // The order is created unpaid before any payment is tried.
        Host.loginBuyer();
        Activity pay = chooseAddressAndSubmit(buyNow("G1002", 1));
        String order = orderNumber(pay);
        // Alipay is refused with a toast and the order stays 未支付, checked on a freshly opened
        // OrderDetailActivity.
        tap(pay.findViewById(R.id.pay_alipay));
        tap(pay.findViewById(R.id.pay_submit));
        assertToast("支付宝暂不可用,订单未支付");
        assertEquals("未支付", orderStatus(order));

        // After the balance payment succeeds the app starts OrderActivity on tab 2, the paid tab.
        tap(pay.findViewById(R.id.pay_balance));
        tap(pay.findViewById(R.id.pay_submit));
        assertToast("支付成功");
        Intent next = Host.nextStarted(3000);
        assertEquals("OrderActivity", name(next));
        assertEquals(2, next.getIntExtra("intent_for_result", -1));
        assertEquals("已支付", orderStatus(order));
    }

    /** Error path: a balance lower than the order is refused and the order stays unpaid. */
    @Test
    public void balanceTooLowIsRefused() throws Exception {
        Host.loginBuyer();
        // Two of G1004 cost more than the seed buyer's balance; pay_submit alone runs the balance
        // check, as the 余额不足 toast shows.
        Activity pay = chooseAddressAndSubmit(buyNow("G1004", 2));
        tap(pay.findViewById(R.id.pay_submit));
        assertToast("余额不足");
        assertEquals("未支付", orderStatus(orderNumber(pay)));
    }

    /** Orders by status tab; confirm receipt moves a paid order to 已完成; an unpaid one is deleted; a row opens its detail. */
    @Test
    public void trackOrders() throws Exception {
        Host.loginBuyer();
        // Two orders of the same goods, one paid and one left unpaid, so each status tab has one
        // to act on.
        String paid = orderNumber(payByBalance(chooseAddressAndSubmit(buyNow("G1001", 1))));
        String unpaid = orderNumber(chooseAddressAndSubmit(buyNow("G1001", 1)));
        Activity orders = Host.start(new Intent(Host.app(), OrderActivity.class).putExtra("intent_for_result", 2));
        // Only a paid order offers has_receive in its footer.
        View footer = footerOf(orders, 2, paid);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.has_receive).getVisibility());
        tap(footer.findViewById(R.id.has_receive));
        assertToast("已确认收货");
        // Confirming receipt moves the order off tab 2 once the list reloads, and it then appears
        // on tab 4.
        Host.idleUntil(() -> footerOf(orders, 2, paid) == null, 5000);
        assertNull(footerOf(orders, 2, paid));
        assertNotNull("finished", footerOf(orders, 4, paid));

        // Deleting the unpaid order removes it from tab 1, and from tab 0, which lists every
        // order.
        tap(footerOf(orders, 1, unpaid).findViewById(R.id.delete_order));
        assertToast("订单已删除");
        Host.idleUntil(() -> footerOf(orders, 1, unpaid) == null, 5000);
        assertNull(footerOf(orders, 0, unpaid));

        // cellOf returns the order's product row, whose tap opens OrderDetailActivity; a finished
        // order shows 完结 there.
        tap(cellOf(orders, 4, paid));
        Activity detail = startNext("OrderDetailActivity");
        assertEquals("完结", text(detail, R.id.order_status));
    }

    /** Filter: the drawer's end time (date then time dialog) › 确定 limits every tab to orders placed before it. */
    @Test
    public void filterOrdersByDate() throws Exception {
        Host.loginBuyer();
        Activity orders = Host.start(new Intent(Host.app(), OrderActivity.class));
        // Before filtering, the seed order SY202404220002 is listed on tab 0.
        assertNotNull(footerOf(orders, 0, "SY202404220002"));
        tap(orders.findViewById(R.id.end_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 3 is April: the end date is 2024-04-21, and time 0:00
        // makes the label read 2024-04-21 00:00.
        date.updateDate(2024, 3, 21);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(0, 0);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(text(orders, R.id.end_time).startsWith("结束时间: 2024-04-21 00:00"));
        // The setting view applies the drawer's filter to the order lists.
        tap(orders.findViewById(R.id.setting));
        // After filtering, SY202404220002 leaves tab 0 while SY202404200001 stays, and the shipped
        // tab keeps one order.
        Host.idleUntil(() -> footerOf(orders, 0, "SY202404220002") == null, 5000);
        assertNull(footerOf(orders, 0, "SY202404220002"));
        assertNotNull(footerOf(orders, 0, "SY202404200001"));
        // items counts the fragment's loaded orders, not the rows on screen.
        assertEquals(1, items(orders, 3).size());
    }

    /** The shipped seed order's 物流 button opens ExpressActivity with its waybill and tracking steps. */
    @Test
    public void trackShipment() throws Exception {
        Host.loginBuyer();
        Activity orders = Host.start(new Intent(Host.app(), OrderActivity.class).putExtra("intent_for_result", 3));
        tap(footerOf(orders, 3, "SY202404200001").findViewById(R.id.express));
        Activity express = startNext("ExpressActivity");
        // The regex keeps only the SF waybill number from the longer label text.
        assertEquals("SF1000000001", text(express, R.id.express_number).replaceAll(".*?(SF\\d+).*", "$1"));
        assertEquals("the newest step is the current status", "运输中", text(express, R.id.express_status));
        // Tracking rows are found by a word of their step text: the "离开" row is the newest step
        // and the "揽收" row the pickup.
        assertEquals("运输中", text(row(express.findViewById(R.id.express_info), "离开"), R.id.status));
        assertEquals("已揽收", text(row(express.findViewById(R.id.express_info), "揽收"), R.id.status));
    }

    /** The finished seed order's 评价 button: text, ratings and a photo (Matisse stand-in); the review shows on the goods. */
    @Test
    public void reviewReceivedOrder() throws Exception {
        Host.loginBuyer();
        Activity orders = Host.start(new Intent(Host.app(), OrderActivity.class).putExtra("intent_for_result", 4));
        tap(footerOf(orders, 4, "SY202404220002").findViewById(R.id.commend));
        Activity commend = startNext("CommendActivity");
        // A review with no text is refused before anything is sent.
        tap(commend.findViewById(R.id.submit));
        assertToast("请填写评论内容");

        // Writes an 8×8 PNG in this test's public pictures folder so the image picker lists a file
        // named earbuds.png to choose.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "earbuds.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image list needs a layout before its first cell exists; tapping that cell starts the
        // picker.
        RecyclerView images = commend.findViewById(R.id.commend_img_or_vidoe_select);
        layout(images);
        tap(images.getChildAt(0));
        Intent pick = Host.nextStarted(3000);
        Activity matisse = Host.start(pick);
        tap(Host.withText(matisse.getWindow().getDecorView(), "earbuds.png"));
        tap(Host.withText(matisse.getWindow().getDecorView(), "确定"));
        // The picker's result intent is handed back to the review screen for the pick request, as
        // for the address picker.
        shadowOf(commend).receiveResult(pick, Activity.RESULT_OK, shadowOf(matisse).getResultIntent());
        Host.idle(300);
        // The list had a first cell before the pick, and one picked photo brings it to two items.
        assertEquals(2, images.getAdapter().getItemCount());

        ((EditText) commend.findViewById(R.id.commend_content)).setText("Great sound, quick delivery.");
        ((RatingBar) commend.findViewById(R.id.service_score)).setRating(4);
        ((RatingBar) commend.findViewById(R.id.express_score)).setRating(5);
        tap(commend.findViewById(R.id.submit));
        assertToast("评价成功");
        // A successful review finishes CommendActivity.
        assertTrue(commend.isFinishing());
        // The finished seed order holds G1005, so its detail now shows the review text.
        Activity goods = Host.start(detail("G1005"));
        assertEquals("Great sound, quick delivery.", text(goods, R.id.product_comment_content));
    }

    /** 我的订单 › a paid order's 退款: the server records the refund and the row no longer offers it. */
    @Test
    public void refundPaidOrder() throws Exception {
        Host.loginBuyer();
        String paid = orderNumber(payByBalance(chooseAddressAndSubmit(buyNow("G1002", 1))));
        Activity orders = Host.start(new Intent(Host.app(), OrderActivity.class).putExtra("intent_for_result", 2));
        // Only a paid order's footer shows refund_order.
        View refund = footerOf(orders, 2, paid).findViewById(R.id.refund_order);
        assertEquals(View.VISIBLE, refund.getVisibility());
        tap(refund);
        assertToast("已申请退款");
        // After the refund the order leaves tab 2, still shows on tab 0 with refund_order hidden,
        // and its detail status is 退款.
        Host.idleUntil(() -> footerOf(orders, 2, paid) == null, 5000);
        assertEquals(View.GONE, footerOf(orders, 0, paid).findViewById(R.id.refund_order).getVisibility());
        assertEquals("退款", orderStatus(paid));
    }

    /** Add an address (country and state from ProductCategoryDialog), edit it, delete it. */
    @Test
    public void manageAddresses() throws Exception {
        Host.loginBuyer();
        Activity list = Host.start(new Intent(Host.app(), AddressActivity.class));
        // Menu item 0 is the add action on the list and the save action on the add screen.
        shadowOf(list).clickMenuItem(0);
        Activity add = startNext("AddAddressActivity");
        // Saving an empty form is refused, starting with the name.
        shadowOf(add).clickMenuItem(0);
        assertToast("请输入姓名");
        ((EditText) add.findViewById(R.id.user_name)).setText("Ada Test");
        ((EditText) add.findViewById(R.id.user_tel)).setText("13900000001");
        tap(add.findViewById(R.id.user_country));
        // The country row is picked by its text; the state dialog's first row is taken by passing
        // null.
        pickInDialog("United States");
        tap(add.findViewById(R.id.user_state_select));
        pickInDialog(null);
        ((EditText) add.findViewById(R.id.user_area)).setText("Queens");
        ((EditText) add.findViewById(R.id.user_address)).setText("7 Elm Road");
        ((EditText) add.findViewById(R.id.user_zipcode)).setText("11101");
        shadowOf(add).clickMenuItem(0);
        // Saving finishes AddAddressActivity only after the server answers, hence the wait.
        Host.idleUntil(add::isFinishing, 5000);
        assertTrue(add.isFinishing());
        RecyclerView rows = list.findViewById(R.id.user_address);
        Host.idleUntil(() -> row(rows, "Ada Test") != null, 5000);
        // Tapping a row opens the same add screen in edit mode with the saved fields filled.
        tap(row(rows, "Ada Test"));
        Activity edit = startNext("AddAddressActivity");
        assertEquals("7 Elm Road", text(edit, R.id.user_address));
        ((EditText) edit.findViewById(R.id.user_name)).setText("Ada Edited");
        shadowOf(edit).clickMenuItem(0);
        Host.idleUntil(() -> row(rows, "Ada Edited") != null, 5000);
        // The edit replaces the row instead of adding a second one.
        assertNull(row(rows, "Ada Test"));
        // Here the row's edit_address view deletes the address.
        tap(row(rows, "Ada Edited").findViewById(R.id.edit_address));
        Host.idleUntil(() -> row(rows, "Ada Edited") == null, 5000);
        assertNull(row(rows, "Ada Edited"));
        assertNotNull("the seed address stays", row(rows, "100 Main Street"));
        // Deleting the seed address too leaves the list empty.
        tap(row(rows, "100 Main Street").findViewById(R.id.edit_address));
        // The empty text must be shown on screen, not only present in the view tree.
        assertTrue("with no address left the empty view shows", Host.idleUntil(() -> {
            View empty = Host.withText(list.getWindow().getDecorView(), "尚未添加收货地址");
            return empty != null && empty.isShown();
        }, 5000));
    }

    /** Add an orderer (name, phone, ID number), edit it, delete it. */
    @Test
    public void manageOrderers() throws Exception {
        Host.loginBuyer();
        Activity list = Host.start(new Intent(Host.app(), OrderForActivity.class));
        shadowOf(list).clickMenuItem(0);
        Activity add = startNext("AddOrderForActivity");
        // Saving with nothing filled is refused with one toast for all fields.
        shadowOf(add).clickMenuItem(0);
        assertToast("请将信息填写完整");
        ((EditText) add.findViewById(R.id.user_name)).setText("Li Orderer");
        ((EditText) add.findViewById(R.id.user_tel)).setText("13900000002");
        ((EditText) add.findViewById(R.id.user_id_number)).setText("110101199202021111");
        // Saving returns to the list, which reloads and shows the new orderer.
        shadowOf(add).clickMenuItem(0);
        RecyclerView rows = list.findViewById(R.id.order_for_list);
        Host.idleUntil(() -> row(rows, "Li Orderer") != null, 5000);
        tap(row(rows, "Li Orderer"));
        Activity edit = startNext("AddOrderForActivity");
        assertEquals("110101199202021111", text(edit, R.id.user_id_number));
        ((EditText) edit.findViewById(R.id.user_tel)).setText("13900000003");
        // The edited phone replaces the old row, found by the new number.
        shadowOf(edit).clickMenuItem(0);
        Host.idleUntil(() -> row(rows, "13900000003") != null, 5000);
        // The row's edit_address view deletes the orderer, as on the address list.
        tap(row(rows, "13900000003").findViewById(R.id.edit_address));
        Host.idleUntil(() -> row(rows, "Li Orderer") == null, 5000);
        assertNull(row(rows, "Li Orderer"));
    }

    /** After a balance payment the statement (对账单) lists the order with the amount taken. */
    @Test
    public void accountStatement() throws Exception {
        Host.loginBuyer();
        // Paying one G1003 by balance adds a statement line for that order number.
        String paid = orderNumber(payByBalance(chooseAddressAndSubmit(buyNow("G1003", 1))));
        Activity bill = Host.start(new Intent(Host.app(), AccountInfoActivity.class));
        View row = row(bill.findViewById(R.id.account_info), "订单号:" + paid);
        assertNotNull(row);
        // The statement shows the amount as negative, taken from the balance, with one decimal
        // place.
        assertEquals("金额:-139.0", text(row, R.id.money));
    }

    /** The help list opens its entry in WebActivity. */
    @Test
    public void help() throws Exception {
        Host.loginBuyer();
        Activity help = Host.start(new Intent(Host.app(), HelpActivity.class));
        RecyclerView list = help.findViewById(R.id.help_list);
        // The help list must have entries before one can be opened.
        assertTrue(list.getAdapter().getItemCount() > 0);
        // layout makes the first row exist so it can be tapped.
        layout(list);
        tap(list.getChildAt(0));
        Intent web = Host.nextStarted(3000);
        assertEquals("WebActivity", name(web));
    }

    /** Gates and refusals: no login → LoginActivity from add-to-cart / buy-now / cart icon; nothing selected → checkout and delete refused. */
    @Test
    public void loginAndSelectionGates() throws Exception {
        Activity detail = Host.start(detail("G1002"));
        // While logged out, add-to-cart, buy-now and the cart icon each start LoginActivity.
        for (int id : new int[]{R.id.product_detail_add_cart, R.id.product_detail_buy_now, R.id.to_cart_gray}) {
            tap(detail.findViewById(id));
            assertEquals("LoginActivity", name(Host.nextStarted(3000)));
        }
        // From here the buyer is logged in and has one unselected line of G1007 in the cart.
        Host.loginBuyer();
        addToCart("G1007");
        Activity main = cartTab();
        // With nothing selected, checkout is refused with a toast and no activity starts within
        // 500 ms.
        tap(main.findViewById(R.id.footer_to_pay));
        assertToast("请选择需要购买的商品");
        assertNull(Host.nextStarted(500));
        // manager_cart switches the footer to manage mode, where delete_order shows.
        tap(main.findViewById(R.id.manager_cart));
        assertEquals(View.VISIBLE, main.findViewById(R.id.delete_order).getVisibility());
        tap(main.findViewById(R.id.delete_order));
        assertToast("请选择需要删除的商品");
        // manage mode: select the line and delete it
        tap(row(main.findViewById(R.id.cart_list), SILK).findViewById(R.id.product_check));
        tap(main.findViewById(R.id.delete_order));
        // Deleting the selected line waits for the server before the row leaves the list.
        Host.idleUntil(() -> row(main.findViewById(R.id.cart_list), SILK) == null, 5000);
        assertNull(row(main.findViewById(R.id.cart_list), SILK));
    }

    // ------------------------------------------------------------------ helpers

    static final String SHIRT = "商务衬衫 Oxford Shirt", EARBUDS = "Nova 蓝牙耳机 Wireless Earbuds", SILK = "真丝长裙 Silk Maxi Dress";

    /** Opens the goods' detail, chooses the labelled attribute values in the chooser and adds one to the cart. */
    private static Activity addToCart(String goods, String... labels) throws Exception {
        // Labels are clicked in order, one attribute value each, before show_signal adds the
        // chosen SKU.
        Activity detail = Host.start(detail(goods));
        tap(detail.findViewById(R.id.product_detail_add_cart));
        Dialog chooser = ShadowDialog.getLatestDialog();
        for (String l : labels) {
            click(chooser.getWindow().getDecorView(), l);
        }
        tap(chooser.findViewById(R.id.show_signal));
        assertToast("加入购物车成功");
        return detail;
    }

    /** Detail › 立即购买 › chooser (first SKU, qty) › 立即购买: the order confirmation it starts. */
    private static Activity buyNow(String goods, int qty) throws Exception {
        // buyNow keeps the chooser's first SKU and only raises the quantity.
        Activity detail = Host.start(detail(goods));
        tap(detail.findViewById(R.id.product_detail_buy_now));
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The chooser starts at 1, so qty 2 means one tap on product_add and qty 1 means none.
        for (int i = 1; i < qty; i++) {
            tap(chooser.findViewById(R.id.product_add));
        }
        // The button reading 立即购买 shows the chooser is in buy mode rather than add-to-cart mode.
        assertEquals("立即购买", text(chooser.getWindow().getDecorView(), R.id.show_signal));
        tap(chooser.findViewById(R.id.show_signal));
        return startNext("OrderInfoBeforeBuyActivity");
    }

    /** 订单确认 › choose address (the seed one, through AddressActivity for result) › 提交: the payment screen. */
    private static Activity chooseAddressAndSubmit(Activity confirm) throws Exception {
        chooseAddress(confirm);
        return submit(confirm);
    }

    /**
     * Picks the seed address in AddressActivity, which finishes with a result that is handed back
     * to the confirmation screen.
     */
    private static void chooseAddress(Activity confirm) throws Exception {
        tap(confirm.findViewById(R.id.address_choose));
        Intent pick = Host.nextStarted(3000);
        Activity addresses = Host.start(pick);
        tap(row(addresses.findViewById(R.id.user_address), "100 Main Street"));
        assertTrue(addresses.isFinishing());
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        // The confirmation fills its address card only after the result is handled, so the looper
        // runs before the name is checked.
        Host.idle(500);
        assertEquals("Test Buyer", text(confirm, R.id.user_name));
    }

    /**
     * Submitting with a complete address must start PayTypeActivity within 5000 ms.
     */
    private static Activity submit(Activity confirm) throws Exception {
        tap(confirm.findViewById(R.id.to_pay));
        return startNext("PayTypeActivity");
    }

    /**
     * Returns the same payment screen so callers can still read its order number.
     */
    private static Activity payByBalance(Activity pay) {
        tap(pay.findViewById(R.id.pay_submit));
        assertToast("支付成功");
        // Waits for the activity the payment starts without opening it.
        Host.nextStarted(1000);
        return pay;
    }

    /**
     * Strips the label, so "订单编号:SY123" gives "SY123".
     */
    private static String orderNumber(Activity pay) {
        return text(pay, R.id.pay_order_number).replace("订单编号:", "");
    }

    /** The status OrderDetailActivity shows for the order. */
    private static String orderStatus(String order) throws Exception {
        // A new OrderDetailActivity on each call, so the status is loaded again for the current
        // moment.
        Activity detail = Host.start(new Intent(Host.app(), OrderDetailActivity.class).putExtra("intent_order_number", order));
        return text(detail, R.id.order_status);
    }

    /**
     * Menu child 3 is the cart entry, and the second wait lets the cart list load.
     */
    private static Activity cartTab() throws Exception {
        Activity main = Host.start(new Intent(Host.app(), MainActivity.class));
        tap(((ViewGroup) main.findViewById(R.id.menu_content)).getChildAt(3));
        Host.idle(1000);
        return main;
    }

    /**
     * The cast expects the pager's adapter to be a CommonFragmentAdapter holding
     * OrderListFragments in tab order.
     */
    private static OrderListFragment tabFragment(Activity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.order_pager);
        return (OrderListFragment) ((CommonFragmentAdapter) pager.getAdapter()).getFragments()[tab];
    }

    /** Shows the tab of OrderActivity and returns its list. */
    private static RecyclerView orderTab(Activity orders, int tab) {
        ((ViewPager) orders.findViewById(R.id.order_pager)).setCurrentItem(tab, false);
        // Lets the tab's fragment create its view before its list is looked up.
        Host.idle(300);
        Fragment f = tabFragment(orders, tab);
        return f.getView().findViewById(R.id.order_list);
    }

    /** The orders the tab's fragment holds (its adapter's list). */
    @SuppressWarnings("unchecked")
    private static List<OrderListBean.DataBean.ResultBean> items(Activity orders, int tab) {
        // mItems is private in OrderListFragment, so it is read by reflection; a missing field
        // fails the test as an AssertionError.
        try {
            Field items = OrderListFragment.class.getDeclaredField("mItems");
            items.setAccessible(true);
            return (List<OrderListBean.DataBean.ResultBean>) items.get(tabFragment(orders, tab));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when the tab holds no order with this number.
     */
    private static OrderListBean.DataBean.ResultBean orderBean(Activity orders, int tab, String order) {
        for (OrderListBean.DataBean.ResultBean b : items(orders, tab)) {
            if (order.equals(b.orderID)) {
                return b;
            }
        }
        return null;
    }

    /** The footer row (total and buttons) of the order in the tab; null if the tab does not list it. */
    private static View footerOf(Activity orders, int tab, String order) {
        // The footer row carries order_total_info and the order's action buttons.
        return orderRow(orders, tab, order, R.id.order_total_info);
    }

    private static View cellOf(Activity orders, int tab, String order) {
        return orderRow(orders, tab, order, R.id.product_name);
    }

    /**
     * Each order takes a title row, one row per line and a footer row; e.g. with orders of 2 and 1
     * lines and the target second, p = 2+2 = 4, then the footer is 4+1+1 = 6 and the product cell
     * 4+1 = 5.
     */
    private static View orderRow(Activity orders, int tab, String order, int marker) {
        RecyclerView list = orderTab(orders, tab);
        List<OrderListBean.DataBean.ResultBean> items = items(orders, tab);
        int area = -1;
        // With a duplicate order number the last match wins.
        for (int i = 0; i < items.size(); i++) {
            if (order.equals(items.get(i).orderID)) {
                area = i;
            }
        }
        if (area < 0) {
            return null;
        }
        // rows per area: title, one per line, footer
        int p = 0;
        for (int i = 0; i < area; i++) {
            p += items.get(i).order.size() + 2;
        }
        // Any marker other than order_total_info takes the first product row of the order.
        p += marker == R.id.order_total_info ? items.get(area).order.size() + 1 : 1;
        list.scrollToPosition(p);
        Host.idle(50);
        // The holder can be null if the position was not bound after scrolling, which callers read
        // as no such row.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
        return h == null ? null : h.itemView;
    }

    /** Picks the row with this text (or the first row) in the latest ProductCategoryDialog. */
    private static void pickInDialog(String label) {
        // The list is found by type inside the latest dialog's window.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = firstOf(d.getWindow().getDecorView(), RecyclerView.class);
        // A null label takes the first row after a forced layout; otherwise the row is found by
        // text.
        View r = label == null ? (layout(list) ? list.getChildAt(0) : null) : row(list, label);
        assertNotNull(r);
        tap(r);
    }

    /**
     * Measures the list 720 px wide and at most 1280 px tall, then lays it out at least 1 px high
     * so its first rows are created; always returns true so it fits in a condition.
     */
    private static boolean layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, Math.max(list.getMeasuredHeight(), 1));
        return true;
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first match among
     * its children in order.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Waits for the next started activity, checks its class and starts it. */
    private static Activity startNext(String simpleName) throws Exception {
        // Fails when no activity starts within 5000 ms or another one starts.
        Intent next = Host.nextStarted(5000);
        assertEquals(simpleName, name(next));
        return Host.start(next);
    }

    private static String name(Intent intent) {
        // Keeps the class name after the last dot, so "com.x.OrderActivity" gives "OrderActivity";
        // a null intent gives null so the assertion reports a mismatch.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until it has). */
    private static void tap(View v) {
        // Without the idle, a second tap in the same test would be ignored by ButterKnife.
        v.performClick();
        Host.idle(0);
    }

    /** Runs requests until the latest toast says this. */
    private static void assertToast(String expected) {
        // The expected text is also the failure message, shown when no matching toast appears
        // within 8000 ms.
        assertTrue(expected, Host.idleUntil(() -> ShadowToast.showedToast(expected), 8000));
    }

    /**
     * Opens the detail of the goods with this code through the intent_goods_id extra.
     */
    private static Intent detail(String goodsCode) {
        return new Intent(Host.app(), ProductDetailActivity.class).putExtra("intent_goods_id", goodsCode);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Expects the id to be a TextView under root; other views fail with a cast error.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the first view under root whose text is exactly the given one. */
    private static void click(View root, String label) {
        // Unlike findContaining, the text must match exactly, and the looper is not run
        // afterwards.
        View v = Host.withText(root, label);
        assertNotNull("no view shows " + label, v);
        v.performClick();
    }

    /** The list row that shows every given text, scrolled into view; null if none. */
    private static View row(RecyclerView list, String... texts) {
        // Scrolls each position in turn and waits 50 ms so its holder is bound; with no texts the
        // first bound row matches.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            Host.idle(50);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
            if (h != null && shows(h.itemView, texts)) {
                return h.itemView;
            }
        }
        return null;
    }

    /**
     * Every text must appear somewhere in the row, each possibly in a different child.
     */
    private static boolean shows(View v, String... texts) {
        for (String t : texts) {
            if (findContaining(v, t) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches by substring, depth first, returning the first TextView whose text contains s.
     */
    private static View findContaining(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findContaining(((ViewGroup) v).getChildAt(i), s);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
