/*
 * Shows the child categories of one selected parent in a three-column grid and lets the user drill
 * down through nested levels. A parent id arrives through setParentClassify, and deepQuery records
 * it in mParentID and asks the presenter to query it. The presenter answers through setClassify,
 * which refills mData and gives header rows a full-width span. Categories the user drills into are
 * pushed on mStack, so a back click can re-query the previous level or the root. Retry clicks,
 * state saving and the first query in initView all read mParentID, so it must hold the level last
 * requested.
 */
package com.belnolor.shopymbuy.mvp.ui.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.losg.library.widget.loading.BaLoadingView;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.adapter.ClassifyDetailAdapter;
import com.belnolor.shopymbuy.adapter.ClassifyDetailListAdapter;
import com.belnolor.shopymbuy.base.FragmentEx;
import com.belnolor.shopymbuy.dagger.component.FragmentComponent;
import com.belnolor.shopymbuy.mvp.contractor.home.ClassifyDetailContractor;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.mvp.presenter.home.ClassifyDetailPresenter;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyDetailFragment extends FragmentEx implements ClassifyDetailContractor.IView, LoadingView.LoadingViewClickListener, ClassifyDetailListAdapter.ClassifyItemClickListener {

    @BindView(R.id.classify_detail)
    RecyclerView mClassifyDetail;

    private GridLayoutManager mGrideLayoutManager;

    @Inject
    ClassifyDetailPresenter mClassifyDetailPresenter;

    /**
     * Backing list shared with the adapter; setClassify replaces its contents in place so the
     * adapter keeps the same reference.
     */
    private List<ClassifyBean.DataBeanX.DataBean> mData;
    private ClassifyDetailAdapter mClassifyDetailListAdapter;
    private String mParentID;

    private static final String SAVE_PARENT_ID = "save_parent_id";

    /**
     * Top-level id from the latest setParentClassify call; back navigation falls back to it once
     * mStack is empty.
     */
    private String mRootID;
    /**
     * Path of categories drilled into below the root, newest last; root A, then B, then C gives
     * [B, C], and each back click removes the last entry.
     */
    private List<ClassifyBean.DataBeanX.DataBean> mStack = new ArrayList<>();

    public static ClassifyDetailFragment getInstance() {
        return new ClassifyDetailFragment();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_classify_detail;
    }

    @Override
    protected void restoreInstance(Bundle savedInstanceState) {
        super.restoreInstance(savedInstanceState);

        // Restores the level last requested so the query at the end of initView reloads it.
        mParentID = savedInstanceState.getString(SAVE_PARENT_ID);
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View contentView) {

        mGrideLayoutManager = new GridLayoutManager(mContext, 3);
        mClassifyDetail.setLayoutManager(mGrideLayoutManager);

        mData = new ArrayList<>();

        mStack = new ArrayList<>();

        mClassifyDetailListAdapter = new ClassifyDetailAdapter(mData);
        mClassifyDetail.setAdapter(mClassifyDetailListAdapter);

        mClassifyDetailListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows of view type 1 open a product list, and header rows ignore clicks; brand
            // entries pass 1 and other entries pass 2, together with the row's id and name.
            if (adapter.getItemViewType(position) == 1) {
                if (mData.get(position).isBrand) {
                    ProductListsForTypeActivity
                            .toActivity(
                                    mContext,
                                    1,
                                    mData.get(position).d_id,
                                    mData.get(position).name);
                } else {
                    ProductListsForTypeActivity
                            .toActivity(
                                    mContext,
                                    2,
                                    mData.get(position).d_id,
                                    mData.get(position).name);
                }
            }
        });

        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(this);
        bindLoadingView(loadingHelper, mClassifyDetail, 1);

        mClassifyDetailPresenter.bingView(this);
        mClassifyDetailPresenter.loading();
        // Uses whatever id is already in mParentID, which covers both a restored state and a
        // setParentClassify call that arrived before the presenter was set.
        mClassifyDetailPresenter.queryClassify(mParentID);
    }

    /**
     * Starts a fresh path from a top-level category: clears the drill stack and remembers d_id as
     * the root before querying it.
     */
    public void setParentClassify(String d_id) {
        mStack.clear();

        mRootID = d_id;

        deepQuery(d_id);
    }

    /**
     * Records the id before querying so retries and saved state refer to it; while the presenter
     * is still null only the id is stored, and initView issues the query later.
     */
    private void deepQuery(String deepID) {
        mParentID = deepID;

        if (mClassifyDetailPresenter != null) {
            mClassifyDetailPresenter.queryClassify(deepID);
        }
    }

    @Override
    public void setClassify(List<ClassifyBean.DataBeanX.DataBean> data) {
        // The span lookup reads the list passed in here, whose rows match mData after the copy
        // below: itemType 0 rows are headers spanning all 3 columns, and every other row takes 1
        // column.
        mGrideLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //说明是带有Header的
                if (data.get(position).itemType == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        mData.clear();
        mData.addAll(data);
        mClassifyDetailListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(SAVE_PARENT_ID, mParentID);
    }

    /**
     * Retry from the loading view re-runs the query for the level last requested.
     */
    @Override
    public void loadingClick(BaLoadingView.LoadingStatus status) {
        mClassifyDetailPresenter.queryClassify(mParentID);
    }

    @Override
    public void classifyItemClick(ClassifyBean.DataBeanX.DataBean data, boolean isBack) {
        if (isBack) {
            mStack.remove(mStack.size() - 1);
            if (mStack.size() > 0) {
                deepQuery(mStack.get(mStack.size() - 1).d_id);
            } else {
                deepQuery(mRootID);
            }
        } else {
            if (data.son == 1) {
                mStack.add(data);

                deepQuery(data.d_id);
            } else {
                ProductListsForTypeActivity
                        .toActivity(
                                mContext,
                                2,
                                data.d_id,
                                data.name);
            }
        }
    }
}
