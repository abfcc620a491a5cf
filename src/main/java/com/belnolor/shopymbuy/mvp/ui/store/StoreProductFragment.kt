/*
 * Shows a store's products in a two-column grid of cards, each with an image, a title and a price,
 * and opens a product's detail page on tap. On view creation the fragment binds to the presenter
 * and requests products for the "storeId" and "type" arguments. The presenter delivers pages
 * through showStoreProductUI. That method fills mProducts, the list the adapter also holds, so
 * taps index the same data that is shown.
 */
package com.belnolor.shopymbuy.mvp.ui.store

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.utils.DisplayUtil
import com.losg.library.utils.GridCell
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.LazyFragment
import com.belnolor.shopymbuy.dagger.component.FragmentComponent
import com.belnolor.shopymbuy.domain.Product
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.mvp.presenter.store.StoreProductsPresenter
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class StoreProductFragment : LazyFragment(), StoreContract.StoreProductView {
    @Inject
    lateinit var mPresenter: StoreProductsPresenter
    /**
     * Same instance the adapter holds, so it is only cleared and refilled, never reassigned.
     */
    private var mProducts = arrayListOf<Product>()
    private lateinit var mProductHistoryAdapter: StoreProductAdapter

    override fun initLayout(): Int = R.layout.fragment_store_product_layout

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.bingView(this)
        // Missing arguments default to an empty store id and type 0.
        mPresenter.getStoreProducts(arguments?.getString("storeId") ?: "", arguments?.getInt("type") ?: 0)
        view!!.findViewById<ShopRefreshLayout>(R.id.store_product_refresh).setEnableRefresh(false)
        bindRefresh(view!!.findViewById(R.id.store_product_refresh))
        bindLoadingView(LoadingHelper(context), view!!.findViewById(R.id.store_product_refresh), 1)


        view!!.findViewById<RecyclerView>(R.id.store_product_list).layoutManager = GridLayoutManager(context, 2)
        view!!.findViewById<RecyclerView>(R.id.store_product_list)
            .addItemDecoration(
                GridCell(
                    2,
                    DisplayUtil.dip2px(mContext, 8f), 0
                )
            )
        mProductHistoryAdapter = StoreProductAdapter(mProducts)
        view!!.findViewById<RecyclerView>(R.id.store_product_list).adapter = mProductHistoryAdapter
        // The position indexes mProducts directly, which works because the adapter shows exactly
        // that list.
        mProductHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            ProductDetailActivity.toActivity(context, mProducts[position].id.toString())
        }
    }

    override fun inject(fragmentComponent: FragmentComponent?) {
        super.inject(fragmentComponent)
        fragmentComponent?.inject(this)
    }

    override fun showStoreProductUI(products: List<Product>, needRefresh: Boolean) {
        // With needRefresh the grid is replaced; otherwise new products are appended after the
        // existing ones.
        if (needRefresh) {
            mProducts.clear()
        }
        mProducts.addAll(products)
        mProductHistoryAdapter.setNewData(mProducts)
    }

    /**
     * Reuses the product-history item layout for store products.
     */
    class StoreProductAdapter(datas: MutableList<Product>) :
        BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_product_history_layout, datas) {
        override fun convert(helper: BaseViewHolder, item: Product?) {
            helper.getView<ImageView>(R.id.item_product_history_img)
                .loadUrlCorners(item?.img1 ?: "", 5, RoundedCornersTransformation.CornerType.TOP)
            helper.setText(R.id.item_product_history_name, item?.title)
                .setText(R.id.item_product_history_price, "\$${item?.price}")
                .setVisible(R.id.item_product_history_del, false)
        }
    }
}
