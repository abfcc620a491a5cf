/*
 * Shows orders being stocked as a paged list with pull-to-refresh and load-more, and opens an
 * order's details when a row is tapped. initView creates one adapter that is kept for the
 * fragment's life. Each call to the presenter's data(page) answers through getStockingSuccess,
 * which replaces the rows for page 1 and appends them for later pages. cur_page is updated from
 * the server's page number on the UI thread and tells load-more which page to request next. The
 * click listener reads the adapter's current data, so it sees every page loaded so far.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.BaseFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.OrderDetailsActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.StockingAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.StockingBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.StockingPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.StockingView;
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
 * 备货中页面
 */
public class StockingFragment extends BaseFragment<StockingPresenter> implements StockingView {

    @BindView(R.id.recy_stocking)
    RecyclerView recyStocking;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request. It starts at 1, and after each success it becomes the server's
     * cur_page plus one; for example, a page 3 reply sets it to 4.
     */
    private int cur_page = 1;
    /**
     * A single adapter is shared by initView, the click listener and getStockingSuccess; a success
     * only changes its data and never replaces it.
     */
    private StockingAdapter stockingAdapter;
    Unbinder unbinder;
    private List<StockingBean.DataBean.ResultBean> result = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stocking;
    }

    @Override
    @Nullable
    protected StockingPresenter initPresenter() {
        return new StockingPresenter();
    }

    @Override
    protected void initView() {
        //刷新
        setPullRefresher();
        //设置布局管理器
        recyStocking.setLayoutManager(new LinearLayoutManager(getActivity()));
        //创建适配器 加载数据
        stockingAdapter = new StockingAdapter(R.layout.recy_item_stocking);
        // The adapter is attached before the first request at the end of initView, so
        // getStockingSuccess has an adapter to fill.
        recyStocking.setAdapter(stockingAdapter);
        //点击事件
        recyStocking.addOnItemTouchListener(new OnItemClickListener() {

            // These are reset on every click, so an order with no lines passes nulls.
            private String img;
            private String qty;
            private String price;
            private String attrArr;
            private String title;

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the adapter's own data, which includes appended pages, so a tap on any
                // loaded row finds its order.
                String isPiceUp = stockingAdapter.getData().get(position).getIsPiceUp();

                String orderID = stockingAdapter.getData().get(position).getOrderID();

                StockingBean.DataBean.ResultBean.AddressBean address = stockingAdapter.getData().get(position).getAddress();
                String city = address.getCity();
                String province = address.getProvince();
                String country = address.getCountry();
                String address1 = address.getAddress();
                String name = address.getName();
                String tel = address.getTel();

                StockingBean.DataBean.ResultBean.ReccityBean reccity = stockingAdapter.getData().get(position).getReccity();
                String name1 = reccity.getName();
                String tel1 = reccity.getTel();
                String street = reccity.getStreet();
                String state = reccity.getState();
                String city1 = reccity.getCity();
                String country1 = reccity.getCountry();

                //循环取值
                List<StockingBean.DataBean.ResultBean.OrderBean> order = stockingAdapter.getData().get(position).getOrder();
                img = qty = price = attrArr = title = null;
                for (int j = 0; j < order.size(); j++) {
                    // Each pass reads element 0, so only the first order line's fields are sent
                    // and further lines are skipped.
                    img = order.get(0).getImg();
                    qty = order.get(0).getQty();
                    price = order.get(0).getPrice();
                    attrArr = order.get(0).getAttrArr();
                    title = order.get(0).getTitle();
                }
                // Arguments are positional, so their order must match toActivity's parameter list:
                // flag, order ID, the two address blocks, then the item fields.
                OrderDetailsActivity.toActivity(getActivity(), isPiceUp, orderID, city, province, country, address1, name, tel, name1, tel1, street, state, city1, country1,img,qty,price,attrArr,title);

            }
        });
        //获取网络数据
        presenter.data(cur_page);

    }

    /**
     * 刷新
     */
    private void setPullRefresher() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//下拉显示的样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));//上拉显示的样式
        //下拉刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Requests page 1 explicitly; its reply replaces every row and sets cur_page back
                // to 2.
                presenter.data(1);
                refreshLayout.finishRefresh(1000);
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses cur_page as the last success left it. Before any success it is still 1, so
                // load-more repeats the first-page request.
                presenter.data(cur_page);
                // The footer closes after a fixed 1000 ms, whatever the time the page takes to
                // arrive.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void getStockingSuccess(Response response) throws IOException {
        // Reads the body as a string, which an OkHttp body allows only once; rows and cur_page
        // change only when the parsed code is 200.
        String string = response.body().string();
        StockingBean stockingBean = new Gson().fromJson(string, StockingBean.class);
        int code = stockingBean.getCode();
        Log.e("备货","备货"+code);
        if (code == 200) {
            StockingBean.DataBean data = stockingBean.getData();
            final List<StockingBean.DataBean.ResultBean> pageResult = data.getResult();
            result = pageResult;
            final StockingBean.DataBean.PageBean page = data.getPage();
            // When the fragment is detached, the page is dropped and cur_page is not advanced.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Derived from the server's page instead of incremented locally, so a page 1
                    // reply after several loads resets it to 2.
                    cur_page = page.getCur_page() + 1;
                    // Page 1 replaces the existing rows; later pages are appended.
                    if (page.getCur_page() == 1) {
                        stockingAdapter.setNewData(pageResult);
                    } else {
                        // addData appends after the existing rows; for example, 10 rows followed
                        // by a 10-row page 2 gives 20.
                        stockingAdapter.addData(pageResult);
                    }
                }
            });
        }
    }

    @Override
    public void getStockingOnFailure(IOException e) {
        // Failures are only logged, and the list and cur_page stay unchanged.
        Log.e("待备货","待备货"+e.getMessage());
    }
}
