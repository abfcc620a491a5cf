/*
 * Maps a message list response whose data holds a result list of messages, each with a nested
 * reply list. Replies repeat most message fields but use pid where messages use parentID, and they
 * lack ident_admin and img.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class MsgBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public List<ResultBean> result;

        public static class ResultBean {

            public String admin_img;
            public String content;
            public String datetime;
            public String id;
            public String ident_admin;
            public String ident_user;
            public String img;
            public String level;
            public String name;
            public String parentID;
            public String replyer;
            public String status;
            public String title;
            public String user_img;
            /**
             * Replies go only one level deep: ReplyBean has no reply list of its own, so deeper
             * threads cannot be represented.
             */
            public List<ReplyBean> reply;

            public static class ReplyBean {

                public String admin_img;
                public String content;
                public String datetime;
                public String id;
                public String ident_user;
                public String level;
                public String name;
                public String pid;
                public String replyer;
                public String status;
                public String title;
                public String user_img;
            }
        }
    }
}
