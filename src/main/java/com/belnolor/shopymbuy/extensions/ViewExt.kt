/*
 * Image and animation helpers for views: rounded-corner loading goes through ImageLoadUtils,
 * loadBitmap sizes the view to the screen width at the image's aspect ratio, and showShakeAnim
 * builds a looping wobble.
 */
package com.belnolor.shopymbuy.extensions

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.jetbrains.anko.dip

/**
 * 加载图片(加载圆角)
 */
fun ImageView.loadUrlCorners(
    url: String,
    cornerSize: Int = context.dip(2),
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
) {
    ImageLoadUtils.loadUrlCorner(this, url, cornerSize, cornerType)
}


/**
 * 加载图片(加载长图适配)
 */
fun ImageView.loadBitmap(url: String) {
    Glide.with(this).asBitmap().load(url)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val dm = context.resources.displayMetrics
                val screenWidth = dm.widthPixels
                val layoutParams = this@loadBitmap.layoutParams
                layoutParams.width = screenWidth
                //高度按宽度的原比例适配
                val height = (screenWidth * resource.height / resource.width)
                layoutParams.height = height
                this@loadBitmap.setImageBitmap(resource)
            }
        })
}

/**
 *摇晃动画
 */
fun View.showShakeAnim(): ObjectAnimator {
    val animatorFloat = ObjectAnimator.ofFloat(this, "rotation", -2f, 2f).apply {
        duration = 100
        interpolator = AccelerateDecelerateInterpolator()
        // The animator is returned unstarted and swings between -2 and 2 degrees every 100ms,
        // repeating Int.MAX_VALUE times, so the caller must start and later cancel it.
        repeatCount = Int.MAX_VALUE
        repeatMode = ValueAnimator.REVERSE
    }
    AnimatorSet().play(animatorFloat)
    return animatorFloat
}
