/*
 * Shows a search screen for price-check products, where a typed or scanned query starts a
 * presenter request and the results fill a list of product cards. The adapter and the activity
 * share one backing list: showCheckPriceProductListUI fills it, and the adapter draws rows from
 * it. Dagger must inject the presenter before initView binds the view to it. A result holding
 * exactly one product skips the list and opens that product's detail screen.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.utils.InputMethodUtils
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.CheckPriceList
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductListPresenter
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_check_price_product_list.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * @desc:查价商品列表
 */
class CheckPriceProductListActivity : ActivityEx(), CheckPriceContract.CheckPriceProductListView {

    /**
     * Starts this screen with no extras, so it always opens empty until the user searches.
     */
    companion object {
        fun toActivity(context: Context) {
            context.startActivity<CheckPriceProductListActivity>()
        }
    }

    @Inject
    lateinit var mPresenter: CheckPriceProductListPresenter

    /**
     * The adapter gets this same list object as its data, so changing it and then calling
     * notifyDataSetChanged updates the rows. It is declared above mAdapter so it already exists
     * when the adapter is built.
     */
    private var mPurchaseDatas = ArrayList<CheckPriceList.CheckPriceListData>()

    private val mAdapter = object : BaseQuickAdapter<CheckPriceList.CheckPriceListData, BaseViewHolder>(R.layout.item_check_price_list_layout, mPurchaseDatas) {

        // Binds one product row. Each image block is shown only when its list has at least one
        // entry.
        override fun convert(helper: BaseViewHolder, item: CheckPriceList.CheckPriceListData?) {
            helper.apply {
                // A missing main picture is passed as an empty string instead of null.
                this.getView<ImageView>(R.id.item_check_price_img).loadUrlCorners(item?.pic1?:"")
                setText(R.id.item_check_price__title, item?.chinese_desc)
                        .setText(R.id.item_check_price_title_en, "英文名: ${item?.english_desc}")
                        .setText(R.id.item_check_price_no, "商品编号: ${item?.goods_code}")
                // The counter always shows the first image out of the total, so three outside
                // images give "1/3".
                if (item?.external_img != null && !item.external_img.isEmpty()) {
                    // In this adapter, setGone with true shows the view and with false hides it as
                    // GONE.
                    setGone(R.id.item_check_price_external_imgs_container, true)
                    this.getView<ImageView>(R.id.item_check_price_external_imgs).loadUrlCorners(item.external_img[0], 0)
                    setText(R.id.item_check_price_external_imgs_count, "1/${item.external_img.size}")
                } else {
                    setGone(R.id.item_check_price_external_imgs_container, false)
                }
                if (item?.interior_img != null && !item.interior_img.isEmpty()) {
                    setGone(R.id.item_check_price_inner_imgs_container, true)
                    // The first inner image may be null. In that case no image is loaded, but the
                    // container and the count are still shown.
                    if (item.interior_img[0] != null) {
                        this.getView<ImageView>(R.id.item_check_price_inner_imgs).loadUrlCorners(item.interior_img[0]!!, 0)
                    }
                    setText(R.id.item_check_price_inner_imgs_count, "1/${item.interior_img.size}")
                } else {
                    setGone(R.id.item_check_price_inner_imgs_container, false)
                }
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_check_price_product_list
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        // Binds the view to the presenter first, so the retry click and searches below reach a
        // presenter that knows this view.
        mPresenter.bingView(this)
        hiddenToolBar()
        LoadingHelper(this).apply {
            this.setResultNullDescribe("暂无数据", "")
            setResultNullVisible(false)
            setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener {
                override fun loadingClick(status: BaLoadingView.LoadingStatus) {
                    mPresenter.refresh()
                }
            })
            // Pull to refresh and load more stay off until the first search, because there is no
            // query to repeat yet. doSearch turns them on.
            check_price_refresh.setEnableLoadMore(false)
            check_price_refresh.setEnableRefresh(false)
            bindLoadingView(this, check_price_refresh, 1)
            bindRefresh(check_price_refresh)
            // Starts in the success state, so no loading indicator shows before any search is
            // made.
            changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)
        }
        check_price_list.layoutManager = LinearLayoutManager(this)
        check_price_list.adapter = mAdapter
        // Uses the position to index the shared list, which holds the same data the adapter shows.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            CheckPriceProductDetailActivity.toActivity(this, mPurchaseDatas[i].style_id)
        }
        //搜索
        admin_buy_search_back.onClick {
            finish()
        }
        admin_buy_search.onClick {
            doSearch()
        }
        admin_buy_search_edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
            }
            // Returning false leaves the editor's own handling of the action in place.
            return@setOnEditorActionListener false
        }
        search_scan.onClick {
            // The scan result comes back through onActivityResult with REQUEST_CODE_SCAN.
            startDefaultScan()
        }
        search_change_keyboard_num.onClick {
            changeKeyboard(InputType.TYPE_CLASS_NUMBER)
        }
        search_change_keyboard_en.onClick {
            changeKeyboard(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
        search_change_keyboard_cn.onClick {
            changeKeyboard(InputType.TYPE_CLASS_TEXT)
        }
        item_check_price_detail_create_style.onClick {
            CreateStyleActivity.toActivity(this@CheckPriceProductListActivity)
        }
        check_price_detail_feedback_history.onClick {
            CheckPriceFeedbackListActivity.toActivity(this@CheckPriceProductListActivity)
        }
        check_price_detail_style_history.onClick {
            CreateStyleHistoryActivity.toActivity(this@CheckPriceProductListActivity)
        }
    }

    /**
     * Receives one page of results. needRefresh replaces the list, and otherwise the page is added
     * to what is already there.
     */
    override fun showCheckPriceProductListUI(suppliers: List<CheckPriceList.CheckPriceListData>, needRefresh: Boolean) {
        if (needRefresh) {
            mPurchaseDatas.clear()
        }
        mPurchaseDatas.addAll(suppliers)
        // Checks the combined list, so a fresh search with exactly one match opens its detail
        // screen and closes this screen.
        if (mPurchaseDatas.size == 1) {
            CheckPriceProductDetailActivity.toActivity(this, mPurchaseDatas[0].style_id)
            finish()
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun doSearch() {
        // An empty query only shows a toast and sends no request.
        if (admin_buy_search_edit.text.toString().isEmpty()) {
            toastMessage("请输入搜索内容")
        } else {
            check_price_refresh.setEnableLoadMore(true)
            check_price_refresh.setEnableRefresh(true)
            // Goes back to page 1 so that a new query does not continue the paging of the last
            // one.
            mPresenter.changeCurrentPage(1)
            mPresenter.checkPriceProductList(admin_buy_search_edit.text.toString())
            InputMethodUtils.hideInputMethod(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a scan that finished successfully fills the search box, and a null intent is
        // ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            //处理扫描结果（在界面上显示）
            val scanResult = data.getStringExtra("codedContent")
            admin_buy_search_edit.setText(scanResult)
            // Puts the cursor after the scanned text, and the search then runs at once.
            admin_buy_search_edit.setSelection(scanResult.length)
            doSearch()
        }
    }

    private fun changeKeyboard(type: Int) {
        // Hides the keyboard before changing the input type and shows it again afterwards, so it
        // opens in the new mode. Setting the search action again keeps the Enter key starting a
        // search.
        InputMethodUtils.hideInputMethod(this, admin_buy_search_edit)
        admin_buy_search_edit.inputType = type
        admin_buy_search_edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        InputMethodUtils.showInputMethod(this, admin_buy_search_edit)
        admin_buy_search_edit.requestFocus()
    }
}
