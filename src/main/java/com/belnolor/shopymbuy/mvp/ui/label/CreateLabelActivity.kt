/*
 * Builds the label-creation form: two grids of weight chips, a pound field that fills the ounce
 * field, goods rows, a ship-date picker, two country pickers and an optional insurance fee.
 * Everything is wired in initView, which binds the injected presenter first and then attaches the
 * listeners. Goods rows are added to and removed from one container, and the last row cannot be
 * removed. The overflow menu item asks the presenter to create the label, and the presenter
 * reports back through showCreateLabelResult.
 */
package com.belnolor.shopymbuy.mvp.ui.label

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.mvp.contractor.label.LabelContract
import com.belnolor.shopymbuy.mvp.presenter.label.CreateLabelPresenter
import com.belnolor.shopymbuy.widget.ListPopupWindow
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CreateLabelActivity : ActivityEx(), LabelContract.CreateLabelView {

    /**
     * Sets each string as the text of item_weight. The pound grid and the ounce grid both use it,
     * and each click handler looks up its own source list by position, so each list must stay in
     * the same order as its adapter.
     */
    class CreateLabelAdapter(weights: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_create_label_weight_layout, weights) {

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.item_weight, item)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Id 0 is the value onOptionsItemSelected checks for, so the two must be changed together.
        var item = menu?.add(0, 0, 0, "计算")
        item?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER or MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == 0) {
            // Returning true marks the selection as handled, so the superclass never sees item 0.
            mPresenter.create("")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initLayout(): Int {
        return R.layout.activity_create_label
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        // This fills mPresenter. Because it is lateinit, reading it before this injection has run
        // throws UninitializedPropertyAccessException.
        mActivityComponent?.inject(this)
    }

    @Inject
    lateinit var mPresenter: CreateLabelPresenter

    override fun initView() {
        super.initView()
        setTitle("")
        // The presenter is bound before any listener is attached, so later callbacks always find a
        // bound view.
        mPresenter.bingView(this@CreateLabelActivity)

        // 上面固定文字显示
        val infoView = findViewById<TextView>(R.id.create_label_info)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("创建运单美国境内Label(* 必填使用说明:输入完收件/发件信息,然后输入重量,会出现可供选择线路,双击需要的线路,即可生成该线路的Label)")
        // Colors characters 13 to 72 of the text above red. These indexes depend on the exact
        // appended text, so editing the text shifts the colored range, and a shorter text would
        // make setSpan throw.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.RED), 13, 73, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        infoView.text = spannableStringBuilder

        // lb集合
        val weightLbList = findViewById<RecyclerView>(R.id.create_label_lb_list)
        weightLbList.layoutManager = NoScrollStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // Gives nine chips, "2lb" through "10lb".
        val strings = (2..10).map { "${it}lb" }
        val createLabelAdapter = CreateLabelAdapter(strings)
        createLabelAdapter.setOnItemClickListener { _, _, position ->
            val weight_lb = findViewById<EditText>(R.id.create_label_weight_lb)
            val text = strings[position]
            val indexOf = text.indexOf("lb")
            // Strips the unit, so "2lb" becomes "2". Setting this text fires the pound watcher
            // below, and the next assignment then writes 32.0 into the ounce field directly.
            val substring = text.substring(0, indexOf)
            weight_lb.setText(substring)
            weight_lb.setSelection(substring.length)
            val weight_oz = findViewById<TextView>(R.id.create_label_weight_oz)
            weight_oz.text = (substring.toFloat() * 16).toString()
        }
        weightLbList.adapter = createLabelAdapter
        // oz集合
        val weightOzList = findViewById<RecyclerView>(R.id.create_label_oz_list)
        weightOzList.layoutManager = NoScrollStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        val createOzList = com.belnolor.shopymbuy.mvp.model.label.createOzList()
        // Each chip reads as oz(min-max), built from the fields of the matching createOzList
        // entry.
        val ozStrings = createOzList.map { "${it.oz}oz(${it.min}-${it.max})" }
        val createOzLabelAdapter = CreateLabelAdapter(ozStrings)
        createOzLabelAdapter.setOnItemClickListener { _, _, position ->
            findViewById<EditText>(R.id.create_label_weight_lb).setText(createOzList[position].max.toString())
            findViewById<EditText>(R.id.create_label_weight_lb).setSelection(createOzList[position].max.toString().length)
            val weight_oz = findViewById<TextView>(R.id.create_label_weight_oz)
            // By now the pound field's watcher has already written ceil(max*16). This assignment
            // overwrites it, so the ounce field shows the chip's own oz value.
            weight_oz.text = createOzList[position].oz.toString()
        }
        weightOzList.adapter = createOzLabelAdapter

        // 编辑框文字监听
        findViewById<EditText>(R.id.create_label_weight_lb).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // Typing 0.3 gives 0.3f*16 ≈ 4.8, and ceil gives "5.0". An empty or
                    // non-numeric entry throws here and is ignored, so the ounce field keeps its
                    // previous text.
                    val toFloat = s.toString().toFloat()
                    val weight_oz = findViewById<TextView>(R.id.create_label_weight_oz)
                    weight_oz.text = Math.ceil((toFloat * 16.0f).toDouble()).toString()
                } catch (e: Exception) {
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // 添加一个商品信息
        addGoodsView()
        findViewById<TextView>(R.id.create_label_goods_add).onClick { addGoodsView() }
        // 数据准备
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // Calendar.getInstance() starts at the current moment, and each add moves it forward one
        // day. With a start of 2024-01-30, the list reads 01-30, 01-31, 02-01, 02-02.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        findViewById<TextView>(R.id.create_label_show_time_text).text = format.format(Date())
        val timeList = arrayListOf(format.format(Date()))
        timeList.add(format.format(calendar.time))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        timeList.add(format.format(calendar.time))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        timeList.add(format.format(calendar.time))

        val time = findViewById<LinearLayout>(R.id.create_label_show_time)
        time.onClick {
            // A new popup is built on each click. Picking an entry only changes the text next to
            // the clicked row.
            val popupWindow = ListPopupWindow(this@CreateLabelActivity) { _, s ->
                findViewById<TextView>(R.id.create_label_show_time_text).text = s
            }
            popupWindow.setDataSource(timeList)
            popupWindow.showAsDropDown(time, 0, 0)
        }

        val country = findViewById<LinearLayout>(R.id.create_label_show_country)
        country.onClick {
            val listPopupWindow = ListPopupWindow(this@CreateLabelActivity) { _, s ->
                findViewById<TextView>(R.id.create_label_show_country_text).text = s
            }
            listPopupWindow.setDataSource(arrayListOf("china", "us", "es"))
            listPopupWindow.showAsDropDown(country, 0, 0)
        }

        val shipperCountry = findViewById<LinearLayout>(R.id.create_label_show_shipper_country)
        shipperCountry.onClick {
            val listPopupWindow = ListPopupWindow(this@CreateLabelActivity) { _, s ->
                findViewById<TextView>(R.id.create_label_show_shipper_country_text).text = s
            }
            listPopupWindow.setDataSource(arrayListOf("china", "us", "es"))
            listPopupWindow.showAsDropDown(shipperCountry, 0, 0)
        }

        val checkBox = findViewById<CheckBox>(R.id.create_label_baofei_check)
        // The fee is computed only when the checkbox changes. Editing the price while the box is
        // checked does not update it.
        checkBox.onCheckedChange { compoundButton, b ->
            var value = 0f
            try {
                value = findViewById<EditText>(R.id.create_label_price).text.toString().toFloat()
            } catch (e: Exception) {
            }
            // The fee is 2% of the price, rounded half-up to cents: a price of 12.345 gives
            // 0.2469, shown as 0.25. An unparsable price counts as 0. The float goes through its
            // string form into BigDecimal, so the product carries no binary float error.
            // Unchecking the box leaves the label with no amount.
            findViewById<TextView>(R.id.create_label_baofei).text = if (b) "保费$:".plus(BigDecimal(value.toString()).multiply(BigDecimal("0.02")).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) else "保费$:"
        }
        findViewById<TextView>(R.id.go_waybill).onClick {
            WayBillActivity.toActivity(this@CreateLabelActivity)
        }
    }

    private fun addGoodsView() {
        // 添加一个商品信息
        val goodsInfoView = View.inflate(this@CreateLabelActivity, R.layout.item_create_label_add_goods_layout, null)
        // This local View hides the activity's findViewById only for calls with a receiver. The
        // bare findViewById calls below still search the activity.
        val findViewById = goodsInfoView.findViewById<View>(R.id.item_create_label_goods_delete)
        findViewById<LinearLayout>(R.id.create_label_goods_container).addView(goodsInfoView)
        findViewById.onClick {
            // Counts every child of the container, so the last remaining row is kept and the user
            // is shown a toast instead.
            if (findViewById<LinearLayout>(R.id.create_label_goods_container).childCount > 1) {
                findViewById<LinearLayout>(R.id.create_label_goods_container).removeView(goodsInfoView)
            } else {
                Toast.makeText(this@CreateLabelActivity, "至少需要一个商品信息", Toast.LENGTH_SHORT).show()
            }
        }
        // The scroll is posted so it runs after the new row has been laid out. Scrolling right
        // away could stop short of the row.
        Handler().post { findViewById<NestedScrollView>(R.id.create_label_scrollview).fullScroll(ScrollView.FOCUS_DOWN) }
    }

    override fun showCreateLabelResult(result: Boolean) {

    }

    companion object {
        /**
         * Starts the screen without any extras, so it needs nothing from the caller.
         */
        fun toActivity(context: Context) {
            context.startActivity<CreateLabelActivity>()
        }
    }

}
