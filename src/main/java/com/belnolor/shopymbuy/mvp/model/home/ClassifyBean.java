/*
 * Maps a category response into a wrapper holding a count and a tree of categories, where each
 * node lists its children in lower. Nodes implement MultiItemEntity, so a multi-type list adapter
 * picks each node's layout from itemType.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class ClassifyBean extends BaseResponse {

    public DataBeanX data;

    public static class DataBeanX {

        public String count;
        public List<DataBean> data;


        public static class DataBean implements MultiItemEntity {

            /**
             * Gson fills this field from either the d_id key or the id key, so both response
             * shapes bind to one field.
             */
            @SerializedName(value = "d_id", alternate = "id")
            public String d_id;
            public String d_pid;
            public String name;
            public String img;
            public String sort;
            public String status;
            public int son;
            public boolean isBrand = false;
            /**
             * Defaults to 0 and getItemType returns it unchanged, so any node needing another
             * layout must have it set before the adapter reads it.
             */
            public int itemType;
            public List<DataBean> lower;


            @Override
            public int getItemType() {
                return itemType;
            }
        }
    }
}
