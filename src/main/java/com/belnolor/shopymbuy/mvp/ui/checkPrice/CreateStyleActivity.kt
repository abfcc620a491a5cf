/*
 * Lets the user build two separate image lists and an optional scanned code, then hands them to
 * the injected presenter on confirm. Each list backs its own five-column grid through its own
 * ImgsAdapter instance, and the shared add tile is kept as the last entry of both lists. Tapping
 * any grid cell opens the Matisse picker with that grid's request code. onActivityResult routes
 * each picker result back to the matching list, and the scan result goes into mScanResult. When
 * toastMessage receives the exact success text, it posts CheckPriceFeedbackEvent and closes the
 * screen.
 */
package com.belnolor.shopymbuy.mvp.ui.checkPrice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.widget.ImageView
import android.widget.TextView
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
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.presenter.checkPrice.CheckPriceCreateStylePresenter
import com.belnolor.shopymbuy.utils.imageLoad.MYGlideEngine
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CreateStyleActivity : ActivityEx() {

    companion object {
        /**
         * These two codes are how onActivityResult tells which grid a picker result belongs to.
         * Each grid's click handler uses its own code, so they must stay distinct from each other
         * and from REQUEST_CODE_SCAN.
         */
        const val INNER_REQUEST_CODE = 10006
        const val EXTERNAL_REQUEST_CODE = 10007
        fun toActivity(context: Context) {
            context.startActivity<CreateStyleActivity>()
        }
    }

    @Inject
    lateinit var mPresenter: CheckPriceCreateStylePresenter
    /**
     * Both lists are mutated in place and handed to their adapters, so the adapters read the same
     * entries the confirm click sends to the presenter.
     */
    private val mInnerImgs = ArrayList<GalleryImageSelectData>()
    private val mExternalImgs = ArrayList<GalleryImageSelectData>()
    /**
     * One instance sits in both lists. Each result branch takes it out with remove and appends it
     * again after the new picks, which keeps it last.
     */
    private var addImg = GalleryImageSelectData("", GalleryImageSelectData.ADD_TYPE, R.mipmap.ic_add_shop, "")
    private var mInnerImgsAdapter = ImgsAdapter(mInnerImgs)
    private var mExternalImgsAdapter = ImgsAdapter(mExternalImgs)
    /**
     * This stays empty until a scan returns successfully. Whatever it holds at confirm time is
     * passed to createStyle.
     */
    private var mScanResult = ""
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initLayout(): Int {
        return R.layout.activity_create_style
    }

    override fun initView() {
        super.initView()
        // The view is bound here, before any click listener is set, so a confirm tap always finds
        // the presenter attached.
        mPresenter.bingView(this)
        hiddenToolBar()
        find<ImageView>(R.id.check_price_feedback_back).onClick {
            finish()
        }
        find<TextView>(R.id.check_price_feedback_confirm).onClick {
            // Only entries with a non-empty localPath are sent. Entries without a resolved local
            // file are dropped from both lists.
            mPresenter.createStyle(mInnerImgs.filter { it.localPath.isNotEmpty()}, mExternalImgs.filter { it.localPath.isNotEmpty()}, mScanResult)
        }
        find<RecyclerView>(R.id.create_style_inner_imgs).layoutManager = NoScrollStaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        find<RecyclerView>(R.id.create_style_external_imgs).layoutManager = NoScrollStaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        // The add tile is seeded before the adapters are attached, so each grid starts with
        // exactly one tappable cell.
        mInnerImgs.add(addImg)
        mExternalImgs.add(addImg)
        find<RecyclerView>(R.id.create_style_inner_imgs).adapter  = mInnerImgsAdapter
        find<RecyclerView>(R.id.create_style_external_imgs).adapter = mExternalImgsAdapter
        // The listener ignores the position, so tapping a selected image also opens the picker.
        // maxSelectable(Int.MAX_VALUE) places no limit on how many images one pick can add.
        mInnerImgsAdapter.setOnItemClickListener { _, _, _ ->
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true, CaptureMode.Image)
                    .countable(true)
                    .maxSelectable(Int.MAX_VALUE)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f) //缩略图的比例
                    .imageEngine(MYGlideEngine())
                    .forResult(INNER_REQUEST_CODE)
        }
        // Position i indexes mInnerImgs directly. The item_de view is hidden on the add tile, so
        // only picked images can be removed here.
        mInnerImgsAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.item_de) {
                mInnerImgs.removeAt(i)
                mInnerImgsAdapter.notifyItemRemoved(i)
            }
        }
        mExternalImgsAdapter.setOnItemClickListener { _, _, _ ->
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true, CaptureMode.Image)
                    .countable(true)
                    .maxSelectable(Int.MAX_VALUE)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f) //缩略图的比例
                    .imageEngine(MYGlideEngine())
                    .forResult(EXTERNAL_REQUEST_CODE)
        }
        mExternalImgsAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.item_de) {
                mExternalImgs.removeAt(i)
                mExternalImgsAdapter.notifyItemRemoved(i)
            }
        }
        find<TextView>(R.id.create_style_scan).onClick {
            // The scanned text comes back through onActivityResult under REQUEST_CODE_SCAN.
            this@CreateStyleActivity.startDefaultScan()
        }
    }

    override fun toastMessage(message: String?) {
        super.toastMessage(message)
        // Any other message is only shown as a toast and leaves the screen open.
        if (message == "提交成功") {
            EventBus.getDefault().post(CheckPriceFeedbackEvent())
            finish()
        }
    }

    inner class ImgsAdapter(imgs: List<GalleryImageSelectData>) : BaseQuickAdapter<GalleryImageSelectData, BaseViewHolder>(R.layout.item_selected_images, imgs) {
        /**
         * An add-type item shows its drawable resource with the delete badge hidden. Any other
         * item, including a null one, loads its path with rounded corners of 5 and shows the
         * badge.
         */
        override fun convert(helper: BaseViewHolder, item: GalleryImageSelectData?) {
            if (item != null && item.type == GalleryImageSelectData.ADD_TYPE) {
                helper.setImageResource(R.id.item_selected_img, item.resource)
                helper.setVisible(R.id.item_de, false)
            } else {
                helper.getView<ImageView>(R.id.item_selected_img).loadUrlCorners(item?.path ?: "", 5)
                helper.setVisible(R.id.item_de, true)
            }
            // Registering item_de as a child click is what makes the setOnItemChildClickListener
            // handlers above fire.
            helper.addOnClickListener(R.id.item_de)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Example trace: with [A, +], picking B and C removes + to give [A], appends B and C,
            // then re-appends + to give [A, B, C, +]. A camera capture adds a single entry whose
            // path and local path are both the captured file.
            requestCode == INNER_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {//相册回调
                mInnerImgs.remove(addImg)
                val capture = Matisse.obtainCaptureImageResult(data)
                if (capture != null) {
                    mInnerImgs.add(GalleryImageSelectData(capture, GalleryImageSelectData.SELECT_TYPE,0,capture))
                } else {
                    // Each entry keeps the content URI string for display and the resolved file
                    // path for upload.
                    Matisse.obtainSelectUriResult(data).forEach {
                        mInnerImgs.add(GalleryImageSelectData(it.toString(), GalleryImageSelectData.SELECT_TYPE, 0, it.getRealPath(this)))
                    }
                }
                mInnerImgs.add(addImg)
                // setNewData is given the same list object, which refreshes the whole grid after
                // the batch append.
                mInnerImgsAdapter.setNewData(mInnerImgs)
            }
            requestCode == EXTERNAL_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                // This branch mirrors the inner branch, applied to the external list and adapter.
                mExternalImgs.remove(addImg)
                val capture = Matisse.obtainCaptureImageResult(data)
                if (capture != null) {
                    mExternalImgs.add(GalleryImageSelectData(capture, GalleryImageSelectData.SELECT_TYPE,0,capture))
                } else {
                    Matisse.obtainSelectUriResult(data).forEach {
                        mExternalImgs.add(GalleryImageSelectData(it.toString(), GalleryImageSelectData.SELECT_TYPE,0, it.getRealPath(this)))
                    }
                }
                mExternalImgs.add(addImg)
                mExternalImgsAdapter.setNewData(mExternalImgs)
            }
            // Scan results arrive under the scan request code, separate from the two picker codes.
            requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK -> {//扫描二维码
                if (data != null) {
                    // The scanned text is stored for submission and also shown under the scan
                    // button.
                    val content = data.getStringExtra("codedContent")
                    mScanResult = content
                    find<TextView>(R.id.create_style_scan_result).text = content
                }
            }
        }
    }
}
