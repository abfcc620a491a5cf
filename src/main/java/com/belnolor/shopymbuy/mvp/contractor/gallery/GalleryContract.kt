/*
 * Declares the MVP contracts for the gallery feed and its publish, report and search screens,
 * pairing each presenter with a view whose callbacks take its results. Feed and search results
 * arrive with a needRefresh flag beside the list.
 */
package com.belnolor.shopymbuy.mvp.contractor.gallery

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData
import com.belnolor.shopymbuy.domain.GalleryReportItemData
import com.belnolor.shopymbuy.domain.StoreDynamicData

interface GalleryContract {
    interface BaseGalleryPresenter : BasePresenter {
        /**
         * keywords defaults to an empty string, and implementations inherit that default.
         */
        fun getGallery(type: Int, keywords: String = "");//获取动态
        fun noLookGallery(galleryId: String);//不看此商家动态
        fun addBlackList(storeId: String);//加入黑名单

    }

    interface GalleryView : BaseViewEx {
        fun showStoreDynamicUI(dynamic: List<StoreDynamicData>, needRefresh: Boolean)//获取动态回调
        /**
         * Takes an index, so the view is told which feed item the result refers to.
         */
        fun showCollectionResult(index: Int)
        fun showDelResult()//删除动态

    }

    interface BaseGalleryPublishSelectPresenter : BasePresenter {
        fun queryHomeRecommendCategories();

        fun queryBrands();

    }

    interface GalleryPublishSelectView : BaseViewEx {
        /**
         * queryHomeRecommendCategories and queryBrands both deliver GalleryPublishSelectData lists
         * here, so the view cannot tell from the type which query answered.
         */
        fun showUI(datas: List<GalleryPublishSelectData>)

    }


    interface BaseGalleryPublishPresenter : BasePresenter {
        fun gallerySubmit(
            content: String,
            classify_id: String,
            brand_id: String,
            images: List<String>,
            type: String
        );

    }

    interface GalleryPublishView : BaseViewEx {
        //申请提交结果
        fun showResult()
    }

    interface BaseGalleryReportPresenter : BasePresenter {
        fun getReportCauseList();//获取举报原因列表
        /**
         * Takes the chosen cause, an id and a remark, all as strings; the outcome is delivered
         * through showResult.
         */
        fun galleryReport(cause: String, id: String, remark: String);//动态举报
    }

    interface GalleryReportView : BaseViewEx {
        fun showReportCauseUI(cause: List<GalleryReportItemData>);//显示举报原因
        fun showResult()
    }

    interface BaseGallerySearchPresenter : BasePresenter {
        fun gallerySearch(keywords: String);//搜索动态
    }

    interface GallerySearchView : BaseViewEx {
        fun showSearchResultUI(datas: List<StoreDynamicData>, needRefresh: Boolean);
    }
}
