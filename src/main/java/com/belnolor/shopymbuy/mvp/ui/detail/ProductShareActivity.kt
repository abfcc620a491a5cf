/*
 * Shows the share entries of one product, each with its text, a three-column grid of its images
 * and a download button. toActivity puts the product id into the intent; initView sets up the
 * loading and refresh views, binds this screen to the injected presenter and requests the list
 * with that id. The presenter answers through showProductShareListUI, which builds the list
 * adapter. loadingClick repeats the same request when the loading view is tapped.
 */
package com.belnolor.shopymbuy.mvp.ui.detail

import android.content.ClipData
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.ProductShare
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.product.ProductContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.product.ProductSharePresenter
import com.belnolor.shopymbuy.utils.imageLoad.ImageDownloadUtils
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView
import kotlinx.android.synthetic.main.activity_product_share_layout.*
import org.jetbrains.anko.clipboardManager
import org.jetbrains.anko.intentFor
import javax.inject.Inject

class ProductShareActivity : ActivityEx(), LoadingView.LoadingViewClickListener, ProductContract.ProductShareView {

    /**
     * initView reads mPresenter, so this injection must have run by then, or the lateinit access
     * throws.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        mActivityComponent?.inject(this)
    }

    override fun initLayout(): Int {
        return R.layout.activity_product_share_layout
    }

    @Inject
    lateinit var mPresenter: ProductSharePresenter

    override fun initView() {
        super.initView()
        setTitle("图文分享")

        val loadingHelper = LoadingHelper(this)

        loadingHelper.setResultNullVisible(false)
        loadingHelper.setResultNullDescribe("暂无数据", "")
        bindLoadingView(loadingHelper, product_share_refresh, 1)
        // Pull-to-refresh and load-more are both off, so the list loads once; the only retry is
        // through loadingClick.
        product_share_refresh.setEnableRefresh(false)
        product_share_refresh.setEnableLoadMore(false)
        product_share_refresh.setEnableOverScrollBounce(true)
        bindRefresh(product_share_refresh)

        product_share_list.layoutManager = LinearLayoutManager(this)

        // The view is bound before the request so the presenter has somewhere to deliver the
        // result.
        mPresenter.bingView(this)

        // Reads the id stored by toActivity under the same key; if the extra is absent this is
        // null.
        val goodId = intent.getStringExtra("goodId")
        mPresenter.getProductShareList(goodId)
    }

    /**
     * The loadingStatus argument is ignored; every tap re-reads the id and repeats the request
     * made in initView.
     */
    override fun loadingClick(loadingStatus: BaLoadingView.LoadingStatus?) {
        val goodId = intent.getStringExtra("goodId")
        mPresenter.getProductShareList(goodId)
    }

    override fun showProductShareListUI(productShares: List<ProductShare>) {
        // Each result replaces the whole adapter rather than updating the old one.
        product_share_list.adapter = object : BaseQuickAdapter<ProductShare, BaseViewHolder>(R.layout.item_product_share_layout, productShares) {
            override fun convert(helper: BaseViewHolder, item: ProductShare?) {
                helper.setText(R.id.item_product_share_content, item?.content)
                // Saves every image of the share; each successful save copies the text to the clipboard
                helper.getView<TextView>(R.id.item_product_share_download).setOnClickListener {
                    // A null item or null image list starts no downloads.
                    item?.apply {
                        images?.forEach {
                            // The callback runs once per image, so a share with three images gives
                            // three toasts and sets the same text on the clipboard up to three
                            // times.
                            ImageDownloadUtils.download(it.url, this@ProductShareActivity) { success ->
                                if (success) {
                                    // The app name is used as the clip label.
                                    val clip = ClipData.newPlainText(resources?.getString(R.string.app_name), item.content)
                                    clipboardManager?.primaryClip = clip
                                    toastMessage("保存图片成功,内容已复制到粘贴板")
                                } else {
                                    toastMessage("保存图片失败")
                                }
                            }
                        }
                    }
                }
                val recyclerView = helper.getView<RecyclerView>(R.id.item_product_share_imgs)
                recyclerView.apply {
                    // Each bind of a row gives its nested list a new layout manager and adapter
                    // for that item's images.
                    layoutManager = NoScrollStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                    adapter = object : BaseQuickAdapter<ProductDetailBean.DataBean.ImagesBean, BaseViewHolder>(R.layout.item_image_layout, item?.images) {
                        override fun convert(helper: BaseViewHolder, item: ProductDetailBean.DataBean.ImagesBean?) {
                            // A missing url is passed on as an empty string.
                            helper.getView<ImageView>(R.id.item_imageview_img).loadUrlCorners(item?.url
                                    ?: "", 5)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The "goodId" key here is the one both initView and loadingClick read.
         */
        fun toActivity(context: Context, goodId: String) {
            context.startActivity(context.intentFor<ProductShareActivity>("goodId" to goodId))
        }
    }
}
