/*
 * Shows a list of store gallery posts of one type and handles the actions on each post, keeping
 * the list in step with events from elsewhere in the app. The fragment asks GalleryPresenter for
 * data in loadData, and the presenter answers through the view callbacks: showStoreDynamicUI fills
 * mProductDynamic, which the nested GalleryChildAdapter renders. Item clicks go back to the
 * presenter as follow, delete, collect or blacklist requests, or open other activities.
 * mCurrentClickPosition and mCurrentIsCancelCollection are set before a presenter call and read
 * when its result or a dialog callback arrives. The @Subscribe handlers flip follow flags in place
 * or ask the presenter to refresh, depending on mType.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery

import android.content.ClipData
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.LazyFragment
import com.belnolor.shopymbuy.dagger.component.FragmentComponent
import com.belnolor.shopymbuy.domain.StoreDynamicData
import com.belnolor.shopymbuy.eventbus.AddStoreToBlackListEvent
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent
import com.belnolor.shopymbuy.eventbus.GalleryPublishEvent
import com.belnolor.shopymbuy.eventbus.LoginSuccessEvent
import com.belnolor.shopymbuy.eventbus.RemoveFromBlackListEvent
import com.belnolor.shopymbuy.eventbus.UserExitEvent
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPresenter
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity
import com.belnolor.shopymbuy.repertory.share.UserRepertory
import com.belnolor.shopymbuy.utils.imageLoad.ImageDownloadUtils
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.dialog.GalleryDialog
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.clipboardManager
import javax.inject.Inject

class GalleryChildFragment : LazyFragment(), GalleryContract.GalleryView {

    @Inject
    lateinit var mPresenter: GalleryPresenter

    private lateinit var mDynamicAdapter: GalleryChildAdapter

    /**
     * Read from the "type" argument and defaults to 0. Besides choosing what getGallery requests,
     * it decides behaviour: 1 and 2 show an empty state without a user token, 0 and 2 refresh on
     * GalleryPublishEvent, and 1 refreshes on FavorChangeEvent.
     */
    private var mType: Int = 0

    /**
     * The same list instance is handed to the adapter at creation and again in setNewData, so
     * changes to it here are what the adapter draws once it is notified.
     */
    var mProductDynamic: ArrayList<StoreDynamicData> = ArrayList()

    override fun inject(fragmentComponent: FragmentComponent?) {
        super.inject(fragmentComponent)
        fragmentComponent?.inject(this)
    }

    /**
     * needRefresh replaces the list and false appends a page. For example, 10 shown items plus a
     * page of 10 gives 20, while a refresh with 10 leaves 10.
     */
    override fun showStoreDynamicUI(dynamic: List<StoreDynamicData>, needRefresh: Boolean) {
        if (needRefresh) {
            mProductDynamic.clear()
        }
        mProductDynamic.addAll(dynamic)
        mDynamicAdapter.setNewData(mProductDynamic)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view and setting the type come first, so that any later presenter call,
        // including reLoad from the loading view, already has both.
        mPresenter.bingView(this)
        mType = arguments?.getInt("type") ?: 0
        mPresenter.setType(mType)
        val helper = LoadingHelper(context)
        helper.setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener {
            override fun loadingClick(status: BaLoadingView.LoadingStatus) {
                mPresenter.reLoad()
            }
        })
        helper.setResultNullVisible(false)
        helper.setResultNullDescribe("暂无数据", "")
        bindRefresh(view!!.findViewById<ShopRefreshLayout>(R.id.gallery_child_refresh))
        // The refresh layout is both the pull-to-refresh target and the host of the loading view.
        // The trailing 1 is the same value later passed to changeLoadingStatus, so the two must
        // stay equal.
        bindLoadingView(helper, view!!.findViewById<ShopRefreshLayout>(R.id.gallery_child_refresh), 1)
        view!!.findViewById<RecyclerView>(R.id.gallery_child_list).layoutManager =
            LinearLayoutManager(context)

        mDynamicAdapter = GalleryChildAdapter(mProductDynamic)
        view!!.findViewById<RecyclerView>(R.id.gallery_child_list).adapter = mDynamicAdapter
        // With no item animator, the notifyItemChanged calls from collection and follow updates
        // rebind rows without change animations.
        view!!.findViewById<RecyclerView>(R.id.gallery_child_list).itemAnimator = null
        // One dialog is shared by all rows. Its callbacks index mProductDynamic by
        // mCurrentClickPosition, which only the avatar click sets, so they act on the last post
        // whose avatar was tapped.
        val dialog = GalleryDialog(mContext)
        dialog.setGalleryDialogListener(object : GalleryDialog.GalleryDialogListener {
            override fun galleryNoLook() {
                mPresenter.noLookGallery(mProductDynamic[mCurrentClickPosition].moments_id)
            }

            override fun galleryNoLookStore() {
                mPresenter.addBlackList(mProductDynamic[mCurrentClickPosition].ident_user)
            }

            override fun galleryReport() {
                GalleryReportActivity.toActivity(
                    context!!,
                    mProductDynamic[mCurrentClickPosition].moments_id
                )
            }
        })
        mDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The same button deletes the user's own post (is_own == 1) and otherwise toggles
                // following the poster by is_follow_shop. The local follow flag is changed only by
                // the FavorChangeEvent handler, not here.
                R.id.item_gallery_follow -> {
                    if (TextUtils.isEmpty(UserRepertory.getUserToken())) {
                        toastMessage("尚未登录,请先登录")
                        LoginActivity.toActivity(mContext)
                        return@setOnItemChildClickListener
                    }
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
                R.id.item_gallery_collection -> {
                    if (TextUtils.isEmpty(UserRepertory.getUserToken())) {
                        toastMessage("尚未登录,请先登录")
                        LoginActivity.toActivity(mContext)
                        return@setOnItemChildClickListener
                    }
                    // The direction flag is stored before the request because showCollectionResult
                    // receives only the index. 1 requests collecting and 0 cancels, and the
                    // position is handed through as that index.
                    if (mProductDynamic[position].is_collect_goods == 0) {
                        mCurrentIsCancelCollection = false
                        mPresenter.productCollection(
                            mProductDynamic[position].goods_code,
                            1,
                            position
                        )
                    } else {
                        mCurrentIsCancelCollection = true
                        mPresenter.productCollection(
                            mProductDynamic[position].goods_code,
                            0,
                            position
                        )
                    }
                }
                R.id.item_gallery_buy -> {
                    ProductDetailActivity.toActivity(
                        context,
                        mProductDynamic[position].goods_code
                    )
                }
                R.id.item_gallery_seller -> {
                    ProductListsForTypeActivity.toActivity(
                        context,
                        ProductListsForTypeActivity.TYPE_IDENT_ADMIN,
                        mProductDynamic[position].ident_user,
                        mProductDynamic[position].user_info.name_admin
                    )
                }
                // Storing the position must come before show, because the dialog's listener reads
                // it.
                R.id.item_gallery_user_avatar -> {
                    mCurrentClickPosition = position
                    dialog.show()
                }
                // Each image is downloaded separately and each callback toasts and rewrites the
                // clipboard. With three images, the post text is copied up to three times and
                // three toasts appear. An empty img list does nothing.
                R.id.item_gallery_share -> {
                    mProductDynamic[position].img.forEach {
                        ImageDownloadUtils.download(
                            it.url,
                            context!!
                        ) { isSuccess ->
                            if (isSuccess) {
                                // The app name is used as the clip label, and the post content is
                                // the copied text.
                                val clipboard =
                                    context?.resources?.getString(R.string.app_name)
                                val clipData = ClipData.newPlainText(
                                    clipboard,
                                    mProductDynamic[position].content
                                )
                                context?.clipboardManager?.primaryClip = clipData
                                toastMessage("保存图片成功,内容已复制到粘贴板")
                            } else {
                                toastMessage("保存图片失败")
                            }
                        }
                    }
                }
            }
        }
    }

    class GalleryChildAdapter(datas: List<StoreDynamicData>) : BaseQuickAdapter<StoreDynamicData,
            BaseViewHolder>(R.layout.item_gallery_layout, datas) {

        override fun convert(helper: BaseViewHolder, item: StoreDynamicData?) {
            // is_own == 1 marks the user's own post, which changes the follow button's text, icon
            // and the action row.
            val isMyPublish = item?.is_own == 1
            helper.setText(R.id.item_gallery_username, item?.user_info?.name_admin)
                .setText(R.id.item_gallery_time, item?.tran_time)
                .setText(
                    R.id.item_gallery_follow, if (isMyPublish) {
                        "删除"
                    } else {
                        // Own posts read 删除, and others read 已关注 or 关注 by is_follow_shop. The text
                        // colour and background below test only is_follow_shop, even for own
                        // posts.
                        if (item?.is_follow_shop == 1) {
                            "已关注"
                        } else {
                            "关注"
                        }
                    }
                )
                .setTextColor(
                    R.id.item_gallery_follow,
                    Color.parseColor(if (item?.is_follow_shop == 1) "#353535" else "#ffffff")
                )
                .setBackgroundRes(
                    R.id.item_gallery_follow,
                    if (item?.is_follow_shop == 1) 0 else R.drawable.bg_big_radus_main_color
                )
                .setText(R.id.item_gallery_content, item?.content)
                .setText(R.id.item_gallery_collection_count, item?.count_collect?.toString() ?: "0")
                .setVisible(
                    R.id.item_gallery_action_container,
                    item?.is_own == 0
                )
                .addOnClickListener(
                    R.id.item_gallery_follow,
                    R.id.item_gallery_collection,
                    R.id.item_gallery_seller,
                    R.id.item_gallery_buy,
                    R.id.item_gallery_share,
                    R.id.item_gallery_user_avatar
                )
            // A missing avatar URL is passed as an empty string rather than null.
            helper.getView<ImageView>(R.id.item_gallery_user_avatar)
                .loadUrlCorners(item?.user_info?.img_admin ?: "", 0)
            // Own posts clear the follow button's drawables. Other posts get a followed or
            // unfollowed icon on the left side.
            if (isMyPublish) {
                helper.getView<TextView>(R.id.item_gallery_follow).setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    null,
                    null)
            } else {
                helper.getView<TextView>(R.id.item_gallery_follow)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        mContext.resources.getDrawable(
                            if (item?.is_follow_shop == 1) {
                                R.mipmap.icon_gallery_follow
                            } else {
                                R.mipmap.icon_gallery_unfollow
                            }
                        ), null,
                        null, null
                    )
            }
            // Each bind builds a fresh three-column grid and inner adapter over the post's img
            // list, so recycled rows never keep the previous post's images.
            helper.getView<RecyclerView>(R.id.item_gallery_imgs).apply {
                layoutManager = NoScrollStaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
                adapter = object : BaseQuickAdapter<ProductDetailBean.DataBean.ImagesBean, BaseViewHolder>(
                        R.layout.item_image_no_space_layout,
                        item?.img
                ) {
                    override fun convert(helper: BaseViewHolder, innerItem: ProductDetailBean.DataBean.ImagesBean?) {
                        helper.getView<ImageView>(R.id.item_imageview_img)
                                .loadUrlCorners(innerItem?.url ?: "", 0)
                        // Tapping an inner image opens the whole image list of that post, starting
                        // at the tapped image's position.
                        helper.itemView.setOnClickListener {
                            ImagesActivity.toActivity(
                                    this@apply.context,
                                    item?.img ?: ArrayList(),
                                    helper.adapterPosition
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Blacklist changes can add or remove whole stores, so the list is reloaded rather than edited
     * in place.
     */
    @Subscribe
    fun onEvent(event: AddStoreToBlackListEvent) {
        mPresenter.refresh()
    }

    @Subscribe
    fun onEvent(event: RemoveFromBlackListEvent) {
        mPresenter.refresh()
    }

    /**
     * Set only by the avatar click and read by the dialog callbacks. Its default of 0 means the
     * first post.
     */
    var mCurrentClickPosition: Int = 0

    /**
     * Written before each productCollection call and read in showCollectionResult to choose
     * increment or decrement.
     */
    var mCurrentIsCancelCollection: Boolean = false

    /**
     * Updates the post locally instead of reloading it. Collecting 5 gives 6 and sets the flag to
     * 1, while cancelling 5 gives 4 and sets it to 0. A cancel from 0 would give -1 and is clamped
     * back to 0.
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

    override fun initLayout(): Int {
        return R.layout.fragment_gallery_child_layout
    }

    override fun loadData() {
        // Types 1 and 2 show the empty state instead of requesting data when no user token is
        // stored.
        if ((mType == 1 || mType == 2) && TextUtils.isEmpty(UserRepertory.getUserToken())) {
            changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
        } else {
            mPresenter.getGallery(mType)
        }
    }

    /**
     * After a delete, the list is not edited. A GalleryPublishEvent is posted instead, which the
     * handler below turns into a refresh for types 0 and 2.
     */
    override fun showDelResult() {
        EventBus.getDefault().post(GalleryPublishEvent())
    }

    /**
     * Every post by the store named in storeId is updated, so the same store appearing in several
     * rows stays consistent. An empty list gives an empty range and no updates.
     */
    @Subscribe
    fun onEvent(favorChangeEvent: FavorChangeEvent) {
        if (favorChangeEvent.isFavor) {
            for (i in 0..(mProductDynamic.size - 1)) {
                if (favorChangeEvent.storeId == mProductDynamic[i].ident_user) {
                    mProductDynamic[i].is_follow_shop = 1
                    mDynamicAdapter.notifyItemChanged(i)
                }
            }
        } else {
            for (i in 0..(mProductDynamic.size - 1)) {
                if (favorChangeEvent.storeId == mProductDynamic[i].ident_user) {
                    mProductDynamic[i].is_follow_shop = 0
                    mDynamicAdapter.notifyItemChanged(i)
                }

            }
        }
        // Type 1 also reloads completely, since following or unfollowing can change which posts
        // belong in it.
        if (mType == 1) {
            mPresenter.refresh()
        }
    }

    @Subscribe
    fun onEvent(loginSuccessEvent: LoginSuccessEvent) {
        // The loading state is shown first so the screen does not keep an empty state left from a
        // logged-out load while the refresh runs.
        changeLoadingStatus(BaLoadingView.LoadingStatus.LOADING, 1)
        mPresenter.refresh()
    }

    @Subscribe
    fun onEvent(galleryPublishEvent: GalleryPublishEvent) {
        if (mType == 0 || mType == 2) {
            mPresenter.refresh()
        }
    }

    @Subscribe
    fun onEvent(userExitEvent: UserExitEvent) {
        // On logout, the token-dependent types 1 and 2 switch to the empty state without a
        // request, and other types just reload.
        if (mType == 1 || mType == 2) {
            changeLoadingStatus(BaLoadingView.LoadingStatus.RESULT_NULL, 1)
        } else {
            mPresenter.refresh()
        }
    }
}
