/*
 * Holds a paged account ledger reply: data carries a page block and a list of result rows,
 * alongside whatever BaseResponse adds. All fields are public with no accessors, and none carries
 * @SerializedName, so Gson would match each one by its exact Java name.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class AccountInfoBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<ResultBean> result;

        public static class PageBean {

            public int cur_page;
            public int per_page;
            public int count;
            public int num_page;
            public String pages;
            public String total_rows;
        }

        public static class ResultBean {

            public String id;
            public String ident_user;
            public String ident_admin;
            public String mode;
            public String initalRequest;
            /**
             * add and sub are floats that stay 0 unless set, while balance is a String the caller
             * must parse.
             */
            public float add;
            public float sub;
            public String datetime;
            public String rate;
            public String out_trade_no;
            public String order_id;
            public String pay_time;
            public String create_time;
            public String orderID;
            public String channel;
            public String currency;
            public String balance;
        }
    }
}
