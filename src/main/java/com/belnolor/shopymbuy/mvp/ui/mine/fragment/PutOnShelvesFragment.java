/*
 * Lists the user's goods on shelf page by page, with pull to refresh and pull to load more.
 * initView wires the refresh layout, an empty PutOnShelvesAdapter and the row button clicks, then
 * asks PutOnShelvesPresenter for page 1. setPutSuccess parses each page and either replaces or
 * extends the adapter's data, depending on the page number in the answer, and that number also
 * becomes cur_page. A row's status button asks the presenter to take that item off the shelf, and
 * setOffSuccess or setOffError report the result in a toast.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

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
import com.belnolor.shopymbuy.mvp.ui.mine.activity.EditCommodityActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.PutOnShelvesAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.EditPutBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PutOnShelvesBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.PutOnShelvesPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.PutOnShelvesView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商品 上架Fragment
 */

public class PutOnShelvesFragment extends BaseFragment<PutOnShelvesPresenter> implements PutOnShelvesView {
    @BindView(R.id.recy_put_on_shelves)
    RecyclerView recyPutOnShelves;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private PutOnShelvesAdapter putOnShelvesAdapter;
    private List<PutOnShelvesBean.DataBean.ResultBean> result =new ArrayList<>();
    /**
     * Page last asked for or loaded. Load-more increments it before asking, refresh resets it to
     * 1, and setPutSuccess overwrites it with the page the server reports.
     */
    private int cur_page=1;

    @Nullable
    @Override
    protected PutOnShelvesPresenter initPresenter() {
        return new PutOnShelvesPresenter();
    }

    @Override
    protected void initView() {
        setPullRefresher();
        recyPutOnShelves.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty. Rows arrive only through setPutSuccess.
        putOnShelvesAdapter = new PutOnShelvesAdapter(R.layout.recy_put_on_shelves);
        recyPutOnShelves.setAdapter(putOnShelvesAdapter);
        recyPutOnShelves.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // BaseQuickAdapter child clicks come from views inside a row. position indexes the
        // adapter's current data, which gives the goods code of the tapped row. Clicks on ids
        // other than tv_edit and tv_status are ignored.
        recyPutOnShelves.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();

                String goods_code = putOnShelvesAdapter.getData().get(position).getGoods_code();
                Log.e("cao", "cao" + goods_code);
                switch (id) {
                    case R.id.tv_edit:
                        EditCommodityActivity.toActivity(getActivity(), goods_code);
                        break;
                    case R.id.tv_status:
                        Log.e("cao", "cao" + goods_code);
                        // Only the off-shelf request is sent here; the list is not changed, so the
                        // row stays until a refresh reloads the list.
                        presenter.Offshelf(goods_code);
                        break;
                }
            }

        });
        presenter.setPutListData(cur_page);
    }

    private void setPullRefresher() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));    //设置 Header 为 经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));    //设置 Footer 为 经典样式
        // Refresh requests page 1, whose rows replace the list. finishRefresh(1000) closes the
        // header after 1000 ms, whether or not the request has finished.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {    //设置下拉刷新监听器
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cur_page = 1;
                //加载数据
                presenter.setPutListData(cur_page);
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {    //设置上拉加载监听器
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 is shown, cur_page is 1; this makes it 2 and asks for page
                // 2, whose answer is appended.
                ++cur_page;
                //加载数据
                presenter.setPutListData(cur_page);
                // The footer closes after 1000 ms, whether or not the page has arrived.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void loadData() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_puton_shelves;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void setPutSuccess(String json) {
        PutOnShelvesBean putOnShelvesBean = new Gson().fromJson(json, PutOnShelvesBean.class);
        // Only code 200 changes the list. Page 1 replaces the rows; later pages are appended.
        // Whatever cur_page the server returns becomes the base for the next load-more.
        if (putOnShelvesBean.getCode() == 200) {
            PutOnShelvesBean.DataBean data = putOnShelvesBean.getData();
            // result keeps only the rows of the page just received, not the whole list.
            result = data.getResult();
            cur_page = data.getPage().getCur_page();
            // Example: an answer with cur_page 1, from refresh or the first load, replaces the
            // rows; an answer with cur_page 3 adds its rows after those already shown.
            if (cur_page == 1) {
                putOnShelvesAdapter.setNewData(result);
            } else {
                putOnShelvesAdapter.addData(result);
            }
        }
    }

    @Override
    public void setPutOnError(Exception acceptError) {

    }

    @Override
    public void setOffError(Exception acceptError) {
        // Reports a failed off-shelf request; the list is left unchanged.
        Toast.makeText(getActivity(), acceptError.getMessage(), Toast.LENGTH_SHORT).show();
        Log.e("上架", "失败" + acceptError.getMessage());
    }

    @Override
    public void setOffSuccess(String json) {
        // Only a 200 code shows the server's msg; other codes are just logged.
        EditPutBean editPutBean = new Gson().fromJson(json, EditPutBean.class);
        int code = editPutBean.getCode();
        Log.e("上架", "上架" + code);
        if (code == 200) {
            Log.e("上架", "上架" + code);
            Toast.makeText(getActivity(), editPutBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
