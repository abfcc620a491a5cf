/*
 * Holds one order as the server returns it: data carries the payment state, the delivery choice,
 * the totals and one OrderBean per line.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

/**
 * One order with its lines. IsPiceUp "1" means delivery to receive, "-1" pickup at reccity.
 */
public class OrderDetailBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public String orderID;
        /**
         * 2 once the order is paid; the payment screen polls for it.
         */
        public int paystatus;
        public String IsPiceUp;
        /**
         * total_prices is text while tax_fee is a float, so adding them needs total_prices parsed
         * first.
         */
        public String total_prices;
        public float tax_fee;
        public ReceiveBean receive;
        public ReccityBean reccity;
        public List<OrderBean> order;

        /**
         * ReceiveBean splits the address into province, city and area; ReccityBean uses street,
         * city, state and country instead.
         */
        public static class ReceiveBean {
            public String name;
            public String tel;
            public String province;
            public String city;
            public String area;
            public String address;
        }

        public static class ReccityBean {
            public String name;
            public String tel;
            public String street;
            public String city;
            public String state;
            public String country;
        }

        /**
         * price and qty arrive as strings; a line total needs both parsed, e.g. "12.50" and "2"
         * give 25.00.
         */
        public static class OrderBean {
            public String goods_code;
            public String title;
            public String img;
            public String attrArr;
            public String price;
            public String qty;
        }
    }
}
