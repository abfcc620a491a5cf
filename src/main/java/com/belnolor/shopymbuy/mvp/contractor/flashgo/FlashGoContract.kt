/*
 * Declares the flash-go search contract: the presenter searches by keywords and a type string, and
 * the view receives the matching FlashGoSearchResponse list.
 */
package com.belnolor.shopymbuy.mvp.contractor.flashgo

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.FlashGoSearchResponse

interface FlashGoContract {
    interface BaseFlashGoSearchPresenter : BasePresenter {
        fun flashgoSearch(keywords: String, type: String);//搜索动态
    }

    interface FlashGoSearchView :BaseViewEx{
        fun showSearchResultUI(datas: List<FlashGoSearchResponse>);
    }

}
