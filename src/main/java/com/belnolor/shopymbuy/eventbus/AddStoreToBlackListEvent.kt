package com.belnolor.shopymbuy.eventbus

/**
 * 门店搜索->操作店铺黑名单->加入黑名单 订阅事件。
 */
class AddStoreToBlackListEvent
