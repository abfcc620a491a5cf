/*
 * Search screen where a keyword is typed or scanned, handed to the injected FlashgoSearchPresenter
 * along with a scope label, and shown as a list through showSearchResultUI. Dagger fills
 * mPresenter in inject, and initView binds this view to the presenter before any click can reach
 * it. Tapping a result opens its url with an ACTION_VIEW intent. The three keyboard buttons swap
 * the edit box's input type while keeping the search action key.
 */
package com.belnolor.shopymbuy.mvp.ui.flashgo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.belnolor.shopymbuy.domain.FlashGoSearchResponse
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.contractor.flashgo.FlashGoContract
import com.belnolor.shopymbuy.mvp.presenter.flashgo.FlashgoSearchPresenter
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_flash_go_search.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class FlashGoSearchActivity : ActivityEx() , FlashGoContract.FlashGoSearchView{

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    companion object{
        fun toActivity(context: Context){
            context.startActivity<FlashGoSearchActivity>()
        }
    }

    override fun initLayout(): Int = R.layout.activity_flash_go_search

    @Inject
    lateinit var mPresenter : FlashgoSearchPresenter

    override fun initView() {
        super.initView()
        hiddenToolBar()

        // Binding must come before the click handlers below, since the presenter calls
        // showSearchResultUI on this view.
        mPresenter.bingView(this)
        flash_go_search_back.onClick {
            finish()
        }
        // The search button and the whole-site button send the same scope label; the in-stock
        // button below sends the other one. None of these resets the page or checks for empty text
        // as doSearch does.
        flash_go_search.onClick {
            mPresenter.flashgoSearch(flash_go_search_edit.text.toString(), "搜全站")
        }
        flash_go_search_all.onClick {
            mPresenter.flashgoSearch(flash_go_search_edit.text.toString(), "搜全站")
        }
        flash_go_search_have.onClick {
            mPresenter.flashgoSearch(flash_go_search_edit.text.toString(), "搜现货")
        }
        // The empty-result view is hidden, and the status is set to success right after binding,
        // so the list shows at once instead of a loading state.
        val loadingHelper = LoadingHelper(this)
        loadingHelper.isResultNullVisible = false
        loadingHelper.setResultNullDescribe("暂无数据", "")
        bindLoadingView(loadingHelper, flash_go_list, 1)
        changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)

        flash_go_list.layoutManager = LinearLayoutManager(this)

        // Only the IME search action runs doSearch; returning false leaves the event to the
        // editor's default handling.
        flash_go_search_edit.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                this.doSearch()
            }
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

    override fun showSearchResultUI(datas: List<FlashGoSearchResponse>) {
        // Each result set gets a new adapter that replaces the one already on the list.
        flash_go_list.adapter = object : BaseQuickAdapter<FlashGoSearchResponse, BaseViewHolder>(R.layout.item_flashgo_search, datas) {
            override fun convert(helper: BaseViewHolder, item: FlashGoSearchResponse?) {

                // When desc is null the Chinese description is shown instead.
                val desc = item?.desc ?: item?.chinese_desc

                // Layout depends on brand_name: with no brand, the brand slot is empty, the type
                // slot shows the price and the price slot shows current_num stock; with a brand,
                // they show brand, num and price.
                helper.setText(R.id.item_flashgo_product_title,desc)
                        .setText(R.id.item_flashgo_product_brand, if(item?.brand_name == null) "" else "品牌:${item?.brand_name}")
                        .setText(R.id.item_flashgo_product_type, if(item?.brand_name == null) "价格(¥):${item?.price}" else "种类:${item?.num}")
                        .setText(R.id.item_flashgo_product_price, if(item?.brand_name == null) "库存:${item?.current_num}" else "价格(¥):${item?.price}")
                // A null pic1 is passed on as an empty string.
                helper.getView<ImageView>(R.id.item_flashgo_product_img).loadUrlCorners(item?.pic1?:"", 0)
                helper.itemView.onClick {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val uri = Uri.parse(item?.url)
                    intent.data = uri
                    startActivity(intent)
                }
            }

        }

    }

    /**
     * Empty text only shows a toast; otherwise the page goes back to 1 before a whole-site search,
     * so a new query starts from the first page.
     */
    private fun doSearch(){
        if(flash_go_search_edit.text.toString().length == 0){
            toastMessage("请输入搜索内容")
            return
        }
        mPresenter.setCurrmentPage(1)
        mPresenter.flashgoSearch(flash_go_search_edit.text.toString(), "搜全站")
    }

    // Scanner result: put the scanned code into the search box and search
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the scan request code is handled here; any other result is
        // left to the superclass call above.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                // The scanner returns the code in the "codedContent" extra; the cursor is moved to
                // its end before searching.
                val resultCode = data.getStringExtra("codedContent")
                flash_go_search_edit.setText(resultCode)
                flash_go_search_edit.setSelection(resultCode.length)
                doSearch()
            }
        }
    }

    /**
     * The IME is hidden before the input type changes and shown again after, so the keyboard
     * reopens with the new type. imeOptions is set again to keep the search key that the listener
     * in initView checks for.
     */
    private fun changeKeyboard(type: Int) {
        InputMethodUtils.hideInputMethod(this, flash_go_search_edit)
        flash_go_search_edit.inputType = type
        flash_go_search_edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        InputMethodUtils.showInputMethod(this, flash_go_search_edit)
        flash_go_search_edit.requestFocus()
    }

}
