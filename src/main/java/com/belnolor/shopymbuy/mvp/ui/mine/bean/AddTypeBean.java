/*
 * Holds the payout account kinds parsed from a reply: data.type is a list of entries whose only
 * field is the value string, on top of the code and msg from EditPutBean.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The kinds of payout account a store can add.
 */
public class AddTypeBean extends EditPutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TypeBean> type;

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {

            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
