/*
 * Holds one page of goods: the page number plus a result list whose entries each have the product
 * code, titles, image, quantity and shelf status, all as strings.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * A page of the store's goods, on or off the shelf.
 */
public class PutOnShelvesBean extends EditPutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PageBean page;
        private List<ResultBean> result;

        public PageBean getPage() {
            return page;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public static class PageBean {

            /**
             * An int, so it is 0 when the reply leaves it out.
             */
            private int cur_page;

            public int getCur_page() {
                return cur_page;
            }
        }

        /**
         * goods_status is "1" on the shelf and "-1" off it.
         */
        public static class ResultBean {

            private String goods_code;
            private String title;
            private String subtitle;
            private String img;
            /**
             * qty is text; using it as a count needs parsing, e.g. Integer.parseInt("12") gives
             * 12.
             */
            private String qty;
            /**
             * Held as text, so checking it against "1" or "-1" needs equals rather than ==.
             */
            private String goods_status;

            public String getGoods_code() {
                return goods_code;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getImg() {
                return img;
            }

            public String getQty() {
                return qty;
            }

            public String getGoods_status() {
                return goods_status;
            }
        }
    }
}
