/*
 * Maps a response whose data is a list of entries carrying profile, grade, contact and order count
 * strings.
 */
package com.belnolor.shopymbuy.mvp.model.favor;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class FavorBean extends BaseResponse {

    public List<DataBean> data;

    public static class DataBean {

        public String admin_grade;
        public String datetime;
        public String email;
        public String express_grade;
        public String ident_admin;
        public String img_admin;
        public String merchant;
        public String name;
        public String name_admin;
        public String order_num;
        public String tel;
        public String tel_admin;
        /**
         * Each new entry starts at 1 and keeps that value unless the response or caller overwrites
         * it.
         */
        public int is_search=1;
    }
}
