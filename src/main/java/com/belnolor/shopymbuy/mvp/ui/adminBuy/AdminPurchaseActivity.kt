/*
 * Shows a paged list of purchase items for one supplier and style, loaded through an injected
 * presenter, and lets the user search it by typed or scanned keyword. initView reads the launch
 * extras, binds the presenter and the loading and refresh views, then asks the presenter for
 * either the filtered list or a keyword search. Results come back through showPurchaseListUI,
 * which fills the shared mPurchaseDatas list that the adapter draws. Tapping a row, or getting a
 * list of exactly one entry, opens PurchaseConfirmActivity with that item's prices and the store,
 * and an AdminPurchaseSuccessEvent makes the presenter refresh.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.utils.InputMethodUtils
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.AdminPurchase
import com.belnolor.shopymbuy.eventbus.AdminPurchaseSuccessEvent
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminPurchasePresenter
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_admin_purchase.*
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Describe：超管进货单采购列表
 * */
class AdminPurchaseActivity : ActivityEx(), AdminBuyContract.AdminPurchaseListView {

    /**
     * True when launched as a search; in that mode clearing the search box does not reload the
     * unfiltered list.
     */
    private var mIsSearch = false

    /**
     * Filled by the activity component in inject(); initView calls bingView on it before any list
     * request is made.
     */
    @Inject
    lateinit var mPresenter: AdminPurchasePresenter

    //采购列表adapter
    private var mPurchaseDatas = ArrayList<AdminPurchase.AdminPurchaseData>()
    /**
     * The adapter holds mPurchaseDatas itself, so rows change only when that list is mutated and
     * notifyDataSetChanged is called, as showPurchaseListUI does.
     */
    private val mAdapter = object : BaseQuickAdapter<AdminPurchase.AdminPurchaseData, BaseViewHolder>(R.layout.item_purchase_layout, mPurchaseDatas) {

        // A missing date, discount amount or limit count shows as empty text through the ?: ""
        // fallbacks, while the other fields are put straight into the labels.
        override fun convert(helper: BaseViewHolder, item: AdminPurchase.AdminPurchaseData?) {
            helper.getView<ImageView>(R.id.purchase_product_img).loadUrlCorners(item?.pic1 ?: "")
            helper.setText(R.id.item_purchase_title, item?.desc).setText(R.id.item_purchase_supplier, "供应商: ${item?.good_suppiler1}")
                    .setText(R.id.item_purchase_department, "部门: ${item?.buMen}").setText(R.id.item_purchase_note_price, "备注: ${item?.good_suppiler1_memo}    原价: ${item?.price1}")
                    .setText(R.id.item_purchase_date_chearprice, "截止日期: ${item?.discount_datetime1
                            ?: ""}    优惠金额: ${item?.discount_price1 ?: ""}")
                    .setText(R.id.item_purchase_brand_sales, "品牌: ${item?.brand_en}    历史销量: ${item?.sales_volume}")
                    .setText(R.id.item_purchase_product_num, "商品编号: ${item?.goods_code}").setText(R.id.item_purchase_limit_count_more, "限购数量: ${item?.discount_number1
                    ?: ""}    实际采购价: ${item?.actual_price1}    需采购: ${item?.purchase_no}")
        }
    }


    /**
     * Store id and name are not used for loading; they are only passed on to
     * PurchaseConfirmActivity.
     */
    private var mStoreId = ""
    private var mStoreName = ""
    private var mSupplierId = ""
    private var mStyleId = ""
    /**
     * Keyword from the launch intent; later searches read the edit box directly instead of this
     * field.
     */
    private var mKeywords = ""

    companion object {
        /**
         * departmentId and classifyId only filter the first load when isSearch is false; a search
         * launch also needs keywords, which default to an empty string.
         */
        fun toActivity(context: Context, supplierId: String, storeId: String, departmentId: String, classifyId: String, styleId: String, storeName: String, isSearch: Boolean = false, keywords: String = "") {
            context.startActivity(context.intentFor<AdminPurchaseActivity>("supplierId" to supplierId, "styleId" to styleId, "storeId" to storeId, "departmentId" to departmentId, "classifyId" to classifyId, "storeName" to storeName, "isSearch" to isSearch, "keywords" to keywords))
        }
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        hiddenToolBar()
        mPresenter.bingView(this)
        mSupplierId = intent.getStringExtra("supplierId")
        mStyleId = intent.getStringExtra("styleId")
        val departmentId = intent.getStringExtra("departmentId")
        val classifyId = intent.getStringExtra("classifyId")
        mStoreId = intent.getStringExtra("storeId")
        mStoreName = intent.getStringExtra("storeName")
        mIsSearch = intent.getBooleanExtra("isSearch", false);
        var loadingHelper = LoadingHelper(this)
        loadingHelper.setResultNullVisible(false)
        loadingHelper.setResultNullDescribe("暂无数据", "")
        loadingHelper.setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener {
            override fun loadingClick(status: BaLoadingView.LoadingStatus) {
                mPresenter.refresh()
            }
        })
        bindRefresh(admin_purchase_refresh)
        bindLoadingView(loadingHelper, admin_purchase_refresh, 1)

        // Normal launch filters by department and classify; search launch drops both and puts the
        // keyword into the box with the cursor at its end.
        if (!mIsSearch) {
            mPresenter.purchaseList(mSupplierId, departmentId, classifyId, mStyleId)
        } else {
            mKeywords = intent.getStringExtra("keywords")
            mPresenter.purchaseList(mSupplierId, "", "", mStyleId, mKeywords)
            admin_purchase_search_edit.setText(mKeywords)
            admin_purchase_search_edit.setSelection(mKeywords.length)
        }

        admin_purchase_list.layoutManager = LinearLayoutManager(this)
        admin_purchase_list.adapter = mAdapter
        // position indexes mPurchaseDatas directly, and null price or date fields are sent as
        // empty strings.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var suppllyData = mPurchaseDatas;
            PurchaseConfirmActivity.toActivity(this, suppllyData[position].goods_code, suppllyData[position].good_suppiler1_memo, suppllyData[position].discount_datetime1
                    ?: "", suppllyData[position].price1
                    ?: "", suppllyData[position].actual_price1
                    ?: "", suppllyData[position].discount_price1
                    ?: "", mStoreId, mStoreName)
        }
        admin_purchase_search.onClick {
            doSearch()
        }
        admin_purchase_search_edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the box in normal mode goes back to page 1 and reloads the original
                // filtered list; in search mode emptying it does nothing.
                if (s.toString() == "" && !mIsSearch) {
                    mPresenter.changeCurrentPage(1)
                    mPresenter.purchaseList(mSupplierId, departmentId, classifyId, mStyleId)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        admin_purchase_back.onClick { finish() }

        // Returning false leaves the editor action unconsumed, so the default handling still runs
        // after doSearch.
        admin_purchase_search_edit.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
            }

            false
        }

        // The scan result returns through onActivityResult with REQUEST_CODE_SCAN.
        search_scan.onClick {
            startDefaultScan()
        }

        search_change_keyboard_num.onClick { changeKeyboard(InputType.TYPE_CLASS_NUMBER) }

        search_change_keyboard_en.onClick { changeKeyboard(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) }

        search_change_keyboard_cn.onClick { changeKeyboard(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL) }

    }

    /**
     * Runs a keyword search from the box text; blank text only shows a toast. The page is reset to
     * 1 first, and department and classify are sent empty, as in a search launch.
     */
    fun doSearch() {
        if (admin_purchase_search_edit.text.toString().isNullOrEmpty()) {
            toastMessage("请输入搜索内容")
            return
        }
        mPresenter.changeCurrentPage(1)
        mPresenter.purchaseList(mSupplierId, "", "", mStyleId, admin_purchase_search_edit.text.toString())
        InputMethodUtils.hideInputMethod(this)
    }

    /**
     * needRefresh clears the list before the new items are added; otherwise they are appended as a
     * further page. The single-item check is on the combined list, so a refresh that returns one
     * item, for example one exact goods code, opens the confirm screen at once and closes this
     * one.
     */
    override fun showPurchaseListUI(supplierNoWarehousing: List<AdminPurchase.AdminPurchaseData>, needRefresh: Boolean) {
        if (needRefresh) {
            mPurchaseDatas.clear()
        }
        mPurchaseDatas.addAll(supplierNoWarehousing)

        if (mPurchaseDatas.size == 1) {
            PurchaseConfirmActivity.toActivity(this, mPurchaseDatas[0].goods_code, mPurchaseDatas[0].good_suppiler1_memo, mPurchaseDatas[0].discount_datetime1
                    ?: "", mPurchaseDatas[0].price1
                    ?: "", mPurchaseDatas[0].actual_price1
                    ?: "", mPurchaseDatas[0].discount_price1
                    ?: "", mStoreId, mStoreName)
            finish()
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sent after a purchase succeeds, so the list is loaded again to show current needed
     * quantities.
     */
    @Subscribe
    fun onEvent(event: AdminPurchaseSuccessEvent) {
        mPresenter.refresh()
    }

    /**
     * A successful scan puts the codedContent text into the search box, moves the cursor to its
     * end and searches at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scan result
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            val string = data.getStringExtra("codedContent")
            admin_purchase_search_edit.setText(string)
            admin_purchase_search_edit.setSelection(string.length)
            doSearch()
        }
    }

    /**
     * Hides the keyboard before changing inputType so the new type is used when it is shown again.
     * imeOptions is set back to search so the keyboard's action key still reaches doSearch.
     */
    private fun changeKeyboard(type: Int) {
        InputMethodUtils.hideInputMethod(this, admin_purchase_search_edit)
        admin_purchase_search_edit.inputType = type
        admin_purchase_search_edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        InputMethodUtils.showInputMethod(this, admin_purchase_search_edit)
        admin_purchase_search_edit.requestFocus()
    }


    override fun initLayout(): Int {
        return R.layout.activity_admin_purchase
    }
}
