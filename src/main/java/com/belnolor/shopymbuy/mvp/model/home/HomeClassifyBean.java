/*
 * Maps a category response whose data object holds its own code and message beside a flat category
 * list.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class HomeClassifyBean extends BaseResponse {

    public DataBeanX data;

    public static class DataBeanX {
        /**
         * These sit inside the nested data object, separate from the inherited outer code and msg,
         * so the two can differ.
         */
        public int code;
        public String msg;

        public List<DataBean> data;

        public static class DataBean {

            public String name;
            public String img;
            public String d_id;
            public String d_pid;
            public String sort;
            public String status;
        }
    }
}
