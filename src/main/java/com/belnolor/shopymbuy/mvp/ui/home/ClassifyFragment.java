/*
 * Hosts the category screen: a vertical list of top-level categories, and a ClassifyDetailFragment
 * in classify_content that shows the children of the chosen one. initView loads the top level
 * through the presenter. The presenter's setParentClassify callback fills the list and sends the
 * first entry's id to the child fragment. Later selections, from the list or from
 * setCategoryClick, are checked against mCurrentParentId so an id already shown is not sent again.
 * The header buttons open search, messages or a scanner, and a successful scan result is passed on
 * to search.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.losg.library.utils.RecyclerLayoutUtils;
import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ClassifyListAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.extensions.ContextExKt;
import com.belnolor.shopymbuy.extensions.ImageTintExKt;
import com.belnolor.shopymbuy.mvp.contractor.home.ClassifyContractor;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.mvp.presenter.home.ClassifyPresenter;
import com.belnolor.shopymbuy.utils.StatusBarColorUtil;
import com.belnolor.shopymbuy.widget.WithStatusBarLinearLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyFragment extends FragmentEx implements ClassifyContractor.IView, ClassifyListAdapter.ParentClassifyClickListener, LoadingView.LoadingViewClickListener {

    @BindView(R.id.home_title)
    WithStatusBarLinearLayout mHomeTitle;
    @BindView(R.id.classify_list)
    RecyclerView mClassifyList;
    @BindView(R.id.classify_content)
    FrameLayout mClassifyContent;
    @BindView(R.id.classify)
    LinearLayout mClassify;
    @BindView(R.id.classify_msg_img)
    ImageView mClassifyMsgImg;

    @Inject
    ClassifyPresenter mClassifyPresenter;

    private ClassifyDetailFragment mClassifyDetail;
    private ClassifyListAdapter mAdapter;
    private List<ClassifyBean.DataBeanX.DataBean> mData;

    /**
     * Id of the top-level category whose children were last requested from mClassifyDetail; each
     * new selection is compared with it so repeats are dropped.
     */
    private String mCurrentParentId;

    @Override
    protected int initLayout() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        StatusBarColorUtil.setStatusTextColor((Activity) mContext, false);

        mClassifyList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));

        mData = new ArrayList<>();
        mAdapter = new ClassifyListAdapter(mContext, mData);
        mAdapter.setParentClassifyClickListener(this);
        mClassifyList.setAdapter(mAdapter);

        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(this);
        bindLoadingView(loadingHelper, mClassify, 1);

        mClassifyDetail = ClassifyDetailFragment.getInstance();
        // The child fragment is committed here before any data arrives; commit runs
        // asynchronously, and ClassifyDetailFragment copes by storing the id until its presenter
        // is set.
        getChildFragmentManager().beginTransaction().replace(R.id.classify_content, mClassifyDetail).commit();

        mClassifyPresenter.bingView(this);
        mClassifyPresenter.loading();

        ImageTintExKt.tint(mClassifyMsgImg, Color.parseColor("#ffffff"));
    }

    @OnClick(R.id.search)
    public void search() {
        SearchActivity.toActivity(mContext);
    }

    @Override
    public void setParentClassify(List<ClassifyBean.DataBeanX.DataBean> data) {
        mData.clear();
        mData.addAll(data);

        mAdapter.notifyChange();

        mCurrentParentId = data.get(0).d_id;

        mClassifyDetail.setParentClassify(data.get(0).d_id);
    }

    @Override
    public void classifyClicked(String mD_id) {
        if (TextUtils.equals(mD_id, mCurrentParentId)) {
            return;
        }
        mCurrentParentId = mD_id;
        mClassifyDetail.setParentClassify(mD_id);
    }

    /**
     * Selects a category from outside this fragment. The work is posted to a Handler on the
     * calling thread's looper, so it runs after the current message. If categoryId matches no
     * entry in mData, index stays 0: the first row is highlighted while the detail fragment still
     * queries categoryId.
     */
    public void setCategoryClick(String categoryId) {
        new Handler().post(() -> {
            if (TextUtils.equals(categoryId, mCurrentParentId)) {
                return;
            }
            mCurrentParentId = categoryId;
            int index = 0;
            for (int i = 0; i < mData.size(); i++) {
                ClassifyBean.DataBeanX.DataBean bean = mData.get(i);
                if (bean.d_id.equals(categoryId)) {
                    index = i;
                    break;
                }
            }
            mAdapter.setSelectedIndex(index);
            mClassifyDetail.setParentClassify(categoryId);
        });
    }

    @Override
    public void showChange(boolean fromHidden) {
        super.showChange(fromHidden);
        if (fromHidden) {
            if (mContext != null) {
                StatusBarColorUtil.setStatusTextColor((Activity) mContext, false);
            }
        }
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        mClassifyPresenter.loading();
    }

    @OnClick(R.id.msg)
    public void msg() {
        MsgActivity.toActivity(mContext);
    }

    @OnClick(R.id.scan)
    public void scan() {
        ContextExKt.startDefaultScan(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the scan started in scan()
        if (requestCode == ContextExKt.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // A result without an Intent is ignored; otherwise the codedContent extra is passed to
            // search as the query.
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                SearchActivity.toActivity(mContext, content);
            }
        }
    }

    /**
     * The three search shortcuts differ only in the keyboard type constant handed to
     * SearchActivity.
     */
    @OnClick(R.id.search_num)
    public void searchForNum() {
        SearchActivity.toActivity(mContext, SearchActivity.KEYBOARD_TYPE_NUM);
    }

    @OnClick(R.id.search_cn)
    public void searchForCN() {
        SearchActivity.toActivity(mContext, SearchActivity.KEYBOARD_TYPE_CN);
    }

    @OnClick(R.id.search_en)
    public void searchForEN() {
        SearchActivity.toActivity(mContext, SearchActivity.KEYBOARD_TYPE_EN);
    }
}
