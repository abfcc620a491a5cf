package com.belnolor.shopymbuy.mvp.model.order;

/**
 * 支付方式
 */

public class PayTypeBean {
}
