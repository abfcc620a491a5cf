/*
 * Holds the payout account list under data.list; WithdrawActivity reads it only after checking
 * that code is 200 and that neither data nor list is null.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The store's payout accounts.
 */
public class PaymenMethodBean extends EditPutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One account; WithdrawActivity shows type, name and card_number joined by spaces and
         * reads neither id nor images.
         */
        public static class ListBean {

            private String id;
            private String name;
            private String card_number;
            private String type;
            private String images;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCard_number() {
                return card_number;
            }

            public String getType() {
                return type;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
