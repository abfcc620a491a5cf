/*
 * Shows the user's price-check feedback history as a list, where each entry has a time, the person
 * who submitted it, the reason, and a three-column grid of images that opens a full-screen image
 * viewer when tapped. initView binds the presenter, wires up pull-to-refresh and the loading view,
 * attaches the adapter and then asks for the history. The presenter answers through
 * showFeedbackHistoryUI, which fills mDatas, the list the outer adapter reads from.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.CheckPriceFeedbackHistory.CheckPriceFeedbackHistoryData
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean.DataBean.ImagesBean
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceFeedbackHistoryPresenter
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView

import javax.inject.Inject

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CheckPriceFeedbackListActivity : ActivityEx(), CheckPriceContract.FeedbackHistoryView {

    @Inject
    lateinit var mPresenter: CheckPriceFeedbackHistoryPresenter

    /**
     * This is the same list instance the outer adapter was built with, so changing it and then
     * calling notifyDataSetChanged is how the screen updates.
     */
    private val mDatas = arrayListOf<CheckPriceFeedbackHistoryData>()

    private val mAdapter = object : BaseQuickAdapter<CheckPriceFeedbackHistoryData, BaseViewHolder>(R.layout.item_check_price_feedback_history_layout, mDatas) {
        override fun convert(helper: BaseViewHolder, item: CheckPriceFeedbackHistoryData?) {
            helper.setText(R.id.item_feedback_history_time, item?.datetime)
                    .setText(R.id.item_feedback_history_user, "反馈人: ${item?.cusno1}")
                    .setText(R.id.item_feedback_history_reason, "反馈原因: ${item?.content}")
            // A null image list gives an empty grid. Each URL string is wrapped in an ImagesBean
            // so the same list can be handed to ImagesActivity.
            val list = item?.img?.map { s -> ImagesBean().apply { url = s } } ?: arrayListOf()
            val view = helper.getView<RecyclerView>(R.id.item_feedback_history_list)
            // The rows are recycled, so the nested layout manager and adapter are rebuilt on every
            // bind to match the current item's images.
            view.layoutManager = NoScrollStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            view.adapter = object : BaseQuickAdapter<ImagesBean, BaseViewHolder>(R.layout.item_image_no_space_layout, list) {
                override fun convert(helper: BaseViewHolder, innerItem: ImagesBean?) {
                    val imageView = helper.getView<ImageView>(R.id.item_imageview_img)
                    val url = innerItem?.url ?: ""
                    imageView.loadUrlCorners(url, 0)
                    helper.itemView.setOnClickListener {
                        // adapterPosition is read at click time, so the viewer opens on the tapped
                        // image. For example, tapping the third thumbnail passes index 2 within
                        // list.
                        ImagesActivity.toActivity(view.context, list, helper.adapterPosition)
                    }
                }
            }
        }
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        // mPresenter is lateinit and is only filled here, so this must run before initView touches
        // it.
        mActivityComponent?.inject(this)
    }

    override fun initLayout(): Int = R.layout.activity_check_price_feedback_list

    companion object {
        /**
         * 跳转到比价反馈历史记录页
         */
        fun toActivity(context: Context) {
            context.startActivity<CheckPriceFeedbackListActivity>()
        }
    }

    override fun initView() {
        super.initView()
        hiddenToolBar()
        findViewById<TextView>(R.id.history_title).text = "反馈记录"
        // The view is bound before any request is made, so the presenter's callbacks can reach
        // this activity.
        mPresenter.bingView(this)
        bindRefresh(findViewById<ShopRefreshLayout>(R.id.check_price_feedback_history_refresh))
        val helper = LoadingHelper(this)
        helper.setResultNullVisible(false)
        helper.setResultNullDescribe("暂无数据", "")
        // Tapping the loading view retries the request through a full refresh.
        helper.setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener {
            override fun loadingClick(status: BaLoadingView.LoadingStatus?) {
                mPresenter.refresh()
            }
        })
        bindLoadingView(helper, findViewById<ShopRefreshLayout>(R.id.check_price_feedback_history_refresh), 1)
        findViewById<RecyclerView>(R.id.check_price_feedback_history_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.check_price_feedback_history_list).adapter = mAdapter
        // This starts the first load. Its result arrives in showFeedbackHistoryUI.
        mPresenter.feedbackHistory()
        findViewById<ImageView>(R.id.check_price_feedback_history_back).onClick { finish() }
    }

    override fun showFeedbackHistoryUI(history: List<CheckPriceFeedbackHistoryData>, needRefresh: Boolean) {
        // When needRefresh is true, the old rows are replaced. When it is false, the new page is
        // appended, so 10 rows shown plus 10 more gives 20.
        if (needRefresh) mDatas.clear()
        mDatas.addAll(history)
        mAdapter.notifyDataSetChanged()
    }
}
