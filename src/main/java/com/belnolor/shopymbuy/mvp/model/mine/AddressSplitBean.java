/*
 * Wraps a reply whose data object holds one address split into name, tel, cardno, country,
 * province, city, area, district and address, plus formatted_address, all as nullable Strings.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

public class AddressSplitBean extends BaseResponse {

    public Data data;

    public static class Data {
        public String name;
        public String tel;
        public String cardno;
        public String country;
        public String province;
        public String city;
        public String area;
        public String district;
        public String address;
        public String formatted_address;
    }
}
