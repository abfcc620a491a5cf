/*
 * Lets the user pick one report cause from a list and submit it for the item whose id came in the
 * launching intent. initView binds the presenter and asks for the causes, which come back through
 * showReportCauseUI into both mReportCause and the adapter. A row click records the chosen cause
 * and marks only that row selected. The submit click sends the cause and id to the presenter, and
 * showResult toasts and closes the screen.
 */
package com.belnolor.shopymbuy.mvp.ui.gallery

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.GalleryReportItemData
import com.belnolor.shopymbuy.mvp.contractor.gallery.GalleryContract
import com.belnolor.shopymbuy.mvp.presenter.gallery.GalleryReportPresenter

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

class GalleryReportActivity : ActivityEx(), GalleryContract.GalleryReportView {


    companion object {
        /**
         * The id goes into the intent extra "id", which the submit click reads back with
         * getStringExtra.
         */
        fun toActivity(context: Context, id: String) {
            return context.startActivity(
                    AnkoInternals.createIntent(context, GalleryReportActivity::class.java, arrayOf("id" to id))
            )
        }
    }

    @Inject
    lateinit var mPresenter: GalleryReportPresenter
    private var mReportCause: List<GalleryReportItemData> = listOf()
    /**
     * Stays empty until a row is clicked, and the submit click does nothing while it is empty.
     */
    private var mCurrentCause: String = ""
    private var mAdapter: GalleryReportAdapter = GalleryReportAdapter(R.layout.item_gallery_report_layout)

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun showResult() {
        toastMessage("提交成功")
        finish()
    }

    override fun showReportCauseUI(cause: List<GalleryReportItemData>) {
        mReportCause = cause
        mAdapter.setNewData(cause)
    }

    override fun initLayout(): Int = R.layout.activity_gallery_report

    override fun initView() {
        super.initView()

        setTitle("举报")
        // Binding comes before getReportCauseList so the presenter has a view to hand the causes
        // back to.
        mPresenter.bingView(this)
        mPresenter.getReportCauseList()

        findViewById<RecyclerView>(R.id.gallert_report_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.gallert_report_list).adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            mCurrentCause = mReportCause[i].cause
            // The submit view looks selected only once a non-empty cause is chosen.
            findViewById<TextView>(R.id.gallery_report).isSelected = mCurrentCause.isNotEmpty()

            // only the clicked cause stays selected
            mReportCause.forEach { item -> item.isSelected = false }
            mReportCause[i].isSelected = true
            // A full refresh is needed so the previously selected row redraws as unselected, not
            // just the clicked one.
            mAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.gallery_report).onClick {
            if (mCurrentCause.isEmpty()) return@onClick
            mPresenter.galleryReport(mCurrentCause, intent.getStringExtra("id"), "")
        }
    }

}
