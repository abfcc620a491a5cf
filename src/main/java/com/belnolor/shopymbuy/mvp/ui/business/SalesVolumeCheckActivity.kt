/*
 * Gates three screens behind a password prompt. The caller picks the mode with toActivity, which
 * passes it as the "type" extra. initView reads that mode, sends the confirm tap to the matching
 * presenter check and prefills the field from stored values. When showCheckResult runs, the
 * activity saves the entered text under that mode's key, opens the target screen and closes
 * itself. mCheckPresenter is lateinit, so inject must complete before initView uses it.
 */
package com.belnolor.shopymbuy.mvp.ui.business

import android.content.Context
import android.widget.EditText
import android.widget.TextView

import com.losg.library.utils.SpStaticUtil
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.mvp.presenter.business.SalesVolumeCheckPresenter
import com.belnolor.shopymbuy.mvp.ui.adminBuy.AdminBuySelectAttrsActivity
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceProductListActivity

import javax.inject.Inject

import org.jetbrains.anko.find
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

class SalesVolumeCheckActivity : ActivityEx(), BusinessContract.SalesVolumeCheckView {
    /**
     * These codes are the values carried in the "type" extra, and both initView and
     * showCheckResult branch on them.
     */
    companion object {
        const val CHECK_SALES_VOLUME = 0
        const val CHECK_ADMIN_BUY = 1
        const val CHECK_ADMIN_PRICE = 2

        @JvmOverloads
        fun toActivity(context: Context, type: Int = CHECK_SALES_VOLUME) {
            context.startActivity(context.intentFor<SalesVolumeCheckActivity>("type" to type))
        }
    }

    /**
     * Set once in initView and read again in showCheckResult, so both steps act on the same mode.
     */
    private var mType = 0

    @Inject
    lateinit var mCheckPresenter: SalesVolumeCheckPresenter

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        // If the component is null, nothing is injected, and initView's use of the lateinit
        // presenter would throw UninitializedPropertyAccessException.
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        setTitle("密码验证")
        mCheckPresenter.bingView(this)

        // When the extra is absent, the screen falls back to the sales volume check.
        mType = intent.getIntExtra("type", CHECK_SALES_VOLUME)

        find<TextView>(R.id.sale_volume_check_confirm).onClick {
            // A type outside the three codes matches no branch, so the tap does nothing.
            when (mType) {
                CHECK_SALES_VOLUME -> {
                    mCheckPresenter.checkPassword(find<EditText>(R.id.sale_volume_check_edit).text.toString())
                }

                CHECK_ADMIN_BUY -> {
                    mCheckPresenter.checkAdminBuyPassword(find<EditText>(R.id.sale_volume_check_edit).text.toString())
                }

                CHECK_ADMIN_PRICE -> {
                    mCheckPresenter.checkAdminPricePassword(find<EditText>(R.id.sale_volume_check_edit).text.toString())
                }
            }
        }

        // Prefill the input with the password saved for this check type
        val pwd = when (mType) {
            CHECK_SALES_VOLUME -> {
                SpStaticUtil.getString("user_sales_pwd")
            }

            CHECK_ADMIN_BUY -> {
                SpStaticUtil.getString("user_admin_buy_pwd")
            }

            CHECK_ADMIN_PRICE -> {
                SpStaticUtil.getString("user_admin_price_pwd")
            }
            else -> {
                ""
            }
        }

        // A null or empty stored value leaves the field blank; otherwise the cursor moves to the
        // end, e.g. a 6-character password puts it at position 6.
        if (!pwd.isNullOrEmpty()) {
            find<EditText>(R.id.sale_volume_check_edit).setText(pwd)
            find<EditText>(R.id.sale_volume_check_edit).setSelection(pwd!!.length)
        }
    }

    override fun showCheckResult() {
        when (mType) {
            CHECK_SALES_VOLUME -> {
                // Saving the current field text here means the next visit in this mode is
                // prefilled with a password that passed the check.
                SpStaticUtil.putString("user_sales_pwd", find<EditText>(R.id.sale_volume_check_edit).text.toString())
                SalesVolumeSearchActivity.toActivity(this)
            }

            CHECK_ADMIN_BUY -> {
                SpStaticUtil.putString("user_admin_buy_pwd", find<EditText>(R.id.sale_volume_check_edit).text.toString())
                AdminBuySelectAttrsActivity.toActivity(this)
            }

            CHECK_ADMIN_PRICE -> {
                SpStaticUtil.putString("user_admin_price_pwd", find<EditText>(R.id.sale_volume_check_edit).text.toString())
                CheckPriceProductListActivity.toActivity(this)
            }
        }
        // The prompt finishes in every case, so going back from the opened screen does not return
        // to it.
        finish()
    }

    override fun initLayout(): Int {
        return R.layout.activity_sales_volume
    }
}
