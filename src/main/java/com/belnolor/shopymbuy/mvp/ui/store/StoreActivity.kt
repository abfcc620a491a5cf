/*
 * Shows one store's page: a header with the store's image, name, rating, fan count and a follow
 * button, above four tabs in a ViewPager. initView binds the presenter, reads the store id from
 * the launching intent, requests the store info and builds the pager. The presenter then calls
 * showStoreInfoUI, which fills the header and sets up the follow button. A button click only
 * forwards to the presenter; the label and count change again only in onEvent, which handles
 * FavorChangeEvent.
 */
package com.belnolor.shopymbuy.mvp.ui.store

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter

import com.jaeger.library.StatusBarUtil
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.StoreInfo
import com.belnolor.shopymbuy.eventbus.FavorChangeEvent
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.mvp.presenter.store.StoreInfoPresenter
import com.belnolor.shopymbuy.mvp.ui.home.CartActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_store.*

import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class StoreActivity : ActivityEx(), StoreContract.StoreInfoView {

    companion object {
        /**
         * Passes the store id under the "storeId" extra, the same key initView reads back.
         */
        fun toActivity(context: Context, storeId: String) {
            context.startActivity(context.intentFor<StoreActivity>("storeId" to storeId))
        }
    }

    @Inject
    lateinit var mPresenter: StoreInfoPresenter

    /**
     * Local fan count, seeded by showStoreInfoUI, so follow changes can update the label without
     * fetching again.
     */
    private var mCurrentFansCount = 0
    /**
     * Titles are indexed by pager position, so their order must match the cases in getItem.
     */
    private val mTabTitles = arrayOf("首页", "商品", "上新", "动态")
    private var mStoreId = ""
    private var mIsFavor = false

    override fun initLayout(): Int {
        return R.layout.activity_store
    }

    override fun showStoreInfoUI(storeInfo: StoreInfo) {
        store_img.loadUrlCorners(storeInfo.img_admin, 0)
        store_name.text = storeInfo.name
        store_rating_bar.rating = storeInfo.synthesize_grade
        store_follow_count.text = "粉丝数:${storeInfo.fans_num}"
        // Only the value 1 counts as followed; any other value shows the unfollowed state.
        mIsFavor = storeInfo.is_follow_shop == 1
        mCurrentFansCount = storeInfo.fans_num
        if (!mIsFavor) {
            store_follow.text = "关注"
            store_follow.textColor = Color.WHITE
            store_follow.setBackgroundResource(R.drawable.bg_stroke_un_follow)
        } else {
            store_follow.text = "已关注"
            store_follow.textColor = Color.RED
            store_follow.setBackgroundResource(R.drawable.bg_stroke_has_follow)
        }
        // The listener reads mIsFavor when clicked, not when set, so it follows state that onEvent
        // changes later.
        store_follow.onClick {
            if (!mIsFavor) {
                mPresenter.addFavor(mStoreId)
            } else {
                mPresenter.cancelFavor(mStoreId)
            }
        }
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForImageView(this, 45, store_tabs)
        super.initView()
        hiddenToolBar()
        store_tabs.setupWithViewPager(store_pagers)
        store_back.onClick {
            finish()
        }
        store_cart.onClick {
            CartActivity.toActivity(this@StoreActivity)
        }
        mPresenter.bingView(this)
        // Must be set before getStoreInfo and before any page is created, because getItem copies
        // mStoreId into each fragment's arguments.
        mStoreId = intent.getStringExtra("storeId")
        mPresenter.getStoreInfo(mStoreId)
        // A limit of 4 is more than the three other pages, so every tab's fragment stays alive
        // while the user swipes.
        store_pagers.offscreenPageLimit = 4
        store_pagers.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return mTabTitles[position]
            }

            override fun getItem(position: Int): Fragment {
                val fragment: Fragment
                // Positions 0–2 all use StoreProductFragment, with types 2, 0 and 1; for example,
                // the second tab "商品" gets type 0. Position 3, and any other value, gets
                // StoreDynamicFragment, which receives no type.
                when (position) {
                    0 -> {
                        fragment = StoreProductFragment().apply {
                            arguments = Bundle().apply {
                                putString("storeId", mStoreId)
                                putInt("type", 2)
                            }
                        }
                    }
                    1 -> {
                        fragment = StoreProductFragment().apply {
                            arguments = Bundle().apply {
                                putString("storeId", mStoreId)
                                putInt("type", 0)
                            }
                        }
                    }
                    2 -> {
                        fragment = StoreProductFragment().apply {
                            arguments = Bundle().apply {
                                putString("storeId", mStoreId)
                                putInt("type", 1)
                            }
                        }
                    }
                    else -> {
                        fragment = StoreDynamicFragment().apply {
                            arguments = Bundle().apply {
                                putString("storeId", mStoreId)
                            }
                        }
                    }
                }
                return fragment
            }

            // Must equal the size of mTabTitles, or getPageTitle would index past the array.
            override fun getCount(): Int {
                return 4
            }
        }
    }

    @Subscribe
    fun onEvent(favorChangeEvent: FavorChangeEvent) {
        // The count moves on every event, whatever the previous state. For example, 10 fans plus a
        // follow event gives 11, and a later unfollow event brings it back to 10. Two follow
        // events in a row would give 12.
        mIsFavor = favorChangeEvent.isFavor
        if (!favorChangeEvent.isFavor) {
            store_follow.text = "关注"
            store_follow.textColor = Color.WHITE
            store_follow.setBackgroundResource(R.drawable.bg_stroke_un_follow)
            store_follow_count.text = "粉丝数:${--mCurrentFansCount}"
        } else {
            store_follow.text = "已关注"
            store_follow.textColor = Color.RED
            store_follow.setBackgroundResource(R.drawable.bg_stroke_has_follow)
            store_follow_count.text = "粉丝数:${++mCurrentFansCount}"
        }
    }
}
