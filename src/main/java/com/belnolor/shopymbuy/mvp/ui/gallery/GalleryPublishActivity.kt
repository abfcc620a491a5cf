/*
 * Lets the user write a post, attach up to nine images and choose a brand, a category and an
 * openness level, then hands everything to the presenter. The `images` list is both the screen
 * state and the adapter's data, and an "add" tile sits at its end while fewer than nine entries
 * exist. `mMaxSelectImg` tracks how many more images the chooser may return. It changes when
 * images arrive from the intent, from the chooser or are removed. The three pickers share request
 * code 10001, so `mCurrentType` records which picker is open and routes its result. The menu
 * action submits the non-empty local paths.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.matisse.Matisse
import com.lxj.matisse.MimeType
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.GalleryImageSelectData
import com.belnolor.shopymbuy.domain.GalleryImageSelectData.Companion.ADD_TYPE
import com.belnolor.shopymbuy.domain.GalleryImageSelectData.Companion.SELECT_TYPE
import com.belnolor.shopymbuy.eventbus.GalleryPublishEvent
import com.belnolor.shopymbuy.extensions.getRealPath
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPublishPresenter
import com.belnolor.shopymbuy.utils.imageLoad.MYGlideEngine
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_gallery_publish.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class GalleryPublishActivity : ActivityEx(), GalleryContract.GalleryPublishView {
    /**
     * Calls the base injection before the component injects this activity, so `mPresenter` is set
     * before `initView` uses it.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    /**
     * Called through the view contract after a successful submit. It broadcasts a
     * `GalleryPublishEvent` and closes the screen.
     */
    override fun showResult() {
        EventBus.getDefault().post(GalleryPublishEvent())
        finish()
    }

    @Inject
    lateinit var mPresenter: GalleryPublishPresenter
    /**
     * Set just before a picker opens, and read in `onActivityResult` to decide which label and id
     * the shared request code 10001 updates.
     */
    private var mCurrentType = 0 //0,品牌 1,分类 2,开放度
    private var mClassifyId = ""
    private var mBrandId = ""
    private var mType = ""
    private lateinit var noScrollStaggeredGridLayoutManager: NoScrollStaggeredGridLayoutManager
    /**
     * Remaining image slots. For example, it starts at 9 and becomes 6 when three images come in
     * through the intent.
     */
    private var mMaxSelectImg = 9
    /**
     * This same list instance is handed to `imgsAdapter`, so any change here needs a matching
     * `notify*` call or `setNewData`.
     */
    private var images: ArrayList<GalleryImageSelectData> = ArrayList()
    /**
     * Has an empty path and local path. That keeps it out of the shake animation and out of the
     * submitted paths.
     */
    private var addImg = GalleryImageSelectData("", ADD_TYPE, R.mipmap.ic_add_shop, "")

    override fun initView() {
        super.initView()
        setTitle("发布")
        mPresenter.bingView(this)
        mPresenter.loading()
        // An optional starting text is applied only if it is non-empty, and the cursor is placed
        // after it.
        intent.getStringExtra("content")?.run {
            if (isNotEmpty()) {
                gallery_publish_content.setText(this)
                gallery_publish_content.setSelection(length)
            }
        }
        /**
         * 品牌
         */
        gallery_publish_brand.onClick {
            mCurrentType = 0
            GalleryPublishSelectedActivity.toActivity(this@GalleryPublishActivity, 0, 10001)
        }
        /**
         * 分类选择
         */
        gallery_publish_category.onClick {
            mCurrentType = 1
            GalleryPublishSelectedActivity.toActivity(this@GalleryPublishActivity, 1, 10001)
        }
        /**
         * 开放程度
         */
        gallery_publish_open.onClick {
            mCurrentType = 2
            GalleryPublishSelectedActivity.toActivity(this@GalleryPublishActivity, 2, 10001)
        }

        noScrollStaggeredGridLayoutManager = NoScrollStaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)
        gallery_publish_images.layoutManager = noScrollStaggeredGridLayoutManager
        // Images passed by `toActivity` become selected entries whose url also serves as their
        // local path, so they are included on submit.
        var imgs = intent.getSerializableExtra("imgs") as List<ProductDetailBean.DataBean.ImagesBean>?
        if (imgs != null && imgs!!.isNotEmpty()) {
            images.addAll(imgs.map {
                GalleryImageSelectData(it.url, SELECT_TYPE, 0, it.url)
            })
            mMaxSelectImg = 9 - images.size
        }
        // Appends the add tile once while slots remain. For example, three passed images give four
        // entries: three images and the tile.
        if (images.size < 9 && !images.contains(addImg)) {
            images.add(addImg)
        }
        // Fires for a tap on any tile, not just the add tile. The chooser opens unless no slots
        // are left, and it is capped at the current remaining count.
        imgsAdapter.setOnItemClickListener { adapter, view, i ->
            /**
             * 判断是否可添加
             */
            if (mMaxSelectImg <= 0)
                return@setOnItemClickListener
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(mMaxSelectImg)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(MYGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE)
        }
        gallery_publish_images.adapter = imgsAdapter
        // Long-pressing a tile starts dragging it through the `MyItemDrag` callback.
        ItemTouchHelper(MyItemDrag()).attachToRecyclerView(gallery_publish_images)
        imgsAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.item_selected_close) {
                // Only image tiles show the close button, so this never removes the add tile. The
                // tile is appended again if it is missing, and one slot is freed.
                images.removeAt(i)
                imgsAdapter.notifyItemRemoved(i)
                if (images.size < 9 && !images.contains(addImg)) {
                    images.add(addImg)
                    imgsAdapter.notifyItemInserted(images.size - 1)
                }
                mMaxSelectImg++
            }
        }
    }

    /**
     * Binds the add tile to its drawable with the close button hidden. Every other entry loads its
     * path with rounded corners and shows the close button.
     */
    private val imgsAdapter = object : BaseQuickAdapter<GalleryImageSelectData, BaseViewHolder>(R.layout.item_selected_images, images) {
        override fun convert(helper: BaseViewHolder, item: GalleryImageSelectData?) {
            if (item != null && item.type == ADD_TYPE) {
                helper.setImageResource(R.id.item_selected_img, item.resource)
                helper.setVisible(R.id.item_selected_close, false)
            } else {
                helper.getView<ImageView>(R.id.item_selected_img).loadUrlCorners(item?.path ?: "", 5)
                helper.setVisible(R.id.item_selected_close, true)
            }
            // Makes taps on the close button reach the child click listener set in `initView`.
            helper.addOnClickListener(R.id.item_selected_close)//添加每个子View的点击事件
        }
    }
    /**
     * Allows dragging in all four directions with no swipe. Shake animations start when a drag
     * begins and are cleared when it ends.
     */
    inner class MyItemDrag : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Pairs list index `i` with layout child `i`, and shakes only the entries that have a
            // path, which leaves out the add tile.
            for (i in 0 until images.size) {
                if (images[i].path.isNotEmpty()) {
                    val childAt = noScrollStaggeredGridLayoutManager.getChildAt(i)
                    childAt?.startAnimation(AnimationUtils.loadAnimation(this@GalleryPublishActivity, R.anim.anim_shake))
                }
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * Runs after a drag ends and stops the shake started in `onSelectedChanged`.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            for (i in 0 until images.size) {
                if (images[i].path.isNotEmpty()) {
                    val childAt = noScrollStaggeredGridLayoutManager.getChildAt(i)
                    childAt?.clearAnimation()
                }
            }
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // The list entry is moved first so it stays in step with the moved view.
            images.add(target.adapterPosition, images.removeAt(viewHolder.adapterPosition))
            // Both positions are read again after the list has been reordered. The returned `true`
            // lets `ItemTouchHelper` keep tracking the drag.
            imgsAdapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 0 is the one that `onOptionsItemSelected` treats as submit.
        menu.add(0, 0, 0, "发表")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result from one of the three pickers carries a display name and an id. If either is
        // missing, the label gets null and the id falls back to "".
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                val name = data?.getStringExtra("name")
                val id = data?.getStringExtra("id")
                when (mCurrentType) {
                    0 -> {
                        findViewById<TextView>(R.id.item_brand_selected).text = name
                        mBrandId = id ?: ""
                    }
                    1 -> {
                        findViewById<TextView>(R.id.item_category_selected).text = name
                        mClassifyId = id ?: ""
                    }
                    2 -> {
                        findViewById<TextView>(R.id.item_open_selected).text = name
                        mType = id ?: ""
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                val obtainSelectUriResult = Matisse.obtainSelectUriResult(data)
                // Removes the add tile so that new selections are appended after the existing
                // images. For example, three existing images plus four picked make seven entries,
                // which leaves two slots, and then the tile is put back.
                images.remove(addImg)
                obtainSelectUriResult.forEach {
                    images.add(GalleryImageSelectData(it.toString(), SELECT_TYPE, 0, it.getRealPath(this))) //相册增加的数据
                }
                mMaxSelectImg = 9 - images.size
                if (images.size < 9)
                    images.add(addImg)//添加item 数据
                // Passes the same `images` instance back to the adapter to refresh the whole grid.
                imgsAdapter.setNewData(images)//执行添加
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_gallery_publish
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 0) {
            //提交
            val values = images.map {
                it.localPath
            }.filter { it.isNotEmpty() }
            mPresenter.gallerySubmit(gallery_publish_content.text.toString(), mClassifyId, mBrandId, values, mType)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Identifies the image chooser's result in `onActivityResult`. It is kept apart from
         * 10001, which the pickers use.
         */
        const val REQUEST_CODE_CHOOSE = 10002
        /**
         * Opens the screen with starting text and images, which `initView` reads back under the
         * keys "content" and "imgs".
         */
        fun toActivity(context: Activity, content: String, imgs: List<ProductDetailBean.DataBean.ImagesBean>) {
            context.startActivity(context.intentFor<GalleryPublishActivity>("content" to content, "imgs" to imgs))
        }

        /**
         * Opens an empty screen for a result.
         */
        fun toActivityResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(context.intentFor<GalleryPublishActivity>(), requestCode)
        }
    }
}
