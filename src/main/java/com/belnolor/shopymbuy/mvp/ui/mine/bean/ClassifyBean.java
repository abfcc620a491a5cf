/*
 * Reaching the category entries takes two steps: getData() for the wrapper object, then getData()
 * again for its array, and either step returns null when that part is missing from the reply. Each
 * entry is an id and a name.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * Categories offered when publishing goods: data.data holds one level of the tree.
 */
public class ClassifyBean extends EditPutBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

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
}
