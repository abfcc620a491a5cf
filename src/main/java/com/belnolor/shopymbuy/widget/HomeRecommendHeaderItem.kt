/*
 * Compound header card for the home recommendation list. The constructor inflates a fixed layout
 * into this FrameLayout and keeps its title, tag, tag description and two image views. setData
 * later fills those views from an ItemData. The first image's height depends on whether a tag
 * description is present.
 */
package com.belnolor.shopymbuy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import org.jetbrains.anko.dip

class HomeRecommendHeaderItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mTitleView: TextView
    private var mTagView: TextView
    private var mTagDesView: TextView
    private var mImg1View: ImageView
    private var mImg2View: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.include_home_recommend_header_item_layout, this).run {
            mTitleView = findViewById(R.id.include_home_header_title)
            mTagView = findViewById(R.id.include_home_header_tag)
            mTagDesView = findViewById(R.id.include_home_header_tag_des)
            mImg1View = findViewById(R.id.include_home_header_img1)
            mImg2View = findViewById(R.id.include_home_header_img2)
        }
    }

    fun setData(data: ItemData) {
        // Binding is skipped if nothing was inflated as a child.
        if (childCount <= 0) return

        mTitleView.text = data.title
        mTagView.run {
            text = data.tag
            // A null background or text color leaves whatever was set before, so a reused item
            // keeps its earlier styling.
            data.tagBgRes?.let {
                mTagView.setBackgroundResource(it)
            }
        }
        mTagDesView.run {
            text = data.tagDes
            data.tagDesTextColor?.let { setTextColor(it) }

            // Without a description the first image is set to 90dp tall; with one it shrinks to
            // 72dp.
            if (data.tagDes == null) {
                visibility = View.GONE
                mImg1View.layoutParams.height = this@HomeRecommendHeaderItem.context.dip(90)
            } else {
                visibility = View.VISIBLE
                mImg1View.layoutParams.height = this@HomeRecommendHeaderItem.context.dip(72)

            }
        }

        // Null URLs are passed as empty strings, and both images use a cornerSize of 5.
        mImg1View.loadUrlCorners(data.img1Url ?: "", cornerSize = 5)
        mImg2View.loadUrlCorners(data.img2Url ?: "", cornerSize = 5)
    }

    data class ItemData(
        val title: String,
        val tag: String?,
        val tagDes: String?,
        val img1Url: String?,
        val img2Url: String?,
        @DrawableRes val tagBgRes: Int?,
        val tagDesTextColor: Int?
    )
}
