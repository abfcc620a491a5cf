package com.belnolor.shopymbuy.mvp.model.order;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

/**
 * Answer of api/paypal/adminClientId. Nothing reads more than the envelope.
 */
public class PayPalBean extends BaseResponse {
}
