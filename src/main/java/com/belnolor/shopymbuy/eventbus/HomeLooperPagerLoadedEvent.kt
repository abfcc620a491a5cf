package com.belnolor.shopymbuy.eventbus

import com.belnolor.shopymbuy.mvp.model.home.HomeSliderBean

/**
 * 首页轮播数据加载完成后订阅事件
 */
data class HomeLooperPagerLoadedEvent(val homeSliderBean: HomeSliderBean)
