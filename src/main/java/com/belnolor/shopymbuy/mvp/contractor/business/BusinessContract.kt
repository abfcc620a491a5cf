/*
 * Declares the MVP contracts for product publishing and the sales-volume screens, pairing each
 * presenter interface with a view whose callbacks receive its results. Sales volume is split into
 * a password check, a search and a per-style detail lookup, each with its own presenter and view.
 */
package com.belnolor.shopymbuy.mvp.contractor.business

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.BusinessCategory
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData
import com.belnolor.shopymbuy.domain.PublishProductAttrs
import com.belnolor.shopymbuy.domain.SalesVolumeDetailResponse
import com.belnolor.shopymbuy.domain.SalesVolumeSearchData

interface BusinessContract {
    interface BaseBusinessPublishPresenter : BasePresenter {
        //提交信息
        fun submit() {}

        //查询分类
        fun queryCategory(id: String);

    }

    interface BusinessPublishView : BaseViewEx {
        //上传图片回调
        fun showUploadImgResult(position: Int, type: Int, url: String, success: Boolean)

        //提交回调
        fun showResult()

        fun showBrandUI(brands: List<GalleryPublishSelectData>)

        fun showAttrs(attrs: PublishProductAttrs)
        fun showCategoryUI(categories1: List<BusinessCategory>)

    }

    interface BaseSalesVolumeCheckPresenter : BasePresenter {
        fun checkPassword(password: String)
    }

    interface SalesVolumeCheckView : BaseViewEx {
        /**
         * Takes no arguments, so it signals that the check happened without passing any details
         * back.
         */
        fun showCheckResult()
    }

    interface BaseSalesVolumeSearchPresenter : BasePresenter {
        fun salesVolumeSearch(search: String)
    }

    interface SalesVolumeSearchView : BaseViewEx {
        fun showSearchResult(datas: List<SalesVolumeSearchData>, isRefresh: Boolean)
    }

    interface BaseSalesVolumeDetailPresenter : BasePresenter {
        fun salesVolumeDetail(styleId: String)
    }

    interface SalesVolumeDetailView : BaseViewEx {
        fun showSalesDetailUI(datas: List<SalesVolumeDetailResponse.SalesVolumeData>)
    }
}
