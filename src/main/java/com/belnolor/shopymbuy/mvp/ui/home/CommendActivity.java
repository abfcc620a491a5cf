/*
 * Collects a text review, two star ratings and up to nine picked photos or videos for one order,
 * then hands them to the injected presenter. toActivity puts the order number into the launch
 * intent, and initView reads it back, binds the presenter and sets up a five-column grid whose
 * adapter draws straight from the shared images list. The picker result, the delete handler and
 * mMaxSelectImg are kept in step so the grid and the remaining pick count agree, and each path
 * that changes the list puts the add tile back at the end when fewer than nine entries remain.
 * submit sends only entries that have a non-empty local path.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.ActivityEx;
import com.belnolor.shopymbuy.dagger.component.ActivityComponent;
import com.belnolor.shopymbuy.domain.GalleryImageSelectData;
import com.belnolor.shopymbuy.extensions.UriExKt;
import com.belnolor.shopymbuy.mvp.contractor.home.CommendContractor;
import com.belnolor.shopymbuy.mvp.presenter.home.CommendPresenter;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;
import com.belnolor.shopymbuy.utils.imageLoad.MYGlideEngine;
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager;
import com.belnolor.shopymbuy.widget.WrapRatingBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommendActivity extends ActivityEx implements CommendContractor.IView {

    /**
     * Extra key shared by toActivity, which writes the order number, and initView, which reads it
     * back.
     */
    private static final String INTENT_ORDER_NUMBER = "intent_order_number";

    private String mOrderNumber;

    @BindView(R.id.commend_content)
    EditText mCommendContent;
    private NoScrollStaggeredGridLayoutManager noScrollStaggeredGridLayoutManager;

    /**
     * Backing list of the grid adapter, changed in place by the delete handler and the picker
     * result, so each change is followed by a notify call or setNewData.
     */
    private ArrayList<GalleryImageSelectData> images = new ArrayList<>();
    /**
     * Binds each cell: the add tile shows its drawable resource with the delete icon hidden, while
     * a picked item loads its path with corner radius 0 and shows the delete icon, whose click
     * goes to the child-click listener set in initView.
     */
    private BaseQuickAdapter imgsAdapter = new BaseQuickAdapter<GalleryImageSelectData, BaseViewHolder>(R.layout.item_selected_images, images) {
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, GalleryImageSelectData item) {
            if (item.getType() == GalleryImageSelectData.Companion.getADD_TYPE()) {
                baseViewHolder.setImageResource(R.id.item_selected_img, item.getResource());
                baseViewHolder.setVisible(R.id.item_img_or_video_delete, false);

            } else {
                ImageLoadUtils.loadUrlCorner(baseViewHolder.getView(R.id.item_selected_img), item.getPath(), 0, RoundedCornersTransformation.CornerType.ALL);
                baseViewHolder.setVisible(R.id.item_img_or_video_delete, true);
            }

            baseViewHolder.addOnClickListener(R.id.item_img_or_video_delete);
        }
    };

    /**
     * Starts this screen for the given order, passing the number under INTENT_ORDER_NUMBER.
     */
    public static void toActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, CommendActivity.class);
        intent.putExtra(INTENT_ORDER_NUMBER, orderNumber);
        context.startActivity(intent);
    }

    @Inject
    CommendPresenter mCommendPresenter;

    @BindView(R.id.service_score)
    WrapRatingBar mServiceScore;
    @BindView(R.id.express_score)
    WrapRatingBar mExpressScore;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.commend_img_or_vidoe_select)
    RecyclerView mImgOrVideoSelect;


    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("评论");
        mOrderNumber = getIntent().getStringExtra(INTENT_ORDER_NUMBER);
        // The presenter is bound to this view before loading is triggered, so results from loading
        // have a view to reach.
        mCommendPresenter.bingView(this);
        mCommendPresenter.loading();

        images.add(addImg);
        // Five columns, so up to nine picks plus the add tile wrap onto two rows.
        noScrollStaggeredGridLayoutManager = new NoScrollStaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);

        mImgOrVideoSelect.setLayoutManager(noScrollStaggeredGridLayoutManager);

        mImgOrVideoSelect.setAdapter(imgsAdapter);

        // A tap on any cell opens the picker, limited to the slots still free; with no slots left
        // (mMaxSelectImg 0) the tap does nothing. The picks come back through onActivityResult
        // under REQUEST_CODE_CHOOSE.
        imgsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mMaxSelectImg <= 0) {
                return;
            }
            Matisse.from(CommendActivity.this)
                    .choose(MimeType.ofAll(), false)
                    .countable(true)
                    .maxSelectable(mMaxSelectImg)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new MYGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        });

        // Removes the tapped pick, re-appends the add tile if it was missing and frees one slot.
        // Example: nine picks, no tile, mMaxSelectImg 0; deleting one leaves eight picks, appends
        // the tile and raises the count to 1.
        imgsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_img_or_video_delete) {
                images.remove(position);
                imgsAdapter.notifyItemRemoved(position);
                if (images.size() < 9 && !images.contains(addImg)) {
                    images.add(addImg);
                    imgsAdapter.notifyItemInserted(images.size() - 1);
                }
                mMaxSelectImg = mMaxSelectImg + 1;
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The typed text, both ratings and the order number read in initView go to the presenter
        // along with the kept entries.
        ArrayList<GalleryImageSelectData> submitImages = new ArrayList<>();
        for (GalleryImageSelectData item : images) {
            if (item.getLocalPath().isEmpty()) {
                continue;
            }
            submitImages.add(item);
        }
        mCommendPresenter.submit(mOrderNumber, mCommendContent.getText().toString(),
                mServiceScore.getRating(), mExpressScore.getRating(), submitImages);
    }

    /**
     * Slots still free for picking; starts at nine, rises by one per delete and is recomputed from
     * the list size after each pick.
     */
    private int mMaxSelectImg = 9;
    final int REQUEST_CODE_CHOOSE = 10002;
    /**
     * Single add-tile entry; this same instance is added, removed and looked up with contains, so
     * the list holds at most one copy of it.
     */
    private GalleryImageSelectData addImg = new GalleryImageSelectData("", GalleryImageSelectData.Companion.getADD_TYPE(), R.mipmap.ic_add_shop, "",false);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainSelectUriResult(data);

            // The tile is taken out first so new picks land before it, then it is put back at the
            // end.
            images.remove(addImg);
            for (Uri item : mSelected) {
                // A URI containing "video" is treated as a video
                boolean isVideo = item.toString().contains("video");
                images.add(new GalleryImageSelectData(item.toString(), GalleryImageSelectData.Companion.getSELECT_TYPE(), 0, UriExKt.getRealPath(item, this), isVideo));
            }

            // Example: three picks plus the tile, then two more chosen; the tile is removed, five
            // picks remain, four slots are left and the tile is appended, giving six cells.
            mMaxSelectImg = 9 - images.size();

            if (images.size() < 9) {
                images.add(addImg);
            }

            imgsAdapter.setNewData(images);
        }
    }

}
