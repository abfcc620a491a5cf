/*
 * Shows a product list in a two-column staggered grid for a lazily loaded home tab. The "tag"
 * argument decides which presenter query loadData runs. The presenter answers through
 * showProductUI, which fills mSuggests, the list the adapter reads. Pull-to-refresh is off and
 * load-more is on. A tap on the loading view reruns loadData for the same tag.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View

import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.adapter.HomeAdapter
import com.belnolor.shopymbuy.base.LazyFragment
import com.belnolor.shopymbuy.dagger.component.FragmentComponent
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean
import com.belnolor.shopymbuy.mvp.presenter.home.HomeRecommendChildPresenter
import com.belnolor.shopymbuy.utils.HomeItemDecoration
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView

import javax.inject.Inject

import kotlin.jvm.JvmField

class HomeRecommendChildFragment : LazyFragment(), HomeContractor.HomeRecommendChildView, LoadingView.LoadingViewClickListener {

    @Inject
    @JvmField
    var mHomeRecommendChildPresenter: HomeRecommendChildPresenter? = null

    private lateinit var mHomeAdapter: HomeAdapter

    /**
     * A true needRefresh replaces the list and a false one appends a further page. A null result
     * throws at the !! below.
     */
    override fun showProductUI(result: List<HomeSuggestBean.DataBean.ResultBean>?, needRefresh: Boolean) {
        if (needRefresh) {
            mSuggests.clear()
        }
        mSuggests.addAll(result!!)
        mHomeAdapter.notifyChange()
    }

    /**
     * This is the same list instance handed to HomeAdapter, so edits here plus notifyChange update
     * the grid. Assigning a new list would leave the adapter on the old one.
     */
    private var mSuggests = mutableListOf<HomeSuggestBean.DataBean.ResultBean>()


    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHomeRecommendChildPresenter?.bingView(this)
        // Two columns, laid out top to bottom.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.orientation = StaggeredGridLayoutManager.VERTICAL
        getView()!!.findViewById<RecyclerView>(R.id.home_recommend_child_refresh_recycler).layoutManager = layoutManager
        // The adapter is lateinit, so a showProductUI call before this line would throw.
        mHomeAdapter = HomeAdapter(mContext, mSuggests)
        getView()!!.findViewById<RecyclerView>(R.id.home_recommend_child_refresh_recycler)?.addItemDecoration(HomeItemDecoration())
        getView()!!.findViewById<RecyclerView>(R.id.home_recommend_child_refresh_recycler)?.adapter = mHomeAdapter
        getView()!!.findViewById<ShopRefreshLayout>(R.id.home_recommend_child_refresh_layout).setEnableRefresh(false)
        val loadingView = LoadingHelper(mContext)
        loadingView.setLoadingViewClickListener(this)
        bindLoadingView(loadingView, getView()!!.findViewById<ShopRefreshLayout>(R.id.home_recommend_child_refresh_layout),0)
        getView()!!.findViewById<ShopRefreshLayout>(R.id.home_recommend_child_refresh_layout).setEnableLoadMore(true)
        bindRefresh(getView()!!.findViewById<ShopRefreshLayout>(R.id.home_recommend_child_refresh_layout))
    }

    override fun initLayout(): Int {
        return R.layout.fragment_home_recommend_child_layout
    }

    /**
     * Retrying runs the same tag branch as the first load.
     */
    override fun loadingClick(loadingStatus: BaLoadingView.LoadingStatus?) {
        loadData()
    }

    override fun loadData() {
        // A missing "tag" or missing arguments give 0, which runs loading(). Values 1 to 3 choose
        // the other queries, and any other value loads nothing.
        when (arguments?.getInt("tag") ?: 0) {
            0 -> {
                mHomeRecommendChildPresenter?.loading()
            }
            1 -> {
                mHomeRecommendChildPresenter?.getGoods()
            }
            2 -> {
                mHomeRecommendChildPresenter?.getCheapGoods()
            }
            3 -> {
                mHomeRecommendChildPresenter?.getNewGoods()
            }
        }
    }
}
