/*
 * Declares the blacklist contract: the presenter loads entries, and the view gets BlackListBean
 * items plus a callback when a removal succeeds.
 */
package com.belnolor.shopymbuy.mvp.contractor.mine

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.BlackListBean

/**
 * @anotation Mine 模块契约
 */

interface MineContract {
    interface BaseBlackListPresenter : BasePresenter {
        fun blackList()
    }

    interface BlackListView : BaseViewEx {
        fun showBlackList(blacklist: List<BlackListBean>)
        fun showRemoveFromBlackListSuccessUI()
    }
}
