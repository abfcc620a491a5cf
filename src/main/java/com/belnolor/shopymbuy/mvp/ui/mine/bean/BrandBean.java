/*
 * Holds the brand list; unlike most beans here, data is a top-level array of id and name pairs,
 * and FreightBean and LableBean extend this class to reuse that shape.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * The brands a product can be published under.
 */
public class BrandBean extends EditPutBean {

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
