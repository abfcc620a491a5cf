/*
 * Lists purchased goods that have not yet been warehoused, each row showing price, quantity,
 * buyer, description and a grid of its images. The injected presenter is bound to this view and
 * asked for the list in initView; it answers through showNoWarehousingListUI, which either
 * replaces or extends the shared backing list and then redraws. Pull-to-refresh and the loading
 * view are wired through ActivityEx helpers, and a click on the loading view asks the presenter to
 * refresh. Tapping an image opens ImagesActivity on that row's combined image list.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.SupplierNoWarehousing
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuyNoWarehousingPresenter
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_admin_no_warehousing.*
import org.jetbrains.anko.startActivity

class AdminNoWarehousingActivity : ActivityEx(), AdminBuyContract.AdminBuyNoWarehousingView {
    override fun initLayout(): Int = R.layout.activity_admin_no_warehousing

    /**
     * Filled by appComponent.inject in inject(); initView reads it, and reading a lateinit
     * property before that injection throws.
     */
    @Inject
    lateinit var mPresenter: AdminBuyNoWarehousingPresenter
    /**
     * Backing list shared by reference with mAdapter, so it must be declared above mAdapter:
     * property initializers run in order, and the adapter is built from this instance.
     */
    private val mNoWarehousingDatas = ArrayList<SupplierNoWarehousing.SupplierNoWarehousingData>()

    companion object {
        fun toActivity(context: Context) {
            context.startActivity<AdminNoWarehousingActivity>()
        }
    }

    override fun inject(appComponent: ActivityComponent?) {
        super.inject(appComponent)
        // With a null component nothing is injected.
        appComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        title = "采购未入库"
        mPresenter.bingView(this)
        bindRefresh(nowarehousing_refresh)
        val helper = LoadingHelper(this)
        helper.setResultNullVisible(false)
        helper.setResultNullDescribe("暂无数据", "")
        helper.setLoadingViewClickListener {
            mPresenter.refresh()
        }
        bindLoadingView(helper, nowarehousing_refresh, 1)
        // Only starts the load; rows arrive later through showNoWarehousingListUI.
        mPresenter.noWarehousingList()
        nowarehousing_list.layoutManager = LinearLayoutManager(this)
        nowarehousing_list.adapter = mAdapter
    }

    override fun showNoWarehousingListUI(supplierNoWarehousing: List<SupplierNoWarehousing.SupplierNoWarehousingData>, needRefresh: Boolean) {
        // needRefresh true replaces the rows, false appends them as a further page; with 10 rows
        // shown and 5 arriving, false gives 15 and true gives 5.
        if (needRefresh) mNoWarehousingDatas.clear()
        mNoWarehousingDatas.addAll(supplierNoWarehousing)
        mAdapter.notifyDataSetChanged()
    }

    private val mAdapter = object : BaseQuickAdapter<SupplierNoWarehousing.SupplierNoWarehousingData, BaseViewHolder>(R.layout.item_nowarehousing_layout, mNoWarehousingDatas) {
        override fun convert(helper: BaseViewHolder, item: SupplierNoWarehousing.SupplierNoWarehousingData?) {
            helper.setText(R.id.item_nowarehousing_price_num, "价格: ${item?.purchase_price}    数量: ${item?.num}")
                    .setText(R.id.item_nowarehousing_buy_username, "采购人: ${item?.username}")
                    .setText(R.id.item_nowarehousing_title, "名称: ${item?.desc}")
            // Product images followed by interior images
            val imgs = ArrayList<ProductDetailBean.DataBean.ImagesBean>()
            // A missing image list counts as empty; with two product images and one interior
            // image, imgs holds three, and the interior one is at index 2.
            imgs.addAll(item?.img?.map { ProductDetailBean.DataBean.ImagesBean().apply { url = it } } ?: emptyList())
            imgs.addAll(item?.interior_img?.map { ProductDetailBean.DataBean.ImagesBean().apply { url = it } } ?: emptyList())
            val view = helper.getView<RecyclerView>(R.id.item_nowarehousing_imgs)
            // A fresh layout manager and adapter are set on each bind, since a recycled row view
            // may still hold the previous row's images.
            view.layoutManager = NoScrollStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            view.adapter = object : BaseQuickAdapter<ProductDetailBean.DataBean.ImagesBean, BaseViewHolder>(R.layout.item_image_no_space_layout, imgs) {
                override fun convert(itemHelper: BaseViewHolder, itemItem: ProductDetailBean.DataBean.ImagesBean?) {
                    val iv = itemHelper.getView<ImageView>(R.id.item_imageview_img)
                    iv.loadUrlCorners(itemItem?.url ?: "", 0)
                    itemHelper.itemView.setOnClickListener {
                        // adapterPosition indexes imgs directly because this inner adapter is
                        // built on it; tapping index 2 in the example above opens the viewer at
                        // the interior image with the thumbnail strip hidden.
                        ImagesActivity.toActivity(view.context, imgs, itemHelper.adapterPosition)
                    }
                }
            }

        }
    }
}
