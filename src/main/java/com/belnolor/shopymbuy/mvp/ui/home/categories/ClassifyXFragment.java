/*
 * Runs a two-pane category screen: a vertical list of parent categories, beside a child
 * ClassifyDetailFragment that shows the selected parent's content. initView wires the list
 * adapter, the loading view and the detail fragment, binds itself to the presenter and starts a
 * load. The presenter's result arrives in setParentClassify, which fills the list and shows the
 * first parent. Later selections come from list clicks (classifyClicked) or from other screens
 * (setCategoryClick), and both compare against mCurrentParentId so the detail pane is refreshed
 * only when the parent changes. The header buttons open search, messages or a scanner whose result
 * becomes a search query.
 */
package com.belnolor.shopymbuy.mvp.ui.home.categories;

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
import com.belnolor.shopymbuy.mvp.ui.home.ClassifyDetailFragment;
import com.belnolor.shopymbuy.mvp.ui.home.MsgActivity;
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity;
import com.belnolor.shopymbuy.utils.StatusBarColorUtil;
import com.belnolor.shopymbuy.widget.WithStatusBarLinearLayout;
import com.belnolor.shopymbuy.widget.loading.LoadingHelper;
import com.belnolor.shopymbuy.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClassifyXFragment extends FragmentEx implements ClassifyContractor.IView, ClassifyListAdapter.ParentClassifyClickListener
        , LoadingView.LoadingViewClickListener {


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

    private List<ClassifyBean.DataBeanX.DataBean> mData;
    private ClassifyListAdapter mAdapter;
    private ClassifyDetailFragment mClassifyDetail;
    /**
     * Parent id the detail pane currently shows. It starts null, which TextUtils.equals treats as
     * different from any real id, so the first selection always goes through.
     */
    private String mCurrentParentId;

    @Inject
    ClassifyPresenter mClassifyPresenter;

    public static ClassifyXFragment getInstance() {
        return new ClassifyXFragment();
    }

    @Override
    protected void inject(FragmentComponent component) {
        // Fills mClassifyPresenter through the component (see ClassifyXFragment_MembersInjector).
        // initView dereferences the presenter, so injection has to happen before it.
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        StatusBarColorUtil.setStatusTextColor(((Activity) mContext), false);
        mClassifyList.setLayoutManager(RecyclerLayoutUtils.createVertical(mContext));
        // The adapter keeps this same list instance, so setParentClassify edits it in place and
        // then notifies the adapter instead of replacing it.
        mData = new ArrayList<>();
        mAdapter = new ClassifyListAdapter(mContext, mData);
        mAdapter.setParentClassifyClickListener(this);
        mClassifyList.setAdapter(mAdapter);

        LoadingHelper loadingHelper = new LoadingHelper(mContext);
        loadingHelper.setLoadingViewClickListener(this);
        // Taps on the loading view come back to loadingClick, which reruns the presenter load.
        bindLoadingView(loadingHelper, mClassify, 1);
        mClassifyDetail = ClassifyDetailFragment.getInstance();
        // mClassifyDetail is assigned before loading() below, because setParentClassify forwards
        // the first id to it.
        getChildFragmentManager().beginTransaction().replace(R.id.classify_content, mClassifyDetail).commit();


        mClassifyPresenter.bingView(this);
        mClassifyPresenter.loading();

        ImageTintExKt.tint(mClassifyMsgImg, Color.parseColor("#ffffff"));
    }

    @Override
    public void setParentClassify(List<ClassifyBean.DataBeanX.DataBean> data) {
        // Expects a non-empty list, since entry 0 is read below. For ids [a, b, c] the list shows
        // all three, and mCurrentParentId and the detail pane both become a.
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyChange();
        mCurrentParentId = data.get(0).d_id;
        mClassifyDetail.setParentClassify(data.get(0).d_id);
    }


    @Override
    public void classifyClicked(String parent_id) {
        // Selecting the parent that is already shown does nothing, so the detail pane is not
        // reloaded.
        if (TextUtils.equals(parent_id, mCurrentParentId)) {
            return;
        }
        mCurrentParentId = parent_id;
        mClassifyDetail.setParentClassify(parent_id);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_classx;
    }

    public void setCategoryClick(String categoryClick) {
        // Handler() binds to the calling thread's Looper and throws if there is none. The body
        // then runs after the messages already queued on that thread, instead of inside the
        // caller.
        new Handler().post(() -> {
            String parent_id = categoryClick;
            if (TextUtils.equals(parent_id, mCurrentParentId)) {
                return;
            }
            mCurrentParentId = parent_id;
            // index defaults to 0. For ids [a, b, c], requesting b highlights row 1. An id that is
            // not in mData highlights row 0, while the detail pane still receives the requested
            // id.
            int index = 0;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).d_id.equals(parent_id)) {
                    index = i;
                    break;
                }
            }
            // Only this path sets the adapter's selected index; classifyClicked leaves the list
            // highlight to the adapter.
            mAdapter.setSelectedIndex(index);
            mClassifyDetail.setParentClassify(parent_id);
        });


    }


    @Override
    public void showChange(boolean isSowView) {
        super.showChange(isSowView);
        if (isSowView && null != mContext) {
            StatusBarColorUtil.setStatusTextColor(((Activity) mContext), false);
        }
    }

    @Override
    public void loadingClick(BaLoadingView.LoadingStatus loadingStatus) {
        mClassifyPresenter.loading();
    }

    @OnClick(R.id.search)
    public void search() {
        SearchActivity.toActivity(mContext);
    }

    @OnClick(R.id.msg)
    public void msg() {
        MsgActivity.toActivity(mContext);
    }

    @OnClick(R.id.scan)
    public void scan() {
        // onActivityResult below acts only on results that carry ContextExKt.REQUEST_CODE_SCAN, so
        // the scanner must be started from this fragment with that code.
        ContextExKt.startDefaultScan(this);
    }

    /**
     * Only the scan request code with RESULT_OK and a non-null intent is handled. The "codedContent"
     * extra is then opened as a search query.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ContextExKt.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                SearchActivity.toActivity(mContext, content);
            }
        }
    }

    @OnClick(R.id.search_num)
    public void searchForNum() {
        // Each of the three keyboard buttons opens SearchActivity with its own keyboard-type
        // constant, while search() passes none.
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
