/*
 * Shows a store's dynamic posts as a list in which each row has a time, text, a collection count
 * and a nested three-column grid of images. When the view is created, the fragment binds itself to
 * the presenter, asks it for the dynamics of the "storeId" argument and sets up the list. The
 * presenter answers through showStoreDynamicUI and showCollectionResult. Both callbacks mutate
 * mProductDynamic, the same list instance the adapter holds, so the list and the adapter stay in
 * step. Tapping a row's collection count sends a collect request, and tapping an image opens the
 * image viewer.
 */
package com.belnolor.shopymbuy.mvp.ui.store

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.utils.DisplayUtil
import com.losg.library.utils.GridCell
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.LazyFragment
import com.belnolor.shopymbuy.dagger.component.FragmentComponent
import com.belnolor.shopymbuy.domain.StoreDynamicData
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.store.StoreDynamicPresenter
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

class StoreDynamicFragment : LazyFragment(), StoreContract.StoreDynamicView {
    @Inject
    lateinit var mPresenter: StoreDynamicPresenter
    private lateinit var mDynamicAdapter: StoreDynamicAdapter
    /**
     * Backing list shared with mDynamicAdapter, so it is never replaced, only cleared and
     * refilled.
     */
    private var mProductDynamic = arrayListOf<StoreDynamicData>()


    override fun initLayout(): Int = R.layout.fragment_store_product_layout

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be bound before the request below, so the presenter has a target for its
        // result callbacks.
        mPresenter.bingView(this)
        // A missing "storeId" argument becomes an empty string rather than null.
        mPresenter.getStoreDynamic(arguments?.getString("storeId") ?: "")
        // Pull-to-refresh is turned off, but the layout is still handed to bindRefresh and used as
        // the loading view's container.
        view!!.findViewById<ShopRefreshLayout>(R.id.store_product_refresh).setEnableRefresh(false)
        bindRefresh(view!!.findViewById(R.id.store_product_refresh))
        bindLoadingView(LoadingHelper(context), view!!.findViewById(R.id.store_product_refresh), 1)


        view!!.findViewById<RecyclerView>(R.id.store_product_list).layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.store_product_list)
            .addItemDecoration(
                GridCell(
                    2,
                    DisplayUtil.dip2px(mContext, 8f), 0
                )
            )
        mDynamicAdapter = StoreDynamicAdapter(mProductDynamic)
        view!!.findViewById<RecyclerView>(R.id.store_product_list).adapter = mDynamicAdapter
        // Only the collection-count child is handled here; the listener ignores every other id.
        mDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_store_dynamic_collection_count -> {
                    // Only collect when the goods are not collected yet
                    if (mProductDynamic[position].is_collect_goods == 0) {
                        // The row position travels with the request, so the presenter can pass it
                        // back to showCollectionResult.
                        mPresenter.productCollection(mProductDynamic[position].goods_code, 1, position)
                    }
                }
            }
        }
    }


    override fun showStoreDynamicUI(dynamic: List<StoreDynamicData>, needRefresh: Boolean) {
        // A refresh replaces the rows, while otherwise the page is appended. For example, 10
        // existing rows plus 5 new ones give 15 without a refresh, or just 5 with one.
        if (needRefresh) {
            mProductDynamic.clear()
        }
        mProductDynamic.addAll(dynamic)
        // Passes the same list back in so the adapter redraws all rows from it.
        mDynamicAdapter.setNewData(mProductDynamic)
    }

    override fun inject(fragmentComponent: FragmentComponent?) {
        super.inject(fragmentComponent)
        fragmentComponent?.inject(this)
    }

    /**
     * Updates the collected row in place. The index is the position that was sent with
     * productCollection.
     */
    override fun showCollectionResult(index: Int) {
        mProductDynamic[index].count_collect++
        mProductDynamic[index].is_collect_goods = 1
        mDynamicAdapter.notifyItemChanged(index)
    }

    class StoreDynamicAdapter(datas: MutableList<StoreDynamicData>) :
        BaseQuickAdapter<StoreDynamicData, BaseViewHolder>(R.layout.item_store_dynamic_layout, datas) {
        /**
         * A null item still binds, with the count shown as "0".
         */
        override fun convert(helper: BaseViewHolder, item: StoreDynamicData?) {
            helper.setText(R.id.item_store_dynamic_time, item?.tran_time)
                .setText(R.id.item_store_dynamic_content, item?.content)
                .setText(R.id.item_store_dynamic_collection_count, (item?.count_collect ?: 0).toString())
                .addOnClickListener(R.id.item_store_dynamic_share, R.id.item_store_dynamic_collection_count)
            helper.getView<RecyclerView>(R.id.item_store_dynamic_imgs).apply {
                // A fresh layout manager and inner adapter are built on each bind, so a recycled
                // row never keeps the previous item's images.
                layoutManager = NoScrollStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                adapter = object : BaseQuickAdapter<ProductDetailBean.DataBean.ImagesBean, BaseViewHolder>(
                    R.layout.item_image_no_space_layout,
                    item?.img
                ) {
                    override fun convert(helper: BaseViewHolder, innerItem: ProductDetailBean.DataBean.ImagesBean?) {
                        helper.getView<ImageView>(R.id.item_imageview_img).loadUrlCorners(innerItem?.url ?: "", 0)
                        helper.itemView.setOnClickListener {
                            // Opens the viewer with all of this row's images, starting at the
                            // tapped image's current position.
                            ImagesActivity.toActivity(this@apply.context, item?.img ?: arrayListOf(), helper.adapterPosition)
                        }
                    }
                }
            }
        }
    }

}
