/*
 * Loads images into ImageViews with Glide using fixed crop and corner options. Each public method
 * picks its RequestOptions, and every one ends in the private load, which ties the request to the
 * ImageView's lifecycle through Glide.with. loadUrl converts its default radius from dp to pixels
 * and hands it to loadUrlCorner. loadUrlCorner falls back to a plain center-crop when the radius
 * is zero or less.
 */
package com.belnolor.shopymbuy.utils.imageLoad;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载 (Glide)
 */
public class ImageLoadUtils {

    /**
     * Corner radius of {@link #loadUrl}, in dp.
     */
    private static final int DEFAULT_CORNER_DP = 4;

    /**
     * 加载图片(小圆角)
     */
    public static void loadUrl(ImageView imageView, String url) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.75, 4 dp gives
        // 11.0 + 0.5 = 11.5, which becomes a radius of 11.
        int radius = (int) (imageView.getResources().getDisplayMetrics().density * DEFAULT_CORNER_DP + 0.5f);
        loadUrlCorner(imageView, url, radius, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircle(ImageView imageView, String url) {
        load(imageView, url, RequestOptions.circleCropTransform());
    }

    /**
     * 加载圆角图片, radius in px, only the corners of cornerType are rounded
     */
    public static void loadUrlCorner(ImageView imageView, String url, int radius, RoundedCornersTransformation.CornerType cornerType) {
        if (radius <= 0) {
            loadUrlNoRound(imageView, url);
            return;
        }
        // CenterCrop runs before the rounding, so the corners are cut on the cropped bitmap that
        // fills the view. The 0 is the transformation's margin, so no inset is added.
        Transformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType));
        load(imageView, url, RequestOptions.bitmapTransform(transformation));
    }

    /**
     * 加载图片(无圆角)
     */
    public static void loadUrlNoRound(ImageView imageView, String url) {
        load(imageView, url, RequestOptions.centerCropTransform());
    }

    /**
     * 加载banner图, the url arrives untyped from the banner's image loader
     */
    public static void loadBanner(ImageView imageView, Object url) {
        load(imageView, url, RequestOptions.centerCropTransform());
    }

    /**
     * 加载图片(完整显示, 不裁剪)
     */
    public static void loadUrlCenterInset(ImageView imageView, String url) {
        load(imageView, url, RequestOptions.centerInsideTransform());
    }

    private static void load(ImageView imageView, Object url, RequestOptions options) {
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
