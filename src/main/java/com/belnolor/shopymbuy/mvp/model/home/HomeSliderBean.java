/*
 * Maps a slider response into a list of entries holding image, parameter, title and int type; only
 * the outer class implements Serializable.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HomeSliderBean extends BaseResponse implements Serializable {

    public List<DataBean> data;


    public static class DataBean {

        public String img;
        public String parameter;
        public String title;
        public int type;
    }
}
