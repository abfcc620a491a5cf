package com.belnolor.shopymbuy.mvp.model.order;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

/**
 * Answer of the payment call: data is the number of the order just created.
 */
public class OrderNumberBean extends BaseResponse {

    public String data;
}
