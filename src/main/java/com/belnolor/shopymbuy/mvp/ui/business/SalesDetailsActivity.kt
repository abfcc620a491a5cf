/*
 * Shows sales-volume details for one style. The style id from the starting intent goes to the
 * presenter, which returns rows through showSalesDetailUI. Each row is bound by a nested adapter
 * that fills labelled text fields and an inner four-column grid of per-date counts.
 * Pull-to-refresh is bound with load-more off, and a loading helper with an empty-result message
 * wraps the list. toActivity is the entry point and writes the id under the key initView reads.
 */
package com.belnolor.shopymbuy.mvp.ui.business

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.SalesVolumeDetailResponse
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeDetailPresenter
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_sales_details.*
import org.jetbrains.anko.intentFor

class SalesDetailsActivity : ActivityEx(), BusinessContract.SalesVolumeDetailView {
    /**
     * Filled by the activity component during inject, so it cannot be used before that call.
     */
    @Inject
    lateinit var mPresenter: SalesVolumeDetailPresenter

    override fun initLayout(): Int {
        return R.layout.activity_sales_details
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle("销量详情")
        // The view is bound before the request is made, so the presenter has a target for its
        // result.
        mPresenter.bingView(this)
        // The key must match the one toActivity writes. A missing extra gives null.
        val  styleId = intent.getStringExtra("styleId")
        mPresenter.salesVolumeDetail(styleId)

        sales_detail_refresh.setEnableLoadMore(false)
        bindRefresh(sales_detail_refresh)
        // The empty-result view starts hidden, with its description set up front.
        bindLoadingView(LoadingHelper(this).apply {
            setResultNullVisible(false)
            setResultNullDescribe("暂无数据", "")
        }, sales_detail_refresh, 1)
        sales_detail_list.layoutManager = LinearLayoutManager(this)
    }

    override fun showSalesDetailUI(datas: List<SalesVolumeDetailResponse.SalesVolumeData>) {
        // Each result replaces the whole adapter instead of updating the old one, copying the list
        // into a mutable one.
        sales_detail_list.adapter=SalesDetailAdapter(datas.toMutableList())


    }

    class SalesDetailAdapter(data: MutableList<SalesVolumeDetailResponse.SalesVolumeData>) : BaseQuickAdapter<SalesVolumeDetailResponse.SalesVolumeData, BaseViewHolder>(R.layout.item_sales_detail_layout,data) {
        override fun convert(helper: BaseViewHolder, item: SalesVolumeDetailResponse.SalesVolumeData?) {
            helper.apply {
                // A null item or null picture passes an empty URL.
                getView<ImageView>(R.id.item_sales_volume_detail_img).loadUrlCorners(item?.pic1?:"", 0)
                // In the chain below, a hot flag of 2 shows yes, and any other value shows no,
                // including null, which defaults to 1. Other null fields appear as the text null
                // in their labels.
                setText(R.id.item_sales_volume_detail_title, item?.desc)
                        .setText(R.id.item_sales_volume_detail_en_title, "英文名:${item?.edesc}")
                        .setText(R.id.item_sales_volume_detail_product_no, "商品编号:${item?.goods_code}")
                        .setText(R.id.item_sales_volume_detail_upc, "UPC:${item?.elecode}")
                        .setText(R.id.item_sales_volume_detail_is_hot, "热门抢购:${if(item?.is_hot_stock?:1 == 2) "是" else "否"}")
                        .setText(R.id.item_sales_volume_detail_hot_count, "热门抢购:${item?.hot_stock}")
                        .setText(R.id.item_sales_volume_detail_f_count, "可销售F码:${item?.current_num}")
                        .setText(R.id.item_sales_volume_detail_total_sales, "总销量:${item?.sell_num}")
                        .setText(R.id.item_sales_volume_detail_order_count, "订单数:${item?.sell_order_30down}")
                        .setText(R.id.item_sales_volume_detail_need_purchase_count, "需采购:${item?.purchases}")
                        .setText(R.id.item_sales_volume_detail_avg_salse, "平均每天销量:${item?.avg_num}")
                        .setText(R.id.item_sales_volume_detail_ratio_salse, "占比款式总销量:${item?.zhan_bi}")
                getView<RecyclerView>(R.id.item_sales_volume_date_list).run {
                    // A new manager and inner adapter are created each time an outer row is bound.
                    layoutManager= NoScrollStaggeredGridLayoutManager(4,OrientationHelper.VERTICAL)
                    // Inside this adapter, helper and item are the date entry's own, shadowing the
                    // outer row's.
                    adapter=object : BaseQuickAdapter<SalesVolumeDetailResponse.SalesVolumeDate,BaseViewHolder>(R.layout.item_sales_detail_date_layout, item?.date){
                        override fun convert(helper: BaseViewHolder, item: SalesVolumeDetailResponse.SalesVolumeDate?) {
                            // The ratio shows sell_num over order_num, so 3 and 5 give (3/5).
                            helper.setText(R.id.item_sales_volume_date_time, item?.date)
                                    .setText(R.id.item_sales_volume_date_ratio, "(${item?.sell_num}/${item?.order_num})")
                        }

                    }
                }

            }

        }

    }

    companion object {
        /**
         * Passes the style id under the styleId extra that initView reads.
         */
        fun toActivity(context: Context, styleId: String) {
            context.startActivity(context.intentFor<SalesDetailsActivity>(
                "styleId" to styleId
            ))
        }
    }
}
