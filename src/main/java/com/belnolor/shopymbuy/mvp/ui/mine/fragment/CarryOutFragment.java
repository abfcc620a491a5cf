/*
 * Shows a paged list of orders fetched through CarryPresenter, with pull-to-refresh for page 1 and
 * load-more for page cur_page. The presenter passes the raw OkHttp Response to getCarryOnSuccess.
 * That method reads and decodes the body on the calling thread, then posts the cur_page update and
 * the adapter change to the activity's UI thread. cur_page is shared by the first load, the
 * load-more listener and that posted Runnable. A row click passes the row to OrderDetailsActivity
 * as strings, and request failures are dropped without any message.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.fragment;

import android.app.Activity;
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
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.CarryOutAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.CarryOutBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.CarryOutBean.DataBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.CarryOutBean.DataBean.PageBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.CarryOutBean.DataBean.ResultBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.CarryPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.CarryOutView;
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
 * description 带取货
 */
public class CarryOutFragment extends BaseFragment<CarryPresenter> implements CarryOutView {
    Unbinder unbinder;
    @BindView(R.id.recy_carry_out)
    RecyclerView recyCarryOut;
    private CarryOutAdapter carryOutAdapter;
    /**
     * Starts at 1 and is written only inside the Runnable posted by getCarryOnSuccess, so load
     * more keeps asking for the same page until a reply has been handled.
     */
    private int cur_page = 1;
    private List<ResultBean> result = new ArrayList<>();
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;


    @Nullable
    @Override
    protected CarryPresenter initPresenter() {
        return new CarryPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_carryout;
    }
    @Override
    protected void loadData() {

    }
    @Override
    protected void initView() {
        setPullRefresher();
        recyCarryOut.setLayoutManager(new LinearLayoutManager(getActivity()));
        carryOutAdapter = new CarryOutAdapter(R.layout.recy_item_carry_out);
        recyCarryOut.setAdapter(carryOutAdapter);
        // Row clicks open the detail screen. The item fields live on this listener and are reset
        // to null before each read, so an order with no lines never shows the previous click's
        // values.
        recyCarryOut.addOnItemTouchListener(new OnItemClickListener() {
            private String img;
            private String qty;
            private String price;
            private String attrArr;
            private String title;
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String isPiceUp = carryOutAdapter.getData().get(position).getIsPiceUp();
                String orderID = carryOutAdapter.getData().get(position).getOrderID();
                ResultBean.AddressBean addressBean = carryOutAdapter.getData().get(position).getAddress();
                String city = addressBean.getCity();
                String province = addressBean.getProvince();
                String country = addressBean.getCountry();
                String address = addressBean.getAddress();
                // Here the address's name and tel are called name1 and tel1, and reccity's are
                // called name and tel. toActivity still receives the address pair first, in the
                // same positions as in the all-orders list.
                String name1 = addressBean.getName();
                String tel1 = addressBean.getTel();
                ResultBean.ReccityBean reccity = carryOutAdapter.getData().get(position).getReccity();
                String name = reccity.getName();
                String tel = reccity.getTel();
                String street = reccity.getStreet();
                String state = reccity.getState();
                String city1 = reccity.getCity();
                String country1 = reccity.getCountry();

                // Item fields always come from the first order line. An empty list leaves them
                // null.
                List<ResultBean.OrderBean> order = carryOutAdapter.getData().get(position).getOrder();
                img = null;
                qty = null;
                price = null;
                attrArr = null;
                title = null;
                for (int i = 0; i < order.size(); i++) {
                     img = order.get(0).getImg();
                     qty = order.get(0).getQty();
                     price = order.get(0).getPrice();
                     attrArr = order.get(0).getAttrArr();
                     title = order.get(0).getTitle();
                }
                // All nineteen arguments after the activity are Strings matched by position, so a
                // swap would compile and show fields in the wrong places.
                OrderDetailsActivity.toActivity(getActivity(), isPiceUp, orderID,
                        city, province, country, address, name1, tel1, name, tel,
                        street, state, city1, country1, img, qty, price, attrArr, title);
            }
        });
        // This is the initial request with cur_page, which is 1 on a fresh fragment, so its reply
        // goes through the setNewData branch.
        presenter.getCarryData(cur_page);
    }
    /**
     * Sets the header and footer indicators and the refresh and load-more listeners; initView runs
     * it before the first request.
     */
    private void setPullRefresher() {
        refreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshlayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh requests page 1 and load more requests cur_page. The 1000 ms finish is
                // fixed and does not wait for the response.
                presenter.getCarryData(1);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // cur_page moves only when a reply is handled, so pulls made before then repeat
                // the same page.
                presenter.getCarryData(cur_page);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void getCarryOnfailure(final IOException e) {

    }

    @Override
    public void getCarryOnSuccess(Response response) throws IOException {
        // An OkHttp body can be consumed only once. An IOException while reading it is thrown to
        // the caller before any state changes.
        String resultJson = response.body().string();
        Gson gson = new Gson();
        final CarryOutBean carryOutBean = gson.fromJson(resultJson, CarryOutBean.class);
        int code = carryOutBean.getCode();
        // Replies with any code other than 200 change nothing.
        if (code==200){
            DataBean data = carryOutBean.getData();
            final List<ResultBean> pageResult = data.getResult();
            final PageBean page = data.getPage();
            Activity activity = getActivity();
            // Once the fragment is detached, getActivity() returns null and the decoded page is
            // dropped, so cur_page does not advance.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // cur_page and the adapter change only on the UI thread, inside this Runnable.
                    // Example: a page-2 reply sets cur_page to 3 and appends its rows.
                    cur_page = page.getCur_page()+1;
                    if (page.getCur_page() == 1) {
                        carryOutAdapter.setNewData(pageResult);
                    } else {
                        carryOutAdapter.addData(pageResult);
                    }
                }
            });
        }
    }
}
