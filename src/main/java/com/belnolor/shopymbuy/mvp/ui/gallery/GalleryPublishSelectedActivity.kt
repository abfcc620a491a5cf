/*
 * Shows a single-choice list and hands the chosen entry back to the caller. The "type" extra
 * decides both the title and which presenter query runs: 0 loads brands, 1 loads categories and 2
 * loads the open-to list. The presenter answers through showUI, which builds the list adapter.
 * Tapping a row returns its name and id with RESULT_OK and closes the screen. mPresenter is filled
 * by inject through the activity component, and initView relies on it already being set.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryPublishSelectPresenter
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_gallery_publish_selected.*

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

class GalleryPublishSelectedActivity: ActivityEx(), GalleryContract.GalleryPublishSelectView {
    override fun initLayout(): Int =R.layout.activity_gallery_publish_selected

    companion object {
        /**
         * The caller reads "name" and "id" from the result intent it gets for this requestCode.
         */
        fun toActivity(context: Activity,type:Int,requestCode: Int){
            context.startActivityForResult(AnkoInternals.createIntent(context,
                    GalleryPublishSelectedActivity::class.java,arrayOf("type" to type)),requestCode)
        }
    }

    @Inject
    lateinit var mPresenter: GalleryPublishSelectPresenter

    override fun initView() {
        super.initView()
        // Binding lets the presenter's query results arrive in showUI.
        mPresenter.bingView(this)

        // The loading view is tied to the list, and the empty-result view is hidden.
        bindLoadingView(LoadingHelper(this).apply { setResultNullVisible(false);setResultNullDescribe("暂无数据","") },
                gallery_publish_selected_list, 1)

        // A missing extra defaults to 0, so brands load. Any value outside 0 to 2 sets no title
        // and starts no query.
        when(intent.getIntExtra("type",0)){
            0 -> {
                setTitle("品牌")
                mPresenter.queryBrands()
            }
            1 -> {
                setTitle("分类")
                mPresenter.queryHomeRecommendCategories()
            }
            2 -> {
                setTitle("对谁开放")
                mPresenter.queryOpenList()
            }
         }

        gallery_publish_selected_list.layoutManager=LinearLayoutManager(this)
    }

    override fun showUI(datas: List<GalleryPublishSelectData>) {
        // Every call replaces the adapter with one built on the new list, so nothing from an
        // earlier list is kept.
        gallery_publish_selected_list.adapter=object : BaseQuickAdapter<GalleryPublishSelectData,BaseViewHolder>(R.layout.item_gallery_publish_select_layout,datas){
            override fun convert(helper: BaseViewHolder, item: GalleryPublishSelectData?) {
                helper.setText(R.id.item_gallery_publish_select_name,item?.name)
                helper.itemView.onClick {
                    // item is nullable, so both extras may be null.
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra("name",item?.name );putExtra("id",item?.id ) })
                    finish()
                }
            }
        }
    }

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        // Nothing is injected when the component is null.
        mActivityComponent?.inject(this)
    }
}
