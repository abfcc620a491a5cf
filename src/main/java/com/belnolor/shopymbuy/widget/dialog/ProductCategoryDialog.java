/*
 * Full-width bottom dialog with one RecyclerView that is reused for three kinds of picker:
 * business categories, brands and addresses. Each show variant installs a fresh BaseQuickAdapter
 * over the same row layout and shows each item's name. A row tap reports to the matching
 * BusinessDialogListener method. Brand and address taps dismiss first, while category taps leave
 * the dialog open. The listener may be null, the close button dismisses, and destory releases the
 * ButterKnife binding.
 */
package com.belnolor.shopymbuy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.domain.AddressData;
import com.belnolor.shopymbuy.domain.BusinessCategory;
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData;

import java.util.List;

public class ProductCategoryDialog extends Dialog {

    private Unbinder mBind;

    /**
     * Public so the binding class can assign it; it is null until ButterKnife.bind runs and again
     * after destory.
     */
    @BindView(R.id.product_category_list)
    public RecyclerView mCategoriesView;

    private BusinessDialogListener mBusinessDialogListener;

    public ProductCategoryDialog(@NonNull Context context) {
        super(context, R.style.ProductAttrsDialog);
        setContentView(R.layout.dialog_product_category);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = context.getResources().getDisplayMetrics().widthPixels;
        attributes.gravity = Gravity.BOTTOM;
        mBind = ButterKnife.bind(this);
        // Must come after bind, because mCategoriesView is only assigned by the binding; the
        // layout manager is set once here and kept across all show variants.
        mCategoriesView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void show(List<BusinessCategory> data) {
        // Every call replaces the adapter, discarding whatever list was shown before; data goes
        // straight to BaseQuickAdapter as its item list.
        mCategoriesView.setAdapter(new BaseQuickAdapter<BusinessCategory, BaseViewHolder>(R.layout.item_gallery_publish_select_layout, data) {
            @Override
            protected void convert(@android.support.annotation.NonNull BaseViewHolder baseViewHolder, BusinessCategory s) {
                baseViewHolder.setText(R.id.item_gallery_publish_select_name, s.getName());
                // The click listener is set again on every convert because row holders are
                // recycled; the lambda captures s, so it always reports the item currently bound
                // to that row.
                baseViewHolder.itemView.setOnClickListener(view -> {
                    // Taps made before setBusinessDialogListener, or after it is set to null, do
                    // nothing.
                    if (mBusinessDialogListener != null) {
                        // Unlike brand and address taps, a category tap does not dismiss, so the
                        // dialog stays open and the caller decides when to close it.
                        mBusinessDialogListener.onItemClick(s.getId(), s.getName());
                    }
                });
            }
        });
        super.show();
    }

    public void showBrand(List<GalleryPublishSelectData> data) {
        mCategoriesView.setAdapter(new BaseQuickAdapter<GalleryPublishSelectData, BaseViewHolder>(R.layout.item_gallery_publish_select_layout, data) {
            @Override
            protected void convert(@android.support.annotation.NonNull BaseViewHolder baseViewHolder, GalleryPublishSelectData s) {
                baseViewHolder.setText(R.id.item_gallery_publish_select_name, s.getName());
                baseViewHolder.itemView.setOnClickListener(view -> {
                    // Dismisses before calling the listener, so the listener can reopen the dialog
                    // with a new list without it being closed right afterwards.
                    dismiss();
                    if (mBusinessDialogListener != null) {
                        mBusinessDialogListener.onBrandItemClick(s.getId(), s.getName());
                    }
                });
            }
        });
        super.show();
    }

    public void showAddress(List<AddressData> data) {
        mCategoriesView.setAdapter(new BaseQuickAdapter<AddressData, BaseViewHolder>(R.layout.item_gallery_publish_select_layout, data) {
            @Override
            protected void convert(@android.support.annotation.NonNull BaseViewHolder baseViewHolder, AddressData s) {
                baseViewHolder.setText(R.id.item_gallery_publish_select_name, s.getName());
                baseViewHolder.itemView.setOnClickListener(view -> {
                    dismiss();
                    if (mBusinessDialogListener != null) {
                        // Passes name first and value second, unlike the id-then-name order of the
                        // other two callbacks.
                        mBusinessDialogListener.onAddressItemClick(s.getName(), s.getValue());
                    }
                });
            }
        });
        super.show();
    }

    /**
     * Only dismisses; a back press and an outside touch also land here, so no OnCancelListener
     * fires.
     */
    @Override
    @OnClick(R.id.cate_close)
    public void cancel() {
        dismiss();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.cate_pre)
    public void pre() {

    }

    public void setBusinessDialogListener(BusinessDialogListener businessDialogListener) {
        this.mBusinessDialogListener = businessDialogListener;
    }

    /**
     * After this, mCategoriesView is null, so no show variant may be called; a second call throws
     * IllegalStateException.
     */
    public void destory() {
        mBind.unbind();
    }

    public interface BusinessDialogListener {
        /**
         * Category taps pass the BusinessCategory's getId and getName.
         */
        void onItemClick(String zhiLeiId, String zhiLeiName);

        void onBrandItemClick(String id, String name);

        void onAddressItemClick(String name, String value);
    }
}
