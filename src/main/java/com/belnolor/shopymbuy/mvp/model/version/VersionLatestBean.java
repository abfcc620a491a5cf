/*
 * Response model whose data object holds version details; is_force and versioncode are ints and
 * read as 0 when unset.
 */
package com.belnolor.shopymbuy.mvp.model.version;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

public class VersionLatestBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public int is_force;
        public String url;
        public String describe;
        public String versionname;
        public int versioncode;
    }
}
