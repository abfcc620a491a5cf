/*
 * Shows the user's orders in a pull-to-refresh list. It requests page cur_page (1 on a fresh
 * fragment) when the view is set up, and asks the presenter for further pages as the user pulls
 * up. Each answer arrives as JSON text in getOrderSuccess, which decodes it, moves cur_page and
 * fills the adapter; failures only reach the log through OnFile. A row click opens the detail
 * screen with the row flattened into strings, while a click on the logistics child only logs.
 * cur_page is the paging state shared by the first load, the load-more listener and the response
 * handler.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.BaseFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.OrderDetailsActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.AllOrderAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AllOrderBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AllOrderBean.DataBean.PageBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AllOrderBean.DataBean.ResultBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.AllOrderPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.AllOrderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all of the user's orders page by page. A successful response for page 1 replaces the rows,
 * any later page appends its rows, and cur_page moves one past the page the server reports.
 */
public class AllOrderFragment extends BaseFragment<AllOrderPresenter> implements AllOrderView {
    Unbinder unbinder;
    @BindView(R.id.recy_all_order)
    RecyclerView recyAllOrder;
    private AllOrderAdapter allOrderAdapter;
    /**
     * Replaced by the row list of each successful reply; the click listeners read rows through
     * allOrderAdapter.getData(), not through this field.
     */
    private List<ResultBean> result = new ArrayList<>();
    /**
     * Read by the first load and by load more, and written only in getOrderSuccess, so a refresh
     * does not reset it until the page-1 reply has been handled.
     */
    private int cur_page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Nullable
    @Override
    protected AllOrderPresenter initPresenter() {
        return new AllOrderPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }
    @Override
    protected void loadData() {
    }
    @Override
    protected void initView() {
        setPullRefresher();
        // The layout manager and adapter are installed before the listeners and the first request,
        // so a reply to that request finds allOrderAdapter already set.
        recyAllOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        allOrderAdapter = new AllOrderAdapter(R.layout.recy_item_all_order);
        recyAllOrder.setAdapter(allOrderAdapter);
        recyAllOrder.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String orderID = allOrderAdapter.getData().get(position).getOrderID();
                // The order ID is read for any child click, but only tv_logistics reacts, and it
                // only writes a log line.
                if (view.getId() == R.id.tv_logistics) {
                    Log.e("物流", "我是1页面的" + orderID);
                }
            }
        });
        // A row click opens OrderDetailsActivity with the row flattened into strings. img to title
        // live on the listener and are cleared on each click, so a row with an empty order list
        // passes null.
        recyAllOrder.addOnItemTouchListener(new OnItemClickListener() {
            private String img;
            private String qty;
            private String price;
            private String attrArr;
            private String title;
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String isPiceUp = allOrderAdapter.getData().get(position).getIsPiceUp();
                String orderID = allOrderAdapter.getData().get(position).getOrderID();
                // Address fields are read first and then the reccity fields; toActivity gets them
                // in that order, with the address's name and tel ahead of reccity's name1 and
                // tel1.
                ResultBean.AddressBean addressBean = allOrderAdapter.getData().get(position).getAddress();
                String city = addressBean.getCity();
                String province = addressBean.getProvince();
                String country = addressBean.getCountry();
                String address = addressBean.getAddress();
                String name = addressBean.getName();
                String tel = addressBean.getTel();
                ResultBean.ReccityBean reccity = allOrderAdapter.getData().get(position).getReccity();
                String name1 = reccity.getName();
                String tel1 = reccity.getTel();
                String street = reccity.getStreet();
                String state = reccity.getState();
                String city1 = reccity.getCity();
                String country1 = reccity.getCountry();

                List<ResultBean.OrderBean> order = allOrderAdapter.getData().get(position).getOrder();
                img = qty = price = attrArr = title = null;
                // Each pass reads index 0, so the detail screen gets the first order line's values
                // however many lines the order has.
                for (int i = 0; i < order.size(); i++) {
                     img = order.get(0).getImg();
                     qty = order.get(0).getQty();
                     price = order.get(0).getPrice();
                     attrArr = order.get(0).getAttrArr();
                     title = order.get(0).getTitle();
                }
                // All nineteen arguments after the activity are Strings matched by position, so
                // swapping two of them would still compile but put fields in the wrong places on
                // the detail screen.
                OrderDetailsActivity.toActivity(getActivity(), isPiceUp, orderID,
                        city, province, country, address, name, tel, name1, tel1,
                        street, state, city1, country1, img, qty, price, attrArr, title);
            }
        });


        // On a fresh fragment cur_page is 1, so the reply to this request takes the setNewData
        // branch.
        presenter.getAllOrderData(cur_page);
    }

    /**
     * Installs the header and footer indicators and the two paging listeners; initView calls it
     * before any request is made.
     */
    private void setPullRefresher() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh asks for page 1 and load more asks for cur_page. finishRefresh(1000) ends
                // the animation after 1000 ms, whether or not the response has arrived.
                presenter.getAllOrderData(1);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load more asks for cur_page as last set by a successful reply, so pulls made
                // before that reply is handled ask for the same page.
                presenter.getAllOrderData(cur_page);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void OnFile(Exception e) {
        // Failures are only logged with the exception message. The rows and cur_page keep their
        // state, and the indicators close on their own 1000 ms timer.
        Log.e("全部","失败"+e.getMessage());
    }

    @Override
    public void getOrderSuccess(String allOrder) {
        // Gson maps the JSON text onto AllOrderBean. Only code 200 changes anything; any other
        // code leaves the rows and cur_page as they were.
        Gson gson = new Gson();
        AllOrderBean allOrderBean = gson.fromJson(allOrder, AllOrderBean.class);
        int code = allOrderBean.getCode();
        if (code == 200){
            Log.e("TAG","成功"+code);
            result = allOrderBean.getData().getResult();
            PageBean page = allOrderBean.getData().getPage();
            // Example: a reply for page 3 sets cur_page to 4 and appends its rows. A later refresh
            // reply for page 1 sets cur_page back to 2 and replaces all rows.
            cur_page = page.getCur_page()+1;
            // Page 1 replaces the rows shown; later pages are appended, so rows already shown stay.
            if (page.getCur_page() == 1) {
                allOrderAdapter.setNewData(result);
            } else {
                allOrderAdapter.addData(result);
            }
        }

    }
}
