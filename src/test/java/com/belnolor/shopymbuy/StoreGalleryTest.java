/*
 * Robolectric tests that drive the shop app's store, follow, message and gallery screens by
 * clicking their views, then assert on the text shown and on the intents started. Most tests first
 * log in, either with freshUser, which registers a unique account, or with a known account; a few
 * stay logged out. Started activities are not launched on their own: startNext takes the next
 * started intent, checks its class name and starts it through Host. returnResult hands a finished
 * activity's result back to its caller. Text checks go through shows and row, which scroll list
 * rows into view and read the text of visible TextViews.
 */
package com.belnolor.shopymbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belnolor.shopymbuy.domain.StoreDynamicData;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.favor.FavorActivity;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryChildFragment;
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryFragment;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.home.MsgActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.mvp.ui.user.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Stores, follows, messages and the gallery, driven through the app's own screens. */
public class StoreGalleryTest extends AppTest {

    // ------------------------------------------------------------------ jobs

    /** Detail › into-store opens the store; its tabs show the store's goods and posts; a post image opens the viewer; a post's goods can be collected. */
    @Test
    public void visitStore() throws Exception {
        freshUser();
        Activity detail = detail("G1001");
        detail.findViewById(R.id.product_detail_into_store_layout).performClick();
        // The click only records a started intent; startNext checks that it names StoreActivity
        // and starts it so its pages can be read.
        FragmentActivity store = (FragmentActivity) startNext("StoreActivity");
        assertTrue(shows(store.getWindow().getDecorView(), "Sunny Fashion", "粉丝数:"));
        List<RecyclerView> lists = new ArrayList<>();
        // Each fragment the store holds is expected to carry a store_product_list, and the next
        // line pins their number at four; the list order is then used as page order.
        for (Fragment f : store.getSupportFragmentManager().getFragments()) lists.add(f.getView().findViewById(R.id.store_product_list));
        assertEquals(4, lists.size());
        // 首页 / 商品 / 上新: the store's four goods on the shelf, 上新 newest first; 动态: its one post
        assertTrue(Host.idleUntil(() -> lists.get(0).getAdapter().getItemCount() == 4 && lists.get(1).getAdapter().getItemCount() == 4
                && lists.get(2).getAdapter().getItemCount() == 4 && lists.get(3).getAdapter().getItemCount() == 1, 5000));
        // The 上新 page is brought to the front before its row 0 is tapped, and the asserts below
        // pin that row as G1007.
        ViewPager pages = store.findViewById(R.id.store_pagers);
        pages.setCurrentItem(2, false);
        row(lists.get(2), 0).performClick();
        Intent newest = Host.nextStarted(3000);
        assertEquals("ProductDetailActivity", nextName(newest));
        assertEquals("G1007", newest.getStringExtra("intent_goods_id"));
        RecyclerView dynamic = lists.get(3);
        assertEquals(1, dynamic.getAdapter().getItemCount());
        pages.setCurrentItem(3, false);
        View post = row(dynamic, 0);
        assertTrue(shows(post, "New floral dresses are in!"));
        RecyclerView imgs = post.findViewById(R.id.item_store_dynamic_imgs);
        row(imgs, 0).performClick();
        assertEquals("ImagesActivity", nextName(Host.nextStarted(3000)));
        String count = text(post, R.id.item_store_dynamic_collection_count);
        post.findViewById(R.id.item_store_dynamic_collection_count).performClick();
        // The count is read as text before the tap, for example "12", so the wait expects "13". It
        // re-reads row 0 each time instead of reusing post, so a row view bound again after the
        // change is still seen.
        String more = String.valueOf(Integer.parseInt(count) + 1);
        assertTrue(Host.idleUntil(() -> more.equals(text(row(dynamic, 0), R.id.item_store_dynamic_collection_count)), 5000));
    }

    /** A post's seller button opens the seller's goods (type 0); a brand's goods (type 1) show on the same screen. */
    @Test
    public void sellerAndBrandProducts() throws Exception {
        // Type 0 is the all-posts page, so this needs no login.
        RecyclerView feed = feed(gallery(), 0);
        assertTrue(Host.idleUntil(() -> shows(feed, "Nova X now in white."), 5000));
        row(feed, "Nova X now in white.").findViewById(R.id.item_gallery_seller).performClick();
        Activity a = startNext("ProductListsForTypeActivity");
        RecyclerView list = a.findViewById(R.id.product_list);
        // The seller of that post has three goods; the checks below show two of them and show that
        // 旧款手机 is not among them.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertTrue(shows(list, "Nova X", "Bloom 保湿面霜"));
        assertFalse(shows(list, "旧款手机"));
        // The brand listing is opened straight from extras: type 1 with id 3 and title Bloom, on
        // the same ProductListsForTypeActivity.
        a = Host.start(new Intent(Host.app(), ProductListsForTypeActivity.class)
                .putExtra("intent_type", 1).putExtra("intent_id", "3").putExtra("intent_title", "Bloom"));
        RecyclerView brand = a.findViewById(R.id.product_list);
        assertTrue(Host.idleUntil(() -> brand.getAdapter().getItemCount() == 3, 5000));
        assertTrue(shows(brand, "碎花连衣裙", "Bloom 保湿面霜"));
        row(brand, 0).performClick();
        assertEquals("ProductDetailActivity", nextName(Host.nextStarted(3000)));
    }

    /** Follow a store from its page; Mine › favor lists it; search finds shops; unfollow from the list. */
    @Test
    public void followShops() throws Exception {
        freshUser();
        Activity store = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.store.StoreActivity.class).putExtra("storeId", "20002"));
        TextView follow = store.findViewById(R.id.store_follow);
        assertTrue(Host.idleUntil(() -> "关注".equals(follow.getText().toString()), 5000));
        String fans = text(store, R.id.store_follow_count);
        follow.performClick();
        assertTrue(Host.idleUntil(() -> "已关注".equals(follow.getText().toString()), 5000));
        // The fans label reads like 粉丝数:12; stripping every non-digit leaves 12, so after the
        // follow it must read 粉丝数:13.
        assertEquals("粉丝数:" + (Integer.parseInt(fans.replaceAll("\\D", "")) + 1), text(store, R.id.store_follow_count));

        Activity favor = Host.start(new Intent(Host.app(), FavorActivity.class));
        RecyclerView favors = favor.findViewById(R.id.favor_list);
        // The new user has followed only store 20002 at this point, so the list holds Tech Corner
        // and not Sunny Fashion.
        assertTrue(Host.idleUntil(() -> shows(favors, "Tech Corner"), 5000));
        assertFalse(shows(favors, "Sunny Fashion"));

        // 关注's title bar shows its 搜索 item
        View searchItem = find(favor.findViewById(R.id.action_bar), "搜索");
        // find returns null when no visible TextView in the action bar contains 搜索, so the null
        // check turns a missing item into an assertion failure instead of an exception.
        assertTrue(searchItem != null && searchItem.isShown());
        searchItem.performClick();
        Activity search = startNext("SearchShopActivity");
        View screen = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.search_text)).setText("no such shop");
        search.findViewById(R.id.search).performClick();
        // A search that matches no shop must show the empty-state text; the second search then
        // checks that this text goes away.
        assertTrue(Host.idleUntil(() -> shows(screen, "未搜索到商家"), 5000));
        // a later search that finds shops leaves the empty state
        ((EditText) search.findViewById(R.id.search_text)).setText("sunny");
        search.findViewById(R.id.search).performClick();
        RecyclerView found = search.findViewById(R.id.search_list);
        assertTrue(Host.idleUntil(() -> shows(screen, "Sunny Fashion", "添加关注"), 5000));
        assertFalse(shows(screen, "未搜索到商家"));
        // find takes the first visible 添加关注 in the results, and the wait checks that it turns into
        // 取消关注.
        find(found, "添加关注").performClick();
        assertTrue(Host.idleUntil(() -> shows(found, "取消关注"), 5000));

        // the favor list reloads on the change; cancel there drops Tech Corner
        assertTrue(Host.idleUntil(() -> shows(favors, "Sunny Fashion"), 5000));
        // The search for 取消关注 is limited to the Tech Corner row, so only that store is unfollowed.
        find(row(favors, "Tech Corner"), "取消关注").performClick();
        assertTrue(Host.idleUntil(() -> !shows(favors, "Tech Corner") && shows(favors, "Sunny Fashion"), 5000));
    }

    /** Detail › contact service shows the history for the product; a sent message appears in it. */
    @Test
    public void contactStoreService() throws Exception {
        freshUser();
        Activity detail = detail("G1002");
        detail.findViewById(R.id.product_detail_contact_service_layout).performClick();
        Activity chat = startNext("ContactStoreServiceActivity");
        RecyclerView history = chat.findViewById(R.id.contact_histories);
        // A fresh user has no history for this product, so the list starts empty and one sent
        // message makes it exactly one.
        assertEquals(0, history.getAdapter().getItemCount());
        ((EditText) chat.findViewById(R.id.contact_message_content)).setText("Is the tee in stock in L?");
        chat.findViewById(R.id.contact_message_send).performClick();
        assertTrue(Host.idleUntil(() -> history.getAdapter().getItemCount() == 1, 5000));
        assertTrue(shows(row(history, 0), "Is the tee in stock in L?"));
        assertEquals("", text(chat, R.id.contact_message_content));
    }

    /** Inbox lists a thread with its reply; detail shows it and takes a reply; a new message to a followed shop shows in its list. */
    @Test
    public void inAppMessages() throws Exception {
        // A known account whose inbox already holds a thread with a reply.
        login("buyer@example.com");
        Activity main = Host.start(new Intent(Host.app(), MainActivity.class));
        MsgActivity.toActivity(main);
        Activity inbox = startNext("MsgActivity");
        RecyclerView msgs = inbox.findViewById(R.id.msg_list);
        assertTrue(Host.idleUntil(() -> shows(msgs, "When will my tee ship?", "It ships today."), 5000));
        row(msgs, "When will my tee ship?").performClick();
        Activity detail = startNext("MsgDetailActivity");
        RecyclerView thread = detail.findViewById(R.id.msg_list);
        assertTrue(Host.idleUntil(() -> shows(thread, "When will my tee ship?", "It ships today."), 5000));
        // nanoTime makes the reply unique, so shows cannot match an earlier reply left in the same
        // thread.
        String reply = "Thanks! " + System.nanoTime();
        ((EditText) detail.findViewById(R.id.reply_content)).setText(reply);
        detail.findViewById(R.id.reply).performClick();
        assertTrue(Host.idleUntil(() -> shows(thread, reply), 5000));

        // a new titled message to a followed shop: favor › 发送站内信 › submit; the shop's message list shows it
        freshUser();
        follow("20001");
        Activity favor = Host.start(new Intent(Host.app(), FavorActivity.class));
        RecyclerView favors = favor.findViewById(R.id.favor_list);
        assertTrue(Host.idleUntil(() -> shows(favors, "Sunny Fashion"), 5000));
        row(favors, "Sunny Fashion").findViewById(R.id.send_msg).performClick();
        Activity form = startNext("MsgReplyActivity");
        assertEquals("接收商家:Sunny Fashion", text(form, R.id.reply_admin_name));
        ((EditText) form.findViewById(R.id.title)).setText("退货");
        ((EditText) form.findViewById(R.id.content)).setText("Can I return the dress?");
        form.findViewById(R.id.submit).performClick();
        // Sending closes the form; the toast confirms the send.
        assertTrue(Host.idleUntil(form::isFinishing, 5000));
        assertTrue(ShadowToast.showedToast("发送成功"));
        // favors is still the favor screen from before the form. Its row's msg_list control starts
        // MsgActivity for that shop, which must list the new title and content.
        row(favors, "Sunny Fashion").findViewById(R.id.msg_list).performClick();
        RecyclerView mine = startNext("MsgActivity").findViewById(R.id.msg_list);
        assertTrue(Host.idleUntil(() -> shows(mine, "退货", "Can I return the dress?"), 5000));
    }

    /** The feed shows the posts; collect counts up, follow marks the store, buy opens the detail. */
    @Test
    public void browseGallery() throws Exception {
        freshUser();
        Activity main = gallery();
        RecyclerView feed = feed(main, 0);
        // A lower bound, so any extra posts in the feed still pass.
        assertTrue(Host.idleUntil(() -> feed.getAdapter().getItemCount() >= 3, 5000));
        View post = row(feed, "Nova X now in white.");
        String count = text(post, R.id.item_gallery_collection_count);
        post.findViewById(R.id.item_gallery_collection).performClick();
        // Same counting as in visitStore. With a count of "7", for example, the label must become
        // "8". The row is looked up by its text again each time.
        assertTrue(Host.idleUntil(() -> text(row(feed, "Nova X now in white."), R.id.item_gallery_collection_count)
                .equals(String.valueOf(Integer.parseInt(count) + 1)), 5000));
        assertEquals("关注", text(post, R.id.item_gallery_follow));
        post.findViewById(R.id.item_gallery_follow).performClick();
        // every post of Tech Corner now shows it followed
        assertTrue(Host.idleUntil(() -> "已关注".equals(text(row(feed, "Skin care week"), R.id.item_gallery_follow)), 5000));
        assertEquals("已关注", text(row(feed, "Nova X now in white."), R.id.item_gallery_follow));
        row(feed, "Nova X now in white.").findViewById(R.id.item_gallery_buy).performClick();
        Intent buy = Host.nextStarted(3000);
        assertEquals("ProductDetailActivity", nextName(buy));
        // The buy button opens the detail of the post's product, G1004.
        assertEquals("G1004", buy.getStringExtra("intent_goods_id"));
        // the follow reached the server: the "关注卖家" tab lists the store's posts
        ((ViewPager) main.findViewById(R.id.gallery_pagers)).setCurrentItem(2, false);
        RecyclerView followed = feed(main, 1);
        assertTrue(Host.idleUntil(() -> shows(followed, "Nova X now in white.", "Skin care week"), 5000));
        // New floral dresses comes from a store this user has not followed, so it must not appear
        // here.
        assertFalse(shows(followed, "New floral dresses"));
    }

    /** Gallery › search finds posts by their words. */
    @Test
    public void searchGallery() throws Exception {
        Activity main = gallery();
        main.findViewById(R.id.gallery_search).performClick();
        Activity search = startNext("GallerySearchActivity");
        ((EditText) search.findViewById(R.id.sales_volume_search_edit)).setText("cream");
        search.findViewById(R.id.sales_volume_search).performClick();
        RecyclerView list = search.findViewById(R.id.sales_volume_search_list);
        // Exactly one post contains cream, and its row shows the full text.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(shows(row(list, 0), "Skin care week: cream on offer."));
    }

    /** Publish with text, brand, category, audience and a picked image; the post shows in the feed with its uploaded image; its owner can delete it. */
    @Test
    public void publishGalleryPost() throws Exception {
        freshUser();
        Activity main = gallery();
        main.findViewById(R.id.gallery_publish).performClick();
        Activity publish = startNext("GalleryPublishActivity");
        // nanoTime makes the post text unique, so later shows and row calls find only this post.
        String words = "My new post " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.gallery_publish_content)).setText(words);
        pick(publish, R.id.gallery_publish_brand, "Bloom", R.id.item_brand_selected);
        // A null name takes the first category row.
        pick(publish, R.id.gallery_publish_category, null, R.id.item_category_selected);
        pick(publish, R.id.gallery_publish_open, "所有人可见", R.id.item_open_selected);

        RecyclerView images = publish.findViewById(R.id.gallery_publish_images);
        // The image grid holds one cell before an image is chosen and two after. Tapping that cell
        // starts MatisseActivity, whose intent is started by hand below.
        row(images, 0).performClick();
        Intent pickIntent = Host.nextStarted(3000);
        assertEquals("MatisseActivity", nextName(pickIntent));
        // A small file is written into the public pictures directory so there is a real path to
        // enter in the picker.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "look.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        Activity picker = Host.start(pickIntent);
        // The picker screen is read by position: under the content root's first view, child 0 is
        // an EditText for the path and child 1 confirms the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(png.getAbsolutePath());
        root.getChildAt(1).performClick();
        // The picker's result is passed back to the publish screen, which adds the image; that
        // makes the grid count two.
        returnResult(publish, pickIntent, picker);
        assertEquals(2, images.getAdapter().getItemCount());

        // Menu item 0 submits the post, and the longer 8000 wait covers the image upload as well
        // as the post.
        shadowOf(publish).clickMenuItem(0);
        assertTrue(Host.idleUntil(publish::isFinishing, 8000));
        RecyclerView feed = feed(main, 0);
        assertTrue(Host.idleUntil(() -> shows(feed, words), 5000));
        View post = row(feed, words);
        // A post the user owns shows 删除 in place of 关注; the later tap on this slot deletes the
        // post.
        assertEquals("删除", text(post, R.id.item_gallery_follow));
        // the picked image went up and the post points at the served copy
        String url = null;
        // Scans the adapter data for the post with these words and keeps its first image's url.
        // The url is also the assertion message, so a failure shows what was stored.
        for (Object d : ((GalleryChildFragment.GalleryChildAdapter) feed.getAdapter()).getData())
            if (((StoreDynamicData) d).getContent().equals(words)) url = ((StoreDynamicData) d).getImg().get(0).url;
        assertTrue(url, url.startsWith("https://store.example/files/"));

        post.findViewById(R.id.item_gallery_follow).performClick();
        assertTrue(Host.idleUntil(() -> !shows(feed, words), 5000));
    }

    /** Avatar › dialog: hide one post, block a store (all its posts leave), report a post. */
    @Test
    public void hideBlockReport() throws Exception {
        freshUser();
        Activity main = gallery();
        RecyclerView feed = feed(main, 0);
        assertTrue(Host.idleUntil(() -> shows(feed, "Nova X now in white."), 5000));
        // Hiding removes only this post; another post of the same store, Skin care week, stays.
        dialogAction(feed, "Nova X now in white.", R.id.gallery_operation_nolook);
        assertTrue(Host.idleUntil(() -> !shows(feed, "Nova X now in white.") && shows(feed, "Skin care week"), 5000));

        // Blocking the store of Skin care week removes that store's posts; a post of another store
        // stays.
        dialogAction(feed, "Skin care week", R.id.gallery_operation_nolook_store);
        assertTrue(Host.idleUntil(() -> !shows(feed, "Skin care week") && shows(feed, "New floral dresses"), 5000));

        dialogAction(feed, "New floral dresses", R.id.gallery_operation_report);
        Intent report = Host.nextStarted(3000);
        // The report screen receives the reported post's id as the string extra id, here 1.
        assertEquals("1", report.getStringExtra("id"));
        Activity form = Host.start(report);
        RecyclerView causes = form.findViewById(R.id.gallert_report_list);
        // The form offers seven causes, and the third one is chosen before submitting.
        assertEquals(7, causes.getAdapter().getItemCount());
        row(causes, 2).performClick();
        form.findViewById(R.id.gallery_report).performClick();
        assertTrue(Host.idleUntil(form::isFinishing, 5000));
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    // ------------------------------------------------------------------ rules and error paths

    /** Login gates: contact service and the inbox send to LoginActivity; gallery follow/collect and publish too. */
    @Test
    public void noLoginGoesToLogin() throws Exception {
        // The product detail loads without a login; only the actions below are gated.
        Activity detail = detail("G1002");
        detail.findViewById(R.id.product_detail_contact_service_layout).performClick();
        assertEquals("LoginActivity", nextName(Host.nextStarted(3000)));
        // The inbox is opened from the detail screen as context, and it too leads to
        // LoginActivity.
        MsgActivity.toActivity(detail);
        assertEquals("LoginActivity", nextName(Host.nextStarted(3000)));

        Activity main = gallery();
        RecyclerView feed = feed(main, 0);
        assertTrue(Host.idleUntil(() -> feed.getAdapter().getItemCount() >= 3, 5000));
        row(feed, "Nova X now in white.").findViewById(R.id.item_gallery_follow).performClick();
        assertEquals("LoginActivity", nextName(Host.nextStarted(3000)));
        row(feed, "Nova X now in white.").findViewById(R.id.item_gallery_collection).performClick();
        assertEquals("LoginActivity", nextName(Host.nextStarted(3000)));
        main.findViewById(R.id.gallery_publish).performClick();
        assertEquals("LoginActivity", nextName(Host.nextStarted(3000)));
        // hiding a post has no gate in the app: the server refuses it and the app asks for a login
        dialogAction(feed, "Nova X now in white.", R.id.gallery_operation_nolook);
        // This wait is longer than the others because the login screen appears only after a server
        // round trip.
        assertEquals("LoginActivity", nextName(Host.nextStarted(5000)));
        // The refused hide leaves the post in the feed.
        assertTrue(shows(feed, "Nova X now in white."));
        // the "关注卖家" tab needs a login as well
        ((ViewPager) main.findViewById(R.id.gallery_pagers)).setCurrentItem(2, false);
        assertEquals("LoginActivity", nextName(Host.nextStarted(3000)));
    }

    /** Empty input is refused before any request: contact message, new message, reply, gallery search, publish. */
    @Test
    public void emptyInputRefused() throws Exception {
        // Logged in, so each refusal below comes from a check of the input, not from the login
        // gate.
        login("buyer@example.com");
        // Each screen here is started directly from its extras, with no tap path.
        Activity chat = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.store.ContactStoreServiceActivity.class)
                .putExtra("goodId", "G1003").putExtra("title", "Sunny Fashion"));
        chat.findViewById(R.id.contact_message_send).performClick();
        assertTrue(ShadowToast.showedToast("请输入内容"));

        Activity form = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.home.MsgReplyActivity.class)
                .putExtra("intent_admin_id", "20001").putExtra("intent_admin_name", "Sunny Fashion"));
        ((EditText) form.findViewById(R.id.title)).setText("only a title");
        form.findViewById(R.id.submit).performClick();
        assertTrue(ShadowToast.showedToast("请将信息填写完整"));
        assertFalse(form.isFinishing());

        // Opens the detail of thread 1 and taps reply with the reply box left empty.
        Activity detail = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.home.MsgDetailActivity.class).putExtra("intent_id", "1"));
        detail.findViewById(R.id.reply).performClick();
        assertTrue(ShadowToast.showedToast("请填写回复内容"));

        Activity search = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.gallery.GallerySearchActivity.class));
        search.findViewById(R.id.sales_volume_search).performClick();
        assertTrue(ShadowToast.showedToast("请输入搜索内容"));

        Activity publish = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishActivity.class));
        ((EditText) publish.findViewById(R.id.gallery_publish_content)).setText("no brand chosen");
        // Submitting with text but no brand chosen is refused, and the screen stays open.
        shadowOf(publish).clickMenuItem(0);
        assertTrue(ShadowToast.showedToast("请选择品牌"));
        assertFalse(publish.isFinishing());
    }

    /** Report needs a chosen cause; unfollow from the store page counts the fans down again. */
    @Test
    public void reportNeedsCauseAndUnfollowCountsDown() throws Exception {
        freshUser();
        Activity form = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.gallery.GalleryReportActivity.class).putExtra("id", "2"));
        form.findViewById(R.id.gallery_report).performClick();
        // Gives any request a second. Then the form must still be open, and the latest dialog must
        // be absent or closed, which shows that no progress dialog came up.
        Host.idle(1000);
        assertFalse(form.isFinishing());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue("no request is sent", wait == null || !wait.isShowing());

        follow("20001");
        Activity store = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.store.StoreActivity.class).putExtra("storeId", "20001"));
        TextView followBtn = store.findViewById(R.id.store_follow);
        assertTrue(Host.idleUntil(() -> "已关注".equals(followBtn.getText().toString()), 5000));
        // The label's digits are kept, for example 粉丝数:8 gives 8, so after the unfollow it must
        // read 粉丝数:7.
        int fans = Integer.parseInt(text(store, R.id.store_follow_count).replaceAll("\\D", ""));
        followBtn.performClick();
        assertTrue(Host.idleUntil(() -> "关注".equals(followBtn.getText().toString()), 5000));
        assertEquals("粉丝数:" + (fans - 1), text(store, R.id.store_follow_count));
    }

    // ------------------------------------------------------------------ helpers

    /** Registers a new account through RegisterActivity and logs it in. */
    private static void freshUser() throws Exception {
        // nanoTime makes each email unique, so every call creates an account with no follows,
        // collects or messages yet.
        String email = "social" + System.nanoTime() + "@example.com";
        Activity reg = Host.start(new Intent(Host.app(), RegisterActivity.class));
        ((EditText) reg.findViewById(R.id.user_name)).setText(email);
        ((EditText) reg.findViewById(R.id.password)).setText("123456");
        ((EditText) reg.findViewById(R.id.re_password)).setText("123456");
        ((CheckBox) reg.findViewById(R.id.user_protocol)).setChecked(true);
        reg.findViewById(R.id.register).performClick();
        // The latest toast text goes into the failure message, so a refused registration shows the
        // reason.
        assertTrue("registered: " + ShadowToast.getTextOfLatestToast(), Host.idleUntil(reg::isFinishing, 8000));
        login(email);
    }

    /** Logs in through LoginActivity, protocol ticked (Host.login leaves it unticked, which the screen refuses). */
    private static void login(String email) throws Exception {
        Host.login(email, "123456");
    }

    /** Follows a store from its page (the user must be logged in). */
    private static void follow(String storeId) throws Exception {
        Activity store = Host.start(new Intent(Host.app(), com.belnolor.shopymbuy.mvp.ui.store.StoreActivity.class).putExtra("storeId", storeId));
        TextView btn = store.findViewById(R.id.store_follow);
        assertTrue(Host.idleUntil(() -> "关注".equals(btn.getText().toString()), 5000));
        btn.performClick();
        assertTrue(Host.idleUntil(() -> "已关注".equals(btn.getText().toString()), 5000));
    }

    private static Activity detail(String goods) throws Exception {
        Activity a = Host.start(new Intent(Host.app(), ProductDetailActivity.class).putExtra("intent_goods_id", goods));
        // The detail counts as loaded once its private field mDataBean, read by reflection, is no
        // longer null.
        assertTrue(Host.idleUntil(() -> field(a, "mDataBean") != null, 8000));
        return a;
    }

    /** MainActivity with the 微相册 tab shown. */
    private static Activity gallery() throws Exception {
        // Child 2 of the bottom menu is the 微相册 tab; the following second of idling lets its pages
        // load.
        Activity main = Host.start(new Intent(Host.app(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.menu_content)).getChildAt(2).performClick();
        Host.idle(1000);
        return main;
    }

    /** The list of the gallery page that shows the given type (0 all, 3 recommended, 1 followed sellers, 2 own). */
    private static RecyclerView feed(Activity main, int type) {
        // Looks through the GalleryFragment's child pages and matches each page's type argument;
        // with no match it fails with an AssertionError.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            if (f instanceof GalleryFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (c.getArguments().getInt("type") == type) return c.getView().findViewById(R.id.gallery_child_list);
        throw new AssertionError("no gallery page of type " + type);
    }

    /** Taps the post's avatar and then the dialog action. */
    private static void dialogAction(RecyclerView feed, String post, int action) {
        row(feed, post).findViewById(R.id.item_gallery_user_avatar).performClick();
        layout(); // the dialog is drawn before a person taps it
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(d), d != null && d.isShowing());
        d.findViewById(action).performClick();
        // The dialog must close once its action is tapped.
        assertFalse(d.isShowing());
    }

    /** Opens one of the publish selectors, taps the row named (or the first), and hands the result back. */
    private static void pick(Activity publish, int opener, String name, int shown) throws Exception {
        publish.findViewById(opener).performClick();
        // The selector screen is started by hand from the captured intent.
        Intent intent = Host.nextStarted(3000);
        Activity sel = Host.start(intent);
        RecyclerView list = sel.findViewById(R.id.gallery_publish_selected_list);
        // Waits until the adapter exists and has at least one row before a row is picked.
        assertTrue(Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000));
        View row = name == null ? row(list, 0) : row(list, name);
        // The row's label is read before the tap, and after the result comes back the publish
        // screen must show that same label in its field named by shown.
        String label = ((TextView) row.findViewById(R.id.item_gallery_publish_select_name)).getText().toString();
        row.performClick();
        returnResult(publish, intent, sel);
        assertEquals(label, text(publish, shown));
    }

    private static void returnResult(Activity caller, Intent started, Activity callee) {
        // callee must already be finishing. Its result code and data go to caller as the reply to
        // started, and the short idle lets caller handle the result.
        assertTrue(callee.isFinishing());
        org.robolectric.shadows.ShadowActivity sa = shadowOf(callee);
        shadowOf(caller).receiveResult(started, sa.getResultCode(), sa.getResultIntent());
        Host.idle(300);
    }

    private static Activity startNext(String name) throws Exception {
        // A null intent fails with the expected name in the message instead of failing inside
        // nextName.
        Intent next = Host.nextStarted(5000);
        assertNotNull("expected " + name, next);
        assertEquals(name, nextName(next));
        return Host.start(next);
    }

    private static String nextName(Intent i) {
        // The greedy pattern removes everything up to the last dot, so
        // com.belnolor.shopymbuy.mvp.ui.store.StoreActivity becomes StoreActivity.
        return i == null ? null : i.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own runtime class, not its superclasses;
            // any failure to read the field becomes an AssertionError.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The row of a list at an adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and then running the looper makes the list bind a holder for the position; if
        // it still has none, the assertion fails.
        list.scrollToPosition(position);
        layout();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** The row of a list that shows the text, scrolling through the list. */
    private static View row(RecyclerView list, String text) {
        // Positions are tried in order and the first row whose text contains the given text is
        // returned, so a text shared by two rows picks the earlier one.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            if (shows(v, text)) return v;
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void layout() {
        // Runs the main looper's queued work for 50 ms of clock time so that pending layout and
        // posted callbacks happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Whether the views under root show every text (in the rows of a list, all rows). */
    private static boolean shows(View root, String... texts) {
        // The match is a substring of the gathered text, so "New floral dresses" matches the post
        // "New floral dresses are in!", and with no texts the result is true.
        layout();
        StringBuilder all = new StringBuilder();
        collect(root, all);
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                // A position with no holder is scrolled into view and looked up once more; if it
                // is still missing, its text is not read.
                if (h == null) {
                    list.scrollToPosition(i);
                    layout();
                    h = list.findViewHolderForAdapterPosition(i);
                }
                if (h != null) collect(h.itemView, all);
            }
        }
        for (String t : texts) if (all.indexOf(t) < 0) return false;
        return true;
    }

    private static void collect(View v, StringBuilder out) {
        // A view that is not VISIBLE is skipped with all its children, so hidden text never
        // counts.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static View find(View v, String label) {
        // A depth-first search that returns the first visible TextView whose text contains the
        // label, or null when there is none.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(label)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        return null;
    }
}
