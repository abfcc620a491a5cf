/*
 * Maps the user profile response, wrapping one DataBean of profile, contact, grade and count
 * strings.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

public class MineBean extends BaseResponse{

    public DataBean data;

    /**
     * Prints the data reference plus inherited code, msg and token; DataBean has no toString, so
     * data prints as its default identity text.
     */
    @Override
    public String toString() {
        return "MineBean{" +
                "data=" + data +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Being the only constructor, it removes the implicit no-argument one, so code that creates
     * instances must pass data.
     */
    public MineBean(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    public static class DataBean {

        public String name;
        public String tel;
        public String email;
        public String merchant;
        public String ident_user;
        public String name_admin;
        public String tel_admin;
        public String admin_grade;
        public String express_grade;
        public String datetime;
        public String img;
        public String order_num;
        public String count_follow;
        public String count_collect;
        public String count_browsing;
        public String balance_admin;
        public String logins;
    }
}
