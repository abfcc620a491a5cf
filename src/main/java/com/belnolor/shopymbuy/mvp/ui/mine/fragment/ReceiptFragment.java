/*
 * Lists receipt orders page by page, with pull to refresh and load more, and opens an order's
 * details when a row is tapped. initView sets up the refresh layout and an empty ReceiptAdapter,
 * then requests page 1 from ReceiptPresenter. ReceiptSuccess parses the HTTP body with Gson and,
 * on the UI thread, replaces or extends the adapter's data according to the page number in the
 * answer. cur_page is then set to the page after it, which load-more requests next. A tap copies
 * the row's address fields, reccity fields and first order item into strings for
 * OrderDetailsActivity.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.BaseFragment;
import com.belnolor.shopymbuy.mvp.ui.mine.activity.OrderDetailsActivity;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.ReceiptAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.ReceiptBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.ReceiptPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.ReceiptView;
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

public class ReceiptFragment extends BaseFragment<ReceiptPresenter> implements ReceiptView{


    Unbinder unbinder;
    @BindView(R.id.smartlayout)
    SmartRefreshLayout smartlayout;
    @BindView(R.id.recy_receipt)
    RecyclerView recyReceipt;
    /**
     * Page that load-more will request; it starts at 1 and, after each accepted page, is one past
     * that page.
     */
    private int cur_page = 1;
    private List<ReceiptBean.DataBean.ResultBean> result = new ArrayList<>();
    private ReceiptAdapter receiptAdapter;

    @Nullable
    @Override
    protected ReceiptPresenter initPresenter() {
        return new ReceiptPresenter();
    }

    @Override
    protected void initView() {
        //下拉上拉
        setPullRefresher();
        //初始化数据
        recyReceipt.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and is filled by setNewData or addData in ReceiptSuccess.
        receiptAdapter = new ReceiptAdapter(R.layout.recy_receipt_item);
        recyReceipt.setAdapter(receiptAdapter);
        // A tap anywhere on a row opens OrderDetailsActivity for that row's order.
        recyReceipt.addOnItemTouchListener(new OnItemClickListener() {
            // These are fields of the listener, cleared on each click.
            private String attrArr;
            private String title;
            private String qty;
            private String price;
            private String img;

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is expected to carry address and reccity objects, since their getters
                // are called directly.
                String isPiceUp = receiptAdapter.getData().get(position).getIsPiceUp();
                String orderID = receiptAdapter.getData().get(position).getOrderID();
                ReceiptBean.DataBean.ResultBean.AddressBean address = receiptAdapter.getData().get(position).getAddress();
                String city = address.getCity();
                String province = address.getProvince();
                String country = address.getCountry();
                String address1 = address.getAddress();
                String name = address.getName();
                String tel = address.getTel();
                ReceiptBean.DataBean.ResultBean.ReccityBean reccityBean = receiptAdapter.getData().get(position).getReccity();
                String name1 = reccityBean.getName();
                String tel1 = reccityBean.getTel();
                String street = reccityBean.getStreet();
                String state = reccityBean.getState();
                String city1 = reccityBean.getCity();
                String country1 = reccityBean.getCountry();

                List<ReceiptBean.DataBean.ResultBean.OrderBean> order = receiptAdapter.getData().get(position).getOrder();
                // Reset so that an empty order list sends nulls, not values left from an earlier
                // click.
                img = qty = price = attrArr = title = null;
                // Every pass reads index 0, so whatever the list size, the values sent are those
                // of the first order item.
                for (int i = 0; i < order.size(); i++) {
                    img = order.get(0).getImg();
                    qty = order.get(0).getQty();
                    price = order.get(0).getPrice();
                    attrArr = order.get(0).getAttrArr();
                    title = order.get(0).getTitle();
                }
                // All nineteen values are Strings passed by position, so a swapped pair still
                // compiles; keep this order in step with toActivity's parameters.
                OrderDetailsActivity.toActivity(getActivity(), isPiceUp, orderID, city, province, country, address1, name, tel, name1, tel1, street, state, city1, country1, img, qty, price, attrArr, title);
            }
        });
        presenter.getReceiptData(cur_page);
    }

    /**
     * 上拉加载 下拉刷新
     */
    private void setPullRefresher() {
        smartlayout.setRefreshHeader(new ClassicsHeader(getActivity()));    //设置 Header 为 经典样式
        smartlayout.setRefreshFooter(new ClassicsFooter(getActivity()));    //设置 Footer 为 经典样式
        // Refresh requests page 1. Load-more requests cur_page; after a successful response, that
        // value already points to the page after the last one loaded.
        smartlayout.setOnRefreshListener(new OnRefreshListener() {    //设置下拉刷新监听器
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载数据
                presenter.getReceiptData(1);
                refreshLayout.finishRefresh(1000);
            }
        });
        smartlayout.setOnLoadMoreListener(new OnLoadMoreListener() {    //设置上拉加载监听器
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载数据
                presenter.getReceiptData(cur_page);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receipt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void ReceiptSuccess(Response response) throws IOException {
        // The body is read once and in full; a read error goes to the caller as IOException. Codes
        // other than 200 change nothing.
        String s = response.body().string();
        ReceiptBean receiptBean = new Gson().fromJson(s, ReceiptBean.class);
        int code = receiptBean.getCode();
        if (code == 200) {
            ReceiptBean.DataBean data = receiptBean.getData();
            final ReceiptBean.DataBean.PageBean page = data.getPage();
            final List<ReceiptBean.DataBean.ResultBean> pageResult = data.getResult();
            result = pageResult;
            // A detached fragment has no activity, so the page is dropped and cur_page is left as
            // it was.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Page 1 replaces the list; the expected next page is appended; any other page
                    // was already loaded and is skipped.
                    int loaded = page.getCur_page();
                    // Example: with cur_page 2, an answer for page 2 is appended and cur_page
                    // becomes 3. A late repeat of page 2 then meets cur_page 3 and is skipped. A
                    // refresh answer for page 1 replaces everything and sets cur_page to 2.
                    if (loaded == 1) {
                        receiptAdapter.setNewData(pageResult);
                    } else if (loaded == cur_page) {
                        receiptAdapter.addData(pageResult);
                    } else {
                        return;
                    }
                    // cur_page is written only here, on the UI thread, right after the adapter
                    // data changes.
                    cur_page = loaded + 1;
                }
            });

        }
    }

    @Override
    public void ReceiptOnFailure(IOException errorr) {

    }
}
