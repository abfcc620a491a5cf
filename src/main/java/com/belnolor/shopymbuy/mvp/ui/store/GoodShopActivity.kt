/*
 * Shows ShopListsFragment, given a "type" argument of 1, inside a container under a fixed title.
 */
package com.belnolor.shopymbuy.mvp.ui.store

import android.content.Context
import android.os.Bundle
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.mvp.ui.home.ShopListsFragment
import org.jetbrains.anko.intentFor

class GoodShopActivity : ActivityEx() {
    override fun initView() {
        super.initView()
        setTitle("每日好店")
        val shopListsFragment = ShopListsFragment()
        shopListsFragment.arguments = Bundle().apply {
            putInt("type", 1)
        }
        // The null check keeps a fragment restored after recreation from being added a second
        // time, and in that case the new fragment is never used.
        if (supportFragmentManager.findFragmentById(R.id.store_good_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.store_good_container, shopListsFragment).commit()
        }
    }

    override fun initLayout(): Int = R.layout.activity_good_shop

    companion object {
        fun toActivity(context: Context) {
            context.startActivity(context.intentFor<GoodShopActivity>())
        }
    }
}
