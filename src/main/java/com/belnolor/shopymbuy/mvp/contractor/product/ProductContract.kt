/*
 * Declares contracts for product history and sharing. Presenters load history by type and channel,
 * load collections, delete an entry by goodId, or fetch a goods item's share list.
 */
package com.belnolor.shopymbuy.mvp.contractor.product

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.ProductHistory
import com.belnolor.shopymbuy.domain.ProductShare

/**
 * @anotation  商品
 */

interface ProductContract {
    interface BaseProductHistoryPresenter : BasePresenter {
        fun getProductHistory(type: Int,channel:Int)
        fun getProductCollection()
        fun delProductHistory(goodId: String)
    }
    /**
     * Its views receive one ProductHistory object, the goodId for a delete result, and a list of
     * ProductShare items.
     */
    interface ProductHistoryView:BaseViewEx {
        fun showProductHistory(history:ProductHistory)
        fun showDelProductHistoryResult(goodId: String)
    }
    interface ProductSharePresenter:BasePresenter {
        fun getProductShareList(goodId:String)
    }
    interface ProductShareView:BaseViewEx {
        fun showProductShareListUI(productShares:List<ProductShare>)


    }
}
