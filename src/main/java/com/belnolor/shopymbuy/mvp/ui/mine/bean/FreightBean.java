package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The store's freight templates.
 */
public class FreightBean extends EditPutBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
