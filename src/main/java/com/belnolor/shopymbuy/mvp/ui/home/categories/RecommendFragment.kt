/*
 * Shows the home recommendation screen: a header built by HomeHeaderHelper above a four-page
 * ViewPager whose pages are HomeRecommendChildFragment instances. onViewCreated binds the
 * presenter, builds the header and wires the loading and refresh views; loadData then asks the
 * presenter to load and sets up the pager and tabs. The presenter answers through the
 * HomeContractor.IView setters, which forward to the header helper. Header tag clicks and pager
 * swipes keep each other in step: a tag click selects its page, and a page selection restyles the
 * header tags.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View

import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.LazyFragment
import com.belnolor.shopymbuy.dagger.component.FragmentComponent
import com.belnolor.shopymbuy.domain.HomeRecommendHeaderData
import com.belnolor.shopymbuy.eventbus.HomeLooperPagerLoadedEvent
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor
import com.belnolor.shopymbuy.mvp.model.home.HomeClassifyBean
import com.belnolor.shopymbuy.mvp.model.home.HomeSliderBean
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean
import com.belnolor.shopymbuy.mvp.presenter.home.HomeRecommendPresenter
import com.belnolor.shopymbuy.mvp.ui.home.HomeHeaderHelper
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.fragment_home_recommend_layout.*

import org.greenrobot.eventbus.EventBus

class RecommendFragment : LazyFragment(), HomeContractor.IView,LoadingView.LoadingViewClickListener {
    /**
     * The header is updated first, and then a HomeLooperPagerLoadedEvent carrying the same slider
     * data is posted on the default EventBus.
     */
    override fun setHomeSlider(data: HomeSliderBean?) {
        mHomeHeaderHelper.setSlider(data)
        EventBus.getDefault().post(HomeLooperPagerLoadedEvent(data!!))
    }

    override fun setHomeClassify(response: HomeClassifyBean?) {
        mHomeHeaderHelper.setClassify(response)
    }

    override fun setSuggests(tag: Int, result: MutableList<HomeSuggestBean.DataBean.ResultBean>?,needRefresh:Boolean) {}

    /**
     * Like the other setters, this needs mHomeHeaderHelper, so it must not be called before
     * onViewCreated has created it.
     */
    override fun setHomeHeaderData(homeHeaderData: HomeRecommendHeaderData?) {
        mHomeHeaderHelper.setHeaderData(homeHeaderData)
    }

    override fun setNewGoods(result: MutableList<HomeSuggestBean.DataBean.ResultBean>?) {
        mHomeHeaderHelper.setNewGoods(result)
    }

    /**
     * Stays null if inject gets a null component; every use goes through ?. so loading then does
     * nothing.
     */
    @Inject
    @JvmField
    var mHomeRecommendPresenter:HomeRecommendPresenter? = null

    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHomeHeaderHelper: HomeHeaderHelper

    private val fragments=ArrayList<Fragment>()

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun initLayout(): Int {
        return R.layout.fragment_home_recommend_layout
    }

    override fun initView(view: View?) {
        super.initView(view)
    }

    /**
     * Retry from the loading view reruns the same presenter load as loadData.
     */
    override fun loadingClick(loadingStatus: BaLoadingView.LoadingStatus?) {
        mHomeRecommendPresenter?.loading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HomeFragment re-creates this view when the categories arrive: the new view loads again.
        setDataExpire()
        // Binding happens before loadData calls loading(), so the presenter already has a view to
        // report to.
        mHomeRecommendPresenter?.bingView(this)
        mHomeHeaderHelper=HomeHeaderHelper(context)
        // Tag n jumps straight to page n, with no smooth scroll; a tag outside 0 to 3 is ignored.
        mHomeHeaderHelper. setHeaderTagListener(object :OnHeaderTagClickListener{
            override fun onClick(tag: Int) {
                when(tag){
                    0->{
                        recommend_pages.setCurrentItem(0,false)
                    }
                    1->{
                        recommend_pages.setCurrentItem(1,false)
                    }
                    2->{
                        recommend_pages.setCurrentItem(2,false)
                    }
                    3->{
                        recommend_pages.setCurrentItem(3,false)
                    }
                }
            }
        })
        // Index 0 puts the header above whatever the container's layout already holds.
        recommend_container_view.addView(mHomeHeaderHelper.view,0)
        val helper=LoadingHelper(mContext)
        helper.loadingViewClickListener=this
        recommend_refresh_layout.setEnableLoadMore(false)
        bindLoadingView(helper,recommend_refresh_layout,1)
        bindRefresh(recommend_refresh_layout)
    }

    /**
     * Each call builds a new adapter and adds another page-change listener, so this sets the pager
     * up again rather than only reloading.
     */
    override fun loadData() {
        mHomeRecommendPresenter?.loading()
        // With only four pages, a limit of 4 keeps every page alive, so switching tabs never
        // recreates a child.
        recommend_pages.offscreenPageLimit=4
        recommend_pages.adapter=object :FragmentPagerAdapter(childFragmentManager){
            val titles= arrayOf("全部","精选好货","全球特价","新品")
            // Position p gets a child with argument "tag" = p; every position from 3 up gets tag
            // 3. The adapter calls this only when the child manager holds no fragment for that
            // position.
            override fun getItem(position: Int): Fragment {

                val childFragment: Fragment
                when(position){
                    0->{
                        childFragment=HomeRecommendChildFragment()
                        val bundle=Bundle()
                        bundle.putInt("tag",0)
                        childFragment.arguments=bundle
                    }
                    1->{
                        childFragment=HomeRecommendChildFragment()
                        val bundle=Bundle()
                        bundle.putInt("tag",1)
                        childFragment.arguments=bundle
                    }
                    2->{
                        childFragment=HomeRecommendChildFragment()
                        val bundle=Bundle()
                        bundle.putInt("tag",2)
                        childFragment.arguments=bundle
                    }
                    else->{
                        childFragment=HomeRecommendChildFragment()
                        val bundle=Bundle()
                        bundle.putInt("tag",3)
                        childFragment.arguments=bundle
                    }
                }
                return childFragment
            }

            // Titles are indexed by position, so the array must have at least getCount() entries.
            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }

            override fun getCount(): Int = 4

        }
        recommend_pages.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // This is the reverse of the header tag listener: a swipe to page p sets the header's
            // tag style to p.
            override fun onPageSelected(position: Int) {
                mHomeHeaderHelper.setTagStyle(position)
            }
        })
        // The tabs take their labels from getPageTitle.
        tab_layout.setupWithViewPager(recommend_pages)
    }

}
