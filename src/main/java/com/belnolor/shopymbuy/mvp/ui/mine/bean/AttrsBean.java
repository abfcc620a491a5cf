/*
 * Holds the publish options parsed from one reply: attr lists attribute groups, each with an id, a
 * name and its selectable values, and depot lists warehouses as name and value pairs.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * Attribute groups and warehouses offered when publishing or editing goods.
 */
public class AttrsBean extends EditPutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AttrBean> attr;
        private List<DepotBean> depot;

        public List<AttrBean> getAttr() {
            return attr;
        }

        public List<DepotBean> getDepot() {
            return depot;
        }

        /**
         * One attribute group; its list holds the choices within the group, each choice with an id
         * of its own.
         */
        public static class AttrBean {

            private String id;
            private String attribute_name;
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public String getAttribute_name() {
                return attribute_name;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * A single choice inside a group; its id is separate from the id of the group that
             * holds it.
             */
            public static class ListBean {

                private String id;
                private String value;

                public String getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * A warehouse a product can ship from.
         */
        public static class DepotBean {

            /**
             * Both fields are plain strings, read as the reply sends them.
             */
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
