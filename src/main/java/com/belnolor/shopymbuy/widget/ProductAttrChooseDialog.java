/*
 * Bottom dialog for choosing a product's attribute values and a quantity, then adding it to the
 * cart or buying it. setAttrs fills the dialog from product data: one row of options per attribute
 * with the first option preselected, a quantity stepper, and a lookup of the matching goods item.
 * Each option click updates mSelectedAttr, rebuilds the id string and the summary, and calls
 * showAttrs, which stores the item and its stock limits. show(ShowType) decides which buttons
 * appear. The button handlers dismiss the dialog and pass the selected item's attrID and the
 * quantity to the listener.
 */
package com.belnolor.shopymbuy.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.losg.library.utils.DisplayUtil;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean;
import com.belnolor.shopymbuy.mvp.ui.order.ProductAttrChooseListener;
import com.belnolor.shopymbuy.utils.ProductAttrUtils;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAttrChooseDialog extends Dialog {
    @BindView(R.id.product_img)
    ImageView mProductImg;
    @BindView(R.id.product_pty)
    TextView mProductPty;
    @BindView(R.id.product_price)
    TextView mProductPrice;
    @BindView(R.id.product_attrs_str)
    TextView mProductAttrsStr;
    @BindView(R.id.product_attrs_layer)
    LinearLayout mProductAttrsLayer;
    @BindView(R.id.no_qty)
    TextView mNoQty;
    @BindView(R.id.add_cart)
    TextView mAddCart;
    @BindView(R.id.buy_now)
    TextView mBuyNow;
    @BindView(R.id.show_signal)
    TextView mShowSignal;

    private TextView mSubNumber;
    private TextView mCurrentNumber;
    private TextView mAddNumber;

    /**
     * Chosen quantity. It is reset to 1 whenever a goods item is shown, and the minus button never
     * takes it below 1.
     */
    private int mNumber = 1;
    /**
     * Stock limit of the shown item; together with mCurrentItemPerSale it caps the plus button,
     * and both are 0 when no item matches.
     */
    private int mCurrentItemQty = 0;
    private int mCurrentItemPerSale = 0;

    private ProductAttrChooseListener mProductHeaderListener;
    private ProductDetailBean.DataBean mDataBean;
    /**
     * Goods item that matches the current selection, or null when none matches. Its attrID is what
     * the action buttons send.
     */
    private ProductDetailBean.DataBean.GoodsAttrBean mSelectedGoods;

    private ShowType mShowType = ShowType.SHOW_CART_BUY;

    /**
     * Holds one entry per attribute, in the same order as dataBean.attrArr. The index stored in
     * each option's tag points into this list.
     */
    private List<AttrInfo> mSelectedAttr;

    private final Unbinder mBind;

    public ProductAttrChooseDialog(Context context) {
        super(context, R.style.ProductAttrsDialog);

        setContentView(R.layout.dialog_product_attr);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The dialog takes 80% of the screen height and the full width, and is anchored to the
        // bottom.
        attributes.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8f);
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        attributes.gravity = Gravity.BOTTOM;

        mSelectedAttr = new ArrayList<>();

        // Binding runs after setContentView because the bound views are looked up in that layout.
        mBind = ButterKnife.bind(this);
    }

    public void setAttrs(ProductDetailBean.DataBean dataBean) {
        this.mDataBean = dataBean;

        // Clearing the selection and all rows first lets setAttrs be called again with new data
        // without rows piling up.
        mSelectedAttr.clear();
        mProductAttrsLayer.removeAllViews();

        // The product image loads first; showAttrs may replace it with the matched item's own
        // image.
        ImageLoadUtils.loadUrl(mProductImg, dataBean.row.img1);

        // With no attributes, only the quantity stepper is added and the first goods item is shown
        // directly.
        if (dataBean.attrArr == null || dataBean.attrArr.size() == 0) {
            addChangeNumber();
            showAttrs(dataBean.goodsAttr.get(0));
            return;
        }

        // 合成默认选中的属性描述和属性id
        String attrStr = "";
        // For Color:Red (id 12) and Size:M (id 34), the loop builds ",Color:Red,Size:M" and
        // "-12-34". The leading separator is removed by the substring(1) calls below.
        String selectedGoodsId = "";
        for (ProductDetailBean.DataBean.AttrArrBean attrArr : dataBean.attrArr) {
            attrStr = attrStr + "," + attrArr.name + ":";
            attrStr = attrStr + attrArr.attrChild.get(0).name;
            selectedGoodsId = selectedGoodsId + "-" + attrArr.attrChild.get(0).id;
        }
        mProductAttrsStr.setText(attrStr.substring(1));

        for (int i = 0; i < dataBean.attrArr.size(); i++) {
            addAttrs(dataBean.attrArr.get(i), i);
        }

        // Seeds mSelectedAttr with the first option of every attribute, matching the options
        // preselected in addAttrs.
        for (int i = 0; i < dataBean.attrArr.size(); i++) {
            ProductDetailBean.DataBean.AttrArrBean attrArrBean = dataBean.attrArr.get(i);
            AttrInfo attrInfo = new AttrInfo();

            attrInfo.id = attrArrBean.attrChild.get(0).id;
            attrInfo.name = attrArrBean.attrChild.get(0).name;
            attrInfo.title = attrArrBean.name;

            mSelectedAttr.add(attrInfo);
        }

        // The stepper must be added before showAttrs, because showAttrs writes to mCurrentNumber,
        // which exists only once the stepper has been inflated.
        addChangeNumber();
        showAttrs(ProductAttrUtils.getAttrByAttrStr(selectedGoodsId.substring(1), dataBean));
    }

    /**
     * Inflates the minus/number/plus row into the attribute area and wires its buttons to mNumber.
     */
    private void addChangeNumber() {
        LinearLayout changeLayout = (LinearLayout) View.inflate(getContext(), R.layout.view_attr_choose_number, null);
        mSubNumber = changeLayout.findViewById(R.id.product_sub);
        mCurrentNumber = changeLayout.findViewById(R.id.product_number);
        mAddNumber = changeLayout.findViewById(R.id.product_add);

        mProductAttrsLayer.addView(changeLayout);

        mSubNumber.setOnClickListener(view -> {
            // The quantity never drops below 1; at 1, the listener is asked to show a tip instead.
            if (mNumber == 1) {
                mProductHeaderListener.minNumberTip();
                return;
            }
            mNumber--;
            mCurrentNumber.setText(mNumber + "");
        });
        mAddNumber.setOnClickListener(view -> {
            // Plus is refused only when the quantity has reached both the stock and the presale
            // count, so the cap is the larger of the two. With qty 3 and presell_qty 5, the count
            // can reach 5.
            if (mNumber >= mCurrentItemQty && mNumber >= mCurrentItemPerSale) {
                mProductHeaderListener.maxNumberTip();
                return;
            }
            mNumber++;
            mCurrentNumber.setText(mNumber + "");
        });

    }

    /**
     * Adds a bold title for the attribute and, below it, a wrapping row of option chips. attrIndex
     * goes into each chip's tag so that a click can find its slot in mSelectedAttr.
     */
    private void addAttrs(ProductDetailBean.DataBean.AttrArrBean attrArr, int attrIndex) {
        final int padding16 = DisplayUtil.dip2px(getContext(), 16);
        final int padding8 = DisplayUtil.dip2px(getContext(), 8);

        // 标题
        TextView titleTxt = new TextView(getContext());
        titleTxt.setTextSize(13);
        titleTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleTxt.setTextColor(0xFF333333);
        titleTxt.setGravity(Gravity.CENTER_VERTICAL);
        titleTxt.setPadding(padding16, padding8 * 3, 0, 0);

        titleTxt.setText(attrArr.name);

        mProductAttrsLayer.addView(titleTxt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // subTitle
        FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);

        for (int i = 0; i < attrArr.attrChild.size(); i++) {
            ProductDetailBean.DataBean.AttrArrBean.AttrChildBean attrChild = attrArr.attrChild.get(i);

            TextView textView = new TextView(getContext());
            textView.setText(attrChild.name);
            textView.setTextSize(12);
            // Text color and background are state lists, so the selected chip gets its look
            // through setSelected.
            textView.setTextColor(getContext().getResources().getColorStateList(R.color.cr_product_attr));
            textView.setBackgroundResource(R.drawable.sr_product_attr);

            // tag 格式: 属性序号-属性值id-属性值名称
            textView.setTag(attrIndex + "-" + attrChild.id + "-" + attrChild.name);
            textView.setGravity(Gravity.CENTER);
            int basePadding = DisplayUtil.dip2px(getContext(), 30);
            textView.setPadding(basePadding, padding8, basePadding, padding8);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = padding8;
            layoutParams.topMargin = padding8;
            flexboxLayout.addView(textView, layoutParams);

            // The first option starts selected, matching the defaults seeded in setAttrs.
            textView.setSelected(i == 0);
            textView.setOnClickListener(view -> {
                // Selection is exclusive only within this attribute's row; chips in the other rows
                // keep their state.
                selectView(flexboxLayout, textView);

                querySelectedProductInfo(view);
            });
        }

        LinearLayout.LayoutParams flexParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        flexParams.rightMargin = padding16;

        mProductAttrsLayer.addView(flexboxLayout, flexParams);
    }

    /**
     * Reads the clicked option from its tag and stores it in that attribute's slot. It then
     * rebuilds the id string and the summary from all slots and shows the matching item.
     */
    private void querySelectedProductInfo(View view) {
        String tag = (String) view.getTag();
        int selectIndex = Integer.parseInt(tag.split("-")[0]);

        AttrInfo selectAttrInfo = mSelectedAttr.get(selectIndex);
        selectAttrInfo.id = tag.split("-")[1];
        // The limit of 3 keeps any dashes inside the name: tag "1-42-Red-L" gives slot 1, id 42
        // and name "Red-L".
        selectAttrInfo.name = tag.split("-", 3)[2];

        String subTitle = "";
        String subIds = "";
        // Ids are joined in attribute order, for example "12-56" once the leading dash is removed.
        // This is the same format setAttrs builds for the default lookup.
        for (AttrInfo attrInfo : mSelectedAttr) {
            subIds = subIds + "-" + attrInfo.id;
            subTitle = subTitle + "," + attrInfo.title + ":" + attrInfo.name;
        }

        ProductDetailBean.DataBean.GoodsAttrBean mGoodsAttrBean = ProductAttrUtils.getAttrByAttrStr(subIds.substring(1), mDataBean);

        // modify current UI
        mProductAttrsStr.setText(subTitle.substring(1));
        showAttrs(mGoodsAttrBean);
    }

    private void showAttrs(ProductDetailBean.DataBean.GoodsAttrBean goodsAttrBean) {
        // On null the limits are zeroed, a placeholder price is shown, the buttons are hidden
        // and mSelectedGoods is cleared.
        mNumber = 1;
        if (goodsAttrBean != null) {
            mCurrentItemQty = goodsAttrBean.qty;
            mCurrentItemPerSale = goodsAttrBean.presell_qty;
        } else {
            mCurrentItemQty = 0;
            mCurrentItemPerSale = 0;
        }

        if (goodsAttrBean == null) {
            mProductPrice.setText("$--");
            mProductPty.setText("库存: 0");
            mSelectedGoods = null;

            showEmpty();
        } else {
            showNormal();
            ImageLoadUtils.loadUrl(mProductImg, goodsAttrBean.aimg1);

            mSelectedGoods = goodsAttrBean;
            // The stepper text goes back to 1, matching the mNumber reset above.
            mCurrentNumber.setText("1");
            mProductPrice.setText("$" + goodsAttrBean.price);
            mProductPty.setText("库存:" + goodsAttrBean.qty + "    预售：" + goodsAttrBean.presell_qty);
        }
    }

    private void selectView(FlexboxLayout flexboxLayout, TextView textView) {
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            View childAt = flexboxLayout.getChildAt(i);
            childAt.setSelected(false);
        }

        textView.setSelected(true);
    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }

    /**
     * Dismisses first, then reports the selected item's attrID and the quantity; nothing is
     * reported when no listener is set.
     */
    @OnClick(R.id.buy_now)
    public void buyNow() {
        dismiss();

        if (mProductHeaderListener != null) {
            mProductHeaderListener.buyNow(mSelectedGoods.attrID, mNumber);
        }
    }

    @OnClick(R.id.add_cart)
    public void addCart() {
        dismiss();

        if (mProductHeaderListener != null) {
            mProductHeaderListener.addCart(mSelectedGoods.attrID, mNumber);
        }
    }

    /**
     * The single button acts as add-to-cart for SHOW_CART and as buy-now for any other type.
     */
    @OnClick(R.id.show_signal)
    public void showSignal() {
        dismiss();

        if (mProductHeaderListener != null) {
            if (mShowType == ShowType.SHOW_CART) {
                mProductHeaderListener.addCart(mSelectedGoods.attrID, mNumber);
            } else {
                mProductHeaderListener.buyNow(mSelectedGoods.attrID, mNumber);
            }
        }
    }

    public void setProductHeaderListener(ProductAttrChooseListener listener) {
        this.mProductHeaderListener = listener;
    }

    /**
     * Button visibility is worked out again here because showNormal depends on mShowType, which
     * may have changed since showAttrs last ran.
     */
    public void show(ShowType showType) {
        this.mShowType = showType;

        if (mSelectedGoods == null) {
            showEmpty();
        } else {
            showNormal();
        }

        super.show();
    }

    /**
     * SHOW_CART_BUY shows the two separate buttons. Any other type shows only the single button,
     * labelled for the cart under SHOW_CART and for buying otherwise.
     */
    private void showNormal() {
        mNoQty.setVisibility(View.GONE);
        if (mShowType == ShowType.SHOW_CART_BUY) {
            mAddCart.setVisibility(View.VISIBLE);
            mBuyNow.setVisibility(View.VISIBLE);
            mShowSignal.setVisibility(View.GONE);

        } else {
            mAddCart.setVisibility(View.GONE);
            mBuyNow.setVisibility(View.GONE);
            mShowSignal.setVisibility(View.VISIBLE);
            if (mShowType == ShowType.SHOW_CART) {
                mShowSignal.setText("加入购物车");
            } else {
                mShowSignal.setText("立即购买");
            }
        }
    }

    /**
     * Hides every action button and shows mNoQty instead; used whenever no goods item is selected.
     */
    private void showEmpty() {
        mAddCart.setVisibility(View.GONE);
        mBuyNow.setVisibility(View.GONE);
        mShowSignal.setVisibility(View.GONE);
        mNoQty.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the buttons: SHOW_CART_BUY shows both, SHOW_BUY and SHOW_CART show the single button
     * for that action.
     */
    public enum ShowType {
        SHOW_CART_BUY,
        SHOW_BUY,
        SHOW_CART
    }

    /**
     * Releases the ButterKnife binding; the bound view fields should not be used after this.
     */
    public void destory() {
        mBind.unbind();
    }

    /**
     * One selected value per attribute: title is the attribute name, and id and name describe the
     * chosen option.
     */
    private class AttrInfo {
        public String name;
        public String title;
        public String id;
    }
}
