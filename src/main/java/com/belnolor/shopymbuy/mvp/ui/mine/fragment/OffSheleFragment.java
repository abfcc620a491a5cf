/*
 * Shows a paged, pull-to-refresh list of goods through OffShelePresenter, and lets the user change
 * a row's shelf status by tapping its tv_status view. List replies arrive as raw OkHttp Responses
 * in OnOffSheleDataSuccess, which decodes them and posts the cur_page update and the adapter
 * change to the UI thread. Status-change replies go to EditPutOnSuccess, which only shows the
 * server's message. Failures of either request show a toast through showToastOnUi, which drops the
 * toast once the fragment has no activity.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.BaseFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.OffSheleAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.EditPutBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PutOnShelvesBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PutOnShelvesBean.DataBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PutOnShelvesBean.DataBean.PageBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PutOnShelvesBean.DataBean.ResultBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.OffShelePresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.OffSheleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * description 已下架
 */
public class OffSheleFragment extends BaseFragment<OffShelePresenter> implements OffSheleView {
    @BindView(R.id.recy_off_shele)
    RecyclerView recyOffShele;
    Unbinder unbinder;
    @BindView(R.id.smartlayout)
    SmartRefreshLayout smartlayout;
    /**
     * The adapter starts on the empty result list; page 1 replaces its rows and later pages are
     * added through addData.
     */
    private OffSheleAdapter offSheleAdapter;
    private List<ResultBean> result = new ArrayList<>();
    /**
     * Starts at 1 and is set inside the posted Runnable to one past the page the reply reports;
     * load more reads it.
     */
    private int cur_page = 1;

    @Nullable
    @Override
    protected OffShelePresenter initPresenter() {
        return new OffShelePresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_off_shele;
    }
    @Override
    protected void loadData() {
    }
    @Override
    protected void initView() {
        setPullRefresher();
        recyOffShele.setLayoutManager(new LinearLayoutManager(getActivity()));
        offSheleAdapter = new OffSheleAdapter(R.layout.recy_put_on_shelves,result);
        recyOffShele.setAdapter(offSheleAdapter);
        recyOffShele.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        recyOffShele.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // goods_code is read for any child click. Only a click on tv_status sends it to
                // EditOffShelf, and other child ids do nothing.
                String goods_code = offSheleAdapter.getData().get(position).getGoods_code();
                Log.e("goods_code", "goods_code"+goods_code);
                switch (view.getId()){
                    case R.id.tv_status:
                        // Neither this call nor EditPutOnSuccess touches the adapter, so the row
                        // keeps its contents until the list is loaded again.
                        presenter.EditOffShelf(goods_code);
                        break;
                }
            }
        });
        // The first load uses cur_page, which is 1 on a fresh fragment.
        presenter.getOffSheleData(cur_page);
    }
    /**
     * Installs the indicators and the refresh and load-more listeners; initView calls it before
     * the first request.
     */
    private void setPullRefresher() {
        smartlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh requests page 1 and load more requests cur_page. The loading indicator
                // stops after a fixed 1000 ms.
                presenter.getOffSheleData(1);
                refreshlayout.finishRefresh(1000);
            }
        });
        smartlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // cur_page changes only when a list reply is handled on the UI thread, so pulls
                // made before then repeat the same page.
                presenter.getOffSheleData(cur_page);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }
    @Override
    public void onClick(View v) {
    }

    @Override
    public void OnOffSheleDataSuccess(Response response) throws IOException {
        // The body can be read only once. An IOException from reading goes to the caller, and
        // nothing changes.
        String resultJson = response.body().string();
        Gson gson = new Gson();
        final PutOnShelvesBean putOnShelvesBean = gson.fromJson(resultJson,PutOnShelvesBean.class);
        int code = putOnShelvesBean.getCode();
        // Non-200 replies change nothing and show no toast.
        if (code == 200){
            DataBean data = putOnShelvesBean.getData();
            final List<ResultBean> pageResult = data.getResult();
             final PageBean page = data.getPage();
            final Activity activity = getActivity();
            // A detached fragment drops the page and keeps cur_page.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: a page-1 reply sets cur_page to 2 and replaces all rows, and a
                    // page-2 reply then sets it to 3 and appends.
                    cur_page = page.getCur_page()+1;
                    if (page.getCur_page() == 1) {
                        offSheleAdapter.setNewData(pageResult);
                    } else {
                        offSheleAdapter.addData(pageResult);
                    }
                }
            });
        }
    }

    /**
     * List-load failures show a toast, and cur_page keeps its value.
     */
    @Override
    public void OnFailure(IOException e) {
        showToastOnUi("加载失败");
    }
    @Override
    public void EditPutOnSuccess(Response response) throws IOException {
        String resultJson = response.body().string();
        Gson gson = new Gson();
        final EditPutBean editPutBean = gson.fromJson(resultJson, EditPutBean.class);
        int code = editPutBean.getCode();
        // Only a 200 reply shows getMsg(); any other code shows nothing.
        if (code==200){
            showToastOnUi(editPutBean.getMsg());
        }
    }
    /**
     * Shelf-change failures show a toast.
     */
    @Override
    public void EditPutOnError(IOException e) {
        showToastOnUi("操作失败");
    }

    /**
     * Shows a short toast on the UI thread, using the activity as context. It returns without
     * showing anything when getActivity() is null.
     */
    private void showToastOnUi(final String msg) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
