/*
 * Declares the store page contracts. Presenters load a store's dynamic feed, its products filtered
 * by an Int type, or its info, each keyed by storeId. The contact presenter loads contact history
 * by goodsId and sends replies. The feed and product views take lists with a refresh flag, and the
 * contact view has a parameterless refreshUI.
 */
package com.belnolor.shopymbuy.mvp.contractor.store

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.ContactStoreServer
import com.belnolor.shopymbuy.domain.Product
import com.belnolor.shopymbuy.domain.StoreDynamicData
import com.belnolor.shopymbuy.domain.StoreInfo

/**
 * @anotation 店铺相关契约
 */
interface StoreContract {
    interface BaseStoreDynamicPresenter : BasePresenter {
        fun getStoreDynamic(storeId: String)
    }

    interface StoreDynamicView : BaseViewEx {
        fun showStoreDynamicUI(dynamic: List<StoreDynamicData>, needRefresh: Boolean)
        fun showCollectionResult(index: Int)
    }

    interface BaseStoreProductPresenter : BasePresenter {
        fun getStoreProducts(storeId: String, type: Int)
    }

    interface StoreProductView : BaseViewEx {
        fun showStoreProductUI(products: List<Product>, needRefresh: Boolean)
    }

    interface BaseStoreInfoPresenter : BasePresenter {
        fun getStoreInfo(storeId: String)
    }

    interface StoreInfoView : BaseViewEx {
        fun showStoreInfoUI(storeInfo: StoreInfo)
    }

    interface BaseContactStoreServicePresenter : BasePresenter {
        /**
         * The defaults are page 1 and 100 per page. Implementations that override this method
         * inherit these defaults and may not declare their own, so callers passing only goodsId
         * always get these values.
         */
        fun getContactHistory(goodsId: String,page:Int=1,per_page:Int=100)
        fun replay(goodsId: String,content:String)
    }

    interface ContactStoreServiceView : BaseViewEx {
        fun showContactHistoryUI(contactStoreServer: ContactStoreServer)
        fun refreshUI()
    }
}
