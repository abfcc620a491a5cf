package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

/**
 * The cart, grouped by store: one ResultBean per store, one AttrBean per SKU in it.
 */
public class CarBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public List<ResultBean> result;

        public static class ResultBean {
            public String ident_admin;
            public String name_admin;
            /**
             * Set by the cart screen from the computed total; not sent by the server.
             */
            public String totalMoney;
            public List<AttrBean> attr;

            /**
             * selected is kept on the client only; the server never sends it.
             */
            public static class AttrBean {
                public String attrID;
                public String goods_code;
                public int qty;
                public String aimg1;
                public String title;
                public String storeName;
                public String attrStr;
                public String price;
                public String channel;
                public boolean selected;

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
