package com.belnolor.shopymbuy.mvp.ui.business

import com.belnolor.shopymbuy.widget.dialog.PublishProductSelectMoreDialog

/**
 * The multi-attribute picker lives on as the full-screen PublishProductSelectMoreDialog (same
 * layout, activity_product_more_rule_select); the ProductMoreRuleSelectActivityInitView listeners
 * work on its rows and selections.
 */
typealias ProductMoreRuleSelectActivity = PublishProductSelectMoreDialog
