/*
 * Runs a full-screen dialog where a seller picks up to two attribute groups, then values within
 * each, and fills in one editable row per value or value pair. AttrAdapter on the first flow
 * layout records the chosen groups in selectType and loads each group's first six values into the
 * second and third layouts through setAttr2Adapter and setAttr3Adapter. The value tag adapters add
 * and remove AddProductAttr rows in attrsProducts, pairing each new value with existing
 * single-value rows. clearAttr2, clearAttr3 and createAttrs keep the row list consistent when
 * values or groups go away. AttrsProductAdapter shows attrsProducts and writes each edit straight
 * back into its row. setData must come first; on submit the rows are checked and handed to the
 * OnPublishDialogListener.
 */
package com.belnolor.shopymbuy.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.domain.AddProductAttr
import com.belnolor.shopymbuy.domain.PublishProductAttrs
import com.belnolor.shopymbuy.domain.PublishProductAttrsData
import com.belnolor.shopymbuy.domain.PublishProductAttrsDataInner
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.widget.NoScrollLinearLayoutManager
import com.belnolor.shopymbuy.widget.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Construction only styles and sizes the window and sets the layout. setData has to follow before
 * the flow layouts and row list get adapters, and the public image setters assume a row exists at
 * the given position.
 */
class PublishProductSelectMoreDialog(context: Context) : Dialog(context, R.style.ProductAttrsMoreDialog) {

    /**
     * Host callbacks: onAttrsReady receives the final rows after a successful submit, and the two
     * image callbacks pass a row index that fits setAddProductAttrImg and
     * setAddProductPriceAttrImg.
     */
    interface OnPublishDialogListener {
        fun onAttrsReady(attrs: List<AddProductAttr>)
        fun onItemPriceImgClick(position: Int)
        fun onItemProductImgClick(position: Int)
    }

    /**
     * Source data from setData. Its attr list holds the groups, each with its own value list, and
     * its depot goes to the address picker. Every later !! on it assumes setData ran first.
     */
    private var publishProductAttrs: PublishProductAttrs? = null

    /**
     * Values shown in the second flow layout. mAttr2Adapter holds this same list object, so the
     * list is only cleared and refilled, never reassigned. It is declared before the adapter, so
     * it is already initialised when the adapter is built.
     */
    private var mAttr2Data: MutableList<PublishProductAttrsDataInner> = mutableListOf()
    /**
     * Same role for the third flow layout and mAttr3Adapter.
     */
    private var mAttr3Data: MutableList<PublishProductAttrsDataInner> = mutableListOf()
    /**
     * Read access for code in the same module; these return the live lists, not copies.
     */
    internal val mAttrs2Data get() = mAttr2Data
    internal val mAttrs3Data get() = mAttr3Data
    /**
     * Values ticked in the second layout, deduplicated by value string. createAttrs rebuilds rows
     * from these lists, not from the row list.
     */
    internal var mAttrs2Selected: MutableList<PublishProductAttrsDataInner> = mutableListOf()
    /**
     * Ticked values of the third layout; same rules as mAttrs2Selected.
     */
    internal var mAttrs3Selected: MutableList<PublishProductAttrsDataInner> = mutableListOf()
    internal var mAttr2SelectedCount = 0
    internal var mAttr3SelectedCount = 0
    /**
     * Rows shown in the product list. AttrsProductAdapter wraps this very list, so every change is
     * made in place and followed by a notify call. This is also the list passed to onAttrsReady.
     */
    internal var attrsProducts = mutableListOf<AddProductAttr>()
    private var mAttrs2SelectedPosition = mutableListOf<Int>()
    private var mAttrs3SelectedPosition = mutableListOf<Int>()

    /**
     * Number of groups currently ticked in the first layout. AttrAdapter changes it on each select
     * and unselect before deciding how to fill the two slots.
     */
    private var mCurrentSelectedCount = 0
    /**
     * Row of the most recent child click. The address picker answers later, so onAddressItemClick
     * writes the chosen depot to this row rather than to a captured position.
     */
    internal var mCurrentItemClickPosition: Int = 0

    /**
     * Assigned in initView. The value tag adapters call it on every change, which can only happen
     * once initView has attached them to their layouts.
     */
    internal lateinit var attrsProductAdapter: AttrsProductAdapter
    private lateinit var attrAdapter: AttrAdapter

    private var onPublishDialogListener: OnPublishDialogListener? = null

    /**
     * Tag adapter for the slot-0 values. Selecting or unselecting a value edits attrsProducts step
     * by step rather than rebuilding it, so existing row objects and their typed-in fields are
     * kept where the rules allow.
     */
    private val mAttr2Adapter = object : TagAdapter<PublishProductAttrsDataInner>(mAttr2Data) {
        override fun getView(parent: FlowLayout?, position: Int, t: PublishProductAttrsDataInner?): View {

            val tagTv = View.inflate(context, R.layout.flow_attr_tag_layout, null)
            tagTv.findViewById<TextView>(R.id.flow_tag_name).text = t?.value
            return tagTv
        }

        // Pairs the new value with every ticked slot-1 value: a row holding that slot-1 value
        // alone is filled in, otherwise a new pair row is added. Example: with S ticked and row
        // (–,S), ticking Red turns it into (Red,S); ticking Blue next finds no lone S row and adds
        // (Blue,S). With nothing ticked in slot 1, a single (Red,–) row is added.
        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            // Matching is by value string, so two entries with the same text count as one
            // selection.
            if (mAttrs2Selected.firstOrNull { it.value == mAttr2Data[position].value } == null) {
                mAttrs2Selected.add(mAttr2Data[position])
                mAttrs2SelectedPosition.add(position)
            }
            if (mAttrs3Selected.size > 0) {
                for (item in mAttrs3Selected) {
                    val sameRow = attrsProducts.firstOrNull {
                        it.attribute_val2 == item.value && it.attribute_val1.isEmpty()
                    }
                    if (sameRow != null) {
                        sameRow.attribute_key1 = mAttr2Data[position].id
                        sameRow.attribute_val1 = mAttr2Data[position].value
                    } else {
                        attrsProducts.add(createProductAttr(mAttr2Data[position], item))
                    }
                }
            } else {
                attrsProducts.add(createProductAttr(mAttr2Data[position], null))
            }
            attrsProductAdapter.notifyDataSetChanged()
        }

        // Drops the value from the selection first, because clearAttr2 chooses its branch by how
        // many slot-0 values remain.
        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            val selected = mAttrs2Selected.firstOrNull { it.value == mAttr2Data[position].value }
            if (selected != null) {
                mAttrs2Selected.remove(selected)
                mAttrs2SelectedPosition.remove(position)
            }
            clearAttr2(position)
            attrsProductAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Mirror of mAttr2Adapter for slot 1: its values go into attribute_key2 and attribute_val2 and
     * pair with the ticked slot-0 values.
     */
    private val mAttr3Adapter = object : TagAdapter<PublishProductAttrsDataInner>(mAttr3Data) {
        override fun getView(parent: FlowLayout?, position: Int, t: PublishProductAttrsDataInner?): View {
            val tagTv = View.inflate(context, R.layout.flow_attr_tag_layout, null)
            tagTv.findViewById<TextView>(R.id.flow_tag_name).text = t?.value
            return tagTv
        }

        // Example: with Red and Blue ticked and rows (Red,–) and (Blue,–), ticking S fills both to
        // (Red,S) and (Blue,S). Ticking M afterwards finds no lone Red or Blue row and adds
        // (Red,M) and (Blue,M).
        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            if (mAttrs3Selected.firstOrNull { it.value == mAttr3Data[position].value } == null) {
                mAttrs3Selected.add(mAttr3Data[position])
                mAttrs3SelectedPosition.add(position)
            }
            if (mAttrs2Selected.size > 0) {
                for (item in mAttrs2Selected) {
                    val sameRow = attrsProducts.firstOrNull {
                        it.attribute_val1 == item.value && it.attribute_val2.isEmpty()
                    }
                    if (sameRow != null) {
                        sameRow.attribute_key2 = mAttr3Data[position].id
                        sameRow.attribute_val2 = mAttr3Data[position].value
                    } else {
                        attrsProducts.add(createProductAttr(item, mAttr3Data[position]))
                    }
                }
            } else {
                attrsProducts.add(createProductAttr(null, mAttr3Data[position]))
            }
            attrsProductAdapter.notifyDataSetChanged()
        }

        // Removes the value from mAttrs3Selected before clearAttr3 runs, so that method sees the
        // remaining count.
        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            val selected = mAttrs3Selected.firstOrNull { it.value == mAttr3Data[position].value }
            if (selected != null) {
                mAttrs3Selected.remove(selected)
                mAttrs3SelectedPosition.remove(position)
            }
            clearAttr3(position)
            attrsProductAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Groups loaded into slot 0 and slot 1. createProductAttr copies their ids into each new row,
     * so a row made while a slot is null gets an empty group id.
     */
    private var mAttr2: PublishProductAttrsData? = null
    private var mAttr3: PublishProductAttrsData? = null
    // Positions in the first flow layout of the two chosen attribute groups, -1 when unused
    private var selectType: Array<Int> = arrayOf(-1, -1)

    /**
     * Gives the window a solid colour background, lays it out stable and fullscreen, and sizes its
     * layout params to the whole display. No data is bound here.
     */
    init {
        window.setBackgroundDrawable(ColorDrawable(-1))
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_product_more_rule_select)
        val lps = window!!.attributes
        lps.width = context.resources.displayMetrics.widthPixels
        lps.height = context.resources.displayMetrics.heightPixels
    }

    /**
     * Stores the data, then builds the views; the dialog is only usable after this call.
     */
    fun setData(publishProductAttrs: PublishProductAttrs) {
        this.publishProductAttrs = publishProductAttrs
        initView()
    }

    /**
     * Always wires the back and submit buttons, but builds the row list, the three flow-layout
     * adapters and the row click handling only when data is set. AttrAdapter reads
     * publishProductAttrs in its constructor, hence the null check.
     */
    fun initView() {
        findViewById<ImageView>(R.id.dialog_back).onClick { dismiss() }
        // Checks rows in order and stops at the first failure with a toast, leaving the dialog
        // open. Each row needs either stock or presale, and also a price. Only emptiness is
        // checked. An empty row list passes straight through.
        findViewById<TextView>(R.id.dialog_submit).onClick {
            attrsProducts.forEach {
                if (it.qty.isEmpty() && it.presell_qty.isEmpty()) {
                    ToastUtils(context).toastMessage("请输入库存或预售")
                    return@onClick
                }
                if (it.price.isEmpty()) {
                    ToastUtils(context).toastMessage("请输入卖价")
                    return@onClick
                }
            }
            // Dismisses before reporting, and the listener receives the live attrsProducts list
            // itself.
            dismiss()
            onPublishDialogListener?.onAttrsReady(attrsProducts)
        }

        // One picker is created per initView call and shared by all rows;
        // mCurrentItemClickPosition tells its callback which row to update.
        val productCategoryDialog = ProductCategoryDialog(context)
        if (publishProductAttrs != null) {
            findViewById<RecyclerView>(R.id.product_attrs_product).apply {
                layoutManager = NoScrollLinearLayoutManager(context)
                attrsProductAdapter = AttrsProductAdapter(attrsProducts)
                adapter = attrsProductAdapter
            }

            attrAdapter = AttrAdapter()

            findViewById<TagFlowLayout>(R.id.product_attrs_1).adapter = attrAdapter
            findViewById<TagFlowLayout>(R.id.product_attrs_2).adapter = mAttr2Adapter
            findViewById<TagFlowLayout>(R.id.product_attrs_3).adapter = mAttr3Adapter

            attrsProductAdapter.setOnItemChildClickListener { _, view, position ->
                mCurrentItemClickPosition = position
                when (view.id) {
                    // Opens the picker with the depot data; the choice comes back through
                    // onAddressItemClick.
                    R.id.item_attr_select_address -> productCategoryDialog.showAddress(publishProductAttrs!!.depot)
                    R.id.item_attr_select_del -> {
                        // Removes only the row, not the ticked values behind it. A later
                        // createAttrs rebuild, after a group change or updateAttrs, brings the row
                        // back while its values stay ticked.
                        attrsProducts.removeAt(position)
                        attrsProductAdapter.notifyItemRemoved(position)
                    }
                    R.id.item_attr_select_o_price_img -> {
                        onPublishDialogListener?.onItemPriceImgClick(position)
                    }
                    R.id.item_attr_select_product_img -> {
                        onPublishDialogListener?.onItemProductImgClick(position)
                    }
                }
            }

            productCategoryDialog.setBusinessDialogListener(object : ProductCategoryDialog.BusinessDialogListener {
                override fun onItemClick(name: String?, id: String?) {}
                override fun onBrandItemClick(name: String?, id: String?) {}
                override fun onAddressItemClick(name: String?, id: String?) {
                    // A null name is stored as an empty string.
                    attrsProducts[mCurrentItemClickPosition].depot = name ?: ""
                    attrsProductAdapter.notifyItemChanged(mCurrentItemClickPosition)
                }
            })
        }
    }

    /**
     * Binds each row to item_product_add. Edits flow back into the same AddProductAttr objects
     * held in attrsProducts, which is how the submit check sees typed values.
     */
    class AttrsProductAdapter(attrs: MutableList<AddProductAttr>) :
            BaseQuickAdapter<AddProductAttr, BaseViewHolder>(R.layout.item_product_add, attrs) {

        /**
         * A recycled view still carries its old watcher. That watcher is found through a view tag
         * keyed by the field's id and removed before setText; otherwise setting the new row's text
         * would fire it and write into the previous row. The new watcher is attached only after
         * the text is set, so binding never writes back.
         */
        private fun bindText(editText: EditText, text: String?, watcher: TextWatcher) {
            (editText.getTag(editText.id) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            editText.setText(text)
            editText.setTag(editText.id, watcher)
            editText.addTextChangedListener(watcher)
        }

        override fun convert(helper: BaseViewHolder, item: AddProductAttr?) {
            // The two attribute labels stay empty on the missing side of single-value rows. The
            // four child ids registered here are the ones the dialog's child click listener
            // switches on.
            helper.setText(R.id.item_product_attr1, item?.attribute_val1)
                    .setText(R.id.item_product_attr2, item?.attribute_val2)
                    .setText(R.id.item_attr_select_address, item?.depot)
                    .addOnClickListener(
                            R.id.item_attr_select_address,
                            R.id.item_attr_select_del,
                            R.id.item_attr_select_product_img,
                            R.id.item_attr_select_o_price_img)

            // An empty img shows the add-picture placeholder. A null img or item falls to the load
            // branch with an empty string.
            if (item?.img?.isEmpty() == true) {
                helper.getView<ImageView>(R.id.item_attr_select_product_img).setImageResource(R.mipmap.icon_add_pic)
            } else {
                helper.getView<ImageView>(R.id.item_attr_select_product_img).loadUrlCorners(item?.img ?: "", 0)
            }

            // Same rule for original_img, with the camera icon as placeholder.
            if (item?.original_img?.isEmpty() == true) {
                helper.getView<ImageView>(R.id.item_attr_select_o_price_img).setImageResource(R.mipmap.icon_camera)
            } else {
                helper.getView<ImageView>(R.id.item_attr_select_o_price_img).loadUrlCorners(item?.original_img
                        ?: "", 0)
            }

            // Each of the six fields below follows the same pattern: its watcher copies the text
            // into one property of this item on every change, with null becoming an empty string.
            bindText(helper.getView<EditText>(R.id.item_attr_select_discount), item?.discount, object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    item?.discount = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            bindText(helper.getView<EditText>(R.id.item_attr_select_pre_sale), item?.presell_qty, object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    item?.presell_qty = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            bindText(helper.getView<EditText>(R.id.item_attr_select_o_price), item?.original_price, object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    item?.original_price = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            // qty and presell_qty are the two fields the submit check accepts in place of each
            // other.
            bindText(helper.getView<EditText>(R.id.item_attr_select_kucun), item?.qty, object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    item?.qty = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            // price is the field the submit check requires on every row.
            bindText(helper.getView<EditText>(R.id.item_attr_select_price), item?.price, object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    item?.price = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            bindText(helper.getView<EditText>(R.id.item_attr_select_upc), item?.upc, object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    item?.upc = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }
    }

    /**
     * Empties slot 0 entirely (values, ticks, label and group) and then rebuilds all rows from the
     * slot-1 ticks, so typed-in row fields are lost. Reassigning the same adapter makes the layout
     * rebuild its tags from the now-empty list. mAttr2 is nulled before the rebuild, so new rows
     * get an empty attribute_key_id1.
     */
    private fun clearAttr2Adapter() {
        mAttr2Data.clear()
        mAttrs2Selected.clear()
        findViewById<TagFlowLayout>(R.id.product_attrs_2).adapter = mAttr2Adapter
        findViewById<TextView>(R.id.att_name_1).visibility = View.GONE
        mAttr2 = null
        attrsProducts.clear()
        attrsProducts.addAll(createAttrs())
        attrsProductAdapter.notifyDataSetChanged()
        mAttr2Adapter.notifyDataChanged()
    }

    /**
     * Nothing ticked gives an empty list. One side ticked gives one single-value row per value.
     * Both sides ticked gives every pair, grouped by slot-0 value. Example: Red and Blue with S, M
     * and L yields six rows: Red/S, Red/M, Red/L, Blue/S, Blue/M, Blue/L. Every row is a new
     * object.
     */
    private fun createAttrs(): MutableList<AddProductAttr> {
        val attrs = mutableListOf<AddProductAttr>()
        if (mAttrs2Selected.size == 0 && mAttrs3Selected.size == 0) {
            return attrs
        }
        if (mAttrs2Selected.size == 0 && mAttrs3Selected.size > 0) {
            mAttrs3Selected.forEach {
                attrs.add(createProductAttr(null, it))
            }
            return attrs
        }
        if (mAttrs2Selected.size > 0 && mAttrs3Selected.size == 0) {
            mAttrs2Selected.forEach {
                attrs.add(createProductAttr(it, null))
            }
            return attrs
        }

        mAttrs2Selected.forEach { attr2Data ->
            mAttrs3Selected.forEach { attr3Data ->
                attrs.add(createProductAttr(attr2Data, attr3Data))
            }
        }
        return attrs
    }

    /**
     * Called after the value has left mAttrs2Selected. If no slot-0 value remains, rows keep their
     * slot-1 value and only lose this one. Otherwise several rows with this value are dropped
     * outright. A single row is blanked on this side, and removed if nothing is left or its other
     * value is still paired in another row.
     */
    private fun clearAttr2(position: Int) {
        // Last slot-0 value gone: rows become single slot-1 rows, for example (Red,S) and (Red,M)
        // turn into (–,S) and (–,M).
        if (mAttrs2Selected.size == 0) {
            attrsProducts.forEach {
                if (mAttr2Data[position].value == it.attribute_val1) {
                    it.attribute_key1 = ""
                    it.attribute_val1 = ""
                }
            }
        } else {
            val attrs = mutableListOf<AddProductAttr>()
            attrsProducts.forEach {
                if (it.attribute_val1 == mAttr2Data[position].value) {
                    attrs.add(it)
                }
            }
            // Example with several rows: with Red and Blue and S and M ticked, dropping Red
            // removes (Red,S) and (Red,M) and leaves the Blue rows.
            if (attrs.size > 1) {
                attrsProducts.removeAll(attrs)
            } else if (attrs.size > 0) {
                // Example with one row: Red and Blue with only S ticked give (Red,S) and (Blue,S).
                // Dropping Red blanks (Red,S) to (–,S), and because (Blue,S) still holds S, that
                // row is removed. With no slot-1 ticks, (Red,–) has an empty other side and is
                // removed as well. The !== check stops the row from matching itself.
                val attr = attrs[0]
                attrsProducts.forEach {
                    if (mAttr2Data[position].value == it.attribute_val1) {
                        it.attribute_key1 = ""
                        it.attribute_val1 = ""
                    }
                }
                if (attr.attribute_val2.isEmpty() || attrsProducts.any { it !== attr && it.attribute_val2 == attr.attribute_val2 }) {
                    attrsProducts.removeAll(attrs)
                }
            }
        }
        // Final sweep for rows left with neither value.
        attrsProducts.removeAll { it.attribute_val1.isEmpty() && it.attribute_val2.isEmpty() }
    }

    /**
     * Mirror of clearAttr2 for slot 1, called after the value has left mAttrs3Selected. It blanks
     * or removes rows by attribute_val2 and uses attribute_val1 for the pairing test.
     */
    private fun clearAttr3(position: Int) {
        if (mAttrs3Selected.size == 0) {
            attrsProducts.forEach {
                if (mAttr3Data[position].value == it.attribute_val2) {
                    it.attribute_key2 = ""
                    it.attribute_val2 = ""
                }
            }
        } else {
            val attrs = mutableListOf<AddProductAttr>()
            attrsProducts.forEach {
                if (it.attribute_val2 == mAttr3Data[position].value) {
                    attrs.add(it)
                }
            }
            if (attrs.size > 1) {
                attrsProducts.removeAll(attrs)
            } else if (attrs.size > 0) {
                val attr = attrs[0]
                attrsProducts.forEach {
                    if (mAttr3Data[position].value == it.attribute_val2) {
                        it.attribute_key2 = ""
                        it.attribute_val2 = ""
                    }
                }
                if (attr.attribute_val1.isEmpty() || attrsProducts.any { it !== attr && it.attribute_val1 == attr.attribute_val1 }) {
                    attrsProducts.removeAll(attrs)
                }
            }
        }
        attrsProducts.removeAll { it.attribute_val1.isEmpty() && it.attribute_val2.isEmpty() }
    }

    /**
     * Empties slot 1 the way clearAttr2Adapter empties slot 0. It then rebuilds the rows from the
     * slot-0 ticks alone, which loses row edits, and rows made now get an empty attribute_key_id2.
     */
    private fun clearAttr3Adapter() {
        mAttr3Data.forEach { inner ->
            attrsProducts.removeAll { it.attribute_val2 == inner.value }
        }
        mAttr3Data.clear()
        mAttrs3Selected.clear()
        findViewById<TagFlowLayout>(R.id.product_attrs_3).adapter = mAttr3Adapter
        findViewById<TextView>(R.id.att_name_2).visibility = View.GONE
        mAttr3 = null
        attrsProducts.clear()
        attrsProducts.addAll(createAttrs())

        attrsProductAdapter.notifyDataSetChanged()
        mAttr3Adapter.notifyDataChanged()
    }

    /**
     * Appends the group's first six values, or all of them when there are fewer, to mAttr2Data, so
     * callers must clear the list first unless it is already empty. A list of 9 loads values 0 to
     * 5; a list of 4 loads all 4. position indexes publishProductAttrs.attr, which matches
     * AttrAdapter positions because that adapter shows the first six groups in order.
     */
    private fun setAttr2Adapter(position: Int) {
        if (publishProductAttrs!!.attr[position].list.size >= 6) {
            mAttr2Data.addAll(publishProductAttrs!!.attr[position].list.subList(0, 6))
        } else {
            mAttr2Data.addAll(publishProductAttrs!!.attr[position].list.subList(0, publishProductAttrs!!.attr[position].list.size))
        }

        mAttr2 = publishProductAttrs!!.attr[position]
        findViewById<TextView>(R.id.att_name_1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.att_name_1).text = publishProductAttrs!!.attr[position].attribute_name

        findViewById<TagFlowLayout>(R.id.product_attrs_2).adapter = mAttr2Adapter
        mAttr2Adapter.notifyDataChanged()
    }

    /**
     * Slot-1 counterpart of setAttr2Adapter, with the same six-value cap and the same need for an
     * empty list beforehand.
     */
    private fun setAttr3Adapter(position: Int) {
        if (publishProductAttrs!!.attr[position].list.size >= 6) {
            mAttr3Data.addAll(publishProductAttrs!!.attr[position].list.subList(0, 6))
        } else {
            mAttr3Data.addAll(publishProductAttrs!!.attr[position].list.subList(0, publishProductAttrs!!.attr[position].list.size))
        }

        mAttr3 = publishProductAttrs!!.attr[position]
        findViewById<TagFlowLayout>(R.id.product_attrs_3).adapter = mAttr3Adapter
        findViewById<TextView>(R.id.att_name_2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.att_name_2).text = publishProductAttrs!!.attr[position].attribute_name

        mAttr3Adapter.notifyDataChanged()
    }

    /**
     * A null side yields empty key and value. The other code relies on that emptiness to tell
     * single-value rows from pairs. The group ids come from the groups shown in the two slots
     * (mAttr2 and mAttr3) when the row is made.
     */
    private fun createProductAttr(attr2Data: PublishProductAttrsDataInner?, attr3Data: PublishProductAttrsDataInner?): AddProductAttr {
        val attr2DataId = attr2Data?.id ?: ""
        val attr3DataId = attr3Data?.id ?: ""
        val attr2DataValue = attr2Data?.value ?: ""
        val attr3DataValue = attr3Data?.value ?: ""
        return AddProductAttr(
                attribute_key1 = attr2DataId,
                attribute_key2 = attr3DataId,
                attribute_val1 = attr2DataValue,
                attribute_val2 = attr3DataValue,
                attribute_key_id1 = mAttr2?.id ?: "",
                attribute_key_id2 = mAttr3?.id ?: "")
    }

    /**
     * Rebuilds every row from the current value selections; the ProductMoreRuleSelectActivityInitView
     * listeners call it after changing them.
     */
    internal fun updateAttrs() {
        attrsProducts.clear()
        attrsProducts.addAll(createAttrs())
        attrsProductAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the product image for a row and redraws only that row. position must still be a valid
     * row index, since rows can be deleted or rebuilt in the meantime.
     */
    fun setAddProductAttrImg(position: Int, img: String) {
        attrsProducts[position].img = img
        attrsProductAdapter.notifyItemChanged(position)
    }

    /**
     * Same as setAddProductAttrImg, but for original_img, which the price image view shows.
     */
    fun setAddProductPriceAttrImg(position: Int, img: String) {
        attrsProducts[position].original_img = img
        attrsProductAdapter.notifyItemChanged(position)
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setPublishDialogListener(onPublishDialogListener: OnPublishDialogListener) {
        this.onPublishDialogListener = onPublishDialogListener
    }

    /**
     * Offers only the first six attribute groups. Positions here index that sublist.
     */
    inner class AttrAdapter : TagAdapter<PublishProductAttrsData>(publishProductAttrs!!.attr.take(6)) {
        /**
         * Each tag shows the group's attribute_name.
         */
        override fun getView(parent: FlowLayout?, position: Int, t: PublishProductAttrsData?): View {
            val tagTv = View.inflate(context, R.layout.flow_attr_tag_layout, null)
            tagTv.findViewById<TextView>(R.id.flow_tag_name).text = t?.attribute_name
            return tagTv
        }

        /**
         * With one group left, that group ends up in slot 0. If slot 0 was the one removed, slot 1
         * shifts down and the slot-0 values are reset. Otherwise slot 1 is reset. Any other count
         * resets both slots. A group in neither slot changes nothing.
         */
        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            mCurrentSelectedCount--
            val indexOf = selectType.indexOf(position)
            // A group in neither slot, for example one already shifted out, leaves everything as
            // is, although the count has already dropped.
            if (indexOf == -1) return
            if (mCurrentSelectedCount == 1) {

                // When slot 1 moves down, only selectType changes. The third layout keeps its
                // values and ticks, and clearAttr2Adapter rebuilds the rows from those ticks as
                // single slot-1 rows.
                if (indexOf == 0) {
                    if (selectType[1] != -1) {
                        selectType[indexOf] = selectType[1]
                        selectType[1] = -1
                    } else {
                        selectType[indexOf] = -1
                    }
                    clearAttr2Adapter()
                } else {
                    selectType[indexOf] = -1
                    clearAttr3Adapter()
                }
                attrsProductAdapter.notifyDataSetChanged()
            } else {
                // Zero groups or two or more groups still ticked: both slots and all rows are
                // reset.
                selectType[0] = -1
                selectType[1] = -1
                clearAttr2Adapter()
                clearAttr3Adapter()
                attrsProductAdapter.notifyDataSetChanged()
            }
        }

        /**
         * The first group goes to slot 0. Any later pick keeps the most recent previous group in
         * slot 0, puts the new one in slot 1, and reloads both from scratch, which clears all
         * value ticks and rows. Example: ticking A and then B gives slots (A,B); ticking C next
         * gives (B,C).
         */
        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            mCurrentSelectedCount++
            if (mCurrentSelectedCount == 1) {
                selectType[0] = position
                setAttr2Adapter(position)
            } else {
                if (selectType[1] != -1) {
                    selectType[0] = selectType[1]
                }
                selectType[1] = position
                // Both slots are cleared before loading because setAttr2Adapter and
                // setAttr3Adapter append to their lists.
                clearAttr2Adapter()
                clearAttr3Adapter()
                setAttr2Adapter(selectType[0])
                setAttr3Adapter(selectType[1])
            }
        }
    }
}
