/*
 * Maps the product detail response: one data object grouping the product row, its merchant, brand,
 * attribute groups, per-variant price and stock entries, and image URLs. Fields are public and
 * unannotated, so a mapper binds them by name and renaming one changes which key it reads. Among
 * the nested types only ImagesBean implements Serializable, so only image entries can be written
 * with Java serialization.
 */
package com.belnolor.shopymbuy.mvp.model.detail;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public RowBean row;
        public MerchantBean merchant;
        public BrandInfo brand_info;
        public int attrNum;
        public boolean isLowerhelf;
        /**
         * An int kept apart from RowBean.isCollection, so the two collect values can differ unless
         * the caller keeps them in step.
         */
        public int is_collect;
        public List<AttrArrBean> attrArr;
        public List<GoodsAttrBean> goodsAttr;
        public List<ImagesBean> images;

        /**
         * Every product field here is a string, weights and codes included, so numeric use needs
         * parsing first.
         */
        public static class RowBean {

            public String id;
            public String title;
            public String goods_code;
            public String type;
            public String unit;
            public String content;
            public String weight_actual;
            public String weight_put;
            public String datetime;
            public String classify_id;
            public String brand_id;
            public String country_origin;
            public String ident_user;
            public String attrKey;
            public String goods_status;
            public String storehouse;
            public String img1;
            public String content_url;
            public String video;
            public String subtitle;
            /**
             * A primitive cannot hold null, so this starts false and stays false unless the
             * response or caller sets it.
             */
            @Nullable
            public boolean isCollection=false;
        }

        public static class MerchantBean {

            public String login_type;
            public String logins;
            public String name;
            public String email;
            public String tel;
            public String openid;
            public String id;
            public String rate;
            public String balance_user;
            public String shortlink;
            public String img;
            public String introduce;
            public String password;
            public String merchant;
            public String fans_num;
            public String order_num;
            public String ident_user;
            public String balance_admin;
            /**
             * The two grades are floats while the other merchant figures are strings, so only
             * these need no parsing before numeric use.
             */
            public float synthesize_grade;
            public float user_grade;
            public String name_admin;
            public String tel_admin;
            public String img_admin;
            public String admin_grade;
            public String express_grade;
            public String datetime;
        }

        public static class BrandInfo {

            public String brand_id;
            public String name;
            public String english_name;
            public String remark;
            public String logo;

        }

        /**
         * Each group holds a name, an int id and a list of child entries with their own name and
         * id.
         */
        public static class AttrArrBean {

            public String name;
            /**
             * The group id is an int but child ids are strings, so comparing ids across the two
             * levels needs a conversion.
             */
            public int id;
            public List<AttrChildBean> attrChild;

            public static class AttrChildBean {

                public String name;
                public String id;
            }
        }

        public static class GoodsAttrBean {

            public String attrID;
            public String attrValue;
            public String attrJson;
            public String price;
            public String goods_code;
            public String upc;
            public String code;
            public String channel;
            public String status;
            public String aimg1;
            /**
             * Stock counts are ints while price stays a string, so price arithmetic requires
             * parsing.
             */
            public int qty;
            public int presell_qty;

            /**
             * Reads the same public field, so the accessor and direct field access are
             * interchangeable.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class ImagesBean implements Serializable {

            public String url;
        }
    }
}
