/*
 * Maps a response whose data is a list of brands, each with id, two names, remark, logo, status
 * and time as strings.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class BrandListBean extends BaseResponse {

    public List<DataBean> data;

    public static class DataBean {

        public String brand_id;
        public String name;
        public String english_name;
        public String remark;
        public String logo;
        public String status;
        public String time;
    }
}
