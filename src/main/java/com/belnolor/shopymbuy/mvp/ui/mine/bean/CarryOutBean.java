/*
 * Holds one page of the store's completed orders. The top level adds data to the code and msg
 * inherited from EditPutBean. data holds a page marker and a result list. Each result row carries
 * one order's ID, its delivery mode, two address blocks, its goods lines and its shipments. Every
 * field is private and has only a getter, with no setters or constructors. The values can
 * therefore only come from a reflective JSON reader whose keys match the field names, and they are
 * read-only afterwards. A missing key leaves its field null, or 0 for cur_page, so readers must
 * check before use.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.bean;

import java.util.List;

/**
 * A page of the store's completed orders; same shape as AllOrderBean, kept as its own class
 * because CarryOutFragment imports its nested types.
 */
public class CarryOutBean extends EditPutBean {

    /**
     * Null when the answer carries no data key.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Only cur_page is read from the page object, so any other paging keys in the answer are
         * dropped.
         */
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
             * Stays 0 when the key is absent, which cannot be told apart from a real page 0.
             */
            private int cur_page;

            public int getCur_page() {
                return cur_page;
            }
        }

        /**
         * isPiceUp is "1" for delivery and "-1" for pickup.
         */
        public static class ResultBean {

            private String orderID;
            /**
             * Held as text, so callers compare against the strings "1" and "-1", not numbers. Any
             * other value selects neither address block.
             */
            private String isPiceUp;
            private AddressBean address;
            private ReccityBean reccity;
            /**
             * The goods lines of the order. Each line's price and qty are strings and must be
             * parsed before any arithmetic.
             */
            private List<OrderBean> order;
            /**
             * A list, so an order can carry several shipments or none at all.
             */
            private List<ExpressBean> express;

            public String getOrderID() {
                return orderID;
            }

            public String getIsPiceUp() {
                return isPiceUp;
            }

            public AddressBean getAddress() {
                return address;
            }

            public ReccityBean getReccity() {
                return reccity;
            }

            public List<OrderBean> getOrder() {
                return order;
            }

            public List<ExpressBean> getExpress() {
                return express;
            }

            /**
             * Delivery address, used when isPiceUp is "1".
             */
            public static class AddressBean {

                private String name;
                private String tel;
                private String country;
                private String province;
                private String city;
                /**
                 * The street-level line. This block names its region province, where ReccityBean
                 * uses state.
                 */
                private String address;

                public String getName() {
                    return name;
                }

                public String getTel() {
                    return tel;
                }

                public String getCountry() {
                    return country;
                }

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getAddress() {
                    return address;
                }
            }

            /**
             * Pickup person and place, used when isPiceUp is "-1".
             */
            public static class ReccityBean {

                private String name;
                private String tel;
                private String country;
                private String state;
                private String city;
                /**
                 * The street-level line of the pickup block, matching address in AddressBean.
                 */
                private String street;

                public String getName() {
                    return name;
                }

                public String getTel() {
                    return tel;
                }

                public String getCountry() {
                    return country;
                }

                public String getState() {
                    return state;
                }

                public String getCity() {
                    return city;
                }

                public String getStreet() {
                    return street;
                }
            }

            public static class OrderBean {

                private String goods_code;
                private String title;
                private String img;
                /**
                 * The chosen attributes arrive as one unparsed string.
                 */
                private String attrArr;
                private String price;
                private String qty;

                public String getGoods_code() {
                    return goods_code;
                }

                public String getTitle() {
                    return title;
                }

                public String getImg() {
                    return img;
                }

                public String getAttrArr() {
                    return attrArr;
                }

                public String getPrice() {
                    return price;
                }

                public String getQty() {
                    return qty;
                }
            }

            public static class ExpressBean {

                private String company;
                /**
                 * Both shipment values are passed through as plain strings.
                 */
                private String express;

                public String getCompany() {
                    return company;
                }

                public String getExpress() {
                    return express;
                }
            }
        }
    }
}
