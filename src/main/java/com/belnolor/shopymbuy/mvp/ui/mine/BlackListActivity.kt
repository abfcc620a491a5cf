/*
 * Shows the user's blacklist in a swipeable list and lets each entry be removed. The injected
 * BlackListPresenter is bound to this activity in initView, then asked for the list, which comes
 * back through showBlackList and is copied into mDatas and handed to the adapter. Tapping a row's
 * remove button sends that entry's ident_admin to the presenter. On success,
 * showRemoveFromBlackListSuccessUI requests the whole list again rather than dropping the row
 * locally.
 */
package com.belnolor.shopymbuy.mvp.ui.mine

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.BlackListBean
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.mine.MineContract
import com.belnolor.shopymbuy.mvp.presenter.mine.BlackListPresenter
import com.belnolor.shopymbuy.widget.SwipeItemLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_black_list.*
import org.jetbrains.anko.startActivity

class BlackListActivity : ActivityEx(), MineContract.BlackListView {

    @Inject
    lateinit var mPresenter: BlackListPresenter

    private var mDatas: ArrayList<BlackListBean> = ArrayList()

    /**
     * The adapter is built while the object is constructed and receives mDatas, so mDatas must
     * stay declared above it or it would still be null here.
     */
    private val mAdapter = object : BaseQuickAdapter<BlackListBean, BaseViewHolder>(R.layout.item_black_list, mDatas) {
        override fun convert(helper: BaseViewHolder, item: BlackListBean?) {
            (helper.getView(R.id.item_blacklist_avatar) as ImageView).loadUrlCorners(item?.img ?: "")
            helper.setText(R.id.item_blacklist_name, item?.name)
                    .addOnClickListener(R.id.item_blacklist_remove)
        }
    }

    override fun showBlackList(blacklist: List<BlackListBean>) {
        // mDatas is refilled with the same entries so a clicked position indexes the entry shown
        // in that row.
        mDatas.clear()
        mDatas.addAll(blacklist)
        mAdapter.setNewData(blacklist)
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle("黑名单")
        // The view is bound before the first request so its result has somewhere to go.
        mPresenter.bingView(this)
        mPresenter.blackList()
        // Only pull-to-refresh is used; the list arrives whole.
        black_list_refresh.setEnableLoadMore(false)
        bindRefresh(black_list_refresh)
        LoadingHelper(this).apply {
            setResultNullVisible(false)
            setResultNullDescribe("暂无数据", "")
        }.let {
            bindLoadingView(it, black_list_refresh, 1)
        }
        black_list.layoutManager = LinearLayoutManager(this)
        black_list.adapter = mAdapter
        black_list.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))

        mAdapter.setOnItemChildClickListener {
            adapter, view, position ->
            if (view.id == R.id.item_blacklist_remove) {
                // For example, tapping remove on the third row reads mDatas[2].ident_admin.
                mPresenter.removeFromBlackList(mDatas[position].ident_admin)
            }
        }
    }

    override fun showRemoveFromBlackListSuccessUI() {
        mPresenter.blackList()
    }

    override fun initLayout(): Int = R.layout.activity_black_list

    companion object {
        fun toActivity(context: Context) {
            context.startActivity<BlackListActivity>()
        }
    }
}
