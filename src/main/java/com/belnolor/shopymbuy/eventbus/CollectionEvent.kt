package com.belnolor.shopymbuy.eventbus

/**
 * 订阅是否收藏事件
 */
class CollectionEvent(val isCollection: Boolean)
