package com.belnolor.shopymbuy.eventbus

/**
 * 门店搜索->操作店铺黑名单->移除黑名单 订阅事件。
 */
class RemoveFromBlackListEvent
