/*
 * Looks up the edit-commodity screen's views by resource id, stores each one in the matching field
 * of EditCommodityActivity, and attaches click listeners to nine of them. All nine listeners call
 * the same onViewClicked(View) method on the activity. unbind() reverses this: it nulls every
 * bound field and detaches each listener. The constructor must run after the activity's layout is
 * in place, and unbind() may run only once, because the first call clears target.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnolor.shopymbuy.R;

public class EditCommodityActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind() call. unbind() treats a null here as
     * proof that the bindings were already cleared.
     */
    private EditCommodityActivity target;

    /**
     * Each of these nine fields keeps one view that received a click listener. unbind() uses them
     * to detach the listeners after the target's own fields have been nulled.
     */
    private View view2131296989;
    private View view2131296997;
    private View view2131297326;
    private View view2131297325;
    private View view2131297328;
    private View view2131297329;
    private View view2131297295;
    private View view2131297599;
    private View view2131297644;

    @UiThread
    public EditCommodityActivity_ViewBinding(EditCommodityActivity target) {
        // Searches the window's decor view, so the content layout must already be set. Otherwise
        // the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCommodityActivity_ViewBinding(final EditCommodityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is not under source, and the
        // string names the field and method in that message. castView throws if the view has a
        // different type, so a layout mismatch fails here at bind time rather than later as a null
        // field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296989 = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread re-enables them. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that one handler can serve all nine clickable
                // views by checking which view arrived.
                target.onViewClicked(clicked);
            }
        });
        // Views that need no listener use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.llTtitle = Utils.findRequiredViewAsType(source, R.id.ll_ttitle, "field 'llTtitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        // ivIcon is bound as a RecyclerView, so the element with id iv_icon in the layout must be
        // a RecyclerView for this cast to succeed.
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", RecyclerView.class);
        view2131296997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_category, "field 'relCategory' and method 'onViewClicked'");
        target.relCategory = Utils.castView(view, R.id.rel_category, "field 'relCategory'", RelativeLayout.class);
        view2131297326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_brand, "field 'relBrand' and method 'onViewClicked'");
        target.relBrand = Utils.castView(view, R.id.rel_brand, "field 'relBrand'", RelativeLayout.class);
        view2131297325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edtTitles = Utils.findRequiredViewAsType(source, R.id.edt_titles, "field 'edtTitles'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rel_freight, "field 'relFreight' and method 'onViewClicked'");
        target.relFreight = Utils.castView(view, R.id.rel_freight, "field 'relFreight'", RelativeLayout.class);
        view2131297328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_label, "field 'relLabel' and method 'onViewClicked'");
        target.relLabel = Utils.castView(view, R.id.rel_label, "field 'relLabel'", RelativeLayout.class);
        view2131297329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.recy_attrs, "field 'recyAttrs' and method 'onViewClicked'");
        target.recyAttrs = Utils.castView(view, R.id.recy_attrs, "field 'recyAttrs'", RecyclerView.class);
        view2131297295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view2131297599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // None of the views from here to tvPush gets a listener, so unbind() only nulls their
        // fields and has nothing to detach.
        target.edtNumbers = Utils.findRequiredViewAsType(source, R.id.edt_numbers, "field 'edtNumbers'", EditText.class);
        target.edtWeigit = Utils.findRequiredViewAsType(source, R.id.edt_weigit, "field 'edtWeigit'", EditText.class);
        target.edtOnePrice = Utils.findRequiredViewAsType(source, R.id.edt_one_price, "field 'edtOnePrice'", EditText.class);
        target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.tvAttr1 = Utils.findRequiredViewAsType(source, R.id.tv_attr1, "field 'tvAttr1'", TextView.class);
        target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field 'tvCheck1'", TextView.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        // tvPush is the ninth and last view given a listener. It is tracked in its own field like
        // the other eight.
        view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
        target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
        view2131297644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // None of the views from here to the end gets a listener either. They are only stored in
        // the target's fields.
        target.edtEnglishTitles = Utils.findRequiredViewAsType(source, R.id.edt_english_titles, "field 'edtEnglishTitles'", EditText.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tvCelue = Utils.findRequiredViewAsType(source, R.id.tv_celue, "field 'tvCelue'", TextView.class);
        target.edtNumbers1 = Utils.findRequiredViewAsType(source, R.id.edt_numbers1, "field 'edtNumbers1'", EditText.class);
        target.imageCion = Utils.findRequiredViewAsType(source, R.id.image_cion, "field 'imageCion'", ImageView.class);
        target.edtTwoPrice = Utils.findRequiredViewAsType(source, R.id.edt_two_price, "field 'edtTwoPrice'", EditText.class);
        target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything is cleared. A
        // second unbind() then finds null and throws instead of clearing twice.
        EditCommodityActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not touch its bound views. Any code that does
        // will hit a NullPointerException.
        target.ivBack = null;
        target.llTtitle = null;
        target.ivIcon = null;
        target.tvClass = null;
        target.relCategory = null;
        target.tvBrand = null;
        target.relBrand = null;
        target.edtTitles = null;
        target.relFreight = null;
        target.relLabel = null;
        target.recyAttrs = null;
        target.tvAddress = null;
        target.edtNumbers = null;
        target.edtWeigit = null;
        target.edtOnePrice = null;
        target.tvAttr = null;
        target.tvCheck = null;
        target.llOne = null;
        target.tvAttr1 = null;
        target.tvCheck1 = null;
        target.llTwo = null;
        target.tvPush = null;
        target.edtEnglishTitles = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvCelue = null;
        target.edtNumbers1 = null;
        target.imageCion = null;
        target.edtTwoPrice = null;
        target.edtType = null;

        // Listeners are removed through the saved view fields because the target's fields were
        // nulled just above. Each anonymous listener holds the activity, so leaving one attached
        // would keep the activity reachable from its views.
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
        view2131297325.setOnClickListener(null);
        view2131297325 = null;
        view2131297328.setOnClickListener(null);
        view2131297328 = null;
        view2131297329.setOnClickListener(null);
        view2131297329 = null;
        view2131297295.setOnClickListener(null);
        view2131297295 = null;
        view2131297599.setOnClickListener(null);
        view2131297599 = null;
        view2131297644.setOnClickListener(null);
        view2131297644 = null;
    }
}
