/*
 * Shows a two-column grid of products for one list kind, chosen by an integer "tag" extra:
 * browsing history, collection, or new, good, cheap or hot products. initView reads the tag, binds
 * this view to the injected presenter, passes the tag on and asks for the matching data. The
 * presenter answers through showProductHistory, which appends to mHistoryList, the list the
 * adapter is built on. In history mode a menu item toggles per-item delete buttons; a delete click
 * goes to the presenter, and showDelProductHistoryResult removes the item and posts
 * DelProductHistoryEvent.
 */
package com.belnolor.shopymbuy.mvp.ui.mine

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.utils.DisplayUtil
import com.losg.library.utils.GridCell
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.ProductHistory
import com.belnolor.shopymbuy.domain.ProductHistoryData
import com.belnolor.shopymbuy.eventbus.DelProductHistoryEvent
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.contractor.product.ProductContract
import com.belnolor.shopymbuy.mvp.presenter.mine.ProductHistoryPresenter
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor

class ProductHistoryActivity : ActivityEx(), ProductContract.ProductHistoryView {
    @Inject
    lateinit var mPresenter: ProductHistoryPresenter

    private lateinit var mProductHistoryAdapter: ProductHistoryAdapter
    /**
     * Handed to the adapter at construction and indexed by click position, so it must stay in step
     * with what the adapter shows.
     */
    private var mHistoryList = arrayListOf<ProductHistoryData>()
    /**
     * Flipped by menu item 0 and copied into every loaded item's showDel flag.
     */
    private var isEditMode = false
    private var mCategoryTag = TAG_HISTORY

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.back_activity).setOnClickListener { finish() }
        findViewById<TextView>(R.id.search_text).setOnClickListener { SearchActivity.toActivity(mContext) }
        findViewById<TextView>(R.id.do_search).setOnClickListener { SearchActivity.toActivity(mContext) }
        findViewById<ImageView>(R.id.search_scan).setOnClickListener { startDefaultScan() }

        // A missing extra falls back to history mode; a value matching none of the branches below
        // requests no data and leaves the tool layer as it is.
        mCategoryTag = intent.getIntExtra("tag", TAG_HISTORY)
        Log.d("tag","type: "+mCategoryTag)
        mPresenter.bingView(this)
        if (mCategoryTag== TAG_HISTORY){
            mPresenter.setTag(TAG_HISTORY)
            mPresenter.getProductHistory(1, 3)
            setDisplayHomeAsUpEnabled(false)
            mToolLayer.visibility = View.GONE
        }else if (mCategoryTag== TAG_COLLECTION){
            mPresenter.setTag(TAG_COLLECTION)
            mPresenter.getProductCollection()
            setDisplayHomeAsUpEnabled(false)
            mToolLayer.visibility = View.GONE

        }else if (mCategoryTag== TAG_NEW_PRODUCT){
            setDisplayHomeAsUpEnabled(false)
            mToolLayer.visibility = View.GONE
            setDisplayHomeAsUpEnabled(false)
            mToolLayer.visibility = View.GONE
            mPresenter.setTag(TAG_NEW_PRODUCT)
            mPresenter.getNewGoods()
        }else if (mCategoryTag== TAG_GOOD_PRODUCT){
            setDisplayHomeAsUpEnabled(false)
            mToolLayer.visibility = View.GONE
            mPresenter.setTag(TAG_GOOD_PRODUCT)
            mPresenter.getGoodProduct()
        }else if (mCategoryTag== TAG_CHEAP_PRODUCT){
            setDisplayHomeAsUpEnabled(false)
            mToolLayer.visibility = View.GONE
            mPresenter.setTag(TAG_CHEAP_PRODUCT)
            mPresenter.getCheapProduct()
        }else if (mCategoryTag== TAG_HOT_PRODUCT){
            setDisplayHomeAsUpEnabled(false)
            mToolLayer.visibility = View.GONE
            mPresenter.setTag(TAG_HOT_PRODUCT)
            mPresenter.getNewGoods()
        }

        // Binds the loading states to the refresh layout; the empty-result view starts hidden.
        bindLoadingView(LoadingHelper(this).apply {
            setResultNullVisible(false)
            setResultNullDescribe("暂无数据", "")
        }, findViewById(R.id.product_history_refresh), 1)
        // Pull-to-refresh is off while load-more stays on, so the list only grows from the bottom.
        findViewById<ShopRefreshLayout>(R.id.product_history_refresh).setEnableRefresh(false)
        findViewById<ShopRefreshLayout>(R.id.product_history_refresh).setEnableLoadMore(true)
        bindRefresh(findViewById(R.id.product_history_refresh))

        // Two columns laid out vertically; the decoration below spaces them by 8dp converted to
        // pixels.
        findViewById<RecyclerView>(R.id.product_history_list).layoutManager = GridLayoutManager(this, 2).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        findViewById<RecyclerView>(R.id.product_history_list).addItemDecoration(GridCell(2, DisplayUtil.dip2px(mContext, 8f), 0))
        mProductHistoryAdapter = ProductHistoryAdapter(mHistoryList)
        findViewById<RecyclerView>(R.id.product_history_list).adapter = mProductHistoryAdapter
        // The click position indexes mHistoryList directly, which holds only while it matches the
        // adapter's data.
        mProductHistoryAdapter.setOnItemClickListener { adapter, view, i ->
            ProductDetailActivity.toActivity(this, mHistoryList[i].goods_code)
        }
        mProductHistoryAdapter.setOnItemChildClickListener { adapter, view, i ->

            when (view.id) {
                R.id.item_product_history_del -> {
                    // Nothing is removed here; the item leaves the list only when the presenter
                    // calls showDelProductHistoryResult.
                    mPresenter.delProductHistory(mHistoryList[i].goods_code)
                }
            }
        }
    }

    override fun toastMessage(message: String?) {
        super.toastMessage(message)

    }

    override fun showDelProductHistoryResult(goodId: String) {
        // Removes the first item whose goods_code matches; with no match the list is unchanged,
        // but the adapter is still refreshed and the event still posted.
        mHistoryList.find { it.goods_code == goodId }?.let {
            mHistoryList.remove(it)
        }
        mProductHistoryAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(DelProductHistoryEvent())
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initLayout() = R.layout.activity_product_history

    override fun showProductHistory(history: ProductHistory) {
        // Appends rather than replaces, so each response adds to the end of what is already shown;
        // setNewData is then given that same list.
        mHistoryList.addAll(history.data)
        mProductHistoryAdapter.setNewData(mHistoryList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only history mode gets the edit item, so delete buttons can be switched on only there.
        if (mCategoryTag== TAG_HISTORY){
            // Item id 0 toggles the delete buttons in onOptionsItemSelected
            menu.add(Menu.NONE, 0, Menu.NONE, "编辑")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }else if (mCategoryTag== TAG_COLLECTION){
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                // Each tap inverts the mode, e.g. false to true shows every delete button and a
                // second tap hides them all again.
                isEditMode = isEditMode.not()
                mHistoryList.forEach {
                    it.showDel = isEditMode
                }
                mProductHistoryAdapter.notifyDataSetChanged()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Values 0 to 5 are compared against the "tag" extra in initView and onCreateOptionsMenu.
         */
        val TAG_HISTORY = 0
        var TAG_COLLECTION = 2
        var TAG_NEW_PRODUCT = 1
        var TAG_GOOD_PRODUCT = 3
        var TAG_CHEAP_PRODUCT = 4
        var TAG_HOT_PRODUCT = 5

        /**
         * Puts the tag under the "tag" key that initView reads back.
         */
        fun toActivity(context: Context, tag: Int) {
            context.startActivity(context.intentFor<ProductHistoryActivity>("tag" to tag))
        }
    }

    /**
     * Binds one grid cell per ProductHistoryData: rounded-top image, title, dollar-prefixed price
     * and a delete button whose clicks reach the activity's child click listener.
     */
    class ProductHistoryAdapter(datas: List<ProductHistoryData>) : BaseQuickAdapter<ProductHistoryData, BaseViewHolder>(R.layout.item_product_history_layout, datas) {
        override fun convert(helper: BaseViewHolder, item: ProductHistoryData?) {
            helper.getView<ImageView>(R.id.item_product_history_img)
                    .loadUrlCorners(item?.img1 ?: "", 5, RoundedCornersTransformation.CornerType.TOP)
            helper.setText(R.id.item_product_history_name, item?.title)
                .setText(R.id.item_product_history_price, "\$" + item?.price)
                .addOnClickListener(R.id.item_product_history_del)
                .setVisible(R.id.item_product_history_del, item?.showDel?:false)
        }
    }
}
