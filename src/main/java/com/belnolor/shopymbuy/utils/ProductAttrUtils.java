/*
 * Builds the default attribute selection of a product from its detail data and finds the goods
 * variant whose attribute string matches a given one. The default selection takes the first child
 * of every attribute group, in the order the groups appear in attrArr.
 */
package com.belnolor.shopymbuy.utils;

import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean;

public class ProductAttrUtils {
    public static String getAttrFirstKeys(ProductDetailBean.DataBean dataBean) {
        String attrKey = "" ;
        for( ProductDetailBean.DataBean.AttrArrBean attrArrBean : dataBean.attrArr )
        {
            // For child ids 3 and 7, this builds "-3-7", and substring(1) returns "3-7". An empty
            // attrArr makes substring(1) throw StringIndexOutOfBoundsException, and an empty
            // attrChild makes get(0) throw.
            attrKey += "-" + attrArrBean.attrChild.get(0).id;
        }
        return attrKey.substring(1);
    }

    public static String getAttrFirstNames(ProductDetailBean.DataBean dataBean) {
        String attrName = "" ;
        for( ProductDetailBean.DataBean.AttrArrBean attrArrBean : dataBean.attrArr )
        {
            // For groups Color/Red and Size/M, the result is "Color:Red,Size:M".
            attrName += "," + attrArrBean.name + ":" + attrArrBean.attrChild.get(0).name;
        }
        return attrName.substring(1);
    }

    public static ProductDetailBean.DataBean.GoodsAttrBean getAttrByAttrStr(String attrStr, ProductDetailBean.DataBean dataBean) {
        for( ProductDetailBean.DataBean.GoodsAttrBean goodsAttrBean : dataBean.goodsAttr )
        {
            // Exact string match against attrValue, so the first variant that matches wins. A null
            // attrStr throws here when goodsAttr is non-empty.
            if( attrStr.equals( goodsAttrBean.attrValue ) )
            {
               return goodsAttrBean;
            }
        }
        // Null means no variant has this attribute string.
        return null;
    }
}
