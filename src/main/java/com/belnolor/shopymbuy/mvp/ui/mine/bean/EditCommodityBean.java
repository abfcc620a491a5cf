/*
 * Holds one product read back for editing: its code, titles, category, freight template and a list
 * of SKUs, each SKU with its attribute choice, warehouse, image, two prices and a presale
 * quantity. There are getters only, so Gson fills the private fields from the reply.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * A product as the merchant edits it.
 */
public class EditCommodityBean extends EditPutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goods_code;
        private String title;
        private String subtitle;
        /**
         * classify is a single string rather than an object, unlike freight, which carries both an
         * id and a name.
         */
        private String classify;
        /**
         * This nested type has the same simple name as the top-level FreightBean class but is a
         * separate class; inside DataBean the name FreightBean means this inner one.
         */
        private FreightBean freight;
        private List<GoodsAttrBean> goodsAttr;

        public String getGoods_code() {
            return goods_code;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getClassify() {
            return classify;
        }

        public FreightBean getFreight() {
            return freight;
        }

        public List<GoodsAttrBean> getGoodsAttr() {
            return goodsAttr;
        }

        public static class FreightBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One SKU. Numbers come as text because the screen puts them straight into text fields.
         */
        public static class GoodsAttrBean {

            private String attrID;
            /**
             * attrJson is held as a string, so the attribute choice of the SKU arrives as one
             * piece of text next to attrID.
             */
            private String attrJson;
            /**
             * Warehouse as key and name, in a nested type of its own, separate from
             * AttrsBean.DepotBean, which uses name and value.
             */
            private DepotBean depot;
            private String img;
            private String price;
            private String price2;
            private String presell_qty;

            public String getAttrID() {
                return attrID;
            }

            public String getAttrJson() {
                return attrJson;
            }

            public DepotBean getDepot() {
                return depot;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public String getPrice2() {
                return price2;
            }

            public String getPresell_qty() {
                return presell_qty;
            }

            public static class DepotBean {

                private String key;
                private String name;

                public String getKey() {
                    return key;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
