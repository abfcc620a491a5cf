/*
 * Maps a single message detail response: one data object with message fields and its replies.
 * Unlike MsgBean's entries, it uses pid, has no admin_img or user_img, and its replies carry img
 * instead of avatar fields.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class MsgDetailBean extends BaseResponse {


    public DataBean data;

    public static class DataBean {

        public String content;
        public String datetime;
        public String id;
        public String ident_admin;
        public String ident_user;
        public String img;
        public String level;
        public String name;
        public String pid;
        public String replyer;
        public String status;
        public String title;
        public List<ReplyBean> reply;

        public static class ReplyBean {

            public String content;
            public String datetime;
            public String id;
            public String ident_user;
            public String img;
            public String level;
            public String name;
            public String pid;
            public String replyer;
            public String status;
            public String title;
        }
    }
}
