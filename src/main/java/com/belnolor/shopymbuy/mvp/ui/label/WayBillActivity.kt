/*
 * Lists waybills in a pull-to-refresh RecyclerView. initView binds the injected presenter, wires
 * the refresh and loading views, attaches the adapter and then requests the list. The presenter
 * returns pages through showWaybillListUI, which edits the shared list in place. Retry taps call
 * refresh.
 */
package com.belnolor.shopymbuy.mvp.ui.label

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.losg.library.widget.loading.BaLoadingView
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.mvp.contractor.label.LabelContract
import com.belnolor.shopymbuy.mvp.model.label.WayBillDomain
import com.belnolor.shopymbuy.mvp.presenter.label.WayBillPresenter
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import com.belnolor.shopymbuy.widget.loading.LoadingView

import javax.inject.Inject

import org.jetbrains.anko.startActivity

class WayBillActivity : ActivityEx(), LabelContract.WayBillView {
    override fun initLayout(): Int {
        return R.layout.activity_way_bill
    }

    @Inject
    lateinit var mPresenter: WayBillPresenter

    /**
     * The adapter holds this same list, so it must be changed in place; assigning a new list would
     * leave the adapter showing the old one.
     */
    private var mDatas = ArrayList<WayBillDomain>()
    private var mAdapter = object : BaseQuickAdapter<WayBillDomain, BaseViewHolder>(
        R.layout.item_waybill_list_layout,
        mDatas
    ) {
        // Each row shows only the item's type.
        override fun convert(helper: BaseViewHolder, item: WayBillDomain?) {
            helper.setText(R.id.item_waybill_type,item?.type)
        }


    }

    /**
     * The base class injects first, and then this activity's own fields are injected.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle("运单列表")
        // The view is bound before waybillList() further down, so results have a target.
        mPresenter.bingView(this)
        bindRefresh(findViewById(R.id.waybill_list_refresh))
        val mLoadingHelper=LoadingHelper(this)
        mLoadingHelper.setResultNullVisible(false)
        mLoadingHelper.setResultNullDescribe("暂无数据","")
        mLoadingHelper.setLoadingViewClickListener(object : LoadingView.LoadingViewClickListener{
            override fun loadingClick(status:BaLoadingView. LoadingStatus?) {
               mPresenter.refresh()
            }

        })
        bindLoadingView(mLoadingHelper,findViewById(R.id.waybill_list_refresh),1)

        findViewById<RecyclerView>(R.id.waybill_list).layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.waybill_list).adapter=mAdapter

        mPresenter.waybillList()
    }

    /**
     * needRefresh replaces the rows, and otherwise appends them. For example, 10 rows plus 5
     * history items gives 15, or 5 when refreshing.
     */
    override fun showWaybillListUI(history: List<WayBillDomain>, needRefresh: Boolean) {
        if (needRefresh) {
            mDatas.clear()
        }
        mDatas.addAll(history)
        mAdapter.notifyDataSetChanged()
    }


    companion object {
        /**
         * Starts the activity with no extras.
         */
        fun toActivity(context: Context) {
            context.startActivity<WayBillActivity>()
        }
    }
}
