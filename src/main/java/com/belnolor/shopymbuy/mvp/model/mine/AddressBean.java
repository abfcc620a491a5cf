package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

/**
 * One page of the user's delivery addresses: data.data holds the addresses, data.page the paging.
 */
public class AddressBean extends BaseResponse {

    public DataBeanX data;

    public static class DataBeanX {
        public PageBean page;
        public List<DataBean> data;
    }

    public static class PageBean {
        private int per_count;
        private int cur_page;
        private int count;

        public int getPer_count() {
            return per_count;
        }

        public int getCur_page() {
            return cur_page;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * An address as listed, and as passed between screens in JSON. card1/card2 are the front and
     * back ID-card image URLs.
     */
    public static class DataBean {
        public String id;
        public String name;
        public String tel;
        public String country;
        public String province;
        public String city;
        public String area;
        public String address;
        public String address1;
        public String postcode;
        public String card1;
        public String card2;

        public String getId() {
            return id;
        }
    }
}
