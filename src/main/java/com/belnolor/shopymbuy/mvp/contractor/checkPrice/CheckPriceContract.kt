/*
 * Declares the MVP contracts for the price-check screens: a product list, a per-style detail,
 * price feedback, style creation and two history lists. Presenters take search keywords, ids and
 * image lists. The views receive lists or a detail object, and the list views also get a
 * needRefresh flag with each batch.
 */
package com.belnolor.shopymbuy.mvp.contractor.checkPrice

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.CheckPriceDetail
import com.belnolor.shopymbuy.domain.CheckPriceFeedbackHistory
import com.belnolor.shopymbuy.domain.CheckPriceList
import com.belnolor.shopymbuy.domain.CreateStyleHistory
import com.belnolor.shopymbuy.domain.GalleryImageSelectData

interface CheckPriceContract {

    interface BaseCheckPriceProductListViewPresenter : BasePresenter {
        /**
         * The empty-string default lets callers omit keywords; overriding presenters keep this
         * default.
         */
        fun checkPriceProductList(keywords: String = "")
    }

    interface CheckPriceProductListView : BaseViewEx {
        fun showCheckPriceProductListUI(suppliers: List<CheckPriceList.CheckPriceListData>, needRefresh: Boolean)
    }

    interface BaseCheckPriceProductDetailPresenter : BasePresenter {
        fun checkPriceDetail(styleId: String)
    }

    interface CheckPriceProductDetailView : BaseViewEx {
        fun showCheckPriceDetailUI(checkPriceDetail: CheckPriceDetail)
    }

    interface BaseCheckPriceProductFeedbackPresenter : BasePresenter {
        /**
         * Images are passed as two separate lists, inner and external, together with the text
         * content and a video string.
         */
        fun priceUpdate(goodsId: String, innerImgs: List<GalleryImageSelectData>, content: String, video: String, externalImgs: List<GalleryImageSelectData>)
    }

    interface BaseCheckPriceCreateStylePresenter : BasePresenter {
        /**
         * scanResult defaults to empty, so a style can be created from the two image lists alone.
         */
        fun createStyle(innerImgs: List<GalleryImageSelectData>, externalImg: List<GalleryImageSelectData>, scanResult: String = "")
    }

    interface BaseCheckPriceFeedbackHistoryPresenter : BasePresenter {
        fun feedbackHistory()
    }

    interface FeedbackHistoryView : BaseViewEx {
        fun showFeedbackHistoryUI(history: List<CheckPriceFeedbackHistory.CheckPriceFeedbackHistoryData>, needRefresh: Boolean)

    }

    interface BaseCreateStyleHistoryPresenter : BasePresenter {
        fun createStyleHistory()
    }

    interface CreateStyleHistoryView : BaseViewEx {
        fun showCreateStyleHistoryUI(history: List<CreateStyleHistory.CreateStyleHistoryData>, needRefresh: Boolean)

    }

}
