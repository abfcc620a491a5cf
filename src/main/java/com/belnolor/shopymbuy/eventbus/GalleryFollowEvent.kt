package com.belnolor.shopymbuy.eventbus

/**
 * 玩家(关注) 关注至发布返回后，订阅发布后局部刷新关注列表事件。
 */
class GalleryFollowEvent
