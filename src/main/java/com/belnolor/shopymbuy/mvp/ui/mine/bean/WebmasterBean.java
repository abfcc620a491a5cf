/*
 * Holds the distributor list under data.list, one entry per user with their rebate ratio and a
 * date, every value kept as text just as the reply sends it.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The store's distributors (webmasters) and their rebate ratios.
 */
public class WebmasterBean extends EditPutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String ident_user;
            /**
             * A string, so using the ratio in a calculation first needs parsing it to a number.
             */
            private String rebate_ratio;
            private String datetime;

            public String getIdent_user() {
                return ident_user;
            }

            public String getRebate_ratio() {
                return rebate_ratio;
            }

            public String getDatetime() {
                return datetime;
            }
        }
    }
}
