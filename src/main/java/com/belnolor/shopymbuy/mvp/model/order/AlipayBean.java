/*
 * Response model extending BaseResponse whose data object carries a single url string.
 */
package com.belnolor.shopymbuy.mvp.model.order;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

/**
 * Alipay 参数
 */

public class AlipayBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {
        public String url;
    }
}
