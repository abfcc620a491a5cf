/*
 * Shows a product's comments in a list, with a row of filter tags above it. The goods id comes
 * from the launch intent, the injected presenter fetches comments, and the presenter calls back
 * showProductEveluate with a batch of comments and optional counts. A tag click restyles the
 * chosen tag and requests the list again, with arguments picked by the tag's position. Both
 * adapters read shared mutable fields: mDatas and mTagList hold their rows, while
 * mCurrentTagPosition and mPreTagView track the highlighted tag between the click listener and the
 * tag adapter's binding.
 */
package com.belnolor.shopymbuy.mvp.ui.detail

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.ProductComment
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.detail.ProductDetailContractor
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.detail.ProductEveluatePresenter
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_product_evaluate.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.textColor

/**
 * Serves as the view side of the evaluate contract, so the presenter delivers its results through
 * showProductEveluate.
 */
class ProductEvaluateActivity : ActivityEx(), ProductDetailContractor.ProductEveluateView {
    /**
     * When isRefresh is true the list is replaced; when it is false the new batch is appended
     * after the existing rows. The whole list is redrawn either way.
     */
    override fun showProductEveluate(
        eveluates: MutableList<ProductComment.ProductCommentData>,
        commentInfo: ProductComment.ProductCommentInfo?, isRefresh: Boolean
    ) {
        if (isRefresh) {
            mDatas.clear()
        }
        mDatas.addAll(eveluates)
        mAdapter.notifyDataSetChanged()
        commentInfo?.let {
            // Any differing count, or no earlier info, counts as a change. For example, an earlier
            // count_good of 5 and a new one of 6 sets the flag. When commentInfo is null the flag
            // keeps its previous value.
            mHasCommentInfoChange =
                    mPreCommentInfo == null || it.count_good != mPreCommentInfo?.count_good
                    || it.count_medium != mPreCommentInfo?.count_medium
                    || it.count_bad != mPreCommentInfo?.count_bad
                    || it.count_img != mPreCommentInfo?.count_img
                    || it.count_video != mPreCommentInfo?.count_video
        }
        // Tags are rebuilt only when a count differs, because rebinding them runs the tag convert
        // again, which re-highlights the selected tag.
        if (commentInfo != null && mHasCommentInfoChange) {
            mTagList.clear()
            mTagList.addAll(
                arrayListOf(
                    "全部",
                    "最新",
                    "好评(${commentInfo.count_good})",
                    "中评(${commentInfo.count_medium})",
                    "差评(${commentInfo.count_bad})",
                    "有图(${commentInfo.count_img})",
                    "视频(${commentInfo.count_video})"
                )
            )
            mTagAdapter.notifyDataSetChanged()
            mHasCommentInfoChange = false
        }
        // The info is stored even when it is null, so the next non-null info is compared against
        // null and treated as changed.
        mPreCommentInfo = commentInfo
    }

    private var mPreCommentInfo: ProductComment.ProductCommentInfo? = null

    @Inject
    lateinit var mPresenter: ProductEveluatePresenter

    companion object {
        /**
         * The goodsId extra set here is read back in initView and again on every tag click.
         */
        fun toActivity(context: Context, goodsId: String) {
            context.startActivity(context.intentFor<ProductEvaluateActivity>("goodsId" to goodsId))
        }
    }

    private val mDatas = ArrayList<ProductComment.ProductCommentData>()
    override fun initLayout(): Int = R.layout.activity_product_evaluate

    /**
     * initView calls mPresenter, so it depends on this injection having filled the lateinit field
     * first; reading it unset throws.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle("宝贝评价")
        mPresenter.bingView(this)
        // The first load uses the same arguments as tag 0, which matches the tag highlighted by
        // default.
        mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 0, 0, 0, 0)
        evaluate_refresh.setEnableLoadMore(true)
        bindRefresh(evaluate_refresh)
        bindLoadingView(
            LoadingHelper(this).apply {
                setResultNullVisible(false)
                setResultNullDescribe("暂无评价", "")
            }, evaluate_refresh, 1
        )
        evaluate_list.layoutManager = LinearLayoutManager(this)
        evaluate_list.adapter = mAdapter
        // A wrapping flex row lets the tags flow onto more lines when they do not fit on one.
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        evaluate_tag_flow.layoutManager = flexboxLayoutManager
        evaluate_tag_flow.adapter = mTagAdapter

        mTagAdapter.setOnItemClickListener { _, view, position ->
            if (mCurrentTagPosition == position) return@setOnItemClickListener
            mCurrentTagPosition = position
            // Only one tag should look selected, so the previously highlighted view is returned to
            // the default style before the new one is highlighted.
            mPreTagView?.let {
                it.backgroundResource = R.drawable.bg_comment_tag
                it.textColor = Color.parseColor("#000000")
            }
            mPreTagView = view as TextView
            view.backgroundResource = R.drawable.bg_comment_selected_tag
            view.textColor = Color.parseColor("#8666e5")
            // This call comes before every filtered request below.
            mPresenter.clearCurrentPage()
            // each tag position maps to its own filter arguments for the presenter
            when (position) {
                0 -> {
                    mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 0, 0, 0, 0)
                }
                1 -> {
                    mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 0, 0, 0, 1)
                }
                // Tags 2 to 4 differ only in the fourth argument, which steps through 3, 2 and 1
                // in tag order. Tags 5 and 6 set the second and third arguments instead, and tag 1
                // sets the last one.
                2 -> {
                    mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 0, 0, 3, 0)
                }
                3 -> {
                    mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 0, 0, 2, 0)
                }
                4 -> {
                    mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 0, 0, 1, 0)
                }
                5 -> {
                    mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 1, 0, 0, 0)
                }
                6 -> {
                    mPresenter.getProductEveluateList(intent.getStringExtra("goodsId"), 0, 1, 0, 0)
                }
            }

        }
    }

    private var mPreTagView: TextView? = null
    /**
     * A value of -1 means no tag has been clicked yet, and the tag adapter treats it as position
     * 0.
     */
    private var mCurrentTagPosition = -1;
    /**
     * The adapter binds rows from the shared mDatas list, which showProductEveluate refills.
     */
    private val mAdapter =
        object :
            BaseQuickAdapter<ProductComment.ProductCommentData, BaseViewHolder>(R.layout.item_product_comment, mDatas) {
            override fun convert(helper: BaseViewHolder, item: ProductComment.ProductCommentData?) {
                helper.setText(R.id.item_comment_user_name, item?.user_info?.name)
                    .setText(R.id.item_comment_user_level, item?.user_info?.level?.toString())
                    .setText(R.id.item_comment_content, item?.content)
                    .setText(R.id.item_comment_time, item?.datetime)
                // Picture and video links are both turned into the same image bean type, so one
                // nested list can show both.
                val tempImages = item?.img?.map {
                    ProductDetailBean.DataBean.ImagesBean().apply { url = it.url }
                }
                val tempVideo = item?.video?.map {
                    ProductDetailBean.DataBean.ImagesBean().apply { url = it }
                }
                // Videos go first, then pictures. This is the list the image viewer receives, so
                // helper.adapterPosition on a click points at the same entry there.
                val tempList = java.util.ArrayList<ProductDetailBean.DataBean.ImagesBean>()
                tempList.addAll(tempVideo ?: emptyList())
                tempList.addAll(tempImages ?: emptyList())
                // A new three-column layout manager and adapter are set on every bind, so a
                // recycled row never keeps the previous comment's media.
                helper.getView<RecyclerView>(R.id.item_comment_img_container).let { recyclerView ->
                    recyclerView.layoutManager =
                        NoScrollStaggeredGridLayoutManager(3, NoScrollStaggeredGridLayoutManager.VERTICAL)
                    recyclerView.adapter = object :
                        BaseQuickAdapter<ProductDetailBean.DataBean.ImagesBean, BaseViewHolder>(
                            R.layout.item_image_no_space_layout,
                            tempList
                        ) {
                        override fun convert(
                            helper: BaseViewHolder,
                            item: ProductDetailBean.DataBean.ImagesBean?
                        ) {
                            // A null url is passed on as an empty string.
                            helper.getView<ImageView>(R.id.item_imageview_img).loadUrlCorners(item?.url ?: "", 0)
                            helper.itemView.setOnClickListener { ImagesActivity.toActivity(recyclerView.context, tempList, helper.adapterPosition) }
                        }
                    }
                }

                helper.getView<ImageView>(R.id.item_comment_user_avatar)
                    .loadUrlCorners(item?.user_info?.img ?: "")
            }
        }

    /**
     * These placeholder labels, with zero counts, show until the first comment info arrives.
     */
    private val mTagList = arrayListOf("全部", "最新", "好评(0)", "中评(0)", "差评(0)", "有图(0)", "视频(0)")

    /**
     * The flag starts true, so the first non-null comment info always rebuilds the tags.
     */
    private var mHasCommentInfoChange = true

    private var mTagAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.flow_comment_tag_layout,
        mTagList
    ) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.flow_tag_name, item)
            // The selected tag (position 0 before any click) is highlighted at bind time and
            // remembered as mPreTagView, so the next tag click can reset its style.
            if (helper.adapterPosition == (if (mCurrentTagPosition == -1) 0 else mCurrentTagPosition)) {
                mPreTagView = helper.getView(R.id.flow_tag_name)
                helper.setTextColor(R.id.flow_tag_name, Color.parseColor("#8666e5"))
                    .setBackgroundRes(R.id.flow_tag_name, R.drawable.bg_comment_selected_tag)
            } else {
                // Every other position is reset to the default style, because a recycled view may
                // still carry the highlight.
                helper.setTextColor(R.id.flow_tag_name, Color.parseColor("#000000"))
                    .setBackgroundRes(R.id.flow_tag_name, R.drawable.bg_comment_tag)
            }
        }
    }
}
