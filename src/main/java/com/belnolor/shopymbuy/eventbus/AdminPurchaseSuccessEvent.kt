package com.belnolor.shopymbuy.eventbus

/**
 * 代购区下单成功订阅事件
 */
class AdminPurchaseSuccessEvent
