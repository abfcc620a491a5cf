/*
 * Wraps a reply whose data is a list of entries, each holding ident_user, id, name, datetime,
 * cardno and tel as Strings.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class OrderForBean extends BaseResponse {


    public List<DataBean> data;

    public static class DataBean {
        public String ident_user;
        public String id;
        public String name;
        public String datetime;
        public String cardno;
        public String tel;
    }
}
