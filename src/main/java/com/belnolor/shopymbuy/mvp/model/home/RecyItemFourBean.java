package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

/**
 * Items of the home module list and of the home store list; both come as {code, data:[...]} and
 * are parsed with Gson from the raw body.
 */
public class RecyItemFourBean extends BaseResponse {

    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * images belongs to a module item; name_admin, img_admin, fan and salesVolume to a store.
     */
    public static class DataBean {
        private String images;
        private String name_admin;
        private String img_admin;
        private String fan;
        private String salesVolume;

        public String getImages() {
            return images;
        }

        public String getName_admin() {
            return name_admin;
        }

        public String getImg_admin() {
            return img_admin;
        }

        public String getFan() {
            return fan;
        }

        public String getSalesVolume() {
            return salesVolume;
        }
    }
}
