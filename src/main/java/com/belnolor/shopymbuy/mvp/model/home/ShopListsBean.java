/*
 * Maps a shop list response in which each data entry is a shop with int grades, an admin id, an
 * image, a name, and the goods it lists. Every goods field is a string, price and qty included, so
 * sorting or summing them needs parsing first.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class ShopListsBean extends BaseResponse {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * These grades are ints, while FavorBean and MineBean hold grades of the same names as
         * strings, so moving values between those types needs conversion.
         */
        public int admin_grade;
        public int express_grade;

        public String ident_admin;
        public String img_admin;
        public String name_admin;
        public List<GoodsBean> goods;
        public static class GoodsBean {

            public String brand_id;
            public String classify_id;
            public String content;
            public String country_origin;
            public String datetime;
            public String goods_code;
            public String goods_status;
            public String id;
            public String ident_user;
            public String img1;
            public String price;
            public String qty;
            public String subtitle;
            public String title;
            public String type;
            public String unit;
            public String weight_actual;
            public String weight_put;

            public String attrKey;
            public String attrName;
        }
    }
}
