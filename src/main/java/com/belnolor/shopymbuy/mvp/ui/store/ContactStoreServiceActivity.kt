/*
 * A chat-style screen that shows one good's message history between the user and the store and
 * lets the user send a new message. It reads the goodId and title from the intent that toActivity
 * builds. initView binds the presenter and asks it for the history, and the presenter hands the
 * result back through showContactHistoryUI, which appends the messages to the adapter. Both
 * refreshUI and onRefresh empty the shared list before asking for the history again, because the
 * results are appended rather than replacing the list. The nested adapter picks a mine-or-store
 * row layout for each message.
 */
package com.belnolor.shopymbuy.mvp.ui.store

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.ContactStoreServer
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.store.StoreContract
import com.belnolor.shopymbuy.mvp.presenter.store.ContactStoreServerPresenter
import com.belnolor.shopymbuy.widget.ShopRefreshLayout
import com.belnolor.shopymbuy.widget.loading.LoadingHelper
import kotlinx.android.synthetic.main.activity_contact_store_service.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import javax.inject.Inject

class ContactStoreServiceActivity : ActivityEx(), StoreContract.ContactStoreServiceView {

    /**
     * Filled by inject through the activity component, and initView reads it, so injection must
     * happen before initView runs.
     */
    @Inject
    lateinit var mPresenter: ContactStoreServerPresenter

    private lateinit var mContactHistoryAdapter: ContactHistoryAdapter
    /**
     * The backing list is shared with the adapter, so the refresh paths clear it and pass it back
     * with setNewData to start again from an empty list.
     */
    private val mContactHistories = arrayListOf<ContactStoreServer.ContactHistory>()

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle(intent.getStringExtra("title"))

        // The view is bound before the fetch so the presenter has somewhere to deliver
        // showContactHistoryUI.
        mPresenter.bingView(this)
        val mGoodId = intent.getStringExtra("goodId")
        mPresenter.getContactHistory(mGoodId)


        bindLoadingView(LoadingHelper(this), contact_histories_refresh, 1)
        contact_histories_refresh.setEnableRefresh(true)
        // Load-more is off, so pull-to-refresh through onRefresh is the only gesture that reloads
        // the list.
        contact_histories_refresh.setEnableLoadMore(false)
        bindRefresh(contact_histories_refresh)

        contact_histories.layoutManager = LinearLayoutManager(this)
        mContactHistoryAdapter = ContactHistoryAdapter(mContactHistories)
        contact_histories.adapter = mContactHistoryAdapter

        // Only an empty field is rejected, with a toast; any other text goes to the presenter's
        // replay along with the goodId from the intent.
        contact_message_send.onClick {
            if (contact_message_content.text.toString().isEmpty()) {
                Toast.makeText(this@ContactStoreServiceActivity, "请输入内容", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            mPresenter.replay(intent.getStringExtra("goodId"), contact_message_content.text.toString())
        }
    }

    /**
     * Reloads the whole history and empties the input box, the same reload that onRefresh does.
     */
    override fun refreshUI() {
        mContactHistories.clear()
        mContactHistoryAdapter.setNewData(mContactHistories)
        val mGoodId = intent.getStringExtra("goodId")
        mPresenter.getContactHistory(mGoodId)
        contact_histories.scrollToPosition(mContactHistoryAdapter.data.size - 1)
        contact_message_content.setText("")
    }

    override fun onRefresh() {
        super.onRefresh()
        mContactHistories.clear()
        mContactHistoryAdapter.setNewData(mContactHistories)
        val mGoodId = intent.getStringExtra("goodId")
        mPresenter.getContactHistory(mGoodId)
    }

    override fun initLayout(): Int = R.layout.activity_contact_store_service

    override fun showContactHistoryUI(contactStoreServer: ContactStoreServer) {
        // addData appends, so without the clearing in the refresh paths every message would show
        // twice.
        mContactHistoryAdapter.addData(contactStoreServer.list)
        // Scrolls to the last index, for example position 4 when 5 messages are loaded, so the
        // last row in the list is shown.
        contact_histories.scrollToPosition(mContactHistoryAdapter.data.size - 1)
    }

    companion object {
        /**
         * Puts in the goodId and title extras that initView and the refresh paths read back.
         */
        fun toActivity(context: Context, goodId: String, title: String) {
            context.startActivity(context.intentFor<ContactStoreServiceActivity>(
                    "goodId" to goodId,
                    "title" to title))
        }
    }

    // Item type 0 is the user's own message, 1 is the store's reply
    class ContactHistoryAdapter(datas: List<ContactStoreServer.ContactHistory>) :
            BaseMultiItemQuickAdapter<ContactStoreServer.ContactHistory, BaseViewHolder>(datas) {

        init {
            addItemType(0, R.layout.item_contact_history_mine_layout)
            addItemType(1, R.layout.item_contact_history_server_layout)
        }

        /**
         * The row type comes from each ContactHistory item, and types other than 0 or 1 bind
         * nothing. A null item gets empty text and an empty image URL.
         */
        override fun convert(helper: BaseViewHolder, item: ContactStoreServer.ContactHistory?) {
            when (helper.itemViewType) {
                0 -> {
                    helper.setText(R.id.item_contact_mine_content, item?.content ?: "")
                    helper.getView<ImageView>(R.id.item_contact_mine_avatar)
                            .loadUrlCorners(item?.img ?: "", 0)
                }
                1 -> {
                    helper.setText(R.id.item_contact_server_content, item?.content ?: "")
                    helper.getView<ImageView>(R.id.item_contact_server_avatar)
                            .loadUrlCorners(item?.img ?: "", 0)
                }
            }
        }
    }
}
