/*
 * Shows orders awaiting shipment in a pull-to-refresh list and opens an order's details when a row
 * is tapped. Setup and each pull-down call the presenter's getshipData, and the outcome comes back
 * through getShipSuccess or getShipOnFailure. On success the JSON body is parsed with Gson. Then,
 * on the UI thread, the list gets a fresh adapter over that response's rows plus a click listener
 * bound to the same rows. The listener field carries state from one response to the next so that
 * only the latest listener stays attached, and the ButterKnife bindings made in onCreateView are
 * released in onDestroyView.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.BaseFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.OrderDetailsActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.ShipAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.ShipBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.StockingBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.ShipPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.ShipView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * 代发货页面
 */
public class ShipFragment extends BaseFragment<ShipPresenter> implements ShipView {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recy_ship)
    RecyclerView recyShip;
    Unbinder unbinder;
    /**
     * Holds the listener added by the latest successful response, so the next response can detach
     * it before adding its own.
     */
    private OnItemClickListener itemClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ship;
    }

    @Override
    @Nullable
    protected ShipPresenter initPresenter() {
        return new ShipPresenter();
    }

    @Override
    protected void initView() {
        //请求网络数据
        presenter.getshipData();
        //刷新
        setPullRefresher();
    }

    /**
     * 下拉刷新 上拉加载
     */
    private void setPullRefresher() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));//下拉显示的样式
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));//上拉显示的样式
        //下拉刷新事件
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getshipData();
                // The header closes after a fixed 1000 ms delay, whether or not the response has
                // arrived by then.
                refreshLayout.finishRefresh(1000);
            }
        });
        //上拉加载更多
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the view returned by the base class and keeps the Unbinder
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed clears the bound view fields, so the fragment
        // stops holding the old view hierarchy.
        unbinder.unbind();
    }

    /**
     * Reads the whole body as a string, which an OkHttp body allows only once. Rows are shown only
     * when the parsed code is 200; any other code leaves the list as it was.
     */
    @Override
    public void getShipSuccess(Response response) throws IOException {
        String string = response.body().string();
        ShipBean shipBean = new Gson().fromJson(string, ShipBean.class);
        int code = shipBean.getCode();
        Log.e("代发货","代发货"+code);
        if (code == 200) {
            final List<StockingBean.DataBean.ResultBean> result = shipBean.getData().getResult();
            // With no host activity the fragment is detached, so nothing is posted and this
            // response's rows are dropped.
            if (getActivity() == null) {
                return;
            }
            // View changes are posted to the UI thread because this method may run on the thread
            // that delivered the response.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recyShip.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // A new adapter is built on every success, so the list shows exactly this
                    // response's rows and nothing from earlier responses.
                    ShipAdapter shipAdapter = new ShipAdapter(R.layout.recy_item_ship, result);
                    recyShip.setAdapter(shipAdapter);
                    // The parent is passed only to give the empty layout its layout parameters.
                    // attachToRoot is false because the adapter places the view itself.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, (ViewGroup) recyShip.getParent(), false);
                    shipAdapter.setEmptyView(emptyView);
                    // 每次刷新只保留一个点击监听
                    if (itemClickListener != null) {
                        // Without this removal, every refresh would stack another listener, and
                        // one tap would open the details screen once per refresh so far.
                        recyShip.removeOnItemTouchListener(itemClickListener);
                    }
                    itemClickListener = new OnItemClickListener() {

                        // These are cleared on each click, so a clicked order with no lines
                        // passes null.
                        private String img;
                        private String qty;
                        private String price;
                        private String attrArr;
                        private String title;

                        @Override
                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Reads from the list captured for this response, which is the same
                            // list the adapter was built on, so the tapped position matches the
                            // row shown.
                            String isPiceUp = result.get(position).getIsPiceUp();
                            String orderID = result.get(position).getOrderID();

                            StockingBean.DataBean.ResultBean.AddressBean address = result.get(position).getAddress();
                            String city = address.getCity();
                            String province = address.getProvince();
                            String country = address.getCountry();
                            String address1 = address.getAddress();
                            String name = address.getName();
                            String tel = address.getTel();

                            StockingBean.DataBean.ResultBean.ReccityBean reccity = result.get(position).getReccity();
                            String name1 = reccity.getName();
                            String tel1 = reccity.getTel();
                            String street = reccity.getStreet();
                            String state = reccity.getState();
                            String city1 = reccity.getCity();
                            String country1 = reccity.getCountry();

                            List<StockingBean.DataBean.ResultBean.OrderBean> order = result.get(position).getOrder();
                            img = qty = price = attrArr = title = null;
                            for (int j = 0; j < order.size(); j++) {
                                // Every pass reads element 0, so only the first order line's
                                // values reach the details screen; with two lines, the second is
                                // never read.
                                img = order.get(0).getImg();
                                qty = order.get(0).getQty();
                                price = order.get(0).getPrice();
                                attrArr = order.get(0).getAttrArr();
                                title = order.get(0).getTitle();
                            }
                            // Passes the pick-up flag, the order ID, both address blocks and the
                            // first line's item fields as separate positional arguments, so their
                            // order must match toActivity's parameters.
                            OrderDetailsActivity.toActivity(getActivity(), isPiceUp, orderID, city, province, country, address1, name, tel, name1, tel1, street, state, city1, country1, img, qty, price, attrArr, title);
                        }
                    };
                    recyShip.addOnItemTouchListener(itemClickListener);
                }
            });
        }
    }

    @Override
    public void getShipOnFailure(IOException e) {
        Log.e("代发货", "代发货请求失败", e);
        // Returns early when detached, since there is no activity to post the toast through.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the fragment can be detached between posting this task and
                // running it.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

}
