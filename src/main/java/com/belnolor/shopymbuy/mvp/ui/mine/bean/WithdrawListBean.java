/*
 * Holds the withdrawal records under data.result; each record keeps only its odd string, and Gson
 * drops any other field the reply sends when it parses the body.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The store's withdrawals.
 */
public class WithdrawListBean extends EditPutBean {

    private DataBean data;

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
