/*
 * Shows a product's purchase details for confirmation and submits the purchase an admin enters.
 * initView copies the product's extras from the launching intent, asks the presenter for product
 * info, and puts watchers on four edit fields so that each edit recomputes the displayed total
 * through calculatePrice. The presenter answers through showPurchaseProductInfo, which fills the
 * labels and image galleries and records the supplier id. The confirm button then parses the
 * fields and hands them, with that supplier id and the store id, to the presenter.
 * showPurchaseConfirmResult closes the screen and posts an AdminPurchaseSuccessEvent when the
 * presenter reports success.
 */
package com.belnolor.shopymbuy.mvp.ui.adminBuy

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.text.HtmlCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.AdminPurchaseProductInfo
import com.belnolor.shopymbuy.eventbus.AdminPurchaseSuccessEvent
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.adminBuy.AdminBuyContract
import com.belnolor.shopymbuy.mvp.model.detail.ProductDetailBean
import com.belnolor.shopymbuy.mvp.presenter.adminBuy.AdminPurchaseConfirmPresenter
import com.belnolor.shopymbuy.mvp.ui.ImagesActivity
import com.belnolor.shopymbuy.mvp.ui.checkPrice.CheckPriceFeedbackActivity

import java.text.DecimalFormat

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PurchaseConfirmActivity : ActivityEx(), AdminBuyContract.AdminPurchaseConfirmView {

    /**
     * Is lateinit, so it must be injected through inject before initView calls bingView and
     * purchaseProductInfo on it.
     */
    @Inject
    lateinit var mPresenter: AdminPurchaseConfirmPresenter

    /**
     * This field and the seven below it start as empty strings and are overwritten in initView
     * from the intent extras that toActivity puts under matching keys.
     */
    private var mGoodsCode = ""
    private var mProductNote = ""
    private var mProductLimitDate = ""
    private var mProductOriginPrice = ""
    private var mProductRealPrice = ""
    private var mProductDiscount = ""
    private var mProductStoreName = ""
    private var mProductStoreId = ""
    /**
     * Is filled only by showPurchaseProductInfo from good_suppiler1, so a confirm pressed before
     * the product info arrives sends an empty supplier id.
     */
    private var mSupplierId = ""

    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        // The view is bound before any presenter request, so the answer to purchaseProductInfo has
        // a view to reach.
        mPresenter.bingView(this)

        mGoodsCode = intent.getStringExtra("goodsCode")
        mProductNote = intent.getStringExtra("note")
        mProductLimitDate = intent.getStringExtra("limitDate")
        mProductOriginPrice = intent.getStringExtra("originPrice")
        mProductRealPrice = intent.getStringExtra("realPrice")
        mProductDiscount = intent.getStringExtra("discount")
        mProductStoreName = intent.getStringExtra("storeName")
        mProductStoreId = intent.getStringExtra("storeId")

        // Requests the product info by goods code; the result comes back through
        // showPurchaseProductInfo.
        mPresenter.purchaseProductInfo(mGoodsCode)

        setTitle("采购确认")

        // Each of the four watchers passes its own new text plus the current text of the other
        // three fields, so the total always reflects all four fields after any single edit.
        findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A leading "." is completed to "0."
                    if (s.toString().startsWith(".")) {
                        // setText fires this watcher again with "0.", which ends with "." and
                        // returns at once; setSelection then puts the cursor after the dot.
                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit)
                            .setText("0.")

                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit)
                            .setSelection(2)
                        return
                    }

                    // A number still being typed, such as "12.", is not recalculated until a digit
                    // follows the dot, so the total keeps its last value meanwhile.
                    if (s.toString().endsWith(".")) {
                        return
                    }

                    calculatePrice(
                        s.toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_count_edit).text
                            .toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_price_edit).text
                            .toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_count_edit).text
                            .toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

            })

        findViewById<EditText>(R.id.purchase_confirm_product_purchase_count_edit)
            .addTextChangedListener(object : TextWatcher {
                // Counts are not checked for a leading or trailing dot; calculatePrice parses them
                // with toInt.
                override fun afterTextChanged(s: Editable?) {
                    calculatePrice(
                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit).text
                            .toString(),
                        s.toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_price_edit).text
                            .toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_count_edit).text
                            .toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

            })

        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_count_edit)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    calculatePrice(
                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit).text
                            .toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_count_edit).text
                            .toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_price_edit).text
                            .toString(),
                        s.toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

            })

        // Uses the same leading-dot completion and trailing-dot skip as the purchase price field.
        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_price_edit)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().startsWith(".")) {
                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_price_edit)
                            .setText("0.")

                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_price_edit)
                            .setSelection(2)
                        return
                    }

                    if (s.toString().endsWith(".")) {
                        return
                    }

                    calculatePrice(
                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit).text
                            .toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_purchase_count_edit).text
                            .toString(),
                        s.toString(),
                        findViewById<EditText>(R.id.purchase_confirm_product_overbuy_count_edit).text
                            .toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

            })

        // Each field is parsed on its own and falls back to zero if its text is empty or not a
        // number, so an empty count is sent as 0 rather than blocking the submit. The result
        // arrives through showPurchaseConfirmResult.
        findViewById<TextView>(R.id.purchase_confirm).onClick {
            var purchaseCount = 0
            try {
                purchaseCount = findViewById<EditText>(R.id.purchase_confirm_product_purchase_count_edit).text
                    .toString()
                    .toInt()
            } catch (e: Exception) {

            }

            var purchasePrice = 0f
            try {
                purchasePrice = findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit).text
                    .toString()
                    .toFloat()
            } catch (e: Exception) {

            }

            var overBuyPrice = 0f
            try {
                overBuyPrice = findViewById<EditText>(R.id.purchase_confirm_product_overbuy_price_edit).text
                    .toString()
                    .toFloat()
            } catch (e: Exception) {

            }

            var overBuyCount = 0
            try {
                overBuyCount = findViewById<EditText>(R.id.purchase_confirm_product_overbuy_count_edit).text
                    .toString()
                    .toInt()
            } catch (e: Exception) {

            }

            mPresenter.purchaseConfirm(
                mGoodsCode,
                purchaseCount,
                purchasePrice,
                overBuyPrice,
                overBuyCount,
                mSupplierId,
                mProductStoreId
            )
        }

        findViewById<TextView>(R.id.purchase_confirm_feedback).onClick {
            // Opens the price feedback screen for the same goods code.
            CheckPriceFeedbackActivity.toActivity(this@PurchaseConfirmActivity, mGoodsCode)
        }
    }

    /**
     * On success the activity is finished and the success event is posted for other subscribers;
     * the message is toasted in both cases, so a failure keeps the screen open with the message
     * shown.
     */
    override fun showPurchaseConfirmResult(result: Boolean, msg: String) {
        if (result) {
            finish()
            EventBus.getDefault().post(AdminPurchaseSuccessEvent())
        }
        toastMessage(msg)
    }

    /**
     * Parses the four texts, treating null or empty as zero, and writes purchasePrice ×
     * purchaseCount + overBuyPrice × overBuyCount to the total label with two decimals. For
     * example "2.5", "4", "3", "2" gives 2.5×4 + 3×2 = 16.0, shown as "16.00"; "1.5" with an empty
     * count gives "0.00".
     */
    private fun calculatePrice(
        purchasePrice: String?,
        purchaseCount: String?,
        overBuyPrice: String?,
        overBuyCount: String?
    ) {
        val originalPurchasePrice = if (purchasePrice != null && purchasePrice.isNotEmpty()) {
            purchasePrice.toFloat()
        } else {
            0f
        }
        val originalPurchaseCount = if (purchaseCount != null && purchaseCount.isNotEmpty()) {
            purchaseCount.toInt()
        } else {
            0
        }
        // Despite its name this value holds the parsed over-buy price, and the next one holds the
        // over-buy count.
        val originalOverBuyCount = if (overBuyPrice != null && overBuyPrice.isNotEmpty()) {
            overBuyPrice.toFloat()
        } else {
            0f
        }

        val originalOverPurchaseCount = if (overBuyCount != null && overBuyCount.isNotEmpty()) {
            overBuyCount.toInt()
        } else {
            0
        }

        // The pattern "0.00" always shows two decimals and at least one integer digit, so 0.5 is
        // shown as "0.50".
        val totalPrice = DecimalFormat("0.00").format(
            originalPurchasePrice * originalPurchaseCount +
                    originalOverBuyCount * originalOverPurchaseCount
        )

        findViewById<TextView>(R.id.purchase_confirm_product_total_price).text = totalPrice
    }

    /**
     * Fills the labels partly from the loaded product info and partly from the intent extras saved
     * in initView, builds the two image galleries, wires the two "use default" buttons, and
     * finally stores the supplier id that the confirm button sends.
     */
    @SuppressLint("SetTextI18n")
    override fun showPurchaseProductInfo(productInfo: AdminPurchaseProductInfo) {
        findViewById<TextView>(R.id.purchase_confirm_title).text = productInfo.desc
        findViewById<TextView>(R.id.purchase_confirm_en_title).text =
            "英文名: ${productInfo.edesc}"
        findViewById<ImageView>(R.id.purchase_confirm_img).loadUrlCorners(productInfo.pic1, 5)
        findViewById<TextView>(R.id.purchase_confirm_product_num).text =
            "商品编号: $mGoodsCode"
        findViewById<TextView>(R.id.purchase_confirm_product_upc).text =
            "UPC: ${productInfo.elecode}"
        findViewById<TextView>(R.id.purchase_confirm_product_note).text =
            "备注: $mProductNote"
        findViewById<TextView>(R.id.purchase_confirm_product_limit_date).text =
            "截止日期: $mProductLimitDate"
        findViewById<TextView>(R.id.purchase_confirm_product_origin_price).text =
            "原价: $mProductOriginPrice"
        findViewById<TextView>(R.id.purchase_confirm_product_discount).text =
            "优惠: $mProductDiscount"
        // The real price is rendered as HTML so that only the amount gets the colour and larger
        // size.
        findViewById<TextView>(R.id.purchase_confirm_product_real_price).text =
            HtmlCompat.fromHtml(
                "实际采购价: <font color=#954be9><big>$mProductRealPrice</big></font>",
                0
            )
        findViewById<TextView>(R.id.purchase_confirm_product_supplier).text =
            "供应商: ${productInfo.good_suppiler1}"
        findViewById<TextView>(R.id.purchase_confirm_product_store).text =
            "实体店: $mProductStoreName"
        findViewById<TextView>(R.id.purchase_confirm_product_avg_price).text =
            "订单货物的平均值$: ${productInfo.avg}"
        findViewById<TextView>(R.id.purchase_confirm_product_purchase_count).text =
            "还需采购数量: ${productInfo.purchase_no}"

        // The first inner image is shown as a preview with a "1/n" counter; with no inner images
        // the whole container is hidden and gets no click handler.
        if (productInfo.interior_img.isNotEmpty()) {
            findViewById<ImageView>(R.id.purchase_confirm_inner_imgs).loadUrlCorners(
                productInfo.interior_img[0],
                0
            )
            findViewById<TextView>(R.id.purchase_confirm_inner_imgs_count).text =
                "1/${productInfo.interior_img.size}"
            // Each URL is wrapped in an ImagesBean because that is the element type ImagesActivity
            // takes; the viewer opens at index 0.
            val innerImgs = productInfo.interior_img.map {
                val imagesBean = ProductDetailBean.DataBean.ImagesBean()
                imagesBean.url = it
                imagesBean
            }
            findViewById<FrameLayout>(R.id.purchase_confirm_inner_imgs_container).onClick {
                ImagesActivity.toActivity(this@PurchaseConfirmActivity, innerImgs, 0)
            }
        } else {
            findViewById<FrameLayout>(R.id.purchase_confirm_inner_imgs_container)
                .visibility = View.GONE
        }

        // External images are mapped before the empty check; the preview, counter and hide logic
        // mirror the inner images.
        val externalImgs = productInfo.external_img.map {
            val imagesBean = ProductDetailBean.DataBean.ImagesBean()
            imagesBean.url = it
            imagesBean
        }

        if (externalImgs.isNotEmpty()) {
            findViewById<ImageView>(R.id.purchase_confirm_external_imgs).loadUrlCorners(
                externalImgs[0].url,
                0
            )
            findViewById<TextView>(R.id.purchase_confirm_external_imgs_count).text =
                "1/${externalImgs.size}"
            findViewById<FrameLayout>(R.id.purchase_confirm_external_imgs_container).onClick {
                ImagesActivity.toActivity(this@PurchaseConfirmActivity, externalImgs, 0)
            }
        } else {
            findViewById<FrameLayout>(R.id.purchase_confirm_external_imgs_container)
                .visibility = View.GONE
        }

        // Copies the real price from the intent into the price field and puts the cursor at its
        // end; the setText fires the price watcher, so the total is recomputed.
        findViewById<TextView>(R.id.purchase_confirm_product_purchase_price_default).onClick {
            findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit)
                .setText(mProductRealPrice)
            findViewById<EditText>(R.id.purchase_confirm_product_purchase_price_edit)
                .setSelection(mProductRealPrice.length)
        }
        // Fills the count field with the remaining purchase number from the product info, which
        // likewise triggers a recalculation of the total.
        findViewById<TextView>(R.id.purchase_confirm_product_purchase_count_default).onClick {
            findViewById<EditText>(R.id.purchase_confirm_product_purchase_count_edit)
                .setText(productInfo.purchase_no)
            findViewById<EditText>(R.id.purchase_confirm_product_purchase_count_edit)
                .setSelection(productInfo.purchase_no.length)
        }

        mSupplierId = productInfo.good_suppiler1
    }

    override fun initLayout(): Int {
        return R.layout.activity_purchase_confirm
    }

    companion object {
        /**
         * The extra keys here must match the ones read in initView; startActivity puts each pair
         * into the launching intent's extras.
         */
        fun toActivity(
            context: Context,
            goodsCode: String,
            note: String,
            limitDate: String,
            originPrice: String,
            realPrice: String,
            discount: String,
            storeId: String,
            storeName: String
        ) {
            context.startActivity<PurchaseConfirmActivity>(
                "goodsCode" to goodsCode,
                "note" to note,
                "limitDate" to limitDate,
                "originPrice" to originPrice,
                "realPrice" to realPrice,
                "discount" to discount,
                "storeId" to storeId,
                "storeName" to storeName
            )
        }
    }
}
