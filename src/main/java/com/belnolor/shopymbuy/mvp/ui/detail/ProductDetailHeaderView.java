package com.belnolor.shopymbuy.mvp.ui.detail;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.base.BaseViewHelper;
import com.belnolor.shopymbuy.domain.ProductComment;
import com.belnolor.shopymbuy.domain.ProductQuestions;
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean;
import com.belnolor.shopymbuy.mvp.model.home.MoneyComputeRequestBean;
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity;
import com.belnolor.shopymbuy.mvp.ui.order.OrderInfoBeforeBuyActivity;
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity;
import com.belnolor.shopymbuy.repertory.share.UserRepertory;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;
import com.belnolor.shopymbuy.widget.DetailBanner;
import com.belnolor.shopymbuy.widget.ProductAttrChooseDialog;
import com.losg.library.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Top of the product detail list: image banner (and video), title and price, the attribute
 * chooser, a summary of the reviews and of the questions. It opens the review, question and share
 * screens, and turns the chooser's "buy now" into the order screen.
 */
public class ProductDetailHeaderView extends BaseViewHelper {

    /**
     * What the detail screen handles for the chooser. Buying at once is handled here.
     */
    public interface ProductAttrChooseListener {
        void addCart(String attrID, int count);

        void minNumberTip();

        void maxNumberTip();
    }

    public interface OnVideoListener {
        void onOpen();

        void onClose();
    }

    /**
     * The review block. The detail screen reads its top to place the "评价" tab.
     */
    public View mSellerCommentNone;

    private DetailBanner mBanner;
    private View mVideoPlay;
    private View mVideoLayer;
    private VideoView mVideo;
    private TextView mTitle;
    private TextView mSubtitle;
    private TextView mPrice;
    private TextView mCommentCount;
    private TextView mCommentRate;
    private TextView mCommentUser;
    private TextView mCommentContent;
    private TextView mQuestionCount;
    private TextView mQuestionContent;

    private final ProductAttrChooseDialog mAttrDialog;
    private ProductAttrChooseListener mProductHeaderListener;
    private OnVideoListener mOnVideoListener;
    private ProductDetailBean.DataBean mDataBean;

    public ProductDetailHeaderView(Context context) {
        super(context);
        View view = getView();
        mSellerCommentNone = view.findViewById(R.id.seller_comment_none);
        mBanner = view.findViewById(R.id.product_detail_banner);
        mVideoPlay = view.findViewById(R.id.product_detail_video_play);
        mVideoLayer = view.findViewById(R.id.product_detail_video_layer);
        mVideo = view.findViewById(R.id.product_detail_video);
        mTitle = view.findViewById(R.id.product_detail_title);
        mSubtitle = view.findViewById(R.id.product_detail_subtitle);
        mPrice = view.findViewById(R.id.product_detail_price);
        mCommentCount = view.findViewById(R.id.product_comment_count);
        mCommentRate = view.findViewById(R.id.product_comment_rate);
        mCommentUser = view.findViewById(R.id.product_comment_user);
        mCommentContent = view.findViewById(R.id.product_comment_content);
        mQuestionCount = view.findViewById(R.id.product_question_count);
        mQuestionContent = view.findViewById(R.id.product_question_content);

        mBanner.setImageLoader((imageView, url) -> ImageLoadUtils.loadBanner(imageView, (String) url));
        mVideoPlay.setOnClickListener(v -> openVideo());
        view.findViewById(R.id.product_detail_video_close).setOnClickListener(v -> closeVideo());
        view.findViewById(R.id.product_detail_attr).setOnClickListener(v -> chooseAttr(ProductAttrChooseDialog.ShowType.SHOW_CART_BUY));
        view.findViewById(R.id.product_detail_share).setOnClickListener(v -> {
            if (mDataBean != null) ProductShareActivity.Companion.toActivity(mContext, goodsCode());
        });
        view.findViewById(R.id.product_comment_all).setOnClickListener(v -> {
            if (mDataBean != null) ProductEvaluateActivity.Companion.toActivity(mContext, goodsCode());
        });
        view.findViewById(R.id.product_question_all).setOnClickListener(v -> {
            if (mDataBean != null) ProductQuestionAndAnswerActivity.Companion.toActivity(mContext, goodsCode());
        });

        mAttrDialog = new ProductAttrChooseDialog(mContext);
        mAttrDialog.setProductHeaderListener(new com.belnolor.shopymbuy.mvp.ui.order.ProductAttrChooseListener() {
            @Override
            public void buyNow(String attrID, int count) {
                toOrder(attrID, count);
            }

            @Override
            public void addCart(String attrID, int count) {
                if (mProductHeaderListener != null) mProductHeaderListener.addCart(attrID, count);
            }

            @Override
            public void minNumberTip() {
                if (mProductHeaderListener != null) mProductHeaderListener.minNumberTip();
            }

            @Override
            public void maxNumberTip() {
                if (mProductHeaderListener != null) mProductHeaderListener.maxNumberTip();
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int initLayout() {
        return R.layout.view_product_detail_header;
    }

    public View getBannerView() {
        return mBanner;
    }

    public void setProductHeaderListener(ProductAttrChooseListener listener) {
        mProductHeaderListener = listener;
    }

    public void setOnVideoListener(OnVideoListener listener) {
        mOnVideoListener = listener;
    }

    public void setProductInfo(ProductDetailBean.DataBean dataBean) {
        mDataBean = dataBean;
        List<String> urls = new ArrayList<>();
        if (dataBean.images != null) {
            for (ProductDetailBean.DataBean.ImagesBean image : dataBean.images) {
                urls.add(image.url);
            }
        }
        if (urls.isEmpty() && dataBean.row != null && !TextUtils.isEmpty(dataBean.row.img1)) {
            urls.add(dataBean.row.img1);
        }
        mBanner.setLoadUrls(urls);
        mBanner.setAutoPlay(urls.size() > 1);
        mBanner.setOnBannerItemClickListener(position -> {
            if (dataBean.images != null && !dataBean.images.isEmpty()) {
                ImagesActivity.Companion.toActivity(mContext, dataBean.images, position);
            }
        });

        if (dataBean.row != null) {
            mTitle.setText(dataBean.row.title);
            mSubtitle.setText(dataBean.row.subtitle);
            mVideoPlay.setVisibility(TextUtils.isEmpty(dataBean.row.video) ? View.GONE : View.VISIBLE);
        }
        if (dataBean.goodsAttr != null && !dataBean.goodsAttr.isEmpty()) {
            mPrice.setText("$" + dataBean.goodsAttr.get(0).price);
            // The chooser shows row.img1, so it is filled only for a product that has its row.
            if (dataBean.row != null) {
                mAttrDialog.setAttrs(dataBean);
            }
        }
    }

    /**
     * Shows "评价(n)", the share of good reviews and the newest review, or "暂无评价".
     */
    public void setProductComment(ProductComment comment) {
        long count = comment.getPage() == null ? 0 : comment.getPage().getCount();
        mCommentCount.setText("评价(" + count + ")");
        if (comment.getInfo() != null && !comment.getInfo().isEmpty()) {
            ProductComment.ProductCommentInfo info = comment.getInfo().get(0);
            int total = info.getCount_good() + info.getCount_medium() + info.getCount_bad();
            mCommentRate.setText(total == 0 ? "" : "好评率" + info.getCount_good() * 100 / total + "%");
        }
        if (comment.getList() == null || comment.getList().isEmpty()) {
            mCommentUser.setVisibility(View.GONE);
            mCommentContent.setText("暂无评价");
        } else {
            ProductComment.ProductCommentData first = comment.getList().get(0);
            mCommentUser.setVisibility(View.VISIBLE);
            mCommentUser.setText(first.getUser_info() == null ? "" : first.getUser_info().getName());
            mCommentContent.setText(first.getContent());
        }
    }

    /**
     * Shows "问大家(n)" and the newest question, or "暂无提问".
     */
    public void setProductQuestion(ProductQuestions questions) {
        long count = questions.getPage() == null ? 0 : questions.getPage().getCount();
        mQuestionCount.setText("问大家(" + count + ")");
        if (questions.getData() == null || questions.getData().isEmpty()) {
            mQuestionContent.setText("暂无提问");
        } else {
            mQuestionContent.setText(questions.getData().get(0).getContent());
        }
    }

    /**
     * Opens the attribute chooser once the product's SKUs are known.
     */
    public void chooseAttr(ProductAttrChooseDialog.ShowType showType) {
        if (mDataBean == null || mDataBean.row == null || mDataBean.goodsAttr == null || mDataBean.goodsAttr.isEmpty()) {
            return;
        }
        mAttrDialog.show(showType);
    }

    private String goodsCode() {
        return mDataBean.row == null ? "" : mDataBean.row.goods_code;
    }

    /**
     * Buying at once goes to the order screen with the chosen SKU and count, as the cart does with
     * its selected rows. The SKU's channel ("bc" asks for the buyer's ID details there) goes along.
     */
    private void toOrder(String attrID, int count) {
        if (TextUtils.isEmpty(UserRepertory.getUserToken())) {
            LoginActivity.toActivity(mContext);
            return;
        }
        String channel = "";
        for (ProductDetailBean.DataBean.GoodsAttrBean goods : mDataBean.goodsAttr) {
            if (goods.attrID != null && goods.attrID.equals(attrID)) {
                channel = goods.channel == null ? "" : goods.channel;
            }
        }
        String attrs = JsonUtils.toJson(Collections.singletonList(new MoneyComputeRequestBean(attrID, count, "")));
        OrderInfoBeforeBuyActivity.toActivity(mContext, attrs, false, false, channel);
    }

    private void openVideo() {
        if (mDataBean == null || mDataBean.row == null || TextUtils.isEmpty(mDataBean.row.video)) {
            return;
        }
        mVideoLayer.setVisibility(View.VISIBLE);
        mVideo.setVideoURI(Uri.parse(mDataBean.row.video));
        mVideo.setOnCompletionListener(mp -> closeVideo());
        mVideo.start();
        if (mOnVideoListener != null) mOnVideoListener.onOpen();
    }

    private void closeVideo() {
        mVideo.stopPlayback();
        mVideoLayer.setVisibility(View.GONE);
        if (mOnVideoListener != null) mOnVideoListener.onClose();
    }
}
