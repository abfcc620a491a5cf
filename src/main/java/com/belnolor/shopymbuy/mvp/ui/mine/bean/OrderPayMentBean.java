package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The store's bill rows (order payments); OtherPayBean reads the same shape.
 */
public class OrderPayMentBean extends EditPutBean {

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
         * add and sub are amounts as text (one of them is 0). status "1".."3" is the settlement state of an
         * order payment; mode names the kind of any other payment.
         */
        public static class ListBean {

            private String orderID;
            private String buyName;
            private String datetime;
            private String add;
            private String sub;
            private String status;
            private String mode;

            public String getOrderID() {
                return orderID;
            }

            public String getBuyName() {
                return buyName;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getAdd() {
                return add;
            }

            public String getSub() {
                return sub;
            }

            public String getStatus() {
                return status;
            }

            public String getMode() {
                return mode;
            }
        }
    }
}
