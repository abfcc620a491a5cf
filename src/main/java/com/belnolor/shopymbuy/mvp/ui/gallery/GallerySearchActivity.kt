/*
 * Runs a keyword search over gallery posts and shows the results in a list. A query comes from the
 * intent extras, the edit box or a QR scan, and doSearch resets paging and asks GalleryPresenter
 * for posts. The presenter returns them through showStoreDynamicUI into mProductDynamic, the list
 * behind GalleryChildAdapter. Taps on items open other screens or the options dialog, follow or
 * delete, download images, or toggle collection. Presenter callbacks and EventBus events then edit
 * entries in mProductDynamic in place and refresh only the rows they touch.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.InputType
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import com.losg.library.base.BaseView
import com.losg.library.utils.InputMethodUtils
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.StoreDynamicData
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent
import com.belnolor.shopymbuy.eventbus.GalleryPublishEvent
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPresenter
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity
import com.belnolor.shopymbuy.repertory.share.UserRepertory
import com.belnolor.shopymbuy.utils.imageLoad.ImageDownloadUtils
import com.belnolor.shopymbuy.widget.dialog.GalleryDialog
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_sales_volume_search.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.clipboardManager
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class GallerySearchActivity : ActivityEx(), GalleryContract.GalleryView {

    /**
     * Filled by inject() through the activity component and bound to this view in initView with
     * bingView.
     */
    @Inject
    lateinit var mPresenter: GalleryPresenter

    private lateinit var mDynamicAdapter: GalleryChildFragment.GalleryChildAdapter
    /**
     * The one list of shown posts, passed both to the adapter constructor and to setNewData.
     * Callbacks change its entries in place and then notify the adapter.
     */
    private var mProductDynamic = ArrayList<StoreDynamicData>()
    /**
     * Set just before each productCollection request so showCollectionResult knows whether to add
     * or remove the collection.
     */
    private var mCurrentIsCancelCollection: Boolean = false
    /**
     * Position of the item whose avatar opened the dialog. The three dialog actions read it to
     * find the post or its store.
     */
    private var mCurrentClickPosition: Int = 0

    companion object {
        /**
         * Gives Java callers overloads that leave out the defaults. An empty keywords value means
         * the screen opens without searching.
         */
        @JvmOverloads
        fun toActivity(context: Context, keyboardType: Int = 1, keywords: String = "") {
            context.startActivity(context.intentFor<GallerySearchActivity>(
                    "keyboardType" to keyboardType,
                    "keywords" to keywords))
        }
    }

    /**
     * index is the position passed to productCollection. For example, a collect on a post with
     * count 5 gives 6 and flag 1. A cancel on count 0 gives -1, which the clamp raises to 0.
     */
    override fun showCollectionResult(index: Int) {
        if (!mCurrentIsCancelCollection) {
            mProductDynamic[index].count_collect += 1
            mProductDynamic[index].is_collect_goods = 1
        } else {
            mProductDynamic[index].count_collect -= 1
            mProductDynamic[index].is_collect_goods = 0
            if (mProductDynamic[index].count_collect < 0) {
                mProductDynamic[index].count_collect = 0
            }

        }
        mDynamicAdapter.notifyItemChanged(index)
    }

    /**
     * The deleted post is not removed here. Posting GalleryPublishEvent lets subscribers reload
     * their gallery data.
     */
    override fun showDelResult() {
        EventBus.getDefault().post(GalleryPublishEvent())

    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    /**
     * needRefresh replaces the results, while false appends a further page. For example, 10 shown
     * plus a page of 10 with false gives 20.
     */
    override fun showStoreDynamicUI(dynamic: List<StoreDynamicData>, needRefresh: Boolean) {
        if (needRefresh) {
            mProductDynamic.clear()
        }
        mProductDynamic.addAll(dynamic)
        mDynamicAdapter.setNewData(mProductDynamic)
    }

    override fun initView() {
        super.initView()
        hiddenToolBar()
        mPresenter.bingView(this)
        // If the extra is absent, the type falls back to plain text. It is applied to the edit box
        // after any keywords are set.
        var keyboardType = intent.getIntExtra("keyboardType", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL)
        var keywords = intent.getStringExtra("keywords")
        // Keywords passed in are placed with the cursor at the end and searched straight away.
        if (keywords != null && keywords.isNotEmpty()) {
            sales_volume_search_edit.setText(keywords)
            sales_volume_search_edit.setSelection(keywords.length)
            doSearch()
        }
        sales_volume_search_edit.inputType = keyboardType
        sales_volume_search_edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        sales_volume_search_back.onClick {
            finish()
        }
        sales_volume_search.onClick {
            doSearch()
        }
        bindRefresh(sales_volume_search_refresh)
        // Pull-to-refresh is turned off because new results come only from an explicit search.
        sales_volume_search_refresh.setEnableRefresh(false)
        bindLoadingView(LoadingHelper(this).apply {
            this.setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener {
                override fun loadingClick(loadingStatus: BaLoadingView.LoadingStatus) {
                    // A tap on the loading view's status area asks the presenter to repeat its
                    // last load.
                    mPresenter.reLoad()
                }
            })
            this.setResultNullVisible(false)
            this.setResultNullDescribe("暂无数据", "")
        }, sales_volume_search_refresh, 1)
        // The status is set to success at once, since nothing loads until the first search.
        refreshStatus(BaseView.RefreshStatus.LOADING_ALL, null)
        changeLoadingStatus(BaLoadingView.LoadingStatus.LADING_SUCCESS, 1)

        sales_volume_search_list.layoutManager = LinearLayoutManager(this)
        mDynamicAdapter = GalleryChildFragment.GalleryChildAdapter(mProductDynamic)
        sales_volume_search_list.adapter = mDynamicAdapter


        // A single dialog is reused for every item. Its actions resolve their target through
        // mCurrentClickPosition at the moment they fire.
        var dialog = GalleryDialog(mContext)
        dialog.setGalleryDialogListener(object : GalleryDialog.GalleryDialogListener {
            override fun galleryNoLookStore() {
                mPresenter.addBlackList(mProductDynamic[mCurrentClickPosition].ident_user)
            }

            override fun galleryNoLook() {
                mPresenter.noLookGallery(mProductDynamic[mCurrentClickPosition].moments_id)
            }

            override fun galleryReport() {
                GalleryReportActivity.toActivity(this@GallerySearchActivity, mProductDynamic[mCurrentClickPosition].moments_id)
            }

        })

        // Clicks on children of a row are routed by view id, and position indexes mProductDynamic.
        mDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_gallery_seller -> {
                    ProductListsForTypeActivity.toActivity(this, ProductListsForTypeActivity.TYPE_IDENT_ADMIN, mProductDynamic[position].ident_user, mProductDynamic[position].user_info.name_admin)
                }
                R.id.item_gallery_user_avatar -> {
                    mCurrentClickPosition = position
                    dialog.show()
                }
                R.id.item_gallery_follow -> {
                    // An empty token means no user is logged in, so a toast is shown and the login
                    // screen opens. LoginSuccessEvent later reloads the results.
                    if (TextUtils.isEmpty(UserRepertory.getUserToken())) {
                        toastMessage("尚未登录,请先登录")
                        LoginActivity.toActivity(mContext)
                    } else {
                        // On the user's own post this button deletes it. On any other post it
                        // toggles following the store. The follow flag in the list changes only in
                        // onEvent(FavorChangeEvent).
                        if (mProductDynamic[position].is_own == 1) {
                            mPresenter.galleryDel(mProductDynamic[position].moments_id)
                        } else {
                            if (mProductDynamic[position].is_follow_shop == 1) {
                                mPresenter.cancelFavor(mProductDynamic[position].ident_user)
                            } else {
                                mPresenter.addFavor(mProductDynamic[position].ident_user)
                            }
                        }
                    }
                }
                R.id.item_gallery_share -> {
                    // Each image is downloaded separately and each callback acts by itself. A post
                    // with three images can copy the text and show a toast up to three times.
                    for (item in mProductDynamic[position].img) {
                        val url = item.url
                        ImageDownloadUtils.download(url, this) { result ->
                            if (result) {
                                // The post text is copied under the app name as the clip label.
                                val mClipData = ClipData.newPlainText(resources.getString(R.string.app_name), mProductDynamic[position].content)
                                clipboardManager?.primaryClip = mClipData
                                toastMessage("保存图片成功,内容已复制到粘贴板")
                            } else {
                                toastMessage("保存图片失败")
                            }
                        }
                    }
                }
                R.id.item_gallery_collection -> {
                    if (TextUtils.isEmpty(UserRepertory.getUserToken())) {
                        toastMessage("尚未登录,请先登录")
                        LoginActivity.toActivity(mContext)
                    } else {
                        // A flag of 0 means not collected, so the request asks for 1. Otherwise it
                        // asks for 0 and records a cancel.
                        if (mProductDynamic[position].is_collect_goods == 0) {
                            mCurrentIsCancelCollection = false
                            mPresenter.productCollection(mProductDynamic[position].goods_code, 1, position)
                        } else {
                            mCurrentIsCancelCollection = true
                            mPresenter.productCollection(mProductDynamic[position].goods_code, 0, position)
                        }
                    }
                }
                R.id.item_gallery_buy -> {
                    ProductDetailActivity.toActivity(this, mProductDynamic[position].goods_code)
                }
            }
        }
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after the search.
        sales_volume_search_edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodUtils.hideInputMethod(this)
                doSearch()
            }
            false
        }
        search_scan.onClick {
            //打开二维码扫描界面
            startDefaultScan()
        }
        // These three buttons switch the edit box between number, email-style text and normal text
        // input.
        search_change_keyboard_num.onClick {
            changeKeyboard(InputType.TYPE_CLASS_NUMBER)
        }
        search_change_keyboard_en.onClick {
            changeKeyboard(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }

        search_change_keyboard_cn.onClick {
            changeKeyboard(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL)
        }
    }


    /**
     * Every post from the store is updated, since one store can have several posts in the results.
     */
    @Subscribe
    fun onEvent(favorChangeEvent: FavorChangeEvent) {
        if (favorChangeEvent.isFavor) {
            for ((index, value) in mProductDynamic.withIndex()) {
                if (favorChangeEvent.storeId == value.ident_user) {
                    value.is_follow_shop = 1
                    mDynamicAdapter.notifyItemChanged(index)
                }
            }
        } else {
            for ((index, value) in mProductDynamic.withIndex()) {
                if (favorChangeEvent.storeId == value.ident_user) {
                    value.is_follow_shop = 0
                    mDynamicAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * An empty query stops with a toast. Otherwise the page goes back to 1 and the shown list is
     * cleared before the request, so old results do not mix with new ones.
     */
    private fun doSearch() {
        if (sales_volume_search_edit.text.toString().isEmpty()) {
            toastMessage("请输入搜索内容")
            return
        }
        mPresenter.setCurrmentPage(1)
        mProductDynamic.clear()
        mDynamicAdapter.setNewData(mProductDynamic)
        // The presenter's answer comes back through showStoreDynamicUI.
        mPresenter.getGallery(0, sales_volume_search_edit.text.toString())
    }

    @Subscribe
    fun onEvent(loginSuccessEvent: LoginSuccessEvent) {
        // After login the results are reloaded so that login-dependent flags such as follow and
        // collect are fetched again.
        changeLoadingStatus(BaLoadingView.LoadingStatus.LOADING, 1)
        mPresenter.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with the scan request code is treated as a scan. The scanned text in
        // "codedContent" becomes the query and is searched immediately.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.getStringExtra("codedContent")
            sales_volume_search_edit.setText(bundle)
            sales_volume_search_edit.setSelection(bundle.length)
            doSearch()
        }
    }

    /**
     * The keyboard is hidden before the input type and IME action change and then shown again, so
     * it reopens with the new type.
     */
    private fun changeKeyboard(inputType: Int) {
        InputMethodUtils.hideInputMethod(this, sales_volume_search_edit)
        sales_volume_search_edit.inputType = inputType
        sales_volume_search_edit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        InputMethodUtils.showInputMethod(this, sales_volume_search_edit)
        sales_volume_search_edit.requestFocus()
    }


    /**
     * Supplies the layout whose views the synthetic import binds by id.
     */
    override fun initLayout(): Int {
        return R.layout.activity_sales_volume_search
    }
}
