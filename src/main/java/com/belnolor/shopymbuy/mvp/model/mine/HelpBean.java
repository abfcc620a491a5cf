/*
 * Wraps a reply whose data is a list of entries, each holding type, url and title Strings.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

public class HelpBean extends BaseResponse {

    public List<DataBean> data;

    public static class DataBean {
        public String type;
        public String url;
        public String title;
    }
}
