/*
 * Models a code, msg and data reply in which data describes one account: identity, contact and
 * profile strings, a balance, counters and a list of order tallies. Unlike the sibling beans, it
 * does not extend BaseResponse and declares code and msg itself. Every field is private and
 * reached through getter and setter pairs that store and return values unchanged. The nesting runs
 * from BusinessBean to DataBean to a list of OrderBean, so reading a tally means null-checking
 * data and order and then indexing the list.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import java.util.List;

public class BusinessBean {

    /**
     * code is an int, so it reads 0 when never set, while msg and data stay null.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field except tel_admin, introduce and order is a String, including the balance and the
     * counts, so any numeric use needs a null check and parsing first.
     */
    public static class DataBean {

        private String ident_user;
        private String ident_admin;
        private String email;
        private String name_admin;
        /**
         * Declared as Object so any value shape fits; with Gson this could be a String, a Double,
         * a list or a map, so check the runtime type before casting.
         */
        private Object tel_admin;
        private String name;
        private String img_admin;
        /**
         * Declared as Object for the same reason as tel_admin.
         */
        private Object introduce;
        private String shortlink;
        private String balance_admin;
        private String datetime;
        private String count_goods;
        private String count_message;
        /**
         * The tallies come as a list rather than as one object, and a null or empty list leaves no
         * OrderBean to read.
         */
        private List<OrderBean> order;

        public String getIdent_user() {
            return ident_user;
        }

        public void setIdent_user(String ident_user) {
            this.ident_user = ident_user;
        }

        public String getIdent_admin() {
            return ident_admin;
        }

        public void setIdent_admin(String ident_admin) {
            this.ident_admin = ident_admin;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getName_admin() {
            return name_admin;
        }

        public void setName_admin(String name_admin) {
            this.name_admin = name_admin;
        }

        /**
         * Returns the stored Object as it is; callers do any conversion.
         */
        public Object getTel_admin() {
            return tel_admin;
        }

        public void setTel_admin(Object tel_admin) {
            this.tel_admin = tel_admin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_admin() {
            return img_admin;
        }

        public void setImg_admin(String img_admin) {
            this.img_admin = img_admin;
        }

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public String getShortlink() {
            return shortlink;
        }

        public void setShortlink(String shortlink) {
            this.shortlink = shortlink;
        }

        public String getBalance_admin() {
            return balance_admin;
        }

        public void setBalance_admin(String balance_admin) {
            this.balance_admin = balance_admin;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getCount_goods() {
            return count_goods;
        }

        public void setCount_goods(String count_goods) {
            this.count_goods = count_goods;
        }

        public String getCount_message() {
            return count_message;
        }

        public void setCount_message(String count_message) {
            this.count_message = count_message;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * Holds five order tallies as Strings; for example, count_order "3" needs Integer.parseInt
         * to become 3 before any arithmetic, and a null or non-numeric value makes that call throw
         * NumberFormatException.
         */
        public static class OrderBean {

            private String count_order;
            private String count_abolish;
            private String count_refund;
            private String count_await;
            private String count_deliver;

            public String getCount_order() {
                return count_order;
            }

            public void setCount_order(String count_order) {
                this.count_order = count_order;
            }

            public String getCount_abolish() {
                return count_abolish;
            }

            public void setCount_abolish(String count_abolish) {
                this.count_abolish = count_abolish;
            }

            public String getCount_refund() {
                return count_refund;
            }

            public void setCount_refund(String count_refund) {
                this.count_refund = count_refund;
            }

            public String getCount_await() {
                return count_await;
            }

            public void setCount_await(String count_await) {
                this.count_await = count_await;
            }

            public String getCount_deliver() {
                return count_deliver;
            }

            public void setCount_deliver(String count_deliver) {
                this.count_deliver = count_deliver;
            }
        }
    }

}
