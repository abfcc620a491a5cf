/*
 * Builds a gallery screen of four tabbed pages, each a GalleryChildFragment told which list to
 * show through a "type" argument, plus buttons for publishing, searching and scanning. A missing
 * user token limits what can be reached: selecting the third or fourth tab or tapping publish
 * opens LoginActivity instead, and onResume jumps back to the first tab. A scan started here
 * returns through onActivityResult, and its text is handed to GallerySearchActivity as keywords.
 * The status bar text colour is set when the view is created and again whenever the fragment is
 * shown.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentPagerAdapter
import android.text.InputType
import android.text.TextUtils
import android.view.View

import butterknife.OnClick

import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.FragmentEx
import com.belnolor.shopymbuy.extensions.REQUEST_CODE_SCAN
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.ui.user.LoginActivity
import com.belnolor.shopymbuy.repertory.share.UserRepertory
import com.belnolor.shopymbuy.utils.StatusBarColorUtil

import kotlinx.android.synthetic.main.fragment_gallery_layout.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.onPageChangeListener

class GalleryFragment: FragmentEx() {
    override fun initLayout(): Int = R.layout.fragment_gallery_layout

    /**
     * Tab titles are indexed by pager position, so their order has to match the type mapping in
     * getItem and the count of 4.
     */
    private var mTitles= arrayOf("全部","推荐","关注卖家","自己" )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarColorUtil.setStatusTextColor(mContext as Activity,false)

        gallery_tabs.setupWithViewPager(gallery_pagers)

        // With a limit of 4 and only four pages, every child fragment stays alive while the user
        // switches tabs.
        gallery_pagers.offscreenPageLimit=4//缓冲
        gallery_pagers.adapter=object :FragmentPagerAdapter(childFragmentManager){
            override fun getItem(p0: Int) =GalleryChildFragment().apply{
                // Pager positions map to list types out of order: position 0 gives type 0, 1 gives
                // 3, 2 gives 1, and 3 gives 2. The else branch cannot run while getCount returns
                // 4.
                val type=when(p0){
                    0 ->0
                    1->3
                    2->1
                    3->2
                    else->2
                }
                arguments= Bundle().apply { putInt("type",type) }
            }
            override fun getCount() = 4
            override fun getPageTitle(position: Int): CharSequence =mTitles[position]
        }

        // 第三、四页需要登录
        gallery_pagers.onPageChangeListener {
            // The tab still switches when there is no token; only the login screen opens, and
            // onResume later moves the pager back to page 0.
            onPageSelected { position: Int ->
                if ((position==2||position==3)&&TextUtils.isEmpty(UserRepertory.getUserToken())){
                    toastMessage("尚未登录,请先登录")
                    LoginActivity.toActivity(mContext)
                }
            }
        }

        gallery_publish.setOnClickListener {
            if (TextUtils.isEmpty(UserRepertory.getUserToken())){
                toastMessage("尚未登录,请先登录")
                LoginActivity.toActivity(mContext)
            }else{
                // The publish screen is started for a result with request code 10000.
                GalleryPublishActivity.toActivityResult(activity!!,10000)
            }
        }

        gallery_search.setOnClickListener { GallerySearchActivity.toActivity(context!!) }

        //扫描
        search_scan.onClick { startDefaultScan() }
    }

    //搜索 数字匹配
    @OnClick(R.id.search_for_num)
    fun searchForNum(){
        // The number input type tells the search screen to match digits; the next two handlers
        // pass plain text and text with the email-address variation.
        GallerySearchActivity.toActivity(mContext!!,InputType.TYPE_CLASS_NUMBER)
    }

    // 中文匹配
    @OnClick(R.id.search_for_cn)
    fun searchForCN(){
        GallerySearchActivity.toActivity(mContext!!,InputType.TYPE_CLASS_TEXT)
    }

    // 英文匹配
    @OnClick(R.id.search_for_en)
    fun searchForEN(){
        GallerySearchActivity.toActivity(mContext!!,InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }
    //扫描
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the scan request code that carries data is handled. The text
        // under "codedContent" becomes the search content.
        if (requestCode== REQUEST_CODE_SCAN && resultCode== Activity.RESULT_OK && data!=null){
            val str=data.getStringExtra("codedContent")
            GallerySearchActivity.toActivity(mContext!!,keywords = str)
        }
    }
    /**
     * The super call runs first. The colour is applied only when the fragment is being shown and
     * still has a context to cast to Activity.
     */
    override fun showChange(show: Boolean)= super.showChange(show).run {
        if (show&&mContext!=null){
            StatusBarColorUtil.setStatusTextColor(mContext as Activity,false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(UserRepertory.getUserToken())){
            // Passing false skips the scroll animation. A user who comes back from LoginActivity
            // without logging in ends up on the ungated first tab.
            gallery_pagers.setCurrentItem(0,false)
        }
    }
}
