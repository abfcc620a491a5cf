/*
 * Lists the styles of a supplier department as cards of text and image thumbnails, and lets an
 * admin open a purchase screen for one style or for a typed or scanned keyword. Launching goes
 * through toActivity, which packs five ids into the Intent; initView reads them back, wires the
 * presenter and loading view, and requests the list. The list is drawn whenever showStyleListUI is
 * called. Searches from the button, the keyboard action or a scan result all pass through
 * doSearch. The keyboard buttons only swap the input type of the search field.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.utils.InputMethodUtils
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.StyleData
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuyStylePresenter
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_admin_style_list.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class AdminStyleListActivity : ActivityEx(),AdminBuyContract.AdminBuyStyleListView{

    @Inject
    lateinit var mPresenter: AdminBuyStylePresenter

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    /**
     * These ids are copied from the launching Intent in initView and then passed unchanged to
     * every AdminPurchaseActivity this screen opens.
     */
    var mSupplierId:String = ""
    var mStoreId:String = ""
    var mStoreName:String = ""
    var mDepartmentId:String = ""
    var mClassifyId:String = ""
    override fun initView() {
        super.initView()
        hiddenToolBar()
        mPresenter.bingView(this)
        // toActivity always supplies all five extras, so these lookups find values. A launch
        // without one of them fails here, because the fields are non-null Strings.
        mSupplierId = intent.getStringExtra("supplierId")
        mStoreId = intent.getStringExtra("storeId")
        mDepartmentId = intent.getStringExtra("departmentId")
        mClassifyId = intent.getStringExtra("classifyId")
        mStoreName = intent.getStringExtra("storeName")
        // Load-more is turned off, so the style list is loaded in one request and only
        // pull-to-refresh reloads it.
        admin_style_refresh.setEnableLoadMore(false)
        bindRefresh(admin_style_refresh)
        val helper = LoadingHelper(this)
        // Tapping the loading or error view retries through the presenter's refresh rather than
        // repeating the styleList call below.
        helper.setLoadingViewClickListener(LoadingView.LoadingViewClickListener { mPresenter.refresh() })
        helper.setResultNullVisible(false)
        helper.setResultNullDescribe("暂无数据", "")
        bindLoadingView(helper,admin_style_refresh,1)
        // Only the supplier and department ids are sent. The store and classify ids are used only
        // when opening the purchase screen.
        mPresenter.styleList(mSupplierId,mDepartmentId)

        admin_style_list.layoutManager = LinearLayoutManager(this)
        admin_buy_search_back.onClick {
            finish()
        }
        admin_buy_search.onClick {
            doSearch()
        }
        admin_buy_search_edit.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
            }
            // Returning false leaves the editor event unconsumed, so the keyboard's default
            // handling still runs after a search.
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
    /**
     * Blank input only shows a toast. Otherwise the purchase screen opens with an empty style id,
     * the true flag and the typed keyword, unlike a row tap, which passes a style id and no
     * keyword.
     */
    private fun doSearch(){
        if(admin_buy_search_edit.text.toString().isEmpty()){
            toastMessage("请输入搜索内容")
            return
        }
        AdminPurchaseActivity.toActivity(this,mSupplierId,mStoreId,mDepartmentId,mClassifyId,"",mStoreName,true,admin_buy_search_edit.text.toString())
    }

    override fun showStyleListUI(styleDatas: List<StyleData>) {

        // A new adapter is built for each call and replaces the previous one, so each call redraws
        // the whole list from styleDatas.
        admin_style_list.adapter = object : BaseQuickAdapter<StyleData, BaseViewHolder>(R.layout.item_nowarehousing_layout, styleDatas){
            override fun convert(helper: BaseViewHolder, item: StyleData?) {
                helper.setText(R.id.item_nowarehousing_price_num,"分类/品牌: ${item?.brand_cn}    款式Id: ${item?.style_id}")
                    .setText(R.id.item_nowarehousing_buy_username, "中文名: ${item?.chinese_desc}")
                    .setText(R.id.item_nowarehousing_title, "英文名: ${item?.english_desc}")
                // Images are ordered with all interior images first, then pic1 to pic4, skipping
                // null or empty ones. For example, 2 interior images plus pic1 and pic3 give 4
                // thumbnails, which fill one row of 3 and a second row of 1.
                val imgList = mutableListOf<ProductDetailBean.DataBean.ImagesBean>()
                item?.interior_img?.forEach {
                    val imagesBean = ProductDetailBean.DataBean.ImagesBean()
                    imagesBean.url = it
                    imgList.add(imagesBean)
                }
                if (item?.pic1?.isNotEmpty() == true){
                    val imagesBean = ProductDetailBean.DataBean.ImagesBean()
                    imagesBean.url = item?.pic1
                    imgList.add(imagesBean)
                }
                if (item?.pic2?.isNotEmpty() == true){
                    val imagesBean = ProductDetailBean.DataBean.ImagesBean()
                    imagesBean.url = item?.pic2
                    imgList.add(imagesBean)
                }
                if (item?.pic3?.isNotEmpty() == true){
                    val imagesBean = ProductDetailBean.DataBean.ImagesBean()
                    imagesBean.url = item?.pic3
                    imgList.add(imagesBean)
                }
                if (item?.pic4?.isNotEmpty() == true){
                    val imagesBean = ProductDetailBean.DataBean.ImagesBean()
                    imagesBean.url = item?.pic4
                    imgList.add(imagesBean)
                }
                // The nested grid gets a fresh three-column layout manager and adapter on every
                // bind, because recycled rows must not keep the previous style's images.
                helper.getView<RecyclerView>(R.id.item_nowarehousing_imgs).apply {
                    layoutManager = NoScrollStaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
                    adapter = object : BaseQuickAdapter<ProductDetailBean.DataBean.ImagesBean, BaseViewHolder>(R.layout.item_image_no_space_layout, imgList){
                        override fun convert(helper: BaseViewHolder, item: ProductDetailBean.DataBean.ImagesBean?) {
                            helper.getView<ImageView>(R.id.item_imageview_img).loadUrlCorners(item?.url?:"", 0)
                        }
                    }
                }
            }
        }.apply {
            // The position indexes styleDatas directly, since that same list backs the adapter.
            setOnItemClickListener { _, _, position ->
                AdminPurchaseActivity.toActivity(this@AdminStyleListActivity,mSupplierId,mStoreId,mDepartmentId,mClassifyId,styleDatas[position].style_id,mStoreName)
            }
        }
    }
    companion object {
        /**
         * The extra keys used here must match the ones initView reads.
         */
        fun toActivity(context: Context,supplierId:String,storeId:String,departmentId:String,classifyId:String,storeName:String){
            context.startActivity(context.intentFor<AdminStyleListActivity>("supplierId" to supplierId,"storeId" to storeId,"departmentId" to departmentId,"classifyId" to classifyId,"storeName" to storeName))
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_admin_style_list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan that returned data is used. The decoded text replaces the field,
        // the cursor moves to its end, and the search runs at once, with the same empty check as a
        // typed search.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            val key = data.getStringExtra("codedContent")
            admin_buy_search_edit.setText(key)
            // The key is assumed non-null here, because calling length on it would fail if the
            // scan result lacked the codedContent extra.
            admin_buy_search_edit.setSelection(key.length)
            doSearch()
        }
    }
    /**
     * The keyboard is hidden before the input type changes and shown again afterwards, so the new
     * layout appears. The IME action is set to search again so that the editor listener still
     * calls doSearch with the new keyboard.
     */
    private fun changeKeyboard(inputType: Int){
        InputMethodUtils.hideInputMethod(this,admin_buy_search_edit)
        admin_buy_search_edit.inputType = inputType
        admin_buy_search_edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        InputMethodUtils.showInputMethod(this,admin_buy_search_edit)
        admin_buy_search_edit.requestFocus()
    }
}
