/*
 * Shows one home-page category tab: a banner, a grid of hot categories, a row of hot brands and a
 * three-column product list. onViewCreated binds the presenter, reads the category id and name
 * from the arguments, and sets up loading, refresh and the list adapter. loadData asks the
 * presenter for this category, and the presenter answers through showCategoryUI, which fills both
 * headers, the list and the column spans. The banner is filled separately, whenever a
 * HomeLooperPagerLoadedEvent arrives. mCategoryData holds the last result so that list clicks can
 * find the tapped product.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.OnClick
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.LazyFragment
import com.belnolor.shopymbuy.dagger.component.FragmentComponent
import com.belnolor.shopymbuy.domain.HomeCategoryData
import com.belnolor.shopymbuy.domain.HotBrand
import com.belnolor.shopymbuy.domain.HotCategory
import com.belnolor.shopymbuy.domain.Product
import com.belnolor.shopymbuy.eventbus.HomeLooperPagerLoadedEvent
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor
import com.belnolor.shopymbuy.mvp.model.home.HomeSliderBean
import com.belnolor.shopymbuy.mvp.presenter.home.HomeCategoryPresenter
import com.belnolor.shopymbuy.mvp.ui.WebActivity
import com.belnolor.shopymbuy.mvp.ui.detail.ProductDetailActivity
import com.belnolor.shopymbuy.mvp.ui.home.MainActivity
import com.belnolor.shopymbuy.mvp.ui.home.ProductListsForTypeActivity
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.fragment_home_category_layout.*
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.dip
import javax.inject.Inject

/**
 * 分类数据页面
 */
class HomeCategoryFragment : LazyFragment(), HomeContractor.HomeCategoryView, LoadingView.LoadingViewClickListener {
    /**
     * Category id parsed from the "classifyId" argument; it is passed to the presenter and to
     * MainActivity when more categories are shown.
     */
    private var classifyId = 0
    /**
     * Last slider data received from the event, kept from the moment it arrives.
     */
    private var mHomeSlideBean: HomeSliderBean? = null
    private var mCategoryName = ""

    @Inject
    @JvmField
    var mHomeCatePresenter: HomeCategoryPresenter? = null

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var mGridLayoutManager: GridLayoutManager
    /**
     * Last data given to showCategoryUI; the item click listener reads product ids from its
     * listData, so clicks do nothing until it is set.
     */
    private var mCategoryData: HomeCategoryData? = null
    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    /**
     * Tapping the loading view retries by running the same request as the first load.
     */
    override fun loadingClick(loadingStatus: BaLoadingView.LoadingStatus?) {
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is bound before any load, so its callbacks have a view to reach.
        mHomeCatePresenter?.bingView(this)
        // A missing argument gives 0; a non-numeric string makes toInt throw.
        classifyId = arguments?.getString("classifyId")?.toInt() ?: 0
        mCategoryName = arguments?.getString("categoryName") ?: ""

        item_catory_title?.text = mCategoryName
        category_banner.setImageLoader { view, path -> ImageLoadUtils.loadBanner(view,path) }
        val loadingHelper = LoadingHelper(mContext)

        loadingHelper.setLoadingViewClickListener(this)
        // Only pull-to-refresh is enabled; load-more is turned off for this list.
        category_refresh_layout.setEnableLoadMore(false)
        bindLoadingView(loadingHelper, category_refresh_layout, 0)
        bindRefresh(category_refresh_layout)

        mGridLayoutManager = GridLayoutManager(context,3)
        category_recyclerview.layoutManager = mGridLayoutManager
        categoryAdapter = CategoryAdapter(ArrayList<Product>())
        category_recyclerview.adapter = categoryAdapter


        // The adapter's positions match listData one to one, so the same index selects the Product
        // whose id opens the detail screen.
        categoryAdapter.setOnItemClickListener { adapter, _, position ->
            val itemViewType = adapter.getItemViewType(position)
            // Title rows have view type 0 and are not clickable; product rows only open once data
            // has loaded.
            if (itemViewType != 0 && mCategoryData != null){
                ProductDetailActivity.toActivity(mContext,mCategoryData!!.listData[position].id.toString())
            }
        }

    }

    /**
     * Receives the slider data through EventBus, independent of this fragment's own load, and
     * redraws the banner each time.
     */
    @Subscribe
    fun onEvent(homeLooperPagerLoadedEvent: HomeLooperPagerLoadedEvent){
        mHomeSlideBean = homeLooperPagerLoadedEvent.homeSliderBean
        mHomeSlideBean?.let {
            setSlider(it)
        }
    }


    override fun loadData() {
        mHomeCatePresenter?.loadData(classifyId, 3)
    }

    /**
     * URLs are collected in the same order as data.data, so the index the banner reports on click
     * maps straight back to its DataBean.
     */
    fun setSlider(data: HomeSliderBean) {
        val imgUrls: ArrayList<String> = ArrayList();
        for (dataBean in data.data) {
            imgUrls.add(dataBean.img)
        }
        category_banner?.setLoadUrls(imgUrls)
        category_banner?.setAutoPlay(true)
        category_banner?.setOnBannerItemClickListener {
            //点击事件
            val dataBean = data.data[it]
          dealSlider(dataBean)
        }
    }

  /**
   * Picks the target by type: 1 opens a web page, 2 a product detail, 3 and 4 product lists by
   * admin ident or by brand, all with the bean's parameter; any other type does nothing.
   */
  private fun dealSlider(dataBean: HomeSliderBean.DataBean) {
        val parameter = dataBean.parameter
        when (dataBean.type) {
            1 -> {
                WebActivity.toActivity(mContext, parameter, dataBean.title)
            }
            2 -> {
                ProductDetailActivity.toActivity(mContext, parameter)
            }
            3 -> {
                ProductListsForTypeActivity.toActivity(mContext, ProductListsForTypeActivity.TYPE_IDENT_ADMIN, parameter, dataBean.title)
            }
            4 -> {
                ProductListsForTypeActivity.toActivity(mContext, ProductListsForTypeActivity.TYPE_BRAND, parameter, dataBean.title)
            }
        }
    }

    /**
     * Called by the presenter with the loaded data; a null result leaves the screen as it was,
     * apart from clearing mCategoryData.
     */
    override fun showCategoryUI(homeCategoryData: HomeCategoryData?) {
        mCategoryData = homeCategoryData
        homeCategoryData?.let {
            val headerData = it.headerData
            showCategoriesUI(headerData.categoryData)
            showBrandUI(headerData.hotBrand)

            categoryAdapter.setNewData(it.listData)

            // 标题项占满一行，商品项各占一列
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                   return if (it.listData[position].itemType == 0) 3 else 1
                }
            }
        }
    }

    /**
     * Empty input hides the category title bar and the header divider instead of showing an empty
     * grid.
     */
    private fun showCategoriesUI(categoryData: List<HotCategory>) {
        if (categoryData.isNotEmpty()) {
            header_categories?.layoutManager = NoScrollStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            header_categories?.adapter = object : BaseQuickAdapter<HotCategory, BaseViewHolder>(R.layout.item_category_layout, categoryData) {
                override fun convert(helper: BaseViewHolder, item: HotCategory?) {
                    helper.setText(R.id.item_category_title, item?.name ?: "")
                    val img = helper.getView<ImageView>(R.id.item_category_img)
                    img.loadUrlCorners(item?.img ?: "", 5)

                    // Each tile opens a product list for its category id, using an empty id when
                    // the item is null.
                    helper.itemView.setOnClickListener {
                        ProductListsForTypeActivity.toActivity(context, ProductListsForTypeActivity.TYPE_CLASSIFY,
                                item?.categoryId ?: "", item?.name)
                    }
                }
            }
        } else {
            item_catory_title_container?.visibility = View.GONE
            header_divider?.visibility = View.GONE
        }
    }

    /**
     * Empty input hides the brand title, the brand row and the divider.
     */
    private fun showBrandUI(hotBrand: List<HotBrand>) {
        if (hotBrand.isNotEmpty()) {
            // Old brand views are removed first so a refresh does not append a second copy of the
            // row.
            header_category_brand?.removeAllViews()
            hotBrand.forEach {
                // Inflated without a parent; its size comes from the layout params given to
                // addView below.
                val brandView = layoutInflater.inflate(R.layout.brand_layout, null, false)
                brandView?.apply {
                    val brandImg = brandView.findViewById<ImageView>(R.id.brand_img)
                    brandImg.loadUrlCorners(it.logo, 5)
                    val brandName = brandView.findViewById<TextView>(R.id.brand_name)
                    brandName.text = it.name

                    // Each brand card is 118dp wide with a 12dp gap on its right.
                    val layoutParams = LinearLayout.LayoutParams(requireActivity().dip(118f), LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.rightMargin = requireActivity().dip(12)

                    brandView.setOnClickListener { _ ->
                        ProductListsForTypeActivity.toActivity(this@HomeCategoryFragment.context, ProductListsForTypeActivity.TYPE_BRAND,
                                it.brandId, it.name)
                    }
                    header_category_brand?.addView(brandView, layoutParams)
                }
            }
        } else {
            item_catory_brand?.visibility = View.GONE
            header_category_brand?.visibility = View.GONE
            header_divider?.visibility = View.GONE
        }
    }

    @OnClick(R.id.item_catory_more)
    fun showMoreCategory() {
        // 执行首页与分类的联动
        (activity as MainActivity).changePagerPosition(1, classifyId.toString())
    }

    override fun initLayout(): Int {
        return R.layout.fragment_home_category_layout
    }


    /**
     * The view type comes from each Product's item type. Types 0 to 3 are registered here with
     * their layouts.
     */
    inner class CategoryAdapter(datas: MutableList<Product>) : BaseMultiItemQuickAdapter<Product, BaseViewHolder>(datas) {
        /**
         * Each Product's itemType selects one of these four layouts; type 0 is also the full-width
         * title row in the span lookup.
         */
        init {
            addItemType(0, R.layout.item_category_title)
            addItemType(1, R.layout.item_category_new_product)
            addItemType(2, R.layout.item_category_hot_product)
            addItemType(3, R.layout.item_category_recommend_product)
        }

        /**
         * 类型0为标题，其余类型对应不同的商品布局
         */
        override fun convert(helper: BaseViewHolder, item: Product?) {
            when (helper.itemViewType) {
                0 -> {
                    helper.setText(R.id.item_catory_recommend_title, item?.title)
                }
                1 -> {
                    helper.setText(R.id.item_catory_new_product_title, item?.title)
                            .setText(R.id.item_catory_new_product_price, "\$" + item?.price)
                            .setText(R.id.item_catory_new_product_count, "${item?.sales ?: 0}人付款")
                    // The image is rounded with radius 5 on its top corners only, sitting on top
                    // of the card.
                    helper.getView<ImageView>(R.id.item_catory_new_product_img).loadUrlCorners(
                            item?.img1 ?: "", 5,RoundedCornersTransformation.CornerType.TOP)
                }
                2 -> {
                    helper.setText(R.id.item_catory_hot_product_title, item?.title)
                            .setText(R.id.item_catory_hot_product_price, "\$" + item?.price)
                    helper.getView<ImageView>(R.id.item_catory_hot_product_img).loadUrlCorners(
                            item?.img1 ?: "", 5,RoundedCornersTransformation.CornerType.TOP)
                }
                3 -> {
                    helper.setText(R.id.item_catory_recommend_product_title, item?.title)
                            .setText(R.id.item_catory_recommend_product_price, "\$" + item?.price)
                            .setText(R.id.item_catory_recommend_product_count, "${item?.commentCount ?: 0}人评价")
                    helper.getView<ImageView>(R.id.item_catory_recommend_product_img).loadUrlCorners(
                            item?.img1 ?: "",5,RoundedCornersTransformation.CornerType.TOP)

                    // Falls back to a rating of 2.5 when the item or its grade is null.
                    helper.getView<SimpleRatingBar>(R.id.item_catory_recommend_product_rating).rating =
                            item?.grade ?: 2.5f
                }
            }
        }


    }
}
