/*
 * Shows a product list with three row kinds: titles, product cards and a web content row. Each
 * Product supplies its type to BaseMultiItemQuickAdapter, and convert binds it by TYPE_TITLE,
 * TYPE_PRODUCT or TYPE_WEB. A single AdvancedWebView is built with the adapter and reused by every
 * web row. Binding a web row loads the item's title as a URL and moves that view into the row's
 * container. The owner calls destory to release the WebView.
 */
package com.belnolor.shopymbuy.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.domain.Product
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import im.delight.android.webview.AdvancedWebView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ProductDetailAdapter(context: Context, datas: List<Product>) :
    BaseMultiItemQuickAdapter<Product, BaseViewHolder>(datas) {
    /**
     * A Product's item type must equal one of these values to get a registered layout.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_PRODUCT = 1
        const val TYPE_WEB = 2
    }

    var context: Context = context
    var datas: List<Product> = datas

    init {
        addItemType(TYPE_TITLE, R.layout.item_category_title)
        addItemType(TYPE_PRODUCT, R.layout.item_category_new_product)
        addItemType(TYPE_WEB, R.layout.item_product_detail_web)
    }

    /**
     * Appended to the app's internal files directory to form the WebView cache path.
     */
    private val appCacheDirname: String = "/webcache"

    @SuppressLint("SetJavaScriptEnabled")
    private val mWebView = AdvancedWebView(context).apply {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        // Cached resources are used when present, even if expired; the network is used only
        // otherwise.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

        /**** app缓存保存路径  */
        val cachePath = context.filesDir.absolutePath + appCacheDirname
        Log.i("cachePath", cachePath)
        settings.setAppCachePath(cachePath)
        settings.setAppCacheEnabled(true)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Measuring with UNSPECIFIED specs of size 0 lets the WebView take its full
                // content size once the page finishes. A WRAP_CONTENT container then gets the real
                // height.
                val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                //调用measure方法统计宽高
                measure(w, h)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                return true//不让跳转(不处理任何地址)
            }
        }

    }

    override fun convert(helper: BaseViewHolder, item: Product?) {
        when (helper.itemViewType) {
            TYPE_TITLE -> {
                helper.setText(R.id.item_category_new_title_title, item?.title)
            }
            TYPE_PRODUCT -> {
                helper.setText(R.id.item_catory_new_product_title, item?.title)
                    .setText(R.id.item_catory_new_product_price, "$" + (item?.price ?: ""))
                    .setText(R.id.item_catory_new_product_count, "${item?.sales ?: 0}人付款")

                val img1 = item?.img1 ?: ""
                helper.getView<ImageView>(R.id.item_catory_new_product_img).loadUrlCorners(
                    img1,
                    5,
                    RoundedCornersTransformation.CornerType.TOP
                )
            }
            TYPE_WEB -> {
                // For web rows the title field carries the URL. It is loaded on every bind, so
                // rebinding the row reloads the page.
                mWebView.loadUrl(item?.title)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                val webContent = helper.getView<FrameLayout>(R.id.item_webview)
                // The shared view is attached only to an empty container. It is first detached
                // from any previous parent, because a view can have only one parent; a container
                // that already has a child is left as is.
                if (webContent.childCount == 0) {
                    (mWebView.parent as? ViewGroup)?.removeView(mWebView)
                    webContent.addView(mWebView, params)
                }
            }
        }

    }

    /**
     * Destroys the shared WebView; after this call, web rows should not be bound again.
     */
    fun destory() {
        mWebView.destroy()
    }

}
