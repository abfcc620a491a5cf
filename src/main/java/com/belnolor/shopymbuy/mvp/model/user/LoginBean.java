/*
 * Response model whose data object carries a token string and an ident_user string.
 */
package com.belnolor.shopymbuy.mvp.model.user;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

public class LoginBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public String token;
        public String ident_user;
    }
}
