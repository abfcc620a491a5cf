/*
 * Robolectric tests that drive the shop app's discovery screens, including the home feed, curated
 * lists, banners, categories, the directory, search, product details, reviews, questions, sharing,
 * collection and history. Each test starts a screen through Host, clicks or types into its views,
 * then checks adapter sizes, shown text, started intents, toasts or the clipboard. Robolectric
 * records the intents an activity starts instead of launching them. So a test takes the recorded
 * intent with next(), checks its target class and extras, and opens it with Host.start when it
 * needs the next screen. The expected counts and titles assume the product data that the app
 * loads, such as goods G1001 to G1008.
 */
package com.belnolor.shopymbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnolor.shopymbuy.mvp.ui.WebActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductEvaluateActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductQuestionAndAnswerActivity;
import com.belnolor.shopymbuy.mvp.ui.detail.ProductShareActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyFragment;
import com.belnolor.shopymbuy.mvp.ui.home.HomeFragment;
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity;
import com.belnolor.shopymbuy.mvp.ui.home.ProductShopActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeCategoryFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.HomeRecommendChildFragment;
import com.belnolor.shopymbuy.mvp.ui.home.categories.RecommendFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.ProductHistoryActivity;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Discover products: home feed, curated lists, banners, categories, directory, search, details, reviews, questions, sharing, collection, history. */
public class DiscoverTest extends AppTest {

    // ------------------------------------------------------------------ jobs

    /** The home feed shows the recommend header and feed, a header tag switches the feed, and a category page lists its products. */
    @Test
    public void browseHomeFeed() throws Exception {
        // home() returns only once the Home pager has more than one page, so the child fragments
        // looked up below already exist.
        HomeFragment home = home();
        RecommendFragment recommend = find(home.getChildFragmentManager(), RecommendFragment.class, null);
        // Tag 0 picks the child fragment whose arguments hold "tag" 0, which is the first feed
        // page. It must show exactly 5 items.
        View all = find(recommend.getChildFragmentManager(), HomeRecommendChildFragment.class, 0).getView();
        // count() gives -1 until the recycler and its adapter exist, so this stays false until the
        // adapter is set and holds exactly 5 items.
        assertTrue(Host.idleUntil(() -> count(all, R.id.home_recommend_child_refresh_recycler) == 5, 10000));
        View header = recommend.getView();
        // The header is ready only when both hold: 4 shortcut items in recy_four_item and 2 pages
        // in the new_vp pager.
        assertTrue(Host.idleUntil(() -> count(header, R.id.recy_four_item) == 4 && pages(header, R.id.new_vp) == 2, 10000));
        header.findViewById(R.id.home_header_all).performClick();
        View shops = header.findViewById(R.id.new_vp);
        // The shop pager runs a measure pass at a fixed 720×300 size after the click, so the page
        // count below is checked again with the pager at a nonzero size.
        shops.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertTrue(Host.idleUntil(() -> pages(header, R.id.new_vp) == 2, 10000));

        header.findViewById(R.id.home_header_cheap_goods).performClick();
        // The cheap-goods shortcut must move the recommend pager to index 2, which is the page
        // with tag 2 looked up next.
        assertEquals(2, ((ViewPager) header.findViewById(R.id.recommend_pages)).getCurrentItem());
        View cheap = find(recommend.getChildFragmentManager(), HomeRecommendChildFragment.class, 2).getView();
        assertTrue(Host.idleUntil(() -> text(cheap).contains("纯棉T恤"), 10000));

        ((ViewPager) home.getView().findViewById(R.id.home_pagers)).setCurrentItem(1);
        View category = find(home.getChildFragmentManager(), HomeCategoryFragment.class, null).getView();
        RecyclerView products = category.findViewById(R.id.category_recyclerview);
        assertTrue(Host.idleUntil(() -> count(category, R.id.category_recyclerview) > 0, 10000));
        ViewGroup brands = category.findViewById(R.id.header_category_brand);
        // The brand card count is taken before the refresh. If a refresh appended instead of
        // replacing, 3 cards would become 6 and the assertion below would fail.
        int cards = brands.getChildCount();
        assertTrue(cards > 0);
        ((SmartRefreshLayout) category.findViewById(R.id.category_refresh_layout)).autoRefresh();
        Host.idle(1500);
        assertEquals("a refresh shows each brand once", cards, brands.getChildCount());
        // text() only sees rows the RecyclerView has laid out, so the list scrolls to its last
        // position to bind the trailing recommendation section.
        products.scrollToPosition(products.getAdapter().getItemCount() - 1);
        Host.idle(300);
        assertTrue(text(category), text(category).contains("商品推荐"));
        TextView recommended = category.findViewById(R.id.item_catory_recommend_product_title);
        // findViewById returns the first bound row with this id, or null if none is laid out yet.
        // Both cases fail with the page text as the message.
        assertTrue(text(category), recommended != null && recommended.getText().length() > 0);
    }

    /** The header shortcuts open the curated lists (new, good stuff, specials, hot), each with its own goods. */
    @Test
    public void curatedLists() throws Exception {
        View header = homeHeader();
        // These three arrays run in parallel by index. For i = 2, ll_test4 must start
        // ProductHistoryActivity with "tag" 4, and its list must show 纯棉T恤.
        int[] buttons = {R.id.ll_test1, R.id.ll_test2, R.id.ll_test4, R.id.home_item_shop};
        int[] tags = {1, 3, 4, 5};
        String[] shown = {"真丝长裙", "保湿面霜", "纯棉T恤", "Nova X"};
        for (int i = 0; i < buttons.length; i++) {
            header.findViewById(buttons[i]).performClick();
            Intent intent = next(ProductHistoryActivity.class);
            assertEquals(tags[i], intent.getIntExtra("tag", -1));
            // The intent taken by next() is only recorded, so Host.start opens the list screen it
            // describes.
            Activity list = Host.start(intent);
            // The lambda needs an effectively final copy of the loop index.
            int n = i;
            assertTrue(shown[i], Host.idleUntil(() -> text(list.findViewById(R.id.product_history_list)).contains(shown[n]), 10000));
        }
    }

    /** Each home banner opens its target: a product, a shop's goods, a brand's goods, a web page. */
    @Test
    public void bannerTargets() throws Exception {
        View header = homeHeader();
        ViewGroup banner = header.findViewById(R.id.banner);
        // The banner's first child is taken as its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertTrue(Host.idleUntil(() -> pager.getAdapter().getCount() > 0, 10000));
        // Banners are reached as offsets from the starting item, so the test does not depend on
        // where the pager begins.
        int first = pager.getCurrentItem();
        List<String> targets = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // With no smooth scroll, scrollX moves to the page at once, and currentPage() can find
            // it by its left edge.
            pager.setCurrentItem(first + i, false);
            Host.idle(200);
            currentPage(pager).performClick();
            Intent intent = Host.nextStarted(3000);
            // The target is summarised as "ShortName goodsId+type+id". Missing string extras
            // concatenate as "null" and a missing int as -1. For example, the shop banner gives
            // "ProductListsForTypeActivity null020002".
            targets.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
                    + intent.getStringExtra("intent_goods_id") + intent.getIntExtra("intent_type", -1) + intent.getStringExtra("intent_id"));
        }
        // The list order follows the banner order from the starting item: product, shop (type 0),
        // brand (type 1), web page.
        assertEquals("[ProductDetailActivity G1001-1null, ProductListsForTypeActivity null020002, ProductListsForTypeActivity null13, WebActivity null-1null]",
                targets.toString());
        // The shop list opens with the same extras the shop banner carried, plus a title, and must
        // show 3 goods.
        Activity shop = Host.start(new Intent(Host.app(), ProductListsForTypeActivity.class)
                .putExtra("intent_type", 0).putExtra("intent_id", "20002").putExtra("intent_title", "Tech Corner"));
        assertTrue(Host.idleUntil(() -> count(shop.getWindow().getDecorView(), R.id.product_list) == 3, 10000));
    }

    /** Classify tab › top category › sub-category opens that category's goods. */
    @Test
    public void browseByCategory() throws Exception {
        FragmentActivity main = Host.start(new Intent(Host.app(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.menu_content)).getChildAt(1).performClick();
        Host.idle(500);
        View classify = find(main.getSupportFragmentManager(), ClassifyFragment.class, null).getView();
        assertTrue(Host.idleUntil(() -> text(classify.findViewById(R.id.classify_content)).contains("连衣裙"), 10000));
        // The tapped text sits inside a row, so clickText climbs to the nearest ancestor with a
        // click listener.
        clickText(classify.findViewById(R.id.classify_content), "连衣裙");
        Intent intent = next(ProductListsForTypeActivity.class);
        // Type 2 marks a category list, next to 0 for a shop and 1 for a brand as seen in the
        // banner and directory checks.
        assertEquals(2, intent.getIntExtra("intent_type", -1));
        Activity list = Host.start(intent);
        assertTrue(Host.idleUntil(() -> count(list.getWindow().getDecorView(), R.id.product_list) == 2, 10000));
        assertTrue(text(list.findViewById(R.id.product_list)).contains("碎花连衣裙"));
    }

    /** The product / shop / brand directory: latest goods, shops and brands, each opening its goods. */
    @Test
    public void productShopBrandDirectory() throws Exception {
        FragmentActivity main = Host.start(new Intent(Host.app(), MainActivity.class));
        main.findViewById(R.id.product_shop_list).performClick();
        FragmentActivity dir = Host.start(next(ProductShopActivity.class));
        ViewPager pages = dir.findViewById(R.id.product_page);
        // Directory page 1 lists the latest goods, 7 of them. Page 2 lists shops and page 3 lists
        // brands.
        pages.setCurrentItem(1);
        assertTrue(Host.idleUntil(() -> count(dir.getWindow().getDecorView(), R.id.product_list) == 7, 10000));
        pages.setCurrentItem(2);
        assertTrue(Host.idleUntil(() -> text(dir.findViewById(R.id.shop_list)).contains("Tech"), 10000));
        // findViewById inside the shop list returns the to_shop button of the first bound shop
        // row.
        dir.findViewById(R.id.shop_list).findViewById(R.id.to_shop).performClick();
        Intent shop = next(ProductListsForTypeActivity.class);
        assertEquals(0, shop.getIntExtra("intent_type", -1));
        pages.setCurrentItem(3);
        assertTrue(Host.idleUntil(() -> count(dir.getWindow().getDecorView(), R.id.brand_list) > 0, 10000));
        ((ViewGroup) dir.findViewById(R.id.brand_list)).getChildAt(0).performClick();
        Intent brand = next(ProductListsForTypeActivity.class);
        assertEquals(1, brand.getIntExtra("intent_type", -1));
        Activity list = Host.start(brand);
        assertTrue(Host.idleUntil(() -> count(list.getWindow().getDecorView(), R.id.product_list) > 0, 10000));
    }

    /** Search from Home by text, see the keyword in the history, search again by scanning a code. */
    @Test
    public void searchProducts() throws Exception {
        FragmentActivity main = Host.start(new Intent(Host.app(), MainActivity.class));
        main.findViewById(R.id.search).performClick();
        Activity search = Host.start(next(SearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search_input)).setText("dress");
        // Clicking berlin_sans_normal submits the typed keyword. searchRules checks the same
        // button with an empty keyword.
        search.findViewById(R.id.berlin_sans_normal).performClick();
        // The keyword "dress" must match exactly 2 goods, and it must then appear in the search
        // history view.
        assertTrue(Host.idleUntil(() -> count(search.getWindow().getDecorView(), R.id.search_list) == 2, 10000));
        assertTrue(Host.idleUntil(() -> text(search.findViewById(R.id.search_history)).contains("dress"), 10000));

        search.findViewById(R.id.scan).performClick();
        Intent scan = next(CaptureActivity.class);
        Activity capture = Host.start(scan);
        // The capture screen's content root holds a form whose first child is the EditText that
        // takes the code text.
        ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Cream");
        clickText(capture.findViewById(android.R.id.content), "确定");
        // Robolectric does not return results by itself, so the capture screen's result code and
        // intent are handed back to the search screen for the scan intent it started.
        shadowOf(search).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // one hit opens its details at once
        Intent detail = next(ProductDetailActivity.class);
        // "Cream" matches one product, so the search must open that product's details directly
        // with goods id G1006.
        assertEquals("G1006", detail.getStringExtra("intent_goods_id"));
    }

    /** A product's details: info, review and question summaries, similar and recommended goods. */
    @Test
    public void productDetails() throws Exception {
        Activity detail = detail("G1001");
        View root = detail.findViewById(R.id.detail_content);
        assertTrue(Host.idleUntil(() -> text(root).contains("碎花连衣裙"), 10000));
        String shown = text(root);
        // The header must show the price and the review and question counts together. The failure
        // message is the full page text.
        assertTrue(shown, shown.contains("$199.00") && shown.contains("评价(2)") && shown.contains("问大家(1)"));
        // The detail_content view is itself the RecyclerView holding every section.
        RecyclerView list = (RecyclerView) root;
        // Position 2 binds the similar-goods section. The last position binds the recommendations.
        list.scrollToPosition(2);
        Host.idle(300);
        assertTrue(text(root), text(root).contains("看了又看") && text(root).contains("真丝长裙"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idle(300);
        assertTrue(text(root), text(root).contains("为您推荐") && text(root).contains("Nova X"));
    }

    /** The detail header opens the reviews; the filter tags narrow them. */
    @Test
    public void readReviews() throws Exception {
        Activity detail = detail("G1001");
        assertTrue(Host.idleUntil(() -> text(detail.findViewById(R.id.detail_content)).contains("评价(2)"), 10000));
        detail.findViewById(R.id.product_comment_all).performClick();
        Activity reviews = Host.start(next(ProductEvaluateActivity.class));
        // G1001 has 2 reviews in all, matching the "评价(2)" in its header.
        assertTrue(Host.idleUntil(() -> count(reviews.getWindow().getDecorView(), R.id.evaluate_list) == 2, 10000));
        RecyclerView tags = reviews.findViewById(R.id.evaluate_tag_flow);
        assertTrue(text(tags), text(tags).contains("中评(1)"));
        // Child 3 is the fourth laid-out tag. Selecting it must narrow the list to the one review
        // containing "darker".
        tags.getChildAt(3).performClick();
        assertTrue(Host.idleUntil(() -> count(reviews.getWindow().getDecorView(), R.id.evaluate_list) == 1, 10000));
        assertTrue(text(reviews.findViewById(R.id.evaluate_list)).contains("darker"));
    }

    /** The detail header opens the questions; a published question is listed. */
    @Test
    public void productQuestions() throws Exception {
        // Posting a question requires a login.
        loginBuyer();
        Activity detail = detail("G1002");
        assertTrue(Host.idleUntil(() -> text(detail.findViewById(R.id.detail_content)).contains("问大家"), 10000));
        detail.findViewById(R.id.product_question_all).performClick();
        Activity qa = Host.start(next(ProductQuestionAndAnswerActivity.class));
        // The count is taken before posting, so the check below needs exactly one more row rather
        // than a fixed total.
        int before = count(qa.getWindow().getDecorView(), R.id.question_answer_list);
        ask(qa, "Does it shrink after washing?");
        assertTrue(Host.idleUntil(() -> count(qa.getWindow().getDecorView(), R.id.question_answer_list) == before + 1, 10000));
        assertTrue(text(qa.findViewById(R.id.question_answer_list)).contains("Does it shrink after washing?"));
    }

    /** The detail header opens the share pictures; saving downloads the images and copies the text. */
    @Test
    public void sharePictures() throws Exception {
        Activity detail = detail("G1004");
        assertTrue(Host.idleUntil(() -> text(detail.findViewById(R.id.detail_content)).contains("Nova X"), 10000));
        detail.findViewById(R.id.product_detail_share).performClick();
        Activity share = Host.start(next(ProductShareActivity.class));
        assertTrue(Host.idleUntil(() -> text(share.findViewById(R.id.product_share_list)).contains("Nova X"), 10000));
        share.findViewById(R.id.item_product_share_download).performClick();
        // The toast confirms the save, and the clipboard must then hold text naming the product.
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("保存图片成功,内容已复制到粘贴板"), 10000));
        android.content.ClipboardManager clip = (android.content.ClipboardManager) share.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("Nova X"));
    }

    /** Collect a product from its details and find it in the collection; collecting again takes it out. */
    @Test
    public void collectProduct() throws Exception {
        loginBuyer();
        Activity detail = detail("G1003");
        TextView state = detail.findViewById(R.id.product_detail_text);
        assertTrue(Host.idleUntil(() -> text(detail.findViewById(R.id.detail_content)).contains("商务衬衫"), 10000));
        // An earlier run may have left G1003 collected. If so, it is uncollected first, so the
        // next click always goes from 收藏 to 已收藏.
        if (state.getText().toString().equals("已收藏")) {
            detail.findViewById(R.id.product_detail_collection_layout).performClick();
            assertTrue(Host.idleUntil(() -> state.getText().toString().equals("收藏"), 10000));
        }
        detail.findViewById(R.id.product_detail_collection_layout).performClick();
        assertTrue(Host.idleUntil(() -> state.getText().toString().equals("已收藏"), 10000));
        // historyList opens a fresh collection screen, so the result reflects the stored
        // collection rather than this screen's state.
        assertTrue(historyList(ProductHistoryActivity.Companion.getTAG_COLLECTION()).contains("商务衬衫"));
        detail.findViewById(R.id.product_detail_collection_layout).performClick();
        assertTrue(Host.idleUntil(() -> state.getText().toString().equals("收藏"), 10000));
        assertFalse(historyList(ProductHistoryActivity.Companion.getTAG_COLLECTION()).contains("商务衬衫"));
    }

    /** A viewed product shows in the browsing history (Mine › 浏览记录); edit mode deletes it there and on the server. */
    @Test
    public void browsingHistory() throws Exception {
        loginBuyer();
        // Opening G1005's details is what puts it into the browsing history checked below.
        Activity detail = detail("G1005");
        assertTrue(Host.idleUntil(() -> text(detail.findViewById(R.id.detail_content)).contains("蓝牙耳机"), 10000));
        FragmentActivity main = Host.start(new Intent(Host.app(), MainActivity.class));
        ((ViewGroup) main.findViewById(R.id.menu_content)).getChildAt(4).performClick();
        Host.idle(500);
        main.findViewById(R.id.mine_view_history).performClick();
        Intent intent = next(ProductHistoryActivity.class);
        // Tag 0 selects browsing history, unlike the collection tag used in collectProduct.
        assertEquals(0, intent.getIntExtra("tag", -1));
        Activity history = Host.start(intent);
        RecyclerView list = history.findViewById(R.id.product_history_list);
        assertTrue(Host.idleUntil(() -> text(list).contains("蓝牙耳机"), 10000));
        // the title bar shows, with its 编辑 item: a person taps it to reach the rows' 删除
        assertTrue(((AppCompatActivity) history).getSupportActionBar().isShowing());
        // The 编辑 item is found by its text under the action bar and must be visible before it is
        // tapped.
        View edit = Host.withText(history.findViewById(R.id.action_bar), "编辑");
        assertTrue("编辑 shows in the title bar", edit != null && edit.isShown());
        edit.performClick();
        Host.idle(200);
        // rowWith looks only at laid-out rows, and the product was just shown in the list.
        View row = rowWith(list, "蓝牙耳机");
        row.findViewById(R.id.item_product_history_del).performClick();
        assertTrue(Host.idleUntil(() -> !text(list).contains("蓝牙耳机"), 10000));
        // A fresh history screen confirms the deletion was stored and not only removed from this
        // list.
        assertFalse(historyList(ProductHistoryActivity.Companion.getTAG_HISTORY()).contains("蓝牙耳机"));
    }

    // ------------------------------------------------------------------ rules and error paths

    /** An off-shelf product says so and shows no details. */
    @Test
    public void offShelfProduct() throws Exception {
        Activity detail = detail("G1008");
        // G1008 is off the shelf. The screen must show the toast and must never render its name.
        assertTrue(Host.idleUntil(() -> ShadowToast.showedToast("商品不存在或已下架"), 10000));
        assertFalse(text(detail.findViewById(R.id.detail_content)).contains("Zenith"));
    }

    /** An empty keyword is refused; a keyword with no hits shows no goods. */
    @Test
    public void searchRules() throws Exception {
        Activity search = Host.start(new Intent(Host.app(), SearchActivity.class));
        // With no keyword, submitting must only show the toast.
        search.findViewById(R.id.berlin_sans_normal).performClick();
        Host.idle(300);
        assertTrue(ShadowToast.showedToast("请输入搜索内容"));
        ((EditText) search.findViewById(R.id.et_search_input)).setText("nothing-like-this");
        search.findViewById(R.id.berlin_sans_normal).performClick();
        Host.idle(1500);
        // count() returns -1 without an adapter, so 0 means an adapter exists with no rows.
        assertEquals(0, count(search.getWindow().getDecorView(), R.id.search_list));
        // No hit means nothing is started, unlike the single-hit case in searchProducts, which
        // opens the details.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }

    /** Questions page by 10: scrolling to the end loads the next page once, then paging stops; an empty question is refused. */
    @Test
    public void questionPagingAndEmptyQuestion() throws Exception {
        loginBuyer();
        Activity qa = Host.start(new Intent(Host.app(), ProductQuestionAndAnswerActivity.class).putExtra("goodsId", "G1006"));
        ask(qa, "");
        assertTrue(ShadowToast.showedToast("请输入问题"));
        // Eleven posts give the test one full page of 10 plus one row for the next page.
        for (int i = 0; i < 11; i++) {
            int n = count(qa.getWindow().getDecorView(), R.id.question_answer_list);
            ask(qa, "Question " + i);
            // This wait's result is not asserted, so a post that leaves the count unchanged does
            // not fail here.
            Host.idleUntil(() -> count(qa.getWindow().getDecorView(), R.id.question_answer_list) != n, 5000);
        }
        // A new screen starts paging from the first page again.
        Activity fresh = Host.start(new Intent(Host.app(), ProductQuestionAndAnswerActivity.class).putExtra("goodsId", "G1006"));
        RecyclerView list = fresh.findViewById(R.id.question_answer_list);
        View refresh = fresh.findViewById(R.id.question_answer_refresh);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 10, 10000));
        // The main looper's clock advances a second so that delayed updates to the refresh footer
        // run before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the first page of 10, the footer must not yet say there is no more data.
        assertFalse(text(refresh).contains("没有更多数据了"));
        pullUp(refresh);
        // Pulling up must load the second page, bringing the total to 11. The footer must then
        // report the end.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 11, 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(refresh), text(refresh).contains("没有更多数据了"));
    }

    /** Collecting without a login sends the user to LoginActivity. */
    @Test
    public void collectNeedsLogin() throws Exception {
        Activity detail = detail("G1001");
        assertTrue(Host.idleUntil(() -> text(detail.findViewById(R.id.detail_content)).contains("碎花连衣裙"), 10000));
        detail.findViewById(R.id.product_detail_collection_layout).performClick();
        // next() itself asserts that the click started LoginActivity.
        next(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("尚未登录,请先登录"));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the seed buyer through LoginActivity and drops what the login started. */
    private static void loginBuyer() throws Exception {
        // Robolectric keeps every started intent until it is read, so the loop drains them. Later
        // next() calls then see only intents the test's own clicks start.
        Host.loginBuyer();
        while (shadowOf(Host.app()).getNextStartedActivity() != null) {
            // drop what the login started
        }
    }

    /** MainActivity's Home tab, once its category pages are set up. */
    private static HomeFragment home() throws Exception {
        FragmentActivity main = Host.start(new Intent(Host.app(), MainActivity.class));
        HomeFragment home = find(main.getSupportFragmentManager(), HomeFragment.class, null);
        ViewPager pagers = home.getView().findViewById(R.id.home_pagers);
        // The Home pager needs more than one page before callers switch to the category page. The
        // extra idle lets the child fragments settle.
        assertTrue(Host.idleUntil(() -> pagers.getAdapter().getCount() > 1, 10000));
        Host.idle(500);
        return home;
    }

    /**
     * The RecommendFragment's view holds the home header with its shortcuts, banner and shop
     * pager.
     */
    private static View homeHeader() throws Exception {
        return find(home().getChildFragmentManager(), RecommendFragment.class, null).getView();
    }

    /** Drags the content of a refresh layout upwards, as a person pulls for more. */
    private static void pullUp(View refresh) {
        // All events share the down time t and are 50 ms apart, at the horizontal middle of the
        // layout.
        long t = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The finger goes down at y 600 and moves to 300, then to 0, before lifting. That gives a
        // 600-pixel upward drag, which asks the layout to load more.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 0, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 0, 0));
    }

    private static Activity detail(String goods) throws Exception {
        // The goods id travels in the "intent_goods_id" extra, the same extra the banner and
        // search intents carry.
        return Host.start(new Intent(Host.app(), ProductDetailActivity.class).putExtra("intent_goods_id", goods));
    }

    private static void ask(Activity qa, String question) {
        ((EditText) qa.findViewById(R.id.qusetion_answer_content)).setText(question);
        qa.findViewById(R.id.qusetion_answer_submit).performClick();
        Host.idle(300);
    }

    /** The titles a ProductHistoryActivity list shows, read through a fresh screen. */
    private static String historyList(int tag) throws Exception {
        // Callers check both that a title is present and that it is gone. A fixed wait serves
        // both, where a condition wait could only wait for presence.
        Activity a = Host.start(new Intent(Host.app(), ProductHistoryActivity.class).putExtra("tag", tag));
        Host.idle(1000);
        return text(a.findViewById(R.id.product_history_list));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, Integer tag) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (tag == null || f.getArguments().getInt("tag") == tag)) {
                return (T) f;
            }
        }
        // When no fragment matches, the test fails with the class name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Host.nextStarted is given 5000 ms. A null result or a different target class fails the test,
     * and the intent is returned for further checks or for Host.start.
     */
    private static Intent next(Class<?> expected) {
        Intent intent = Host.nextStarted(5000);
        assertNotNull("started " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int count(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // A result of -1 separates a missing list or adapter from an empty one, so equality checks
        // against 0 or more stay false until the adapter exists.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static int pages(View root, int pagerId) {
        ViewPager pager = root.findViewById(pagerId);
        // Like count(), this returns -1 until the pager has an adapter.
        return pager.getAdapter() == null ? -1 : pager.getAdapter().getCount();
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager lays its pages side by side, and the shown page is the child whose left
            // edge equals the pager's scroll. For example, a 720-wide pager showing item 3 has
            // scrollX 2160 and that page's left at 2160.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // The failure names the scroll offset at which no page was found.
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /** Every text the view tree shows, joined. */
    private static String text(View v) {
        // Each text is followed by '|', so a row showing "A" and "B" gives "A|B|". Callers only
        // test with contains().
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // EditText and Button are TextViews too, so typed input and button labels are included.
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        // The walk is depth-first in child order, so the text follows the order of the view tree.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void clickText(View root, String shown) {
        // Host.withText finds a view showing the text. A null result fails with that text as the
        // message.
        View hit = Host.withText(root, shown);
        assertNotNull(shown, hit);
        // The climb stops at the first ancestor with a click listener. Failing that, it stops at
        // the topmost view, which is then clicked.
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
    }

    private static View rowWith(RecyclerView list, String shown) {
        // Only laid-out children are searched, so the row must be on screen. A miss fails the
        // test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + shown);
    }
}
