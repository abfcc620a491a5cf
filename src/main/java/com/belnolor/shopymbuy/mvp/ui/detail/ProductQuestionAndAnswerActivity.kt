/*
 * Shows a product's questions with their replies in a refreshable list and lets the user post a
 * new question. The goods id travels in the intent extra "goodsId", which toActivity sets and
 * which is read again for each load and each post. The presenter is bound to this view in initView
 * before the first load request. It calls back showProductQuestionAndAnswer, which fills mDatas,
 * the list the adapter draws. After a successful post the list is emptied and loaded again.
 */
package com.belnolor.shopymbuy.mvp.ui.detail

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.ProductQuestions.ProductQuestionData
import com.belnolor.shopymbuy.extensions.startDefaultScan
import com.belnolor.shopymbuy.mvp.contractor.detail.ProductDetailContractor
import com.belnolor.shopymbuy.mvp.presenter.detail.ProductQuestionAndAnswerPresenter
import com.belnolor.shopymbuy.mvp.ui.home.SearchActivity
import com.belnolor.shopymbuy.widget.loading.LoadingHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_product_question_answer.*

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class ProductQuestionAndAnswerActivity : ActivityEx(), ProductDetailContractor.ProductQuestionAndAnswerView {
    /**
     * The adapter is built on this same list, so it is changed in place and notifyDataSetChanged
     * is called to redraw.
     */
    private var mDatas = arrayListOf<ProductQuestionData>()
    /**
     * Each row shows the question text, plus one TextView for each reply, built in code inside the
     * answers container.
     */
    private val mAdapter = object : BaseQuickAdapter<ProductQuestionData, BaseViewHolder>(R.layout.item_product_question_detail, mDatas) {
        override fun convert(helper: BaseViewHolder, item: ProductQuestionData?) {
            helper.setText(R.id.item_product_question_title, item?.content)
            val answers = helper.getView<LinearLayout>(R.id.item_question_answer_answers)
            // Rows are recycled, so replies added for an earlier item must be cleared before this
            // item's are added, or they would pile up.
            answers.removeAllViews()
            // A null item, or a null or empty reply list, leaves the answers container empty.
            if (item != null && item.reply?.isNotEmpty() == true) {
                item.reply?.forEach {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // These margins are raw pixels, not dp.
                    params.leftMargin = 10
                    params.bottomMargin = 10
                    answers.addView(TextView(this@ProductQuestionAndAnswerActivity).apply {
                        text = it.content
                        textColor = Color.parseColor("#2d2d31")
                        textSize = 12f
                    }, params)
                }
            }
        }
    }

    /**
     * With isRefresh true the list is replaced; with false the page is appended, so 10 rows plus a
     * page of 10 gives 20.
     */
    override fun showProductQuestionAndAnswer(eveluates: List<ProductQuestionData>, isRefresh: Boolean) {
        if (isRefresh)
            mDatas.clear()
        mDatas.addAll(eveluates)
        mAdapter.notifyDataSetChanged()
    }

    @Inject
    lateinit var mPresenter: ProductQuestionAndAnswerPresenter
    /**
     * The base injection runs first, then this component fills mPresenter, which initView needs.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setDisplayHomeAsUpEnabled(false)
        mToolLayer.visibility = View.GONE
        setDisplayHomeAsUpEnabled(false)
        back_activity.setOnClickListener { finish() }
        search_text.setOnClickListener { SearchActivity.toActivity(mContext) }
        do_search.setOnClickListener { SearchActivity.toActivity(mContext) }
        search_scan.setOnClickListener {
            startDefaultScan()
        }
        // Binding comes before the first request so the presenter has a view to call back.
        mPresenter.bingView(this)
        mPresenter.getProductQuestionAndAnswer(intent.getStringExtra("goodsId"))

        question_answer_refresh.setEnableLoadMore(true)

        bindRefresh(question_answer_refresh)
        var help = LoadingHelper(this)
        help.setResultNullVisible(false)
        help.setResultNullDescribe("暂无问答", "")

        bindLoadingView(help, question_answer_refresh, 1)

        question_answer_list.layoutManager = LinearLayoutManager(this)
        question_answer_list.adapter = mAdapter

        qusetion_answer_submit.onClick {
            // Empty input shows a toast and sends nothing, but whitespace-only text is not empty
            // and is sent.
            if (qusetion_answer_content.text.toString().isEmpty()) {
                toastMessage("请输入问题")
                return@onClick
            }
            mPresenter.publishQuestion(intent.getStringExtra("goodsId"), qusetion_answer_content.text.toString())
        }


    }

    /**
     * Rows are cleared at once; the reloaded ones arrive later through
     * showProductQuestionAndAnswer.
     */
    override fun publishQuestionSuccess() {
        mDatas.clear()
        mAdapter.notifyDataSetChanged()
        mPresenter.getProductQuestionAndAnswer(intent.getStringExtra("goodsId"))
    }

    override fun initLayout(): Int {
        return R.layout.activity_product_question_answer
    }

    companion object {
        /**
         * Puts goodsId under the key that initView and the submit handler read.
         */
        fun toActivity(context: Context, goodsId: String) {
            context.startActivity(context.intentFor<ProductQuestionAndAnswerActivity>("goodsId" to goodsId))
        }
    }

}
