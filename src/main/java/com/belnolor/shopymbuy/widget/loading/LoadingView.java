package com.belnolor.shopymbuy.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.losg.library.widget.loading.BaLoadingView;

/**
 * 加载状态视图: a spinner while loading; for an empty result an optional image, a word and an
 * optional retry button; for the errors a word asking to tap. Any tap outside the loading state
 * is passed to the {@link LoadingViewClickListener} with the status shown.
 * <p>
 * The views are built in {@link #createView()}, which the base class calls from its constructor,
 * before this class's field initializers would run; the fields are therefore set there and have
 * no initializers.
 */
public class LoadingView extends BaLoadingView {

    private ProgressBar mProgress;
    private ImageView mImage;
    private TextView mDescribe;
    private TextView mButton;
    private LoadingStatus mStatus;
    private LoadingViewClickListener mLoadingViewClickListener;
    private String mResultNullDescribe;
    private String mResultNullButton;
    private int mResultNullImage;
    private boolean mResultNullVisible;

    public LoadingView(Context context) {
        super(context);
    }

    @Override
    protected int initViewResource() {
        return 0;
    }

    @Override
    protected View createView() {
        Context context = getContext();
        mResultNullDescribe = "暂无数据";
        mResultNullButton = "重新加载";
        mResultNullVisible = true;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);

        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(dp(36), dp(36)));

        mImage = new ImageView(context);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mDescribe = new TextView(context);
        mDescribe.setGravity(Gravity.CENTER);
        mDescribe.setTextColor(Color.parseColor("#999999"));
        mDescribe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDescribe.setPadding(dp(16), dp(12), dp(16), dp(12));
        addView(mDescribe, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mButton = new TextView(context);
        mButton.setTextColor(Color.parseColor("#666666"));
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mButton.setPadding(dp(20), dp(6), dp(20), dp(6));
        mButton.setBackgroundColor(Color.parseColor("#eeeeee"));
        mButton.setOnClickListener(v -> performLoadingClick());
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(v -> performLoadingClick());
        return this;
    }

    @Override
    protected void initView(View view) {
    }

    private int dp(int value) {
        return (int) (getResources().getDisplayMetrics().density * value + 0.5f);
    }

    private void performLoadingClick() {
        if (mStatus != LoadingStatus.LOADING && mLoadingViewClickListener != null) {
            mLoadingViewClickListener.loadingClick(mStatus);
        }
    }

    @Override
    public void setLoadingStatus(LoadingStatus status) {
        mStatus = status;
        super.setLoadingStatus(status);
    }

    private void show(boolean loading, String describe) {
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        mImage.setVisibility(GONE);
        mButton.setVisibility(GONE);
        mDescribe.setText(describe);
    }

    @Override
    protected void loadding() {
        show(true, "加载中...");
    }

    @Override
    protected void networkError() {
        show(false, "网络连接失败,点击重试");
    }

    @Override
    protected void serviceError() {
        show(false, "服务器异常,点击重试");
    }

    @Override
    protected void connectTimeout() {
        show(false, "连接超时,点击重试");
    }

    @Override
    protected void resultNull() {
        show(false, mResultNullDescribe);
        if (mResultNullImage != 0) {
            mImage.setImageResource(mResultNullImage);
            mImage.setVisibility(VISIBLE);
        }
        if (mResultNullVisible && !TextUtils.isEmpty(mResultNullButton)) {
            mButton.setText(mResultNullButton);
            mButton.setVisibility(VISIBLE);
        }
    }

    public void setLoadingViewClickListener(LoadingViewClickListener loadingViewClickListener) {
        mLoadingViewClickListener = loadingViewClickListener;
    }

    public LoadingViewClickListener getLoadingViewClickListener() {
        return mLoadingViewClickListener;
    }

    /**
     * @param describe   the word shown for an empty result
     * @param buttonText the retry button's text; empty: no button
     */
    public void setResultNullDescribe(String describe, String buttonText) {
        mResultNullDescribe = describe;
        mResultNullButton = buttonText;
    }

    public void setResultNullImage(int resultNullImage) {
        mResultNullImage = resultNullImage;
    }

    /**
     * Whether the empty result shows its retry button (the empty view itself is always tappable).
     */
    public void setResultNullVisible(boolean resultNullVisible) {
        mResultNullVisible = resultNullVisible;
    }

    public boolean isResultNullVisible() {
        return mResultNullVisible;
    }

    public interface LoadingViewClickListener {
        void loadingClick(BaLoadingView.LoadingStatus loadingStatus);
    }
}
