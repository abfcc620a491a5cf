/*
 * Supplies images for HTML shown in a TextView. getDrawable returns an empty placeholder at once
 * and starts an asynchronous Glide bitmap load. When the bitmap arrives, it is stored in the
 * placeholder and the text is reassigned so the image span is laid out again.
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class HtmlImageGetter : Html.ImageGetter {

    var textView: TextView

    constructor(textView: TextView) {
        this.textView = textView
    }

    override fun getDrawable(source: String?): Drawable {
        val urlDrawable = URLDrawable()
        Glide.with(textView)
            .asBitmap()
            .load(source)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    urlDrawable.mBitmap = resource
                    // Bounds are fixed at 500x500 whatever the bitmap's real size; until this runs
                    // the placeholder keeps empty bounds.
                    urlDrawable.setBounds(0, 0, 500, 500)
                    // Assigning the same text back makes the TextView lay out its spans again, so
                    // the new bounds take effect.
                    textView.text = textView.text
                    textView.invalidate()
                }
            })
        return urlDrawable
    }

    class URLDrawable : BitmapDrawable() {

        var mBitmap: Bitmap? = null

        override fun draw(canvas: Canvas) {
            // Before the load completes mBitmap is null and nothing is drawn.
            mBitmap?.let {
                canvas.drawBitmap(it, 0F, 0F, paint)
            }
        }
    }

}
