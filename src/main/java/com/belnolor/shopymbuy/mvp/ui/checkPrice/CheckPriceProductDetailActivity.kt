/*
 * Shows the price-check details for one style number, with a list of goods and a header holding
 * the latest feedback, inside and outside photos and a video. The style id comes from the
 * launching intent, and the injected presenter fetches the data and calls back into
 * showCheckPriceDetailUI, which builds a fresh adapter and header each time. The header video is
 * either played in a full overlay or recorded with RecordedActivity. A recorded file comes back
 * through onActivityResult, gets a thumbnail from getFirstFrameDrawable and is handed to the
 * presenter for upload. A feedback event makes the presenter refresh the page.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.CheckPriceDetail
import com.belnolor.shopymbuy.eventbus.CheckPriceFeedbackEvent
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.checkPrice.CheckPriceContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductDetailPresenter
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity
import com.belnolor.shopymbuy.mvp.ui.gallery.GalleryPublishActivity
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView
import com.zhaoss.weixinrecorded.activity.RecordedActivity

import java.util.Hashtable

import javax.inject.Inject

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_check_price_product_detail.*

import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CheckPriceProductDetailActivity : ActivityEx(), CheckPriceContract.CheckPriceProductDetailView {

    @Inject
    lateinit var mPresenter: CheckPriceProductDetailPresenter

    /**
     * Read from the "styleId" extra in initView and sent both to the detail request and to the
     * video upload.
     */
    private var mStyleId = ""

    private var mHeaderVideoAddText: TextView? = null

    /**
     * Reassigned each time a header is built, so a background thumbnail always lands in the most
     * recent header.
     */
    var mHeaderVideoImgView: ImageView? = null

    /**
     * Goods code of the row whose child view was clicked last, set just before the click is
     * dispatched.
     */
    private var mCurrentGoodsId = ""

    /**
     * Set from the server video or from a recording; empty means the header tap records instead of
     * playing.
     */
    var mVideoPath = ""

    /**
     * Created on the main thread with the activity, so thumbnail updates posted from the worker
     * thread run on the UI thread.
     */
    var mHandler = Handler()

    companion object {

        const val REQUEST_CODE_CHOOSE = 10002

        // The extra key here must match the one initView reads back.
        fun toActivity(context: Context, styleId: String) {
            context.startActivity<CheckPriceProductDetailActivity>(
                    "styleId" to styleId
            )
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_check_price_product_detail
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        hiddenToolBar()
        // Binds the view before any presenter call, so that the detail result below has a view to
        // report to.
        mPresenter.bingView(this)

        // The style id must be present, because the extra is assigned to a non-null String.
        mStyleId = intent.getStringExtra("styleId")


        // Only pull-to-refresh is enabled, because the whole detail is fetched in one request.
        check_price_detail_refresh.setEnableLoadMore(false)

        check_price_detail_back.onClick {
            finish()
        }

        val loadingHelper = LoadingHelper(this)

        loadingHelper.setResultNullDescribe("暂无数据", "")
        loadingHelper.setResultNullVisible(false)
        // Tapping the loading or error view retries by refreshing through the presenter.
        loadingHelper.setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener {
            override fun loadingClick(status: BaLoadingView.LoadingStatus) {
                mPresenter.refresh()
            }

        })

        bindLoadingView(loadingHelper, check_price_detail_refresh, 1)
        bindRefresh(check_price_detail_refresh)

        check_price_detail_list.layoutManager = LinearLayoutManager(this)
        // The first load is started here, after the list's layout manager has been set.
        mPresenter.checkPriceDetail(mStyleId)

        check_price_detail_feedback_history.onClick {
            CheckPriceFeedbackListActivity.toActivity(this@CheckPriceProductDetailActivity)
        }

        // Tapping the full-screen video overlay closes it and stops playback.
        product_detail_video_container.onClick {
            product_detail_video_container.visibility = View.GONE
            product_detail_video.stopPlayback()
        }

        product_detail_video.setMediaController(MediaController(this))
    }

    override fun showCheckPriceDetailUI(checkPriceDetail: CheckPriceDetail) {

        // Replaces any previous adapter on every call, together with a newly inflated header.
        val detailAdapter = object : BaseQuickAdapter<CheckPriceDetail.CheckPriceDetailData, BaseViewHolder>(R.layout.item_check_price_detail_layout, checkPriceDetail.result) {

            override fun convert(helper: BaseViewHolder, item: CheckPriceDetail.CheckPriceDetailData?) {

                // The elvis operator binds tighter than the comparison, so a null item counts as 0
                // pre-sale and 0 stock. For example, preSale 0 and stock 5 gives the second text,
                // with stock but no pre-sale, and preSale 2 gives the last text.
                val countStr = if (item?.preSale ?: 0 <= 0 && item?.stock ?: 0 <= 0) {
                    "该货物已下架"
                } else if (item?.preSale ?: 0 <= 0 && item?.stock ?: 0 > 0) {
                    "库存: ${item?.stock}   该货物售完就下架"
                } else {
                    "预售: ${item?.preSale}   库存: ${item?.stock}"
                }

                helper.setText(R.id.item_check_price_detail_title, item?.desc)
                        .setText(R.id.item_check_price_detail_title_en, "英文名: ${item?.edesc}")
                        .setText(R.id.item_check_price_detail_no, "商品编号: ${item?.goods_code}")
                        .setText(R.id.item_check_price_detail_origin_price, "原价: ${item?.price1}")
                        .setText(R.id.item_check_price_detail_discount_price, "优惠价: ${item?.discount_price1}")
                        .setText(R.id.item_check_price_detail_discount_limit, "优惠截止日期: ${item?.date_limit}")
                        .setText(R.id.item_check_price_detail_purchase_price, "采购价: ${item?.pur_price}")
                        .setText(R.id.item_check_price_detail_supplier_purchase_price, "供应商采购价: ${item?.actual_price}")
                        .setText(R.id.item_check_price_detail_total_count, countStr)
                        .setText(R.id.item_check_price_detail_sales_volume, "销量: ${item?.salesVolume}")
                        .addOnClickListener(R.id.item_check_price_detail_feedback, R.id.header_tool_new_style, R.id.item_check_price_detail_go_product, R.id.item_check_price_detail_go_gallery)
                // A null picture URL falls back to an empty string.
                helper.getView<ImageView>(R.id.item_check_price_detail_img).loadUrlCorners(item?.pic1 ?: "")
            }
        }

        val headerView = View.inflate(this@CheckPriceProductDetailActivity, R.layout.header_check_price_detail_layout, null)

        detailAdapter.addHeaderView(headerView)

        val mHeaderInnerImgContainer = headerView.findViewById<FrameLayout>(R.id.header_inner_container)
        val mHeaderInnerImg = headerView.findViewById<ImageView>(R.id.header_inner_imgs)
        val mHeaderInnerCount = headerView.findViewById<TextView>(R.id.header_inner_count)

        val mHeaderExternalImgContainer = headerView.findViewById<FrameLayout>(R.id.header_external_container)
        val mHeaderExternalImg = headerView.findViewById<ImageView>(R.id.header_external_imgs)
        val mHeaderExternalCount = headerView.findViewById<TextView>(R.id.header_external_count)

        val operatorView = headerView.findViewById<TextView>(R.id.header_check_price_operator)
        val operationTimeView = headerView.findViewById<TextView>(R.id.header_check_price_operation_time)
        val operationDescView = headerView.findViewById<TextView>(R.id.header_check_price_operation_des)

        mHeaderVideoImgView = headerView.findViewById<ImageView>(R.id.header_video_imgs)
        mHeaderVideoAddText = headerView.findViewById<TextView>(R.id.header_vider_add_text)

        // The header's add text always starts a recording, even when a video already exists.
        mHeaderVideoAddText?.setOnClickListener {
            startRecord()
        }

        // When the server has a video, its first frame is loaded in the background and its URL
        // becomes the playable path. Otherwise mVideoPath keeps whatever it already held.
        if (!checkPriceDetail.video1.isNullOrEmpty()) {
            getFirstFrameDrawable(checkPriceDetail.video1)
            mVideoPath = checkPriceDetail.video1
        }

        // The header video area plays the known video or, when there is none, starts recording
        // one.
        headerView.findViewById<View>(R.id.header_video_container).onClick {
            if (mVideoPath.isNotEmpty()) {
                playVideo()
            } else {
                startRecord()
            }
        }

        // Each empty feedback field hides its line instead of showing a bare label.
        if (checkPriceDetail.info.cusno1.isNotEmpty()) {
            operatorView.text = "最近一次反馈人员: ${checkPriceDetail.info.cusno1}"
        } else {
            operatorView.visibility = View.GONE
        }

        if (checkPriceDetail.info.datetime.isNotEmpty()) {
            operationTimeView.text = "时间: ${checkPriceDetail.info.datetime}"
        } else {
            operationTimeView.visibility = View.GONE
        }

        if (checkPriceDetail.info.content.isNotEmpty()) {
            operationDescView.text = "描述: ${checkPriceDetail.info.content}"
        } else {
            operationDescView.visibility = View.GONE
        }

        // Only the first outside photo is shown, with a counter such as "1/3" for three photos. A
        // tap opens the full list in ImagesActivity at index 0.
        if (checkPriceDetail.external_img.isEmpty()) {
            mHeaderExternalImgContainer.visibility = View.GONE
        } else {
            mHeaderExternalImgContainer.visibility = View.VISIBLE
            mHeaderExternalImg.loadUrlCorners(checkPriceDetail.external_img[0], 0)
            mHeaderExternalCount.text = "1/${checkPriceDetail.external_img.size}"

            // Wraps each URL in the image bean type that ImagesActivity takes.
            val list = checkPriceDetail.external_img.map {
                ProductDetailBean.DataBean.ImagesBean().apply {
                    url = it
                }
            }
            mHeaderExternalImgContainer.onClick {
                ImagesActivity.toActivity(this@CheckPriceProductDetailActivity, list, 0)
            }
        }


        // The inside photos follow the same pattern as the outside ones, and a null first URL is
        // loaded as an empty string.
        if (checkPriceDetail.interior_img.isEmpty()) {
            mHeaderInnerImgContainer.visibility = View.GONE
        } else {
            mHeaderInnerImgContainer.visibility = View.VISIBLE
            mHeaderInnerImg.loadUrlCorners(checkPriceDetail.interior_img[0] ?: "", 0)
            mHeaderInnerCount.text = "1/${checkPriceDetail.interior_img.size}"

            val list = checkPriceDetail.interior_img.map {
                ProductDetailBean.DataBean.ImagesBean().apply {
                    url = it
                }
            }

            mHeaderInnerImgContainer.onClick {
                ImagesActivity.toActivity(this@CheckPriceProductDetailActivity, list, 0)
            }
        }

        detailAdapter.setOnItemChildClickListener { _, view, i ->
            mCurrentGoodsId = checkPriceDetail.result[i].goods_code
            when (view.id) {

                // 点击新建款号
                R.id.header_tool_new_style -> {
                    CreateStyleActivity.toActivity(this@CheckPriceProductDetailActivity)
                }
                // 点击商品详情 传递当前款号
                R.id.item_check_price_detail_go_product -> {
                    // Product detail is opened for the page's style id, not for the clicked row's
                    // goods code.
                    ProductDetailActivity.toActivity(this@CheckPriceProductDetailActivity, mStyleId)
                }

                // 点击反馈 当前选中的id 传递给下一个页面
                R.id.item_check_price_detail_feedback -> {
                    CheckPriceFeedbackActivity.toActivity(this@CheckPriceProductDetailActivity, mCurrentGoodsId)
                }

                // 去发布产品
                R.id.item_check_price_detail_go_gallery -> {
                    GalleryPublishActivity.toActivityResult(this@CheckPriceProductDetailActivity, 10000)
                }
            }
        }
        check_price_detail_list.adapter = detailAdapter
    }

    /// 启动视频录制
    fun startRecord() {
        // Request code 1 is the one onActivityResult checks for a recording, and any overlay
        // playback is stopped first.
        startActivityForResult(Intent(this, RecordedActivity::class.java), 1)
        product_detail_video.stopPlayback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful recording with data is handled. A missing result type counts as 1, the
        // video case.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val resultType = data.getIntExtra("result_data_type", 1)
            if (resultType == 1) {
                // The path extra is assigned to a non-null String, so the recorder must return it.
                mVideoPath = data.getStringExtra(RecordedActivity.INTENT_PATH)
                if (mVideoPath != null) {
                    // 上传视频
                    getFirstFrameDrawable(mVideoPath!!)
                    mHeaderVideoAddText?.text = "添加视频"

                    mPresenter.uploadVideo(mVideoPath!!, mStyleId)
                }
            }
        }
    }

    /**
     * Grabs the frame at time 0 on a worker thread, so that network or file reads stay off the UI
     * thread.
     */
    private fun getFirstFrameDrawable(url: String) {
        var b: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        thread {
            try {
                // Remote sources use the overload that takes a header map, here an empty one.
                // Other paths are opened as local files.
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, Hashtable())
                } else {
                    retriever.setDataSource(url)
                }
                // The closest sync frame is used, so the image may be a keyframe near the start
                // rather than exactly the first frame.
                b = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                // Views may only be touched on the main thread, so the bitmap is posted through
                // mHandler.
                mHandler.post {
                    mHeaderVideoImgView?.setImageBitmap(b)
                }
            } catch (e: Exception) {
                // No thumbnail is shown when the video cannot be read.
            } finally {
                // The retriever is released on both success and failure, after the frame has
                // already been copied into a bitmap.
                retriever.release()
            }
        }
    }

    fun playVideo() {
        // Does nothing without a path. Otherwise it shows the overlay and streams or plays the
        // file in the VideoView.
        if (mVideoPath.isNotEmpty()) {
            product_detail_video_container.visibility = View.VISIBLE
            product_detail_video.setVideoPath(mVideoPath)
            product_detail_video.start()
        }
    }

    @Subscribe
    fun onEvent(event: CheckPriceFeedbackEvent) {
        mPresenter.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback so the video player does not keep running after the screen is gone.
        product_detail_video.stopPlayback()
    }

    override fun onBackPressed() {
        // A back press first closes an open video overlay and only leaves the screen once the
        // overlay is hidden.
        if(product_detail_video_container.visibility != View.GONE) {
            product_detail_video_container.visibility = View.GONE
            product_detail_video.stopPlayback()
        } else {
            super.onBackPressed()
        }
    }
}
