/*
 * Declares the MVP contracts for the admin purchasing screens: each Base…Presenter lists request
 * methods, and the paired View lists the callbacks that take their results. Selection runs from
 * suppliers, through stores and departments keyed by a supplier code, to leveled categories.
 * Styles, purchase lists and the confirm step take ids picked there. All views extend BaseViewEx
 * and all presenters extend BasePresenter.
 */
package com.belnolor.shopymbuy.mvp.contractor.adminBuy

import com.belnolor.shopymbuy.base.BasePresenter
import com.belnolor.shopymbuy.base.BaseViewEx
import com.belnolor.shopymbuy.domain.AdminPurchase
import com.belnolor.shopymbuy.domain.AdminPurchaseProductInfo
import com.belnolor.shopymbuy.domain.StyleData
import com.belnolor.shopymbuy.domain.SupplierCategotyData
import com.belnolor.shopymbuy.domain.SupplierDepartmentListData
import com.belnolor.shopymbuy.domain.SupplierListData
import com.belnolor.shopymbuy.domain.SupplierNoWarehousing
import com.belnolor.shopymbuy.domain.SupplierStoreListData

interface AdminBuyContract {

    interface BaseAdminBuySelectAttrsPresenter : BasePresenter {
        fun supplierList();
        /**
         * Takes a supplier code, such as one from the list given to showSupplierUI; departments
         * keys on the same code.
         */
        fun storeList(supplierCode: String);
        fun departments(supplierCode: String);
        fun categories(id: String, level: Int);
    }

    interface AdminBuySelectAttrsView : BaseViewEx {

        fun showSupplierUI(suppliers: List<SupplierListData>)

        fun showStoreUI(stores: List<SupplierStoreListData>)

        fun showDepartmentsUI(departments: List<SupplierDepartmentListData>)

        /**
         * Receives level next to the list, matching the level argument of categories, so one
         * callback can serve several category tiers.
         */
        fun showCategoriesUI(categories: List<SupplierCategotyData>, level: Int)

        fun showAdminBuySuccessUI(any: Any)
    }


    interface BaseAdminBuyNoWarehousingPresenter : BasePresenter {
        fun noWarehousingList()
    }

    interface AdminBuyNoWarehousingView : BaseViewEx {
        fun showNoWarehousingListUI(supplierNoWarehousing: List<SupplierNoWarehousing.SupplierNoWarehousingData>, needRefresh: Boolean)
    }

    interface BaseAdminBuyStyleListPresenter : BasePresenter {
        fun styleList(supplierId: String, departmentId: String)
    }

    interface AdminBuyStyleListView : BaseViewEx {
        fun showStyleListUI(supplierNoWarehousing: List<StyleData>)
    }


    interface BaseAdminPurchaseListPresenter : BasePresenter {
        /**
         * keywords defaults to an empty string; implementing classes inherit that default and
         * cannot redeclare it, since Kotlin forbids default values on overriding functions.
         */
        fun purchaseList(supplierId: String, departmentId: String, classfyId: String, styleId: String, keywords: String = "")
    }

    interface AdminPurchaseListView : BaseViewEx {
        fun showPurchaseListUI(supplierNoWarehousing: List<AdminPurchase.AdminPurchaseData>, needRefresh: Boolean)
    }


    interface BaseAdminPurchaseConfirmPresenter : BasePresenter {
        /**
         * Quantities are Int and prices are Float; the outcome is delivered through
         * showPurchaseConfirmResult as a Boolean plus a message.
         */
        fun purchaseConfirm(goods_code: String, purchase_no: Int, purchase_price: Float, reference_price: Float, purchase_more_no: Int, purchase_supplier: String, purchase_orderhao: String)
        fun purchaseProductInfo(goods_code: String)
    }

    interface AdminPurchaseConfirmView : BaseViewEx {
        fun showPurchaseConfirmResult(result: Boolean, msg: String)
        fun showPurchaseProductInfo(productInfo: AdminPurchaseProductInfo)
    }

}
