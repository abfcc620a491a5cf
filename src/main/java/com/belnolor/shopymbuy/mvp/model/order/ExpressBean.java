/*
 * Response model nested three levels: the inherited BaseResponse part, a data object with two
 * strings, and a list of Info entries, each holding four strings and an int type.
 */
package com.belnolor.shopymbuy.mvp.model.order;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class ExpressBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public String name;
        public String mailNo;
        public List<Info> info;

        public static class Info {

            public String acceptAddress;
            public String datetime;
            public String remark;
            public String state;
            public int type;
        }
    }
}
