package com.belnolor.shopymbuy.eventbus

/***
 * 检测价格查询反馈事件
 */
class CheckPriceFeedbackEvent
