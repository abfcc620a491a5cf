package com.belnolor.shopymbuy.eventbus

/**
 * 删除浏览记录事件
 */
class DelProductHistoryEvent
