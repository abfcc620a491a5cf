package com.belnolor.shopymbuy.eventbus

/**
 * 玩家(发布) 发布成功订阅事件。
 */
class GalleryPublishEvent
