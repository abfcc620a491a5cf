/*
 * Declares the label contracts. Presenters request the waybill list or create a label from a style
 * id. Views receive the waybill list with a refresh flag, and a boolean result for creation.
 */
package com.belnolor.shopymbuy.mvp.contractor.label

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.mvp.model.label.WayBillDomain

interface LabelContract {
    interface BaseWayBillPresenter : BasePresenter {
        fun waybillList()
    }

    interface WayBillView : BaseViewEx {
        fun showWaybillListUI(history: List<WayBillDomain>, needRefresh: Boolean)
    }

    interface BaseCreateLabelPresenter : BasePresenter {
        fun create(styleId: String)
    }

    interface CreateLabelView : BaseViewEx {
        fun showCreateLabelResult(result: Boolean)
    }
}
