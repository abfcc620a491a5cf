/*
 * Response model extending BaseResponse whose data object carries a single sdk_params string.
 */
package com.belnolor.shopymbuy.mvp.model.order;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

public class AlipayAppBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public String sdk_params;
    }
}
