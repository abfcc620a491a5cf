/*
 * Lets an admin pick a supplier, then one of its stores and optionally a department, and then
 * opens the style list with those choices. Supplier, store and department data come in through the
 * show callbacks. Each list is mapped into AttrsData rows and shown by its own AttrsAdapter in a
 * two-column grid. A selection is held in two places at once: an index field and the isSelected
 * flag on the row, and the click handlers keep the two in step. Picking a supplier clears the
 * store and department choices and asks the presenter for both lists again.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.AttrsData
import com.belnolor.shopymbuy.domain.SupplierCategotyData
import com.belnolor.shopymbuy.domain.SupplierDepartmentListData
import com.belnolor.shopymbuy.domain.SupplierListData
import com.belnolor.shopymbuy.domain.SupplierStoreListData
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminBuySelectAttrsPresenter
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class AdminBuySelectAttrsActivity : ActivityEx(), AdminBuyContract.AdminBuySelectAttrsView {
    private var mSupplierAdapter: AttrsAdapter? = null
    private var mStoreAdapter: AttrsAdapter? = null
    private var mDepartmentAdapter: AttrsAdapter? = null
    private var mCategory1Adapter: AttrsAdapter? = null
    private var mCategory2Adapter: AttrsAdapter? = null
    private var mCategory3Adapter: AttrsAdapter? = null
    /**
     * The chosen codes and names that confirm passes on; an empty string means nothing is chosen
     * yet.
     */
    private var mSupplierCode: String = ""
    private var mStoreCode: String = ""
    private var mStoreName: String = ""
    private var mDepartmentId: String = ""
    private var mClassifyId: String = ""
    private var mCategories1: ArrayList<AttrsData> = arrayListOf()
    private var mCategories2: ArrayList<AttrsData> = arrayListOf()
    private var mCategories3: ArrayList<AttrsData> = arrayListOf()
    private var mSupplierList: ArrayList<AttrsData> = arrayListOf()
    private var mStoreList: ArrayList<AttrsData> = arrayListOf()
    private var mDepartmentList: ArrayList<AttrsData> = arrayListOf()
    /**
     * Each index points into the matching list, and -1 means no row is selected.
     */
    private var mSupplierSelectedPosition: Int = -1
    private var mStoreSelectedPosition: Int = -1
    private var mDepartmentSelectedPosition: Int = -1
    private var mClassify1SelectedPosition: Int = -1
    private var mClassify2SelectedPosition: Int = -1
    private var mClassify3SelectedPosition: Int = -1

    @Inject
    lateinit var mPresenter: AdminBuySelectAttrsPresenter
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle("商品供应")
        // bingView runs before loading, so the view is attached by the time loading is requested.
        mPresenter.bingView(this)
        mPresenter.loading()
        findViewById<RecyclerView>(R.id.admin_supplier).layoutManager = NoScrollStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.admin_store).layoutManager = NoScrollStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.admin_department).layoutManager = NoScrollStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.admin_category_1).layoutManager = NoScrollStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.admin_category_2).layoutManager = NoScrollStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.admin_category_3).layoutManager = NoScrollStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        // The default item animator would play a change animation on every notifyItemChanged, so
        // it is switched off to make selection toggles redraw at once.
        findViewById<RecyclerView>(R.id.admin_supplier).itemAnimator = null
        findViewById<RecyclerView>(R.id.admin_store).itemAnimator = null
        findViewById<RecyclerView>(R.id.admin_department).itemAnimator = null
        findViewById<RecyclerView>(R.id.admin_category_1).itemAnimator = null
        findViewById<RecyclerView>(R.id.admin_category_2).itemAnimator = null
        findViewById<RecyclerView>(R.id.admin_category_3).itemAnimator = null
        findViewById<TextView>(R.id.admin_selected_attrs_clear).onClick {
            // The rows are cleared while the old indices are still stored; the indices are set to
            // -1 only after that, because clearSelectedPosition needs them.
            clearSelectedPosition(mClassify1SelectedPosition, mCategories1, mCategory1Adapter)
            clearSelectedPosition(mClassify2SelectedPosition, mCategories2, mCategory2Adapter)
            clearSelectedPosition(mClassify3SelectedPosition, mCategories3, mCategory3Adapter)
            clearSelectedPosition(mSupplierSelectedPosition, mSupplierList, mSupplierAdapter)
            clearSelectedPosition(mStoreSelectedPosition, mStoreList, mStoreAdapter)
            clearSelectedPosition(mDepartmentSelectedPosition, mDepartmentList, mDepartmentAdapter)
            mSupplierSelectedPosition = -1
            mStoreSelectedPosition = -1
            mDepartmentSelectedPosition = -1
            mClassify1SelectedPosition = -1
            mClassify2SelectedPosition = -1
            mClassify3SelectedPosition = -1
            mSupplierCode = ""
            mStoreCode = ""
            mStoreName = ""
            mDepartmentId = ""
            mClassifyId = ""
        }
        findViewById<TextView>(R.id.admin_selected_attrs_confirm).onClick {
            // Only the supplier and store are required; the department and classify ids may still
            // be empty strings when passed on.
            if (mSupplierCode.isNotEmpty() && mStoreCode.isNotEmpty()) {
                AdminStyleListActivity.toActivity(this@AdminBuySelectAttrsActivity, mSupplierCode, mStoreCode, mDepartmentId, mClassifyId, mStoreName)
            } else {
                toastMessage("请选择实体店")
            }
        }
    }

    /**
     * Turns off the flag on one row and redraws that row. For example, position 3 unflags datas[3]
     * and refreshes item 3. Position -1 is skipped, so calling this with no selection does
     * nothing.
     */
    private fun clearSelectedPosition(position: Int, datas: List<AttrsData>, adapter: AttrsAdapter?) {
        if (position != -1) {
            datas[position].isSelected = false
            adapter?.notifyItemChanged(position)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Item id 0 is the value that onOptionsItemSelected matches to open the not-yet-warehoused
        // screen.
        val item = menu?.add(0, 0, 0, "采购未入库")
        item?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            0 -> {
                AdminNoWarehousingActivity.toActivity(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showSupplierUI(suppliers: List<SupplierListData>) {
        mSupplierList.clear()
        // map keeps the order of the list, so a click position indexes the same supplier in
        // suppliers and in mSupplierList.
        mSupplierList.addAll(suppliers.map { AttrsData(it.supplier_name, false,it.supplier_code) })
        mSupplierAdapter = AttrsAdapter(mSupplierList)
        mSupplierAdapter?.setOnItemClickListener { adapter, view, position ->
            setSelected(mSupplierSelectedPosition, position, mSupplierList, mSupplierAdapter)
            // A new supplier reloads the store and department lists, which are rebuilt with
            // nothing selected, so the old indices are dropped. The codes and names picked earlier
            // are cleared with them.
            mStoreSelectedPosition = -1
            mDepartmentSelectedPosition = -1
            mStoreCode = ""
            mStoreName = ""
            mDepartmentId = ""
            // The code is read from the incoming suppliers list by the clicked position, which
            // matches the row order of mSupplierList.
            mSupplierCode = suppliers[position].supplier_code
            mPresenter.storeList(suppliers[position].supplier_code)
            mPresenter.departments(suppliers[position].supplier_code)
            // The store and department labels and the first category grid stay hidden until a
            // supplier has been picked.
            findViewById<TextView>(R.id.admin_store_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.admin_department_text).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.admin_category_1).visibility = View.VISIBLE
            mSupplierSelectedPosition = position
        }
        findViewById<RecyclerView>(R.id.admin_supplier).adapter = mSupplierAdapter
    }

    /**
     * Moves the single selection from prePosition to position and redraws both rows. For example,
     * going from 2 to 5 unflags row 2 and flags row 5, then returns true. Clicking 5 again returns
     * false and changes nothing. A prePosition of -1 only flags the new row.
     */
    private fun setSelected(prePosition: Int, position: Int, datas: List<AttrsData>, adapter: AttrsAdapter?): Boolean {
        if (prePosition == position) {
            return false
        }
        if (prePosition != -1) {//清除上一个位置为未选中
            datas[prePosition].isSelected = false
            adapter?.notifyItemChanged(prePosition)
        }
        datas[position].isSelected = true
        adapter?.notifyItemChanged(position)
        return true
    }

    /**
     * Each call rebuilds the store rows with nothing flagged and attaches a new adapter, so no
     * earlier highlight carries over.
     */
    override fun showStoreUI(stores: List<SupplierStoreListData>) {
        mStoreList.clear()
        mStoreList.addAll(stores.map { AttrsData(it.name, false, it.id) })
        mStoreAdapter = AttrsAdapter(mStoreList)
        mStoreAdapter?.setOnItemClickListener { adapter, view, position ->
            mStoreCode = stores[position].id
            mStoreName = stores[position].name
            setSelected(mStoreSelectedPosition, position, mStoreList, mStoreAdapter)
            mStoreSelectedPosition = position
        }
        findViewById<RecyclerView>(R.id.admin_store).adapter = mStoreAdapter
    }

    override fun showDepartmentsUI(departments: List<SupplierDepartmentListData>) {
        mDepartmentList.clear()
        // Department rows carry an empty code; the id is read from the departments list by the
        // clicked position.
        mDepartmentList.addAll(departments.map { AttrsData(it.name, false,"") })
        mDepartmentAdapter = AttrsAdapter(mDepartmentList)
        mDepartmentAdapter?.setOnItemClickListener { adapter, view, position ->
            mDepartmentId = departments[position].id
            setSelected(mDepartmentSelectedPosition, position, mDepartmentList, mDepartmentAdapter)
            mDepartmentSelectedPosition = position
        }
        findViewById<RecyclerView>(R.id.admin_department).adapter = mDepartmentAdapter
    }

    override fun showCategoriesUI(categories: List<SupplierCategotyData>, level: Int) {
    }

    /**
     * The layout resource that ActivityEx inflates for this screen.
     */
    override fun initLayout(): Int = R.layout.activity_admin_buy_select_attrs

    companion object {
        /**
         * Starts this screen from any context through the Anko startActivity helper, with no
         * extras.
         */
        fun toActivity(context: Context) {
            context.startActivity<AdminBuySelectAttrsActivity>()
        }
    }

    /**
     * Shows one AttrsData row per item. The activity changes isSelected on these rows and then
     * calls notifyItemChanged, so convert redraws each row from that flag.
     */
    class AttrsAdapter(data: List<AttrsData>) : BaseQuickAdapter<AttrsData, BaseViewHolder>(R.layout.item_admin_attr_layout, data) {
        override fun convert(helper: BaseViewHolder, item: AttrsData?) {
            helper.setText(R.id.flow_tag_name, item?.name)
            val flowTagName = helper.getView<TextView>(R.id.flow_tag_name)
            // A null item counts as unselected.
            flowTagName.isSelected = item?.isSelected ?: false
            // Selected rows get white text and all other rows get black text, including when the
            // item is null.
            helper.setTextColor(R.id.flow_tag_name, if (item!= null && item.isSelected) Color.WHITE else Color.BLACK)
        }
    }

    override fun showAdminBuySuccessUI(any: Any) {
    }
}
