/*
 * Response model for an order summary before buying, nested three levels deep. The data object
 * holds price totals and a list of results. Each result groups attribute entries under
 * ident_admin, name_admin and img_admin, and each entry carries quantity, price and item details.
 * Every level implements Serializable, so the whole tree can be written with Java serialization.
 * Getters and setters mirror the public fields one to one.
 */
package com.belnolor.shopymbuy.mvp.model.order;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBeforeBuyBean extends BaseResponse implements Serializable {

    /**
     * Public and also reachable through getData and setData, which read and write this same field;
     * it stays null until something sets it.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializing the outer bean walks into data and its result list, so every nested class must
     * be Serializable, and so must the List instance itself; a non-serializable member throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * All money values are kept as strings, so any sum or comparison needs parsing first; none
         * of these accessors converts them or checks their format.
         */
        public String total_prices;
        public String amount;//订单金额
        public String tax_fee;//税费
        public String freight_price;//总运费
        /**
         * getResult hands back this same list, not a copy, so changes made through it alter the
         * bean.
         */
        public List<ResultBean> result;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTax_fee() {
            return tax_fee;
        }

        public void setTax_fee(String tax_fee) {
            this.tax_fee = tax_fee;
        }

        public String getTotal_prices() {
            return total_prices;
        }

        public void setTotal_prices(String total_prices) {
            this.total_prices = total_prices;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One group of line items. Its ident_admin is separate from the same-named field on each
         * AttrBean, and nothing here checks that the two match.
         */
        public static class ResultBean implements Serializable {

            public String ident_admin;
            public String name_admin;
            public String img_admin;

            public List<AttrBean> attr;

            public String getIdent_admin() {
                return ident_admin;
            }

            public void setIdent_admin(String ident_admin) {
                this.ident_admin = ident_admin;
            }

            public String getName_admin() {
                return name_admin;
            }

            public void setName_admin(String name_admin) {
                this.name_admin = name_admin;
            }

            public String getImg_admin() {
                return img_admin;
            }

            public void setImg_admin(String img_admin) {
                this.img_admin = img_admin;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            public void setAttr(List<AttrBean> attr) {
                this.attr = attr;
            }

            /**
             * One line item. No class here declares a serialVersionUID, so the JVM derives one
             * from the class shape, and adding or removing fields stops older serialized copies
             * from being read back.
             */
            public static class AttrBean implements Serializable {
                public String attrID;
                /**
                 * Primitive int, so an unset value reads as 0 rather than null, unlike the string
                 * fields beside it.
                 */
                public int qty;
                public String goods_code;
                public String ident_admin;

                public String aimg1;
                public String price;
                public String attrStr;
                /**
                 * Stored separately from price and qty and never computed here; with price "2.50"
                 * and qty 4 it holds whatever was set, not necessarily "10.00".
                 */
                public String total;
                public String title;

                public String getAttrID() {
                    return attrID;
                }

                public void setAttrID(String attrID) {
                    this.attrID = attrID;
                }

                public int getQty() {
                    return qty;
                }

                public void setQty(int qty) {
                    this.qty = qty;
                }

                public String getGoods_code() {
                    return goods_code;
                }

                public void setGoods_code(String goods_code) {
                    this.goods_code = goods_code;
                }

                public String getIdent_admin() {
                    return ident_admin;
                }

                public void setIdent_admin(String ident_admin) {
                    this.ident_admin = ident_admin;
                }

                public String getAimg1() {
                    return aimg1;
                }

                public void setAimg1(String aimg1) {
                    this.aimg1 = aimg1;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getAttrStr() {
                    return attrStr;
                }

                public void setAttrStr(String attrStr) {
                    this.attrStr = attrStr;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }
            }
        }
    }
}
