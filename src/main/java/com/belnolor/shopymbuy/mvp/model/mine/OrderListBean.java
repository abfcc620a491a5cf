/*
 * Models a paged order list reply. data holds a page block and result rows, and each row is an
 * order with totals, status flags, a receive address, express entries and a list of line items.
 * The outer and page types expose public fields only. ResultBean and its line-item OrderBean
 * expose public fields and also getter and setter pairs, so a direct write and a setter call
 * change the same storage. Express and ReceiveBean have fields only. Reading one item means
 * walking through data, result, a row and then order, null-checking each step.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class OrderListBean extends BaseResponse {

    /**
     * Stays null unless set, so check it before reading page or result.
     */
    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<ResultBean> result;

        /**
         * Holds the paging counters. The first four are ints that default to 0, while pages and
         * total_rows are Strings that must be parsed before they can be compared with the ints.
         */
        public static class PageBean {

            public int cur_page;
            public int per_page;
            public int count;
            public int num_page;
            public String pages;
            public String total_rows;
        }

        /**
         * Holds one order row. Its numeric values mix float, int and String, so similar quantities
         * need different handling; for example, amount is a float while total_prices is a String.
         */
        public static class ResultBean {

            public String id;
            public String ident_admin;
            public String ident_user;
            public String orderID;
            /**
             * amount and tax_fee are floats with binary rounding, so summing many of them can
             * drift by fractions of a cent; both read 0 unless set.
             */
            public float amount;
            public float tax_fee;
            /**
             * Holds the delivery details for the order; ReceiveBean has public fields and no
             * accessors.
             */
            public ReceiveBean receive;
            public String weight_put;
            public String total_prices;
            public String weight_actual;
            /**
             * status is a String, while paystatus, is_refund and is_evaluate are ints that default
             * to 0, so an unset flag cannot be told apart from a real 0.
             */
            public String status;
            public int paystatus;
            public String datetime;
            /**
             * orderNum is an int that stays 0 unless set, and nothing ties it to the size of the
             * order list.
             */
            public int orderNum;
            public int is_refund;
            public int is_evaluate;
            /**
             * express and order default to null rather than to an empty list, so iterate over them
             * only after a null check.
             */
            public List<Express> express;
            public List<OrderBean> order;

            /**
             * The accessors below store and return fields as they are, without validation;
             * getExpress and getOrder return the list reference held in the field, so changing
             * that list changes the row.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdent_admin() {
                return ident_admin;
            }

            public void setIdent_admin(String ident_admin) {
                this.ident_admin = ident_admin;
            }

            public String getIdent_user() {
                return ident_user;
            }

            public void setIdent_user(String ident_user) {
                this.ident_user = ident_user;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public float getAmount() {
                return amount;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public float getTax_fee() {
                return tax_fee;
            }

            public void setTax_fee(float tax_fee) {
                this.tax_fee = tax_fee;
            }

            public ReceiveBean getReceive() {
                return receive;
            }

            public void setReceive(ReceiveBean receive) {
                this.receive = receive;
            }

            public String getWeight_put() {
                return weight_put;
            }

            public void setWeight_put(String weight_put) {
                this.weight_put = weight_put;
            }

            public String getTotal_prices() {
                return total_prices;
            }

            public void setTotal_prices(String total_prices) {
                this.total_prices = total_prices;
            }

            public String getWeight_actual() {
                return weight_actual;
            }

            public void setWeight_actual(String weight_actual) {
                this.weight_actual = weight_actual;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the raw int; this class defines no meaning for its values.
             */
            public int getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(int paystatus) {
                this.paystatus = paystatus;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }

            public List<Express> getExpress() {
                return express;
            }

            public void setExpress(List<Express> express) {
                this.express = express;
            }

            public List<OrderBean> getOrder() {
                return order;
            }

            public void setOrder(List<OrderBean> order) {
                this.order = order;
            }

            public int getIs_evaluate() {
                return is_evaluate;
            }

            public void setIs_evaluate(int is_evaluate) {
                this.is_evaluate = is_evaluate;
            }

            /**
             * Holds one shipment entry of company, express and orderID Strings; its express field
             * is a String, unlike the row's express list of the same name.
             */
            public static class Express {
                public String company;
                public String express;
                public String orderID;
            }

            /**
             * orderID appears here, on each Express entry, on the row and on each line item, and
             * nothing in these classes checks that the values match.
             */
            public static class ReceiveBean {
                public String orderID;
                public String name;
                public String tel;
                public String id;
                public String cardno;
                public String province;
                public String city;
                public String address;
            }

            /**
             * Holds one line item; it is a separate type from BusinessBean's nested OrderBean of
             * the same simple name, so imports must pick the intended one.
             */
            public static class OrderBean {

                public String id;
                public String orderID;
                public String goods_code;
                public String attrID;
                public String upc;
                public String title;
                public String subtitle;
                public String img1;
                public String aimg1;
                public String content;
                /**
                 * These line-level weight Strings are separate from the row-level weight_put and
                 * weight_actual and are not kept in step with them.
                 */
                public String weight_put;
                public String weight_actual;
                public String classify_id;
                public String brand_id;
                public String type;
                public String unit;
                public String country_origin;
                /**
                 * price, qty and total are all Strings, so checking total against price times qty,
                 * for example "2.50" and "4" giving 10.00, means parsing both values first;
                 * nothing here keeps the three consistent.
                 */
                public String price;
                public String qty;
                public String total;
                public String attrValue;
                public String datetime;
                /**
                 * attrArr and attrValue are plain Strings; any structure inside them has to be
                 * parsed by the caller.
                 */
                public String attrArr;

                /**
                 * These accessors duplicate public fields, so code can bypass them, and any check
                 * added to a setter would not cover direct field writes.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOrderID() {
                    return orderID;
                }

                public void setOrderID(String orderID) {
                    this.orderID = orderID;
                }

                public String getGoods_code() {
                    return goods_code;
                }

                public void setGoods_code(String goods_code) {
                    this.goods_code = goods_code;
                }

                public String getAttrID() {
                    return attrID;
                }

                public void setAttrID(String attrID) {
                    this.attrID = attrID;
                }

                public String getUpc() {
                    return upc;
                }

                public void setUpc(String upc) {
                    this.upc = upc;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public String getImg1() {
                    return img1;
                }

                public void setImg1(String img1) {
                    this.img1 = img1;
                }

                public String getAimg1() {
                    return aimg1;
                }

                public void setAimg1(String aimg1) {
                    this.aimg1 = aimg1;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getWeight_put() {
                    return weight_put;
                }

                public void setWeight_put(String weight_put) {
                    this.weight_put = weight_put;
                }

                public String getWeight_actual() {
                    return weight_actual;
                }

                public void setWeight_actual(String weight_actual) {
                    this.weight_actual = weight_actual;
                }

                public String getClassify_id() {
                    return classify_id;
                }

                public void setClassify_id(String classify_id) {
                    this.classify_id = classify_id;
                }

                public String getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getCountry_origin() {
                    return country_origin;
                }

                public void setCountry_origin(String country_origin) {
                    this.country_origin = country_origin;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getQty() {
                    return qty;
                }

                public void setQty(String qty) {
                    this.qty = qty;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public void setAttrValue(String attrValue) {
                    this.attrValue = attrValue;
                }

                public String getDatetime() {
                    return datetime;
                }

                public void setDatetime(String datetime) {
                    this.datetime = datetime;
                }

                public String getAttrArr() {
                    return attrArr;
                }

                public void setAttrArr(String attrArr) {
                    this.attrArr = attrArr;
                }


            }
        }
    }

}
