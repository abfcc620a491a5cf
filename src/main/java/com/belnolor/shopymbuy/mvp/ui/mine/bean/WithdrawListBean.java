package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The store's withdrawals.
 */
public class WithdrawListBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * odd is the withdrawal number.
         */
        public static class ResultBean {

            private String odd;

            public String getOdd() {
                return odd;
            }
        }
    }
}
