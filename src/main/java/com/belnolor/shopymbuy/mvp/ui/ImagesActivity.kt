/*
 * Shows a list of images full screen in a swipeable pager, with an optional horizontal strip of
 * thumbnails. Callers go through toActivity, which packs the image list, the starting index and
 * the strip flag into intent extras that onCreate reads back. The strip and the pager stay in step
 * both ways: tapping a thumbnail jumps the pager, and selecting a page scrolls the strip to the
 * matching thumbnail. Tapping any page closes the screen.
 */
package com.belnolor.shopymbuy.mvp.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.extensions.loadBitmap
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import kotlinx.android.synthetic.main.activity_images.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.intentFor

class ImagesActivity : AppCompatActivity() {

    companion object {
        @JvmOverloads
        fun toActivity(context: Context, imgs: List<ProductDetailBean.DataBean.ImagesBean>, position: Int, isShowRv: Boolean = false) {
            context.startActivity(context.intentFor<ImagesActivity>("images" to imgs, "position" to position, "isShowRv" to isShowRv))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_images)
        // A start that skips toActivity and leaves out the images extra yields null here, which
        // the cast to a non-null List rejects.
        val list: List<ProductDetailBean.DataBean.ImagesBean> = intent.getSerializableExtra("images") as List<ProductDetailBean.DataBean.ImagesBean>
        val isShowRv = intent.getBooleanExtra("isShowRv", false)
        imgs_rv.visibility = if (isShowRv) View.VISIBLE else View.GONE
        val pos = intent.getIntExtra("position", 0)
        imgs_rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = object : BaseQuickAdapter<ProductDetailBean.DataBean.ImagesBean, BaseViewHolder>(R.layout.item_imgs_layout, list) {
            override fun convert(helper: BaseViewHolder, item: ProductDetailBean.DataBean.ImagesBean?) {
                helper.getView<ImageView>(R.id.item_imgs_img).loadUrlCorners(item?.url ?: "", 0)
            }
        }
        // Jumps without animation, so tapping a distant thumbnail does not sweep through every
        // page in between; strip index and page index match because both adapters read the same
        // list.
        adapter.setOnItemClickListener { _, _, position -> images_pager.setCurrentItem(position, false) }
        imgs_rv.adapter = adapter
        images_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the selected page's thumbnail on screen; when the strip is GONE this only
                // moves a hidden list.
                imgs_rv.scrollToPosition(position)
            }

        })
        images_pager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // Holds because instantiateItem returns the very LinearLayout it adds to the
                // container as the page key.
                return view == obj
            }

            override fun getCount() = list.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val linearLayout = LinearLayout(this@ImagesActivity)
                linearLayout.backgroundColor = Color.BLACK
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.gravity = Gravity.CENTER
                val imageView = ImageView(this@ImagesActivity)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                linearLayout.addView(imageView, layoutParams)
                imageView.loadBitmap(list[position].url ?: "")
                container.addView(linearLayout, layoutParams)
                // A tap anywhere on the black page area closes the viewer.
                linearLayout.setOnClickListener { finish() }
                return linearLayout
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Removes the same layout that instantiateItem added and returned.
                container.removeView(`object` as View)
            }

        }
        // Set only after the pager has its adapter, because ViewPager ignores a current-item
        // request while it has none; opened with position 2 on five images, the third image shows
        // first.
        images_pager.currentItem = pos
    }
}
