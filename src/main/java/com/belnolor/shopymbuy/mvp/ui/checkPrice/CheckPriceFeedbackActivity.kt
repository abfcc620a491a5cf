/*
 * Lets the user send price-check feedback for one goods ID: two image grids, free text that preset
 * phrases can fill, and an optional recorded video, all handed to the presenter's priceUpdate on
 * confirm. Gallery picks and camera captures use request code 10002 for the first grid and 10003
 * for the second. The recorder uses request code 1. onActivityResult routes each result, and image
 * lists are rebuilt so the shared addImg placeholder always ends up last. The screen posts
 * CheckPriceFeedbackEvent and closes only when toastMessage receives the exact success text.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.matisse.CaptureMode
import com.lxj.matisse.Matisse
import com.lxj.matisse.MimeType
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.GalleryImageSelectData
import com.belnolor.shopymbuy.eventbus.CheckPriceFeedbackEvent
import com.belnolor.shopymbuy.extensions.getRealPath
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceProductFeedbackPresenter
import com.belnolor.shopymbuy.utils.imageLoad.MYGlideEngine
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.zhaoss.weixinrecorded.activity.RecordedActivity

import java.util.Hashtable

import javax.inject.Inject

import kotlin.concurrent.thread

import kotlinx.android.synthetic.main.activity_check_price_feedback.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class CheckPriceFeedbackActivity : ActivityEx() {

    companion object {
        /**
         * Passes goodsId as an Intent extra, which initView reads back under the same key.
         */
        fun toActivity(context: Context, goodsId: String) {
            context.startActivity(context.intentFor<CheckPriceFeedbackActivity>("goodsId" to goodsId))
        }
    }

    @Inject
    lateinit var mPresenter: CheckPriceProductFeedbackPresenter
    /**
     * Backing list of the first grid; the adapter wraps this same instance, so mutating it and
     * notifying the adapter is enough to refresh.
     */
    private val mInnerImgs = ArrayList<GalleryImageSelectData>()
    private val mExternalImgs = ArrayList<GalleryImageSelectData>()
    /**
     * One placeholder instance is shared by both lists; it renders as the add cell and is moved to
     * the end after every selection.
     */
    private var addImg = GalleryImageSelectData("", GalleryImageSelectData.ADD_TYPE, R.mipmap.ic_add_shop, "")
    private var imgsAdapter = ImgsAdapter(mInnerImgs)
    private var externalImgsAdapter = ImgsAdapter(mExternalImgs)
    /**
     * Empty means no video. It is set from the recorder result, cleared by the video delete button
     * and sent unchanged on confirm.
     */
    private var mVieoPath = ""

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        // The safe call skips injection when no component is given, leaving mPresenter
        // uninitialized.
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        // Binds the view before any presenter call, such as priceUpdate on confirm.
        mPresenter.bingView(this)
        hiddenToolBar()
        val goodsId = intent.getStringExtra("goodsId")
        check_price_feedback_back.onClick { finish() }
        check_price_feedback_confirm.onClick {
            // Only entries with a non-empty localPath are sent, so cells without a resolved local
            // file, such as one whose path could not be resolved, are dropped.
            val innerImgs = mInnerImgs.filter { it.localPath.isNotEmpty() }
            val content = check_price_feedback_content_edit.text.toString()
            val videoPath = mVieoPath
            val externalImgs = mExternalImgs.filter { it.localPath.isNotEmpty() }
            mPresenter.priceUpdate(goodsId, innerImgs, content, videoPath, externalImgs)
        }
        // Five columns per row; the same layout is used for the external grid.
        check_price_feedback_imgs.layoutManager = NoScrollStaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        check_price_feedback_imgs_external.layoutManager = NoScrollStaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        mInnerImgs.add(addImg)
        mExternalImgs.add(addImg)
        check_price_feedback_imgs.adapter = imgsAdapter
        check_price_feedback_imgs_external.adapter = externalImgsAdapter
        // A click on any cell, not just the add cell, opens the gallery for this grid.
        imgsAdapter.setOnItemClickListener { _, _, _ -> startGallery(10002) }
        imgsAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_selected_img_del) {
                // The adapter position equals the list index because the adapter wraps mInnerImgs
                // directly.
                mInnerImgs.removeAt(position)
                imgsAdapter.notifyItemRemoved(position)
            }
        }
        externalImgsAdapter.setOnItemClickListener { _, _, _ -> startGallery(10003) }
        externalImgsAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_selected_img_del) {
                mExternalImgs.removeAt(position)
                externalImgsAdapter.notifyItemRemoved(position)
            }
        }
        //预设置文字 1
        feed_back_preset_1.onClick {
            // Replaces the whole content with the preset text and puts the cursor at its end; the
            // other presets behave the same.
            check_price_feedback_content_edit.setText(feed_back_preset_1.text)
            check_price_feedback_content_edit.setSelection(feed_back_preset_1.text.length)
        }

        //预设置文字 3
        feed_back_preset_3.onClick {
            check_price_feedback_content_edit.setText(feed_back_preset_3.text)
            check_price_feedback_content_edit.setSelection(feed_back_preset_3.text.length)
        }

        //预设置文字 4
        feed_back_preset_4.onClick {
            check_price_feedback_content_edit.setText(feed_back_preset_4.text)
            check_price_feedback_content_edit.setSelection(feed_back_preset_4.text.length)
        }

        //预设置文字 5
        feed_back_preset_5.onClick {
            check_price_feedback_content_edit.setText(feed_back_preset_5.text)
            check_price_feedback_content_edit.setSelection(feed_back_preset_5.text.length)
        }

        //添加视频
        add_video.onClick {
            startRecord()
        }

        //添加图片1
        add_photo.onClick {
            // Opens camera capture but reuses the gallery request code, so the photo comes back
            // through the same notifyImageAdapter path.
            Matisse.from(this@CheckPriceFeedbackActivity)
                    .jumpCapture(CaptureMode.Image)
                    .forResult(10002)
        }

        //添加图片2
        add_photo_external.onClick {
            Matisse.from(this@CheckPriceFeedbackActivity)
                    .jumpCapture(CaptureMode.Image)
                    .forResult(10003)
        }

        //移除
        item_selected_img_del.onClick {
            // Clears the video and restores the add icon; this is the screen-level delete view,
            // not the one inside grid items.
            mVieoPath = ""
            add_video_result.setImageResource(R.mipmap.icon_add_photo_new)
            item_selected_img_del.visibility = View.GONE
        }
    }

    /**
     * 打开相册
     */
    private fun startGallery(requestCode: Int) {

        // No selection limit and portrait only; results return to onActivityResult under the given
        // request code.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(Int.MAX_VALUE)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(MYGlideEngine())
                .forResult(requestCode)

    }

    private fun startRecord() {
        // Request code 1 is what onActivityResult checks for the recorder branch.
        startActivityForResult(Intent(this, RecordedActivity::class.java), 1)
    }

    override fun toastMessage(message: String?) {
        super.toastMessage(message)
        // Any other message is only shown; on success, listeners are notified through EventBus
        // before the screen closes.
        if (message == "提交成功") {
            EventBus.getDefault().post(CheckPriceFeedbackEvent())
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with a cancelled or unknown code fall through every branch and change nothing.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            notifyImageAdapter(imgsAdapter, data, mInnerImgs)
        } else if (requestCode == 10003 && resultCode == Activity.RESULT_OK) {
            notifyImageAdapter(externalImgsAdapter, data, mExternalImgs)
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // 1 is the video result type of the recorder
            if (data != null && data.getIntExtra("result_data_type", 1) == 1) {
                mVieoPath = data.getStringExtra(RecordedActivity.INTENT_PATH)
                // The preview frame loads asynchronously; the delete button is shown at once.
                getFirstFrameDrawable(mVieoPath)
                item_selected_img_del.visibility = View.VISIBLE
            }
        }
    }

    private fun notifyImageAdapter(adapter: ImgsAdapter, data: Intent?, imgs: ArrayList<GalleryImageSelectData>) {
        // A non-null capture path means a camera photo; otherwise the selected URIs are read. For
        // example, [A, add] plus picks B and C becomes [A, B, C, add].
        val path = Matisse.obtainCaptureImageResult(data)
        imgs.remove(addImg)
        if (path != null) {
            imgs.add(GalleryImageSelectData(path, GalleryImageSelectData.SELECT_TYPE, 0, path))
        } else {
            val result = Matisse.obtainSelectUriResult(data)
            result.forEach {
                // The URI string is used for display and the resolved real path as the local path.
                imgs.add(GalleryImageSelectData(it.toString(), GalleryImageSelectData.SELECT_TYPE, 0, it.getRealPath(this)))
            }
        }
        imgs.add(addImg)
        // Passing the same list back redraws the whole grid.
        adapter.setNewData(imgs)
    }

    /**
     * 检索视频第一帧图片
     */
    private var mHandler = Handler()

    private fun getFirstFrameDrawable(url: String) {
        var bitmap: Bitmap? = null
        val media = MediaMetadataRetriever()
        // Decoding runs on a worker thread; only the ImageView update is posted to the main
        // thread.
        thread {
            try {
                if (url.startsWith("http"))
                    // URLs starting with http use the overload that takes request headers, here an
                    // empty table.
                    media.setDataSource(url, Hashtable())
                else
                    media.setDataSource(url)
                // 获得第一帧图片
                bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                // The Handler was created with the activity on the main thread, so the post runs
                // there. If any step throws, the catch leaves the preview unchanged.
                mHandler.post {
                    (findViewById<ImageView>(R.id.add_video_result))?.setImageBitmap(bitmap)
                }
            } catch (ex: Exception) {
            } finally {
                // The retriever is released on both the success and the failure path.
                media.release()
            }
        }
    }

    private fun playVideo() {
    }

    override fun initLayout() = R.layout.activity_check_price_feedback

    inner class ImgsAdapter(imgs: List<GalleryImageSelectData>) : BaseQuickAdapter<GalleryImageSelectData, BaseViewHolder>(R.layout.item_selected_images, imgs) {
        override fun convert(helper: BaseViewHolder, item: GalleryImageSelectData?) {
            // The add placeholder shows its drawable resource and hides delete; a null item falls
            // to the else branch and loads an empty path.
            if (item != null && item.type == GalleryImageSelectData.ADD_TYPE) {
                helper.setImageResource(R.id.item_selected_img, item.resource)
                helper.setVisible(R.id.item_selected_img_del, false)
            } else {
                (helper.getView<ImageView>(R.id.item_selected_img)).loadUrlCorners(item?.path
                        ?: "", 5)
                helper.setVisible(R.id.item_selected_img_del, true)
            }
            // Registering the delete view makes its clicks reach OnItemChildClickListener rather
            // than the item click listener.
            helper.addOnClickListener(R.id.item_selected_img_del)
        }
    }
}
