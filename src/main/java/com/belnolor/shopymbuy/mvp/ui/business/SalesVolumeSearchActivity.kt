/*
 * Searches goods by typed or scanned text, lists the results, and opens a detail screen for a
 * tapped row. The activity binds itself to an injected presenter, which runs the query and sends
 * each page back through showSearchResult. Every page lands in one list that the adapter also
 * holds. Each new search resets the presenter to page 1. A loading view bound to slot 1 covers the
 * refresh area while a request runs.
 */
package com.belnolor.shopymbuy.mvp.ui.business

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
import com.belnolor.shopymbuy.domain.SalesVolumeSearchData
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeSearchPresenter
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sales_volume_search.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 销量查询
 */
class SalesVolumeSearchActivity : ActivityEx(), BusinessContract.SalesVolumeSearchView {


    override fun initLayout(): Int {
        return R.layout.activity_sales_volume_search
    }

    /**
     * initView calls into this presenter, so injection must have run first; otherwise the lateinit
     * access throws.
     */
    @Inject
    lateinit var mPresenter: SalesVolumeSearchPresenter

    private lateinit var mSalesVolumeSearchAdapter: SalesVolumeSearchAdapter

    //销量列表
    private var mSalesVolumeList: ArrayList<SalesVolumeSearchData> = ArrayList()

    /**
     * The safe call skips injection when the component is null, which leaves mPresenter
     * uninitialized.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        hiddenToolBar()
        // Binding happens before any listener below is set, so no search can reach the presenter
        // unbound.
        mPresenter.bingView(this)
        //返回
        sales_volume_search_back.onClick {
            finish()
        }

        sales_volume_search.onClick {
            doSearch()
        }

        //绑定刷新
        bindRefresh(sales_volume_search_refresh)
        //设置loadingView
        var loadingHelper = LoadingHelper(this)

        //重新加载
        loadingHelper.setLoadingViewClickListener {
            mPresenter.refresh()
        }
        //设置 在 加载失败后是否显示没有数据的布局
        loadingHelper.setResultNullVisible(false)
        //设置提示的文字
        loadingHelper.setResultNullDescribe("暂无数据", "")
        //设置loading
        bindLoadingView(loadingHelper, sales_volume_search_refresh, 1)

        // The view starts in the success state, so the empty list shows instead of a spinner
        // before the first search; slot 1 matches the bindLoadingView call above.
        changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)

        sales_volume_search_list.layoutManager = LinearLayoutManager(this)
        // The adapter receives the same ArrayList instance, so showSearchResult only changes this
        // list and calls notify.
        mSalesVolumeSearchAdapter = SalesVolumeSearchAdapter(mSalesVolumeList)
        sales_volume_search_list.adapter = mSalesVolumeSearchAdapter

        // The position indexes mSalesVolumeList directly, which holds because the adapter shares
        // that list.
        mSalesVolumeSearchAdapter.setOnItemClickListener { adapter, view, position ->
            SalesDetailsActivity.toActivity(this, mSalesVolumeList[position].style_id)
        }

        sales_volume_search_edit.setOnEditorActionListener { textView, pos, keyEvent ->
            if (pos == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
            }
            // Returning false means the action is not reported as consumed, even after a search.
            false
        }
        search_scan.onClick {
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
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //扫码返回
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {

            // The scanned text is read under the extra key "codedContent".
            var codeData = data.getStringExtra("codedContent")

            sales_volume_search_edit.setText(codeData)
            // Moves the cursor to the end of the inserted code.
            sales_volume_search_edit.setSelection(codeData.length)
            doSearch()
        }
    }

    /**
     * Only an empty box is rejected; text of spaces still goes to the presenter.
     */
    private fun doSearch() {
        if (sales_volume_search_edit.text.toString().isEmpty()) {
            toastMessage("请输入搜索的商品")
            return
        }
        InputMethodUtils.hideInputMethod(this)
        changeLoadingStatus(BaLoadingView.LoadingStatus.LOADING, 1)
        // Page 1 is set before the query so that a new search starts from the first page.
        mPresenter.setCurrmentPage(1)
        mPresenter.salesVolumeSearch(sales_volume_search_edit.text.toString())
    }

    /**
     * Hides the keyboard, switches the input type, then shows it again so the new type takes
     * effect. The search action is set again so the key still triggers doSearch.
     */
    private fun changeKeyboard(type: Int) {
        InputMethodUtils.hideInputMethod(this, sales_volume_search_edit)
        sales_volume_search_edit.inputType = type
        sales_volume_search_edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        InputMethodUtils.showInputMethod(this, sales_volume_search_edit)
        sales_volume_search_edit.requestFocus()
    }


    /**
     * A refresh replaces the rows. Otherwise the page is appended: 20 rows plus a page of 20 gives
     * 40.
     */
    override fun showSearchResult(datas: List<SalesVolumeSearchData>, isRefresh: Boolean) {
        if (isRefresh) {
            mSalesVolumeList.clear()
        }

        mSalesVolumeList.addAll(datas)
        mSalesVolumeSearchAdapter.notifyDataSetChanged()
    }

    class SalesVolumeSearchAdapter(data: MutableList<SalesVolumeSearchData>) : BaseQuickAdapter<SalesVolumeSearchData, BaseViewHolder>(R.layout.item_sales_volume_search_layout, data) {

        override fun convert(helper: BaseViewHolder, item: SalesVolumeSearchData?) {

            // With a null item, the templates print the text "null", for example "品牌: null".
            helper.setText(R.id.item_sales_volume_search_title, item?.chinese_desc)
                    .setText(R.id.item_sales_volume_search_en_title, "英文名: ${item?.english_desc}")
                    .setText(R.id.item_sales_volume_search_info, "库存: ${item?.inventory}    销量: ${item?.sellnum}    需采购: ${item?.purchase_no}")
                    .setText(R.id.item_sales_volume_search_brand, "品牌: ${item?.brand_en}")
            // An empty URL is passed when pic1 is null; the 0 is handed on unchanged to
            // loadUrlCorners.
            helper.getView<ImageView>(R.id.item_sales_volume_search_img).loadUrlCorners(item?.pic1 ?: "", 0)
        }

    }

    companion object {
        /**
         * Starts the screen with no extras; every search begins from user input.
         */
        fun toActivity(context: Context) {
            context.startActivity<SalesVolumeSearchActivity>()
        }
    }
}
