/*
 * Shows a scrollable list of style-creation history entries, each with a creator, a creation time
 * and optional external and interior image previews that open a full image viewer. `initView`
 * binds the presenter, the pull-to-refresh container and a loading helper, attaches the adapter,
 * then asks the presenter for the first load. The presenter answers through
 * `showCreateStyleHistoryUI`, which edits `mDatas`, the list the adapter also reads, so the rows
 * update after `notifyDataSetChanged`.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.CreateStyleHistory
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CreateStyleHistoryPresenter
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView

import javax.inject.Inject

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CreateStyleHistoryActivity : ActivityEx(), CheckPriceContract.CreateStyleHistoryView {

    companion object {
        fun toActivity(context: Context) {
            context.startActivity<CreateStyleHistoryActivity>()
        }
    }

    /**
     * The base class injects first, then this activity; if the component is null, `mPresenter` is
     * never set and `initView` throws when it reads the lateinit field.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    @Inject
    lateinit var mPresenter: CreateStyleHistoryPresenter

    /**
     * The adapter is built on this same list instance, so changes here appear in the list only
     * after a notify call.
     */
    private val mDatas = ArrayList<CreateStyleHistory.CreateStyleHistoryData>()

    private val mAdapter = object : BaseQuickAdapter<CreateStyleHistory.CreateStyleHistoryData, BaseViewHolder>(R.layout.header_check_price_detail_layout, mDatas) {
        override fun convert(helper: BaseViewHolder, item: CreateStyleHistory.CreateStyleHistoryData?) {
            helper.setText(R.id.header_check_price_operator, "创建人: ${item?.cusno1}")
                    .setText(R.id.header_check_price_operation_time, "创建时间: ${item?.datetime}")
                    .setBackgroundColor(R.id.header_check_price_container, Color.WHITE)
            val innerContainer = helper.getView<FrameLayout>(R.id.header_inner_container)
            val innerImgs = helper.getView<ImageView>(R.id.header_inner_imgs)
            val innerCount = helper.getView<TextView>(R.id.header_inner_count)
            val externalContainer = helper.getView<FrameLayout>(R.id.header_external_container)
            val externalImgs = helper.getView<ImageView>(R.id.header_external_imgs)
            val externalCount = helper.getView<TextView>(R.id.header_external_count)
            // The `!!` throws a NullPointerException if the item or its external image list is
            // null.
            val externalImg = item?.external_img!!
            if (externalImg.isEmpty())
                externalContainer.visibility = View.GONE
            else {
                externalContainer.visibility = View.VISIBLE
                // The first external image is the preview, and the counter always starts at the
                // first image, so three images show "1/3".
                externalImgs.loadUrlCorners(item?.external_img?.get(0) ?: "", 0)
                externalCount.text = "1/${externalImg.size}"
                // All external URLs are wrapped as image beans so the viewer can page through
                // every one, opening at index 0.
                val images = externalImg.map {
                    ProductDetailBean.DataBean.ImagesBean().apply { url = it }
                }
                externalContainer.onClick {
                    ImagesActivity.toActivity(this@CreateStyleHistoryActivity, images, 0)
                }
            }
            // Interior images get the same treatment as external ones; an empty list hides the
            // whole preview container.
            if (item!!.interior_img.isEmpty())
                innerContainer.visibility = View.GONE
            else {
                innerContainer.visibility = View.VISIBLE
                innerImgs.loadUrlCorners(item.interior_img[0] ?: "", 0)
                innerCount.text = "1/${item.interior_img.size}"
                val images = item.interior_img.map {
                    ProductDetailBean.DataBean.ImagesBean().apply { url = it }
                }
                innerContainer.onClick {
                    ImagesActivity.toActivity(this@CreateStyleHistoryActivity, images, 0)
                }
            }
        }

    }

    override fun initView() {
        super.initView()
        hiddenToolBar()
        findViewById<TextView>(R.id.history_title).text = "款式记录"
        // The presenter must be bound before the loading listener or the initial request can call
        // back into this view.
        mPresenter.bingView(this)
        bindRefresh(findViewById(R.id.check_price_feedback_history_refresh))
        val loadingHelper = LoadingHelper(this).apply {
            setResultNullVisible(false)
            setResultNullDescribe("暂无数据", "")
            setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener {
                override fun loadingClick(status: BaLoadingView.LoadingStatus) {
                    // Tapping the loading view, for example on an error or empty state, retries
                    // through the presenter's refresh.
                    mPresenter.refresh()
                }
            })
        }
        // The loading helper is attached to the same container that handles pull-to-refresh.
        bindLoadingView(loadingHelper, findViewById(R.id.check_price_feedback_history_refresh), 1)
        findViewById<RecyclerView>(R.id.check_price_feedback_history_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.check_price_feedback_history_list).adapter = mAdapter
        // The first request is made only after the adapter is attached, so the first result has
        // somewhere to render.
        mPresenter.createStyleHistory()

        findViewById<ImageView>(R.id.check_price_feedback_history_back).onClick {
            finish()
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_check_price_feedback_list
    }

    /**
     * When `needRefresh` is true the rows are replaced, and when it is false they are appended.
     * For example, 10 existing rows plus 5 new ones with `needRefresh` false gives 15 rows.
     */
    override fun showCreateStyleHistoryUI(history: List<CreateStyleHistory.CreateStyleHistoryData>, needRefresh: Boolean) {
        if (needRefresh)
            mDatas.clear()
        mDatas.addAll(history)
        mAdapter.notifyDataSetChanged()
    }

}
