/*
 * Runs the screen for publishing a product. It collects a title, two category ids, a brand and a
 * reorderable grid of up to nine images, plus either one spec typed into the form or a list of
 * specs from PublishProductSelectMoreDialog, and passes them to the presenter as one
 * PublishProductData. Lookups go out through the presenter and come back through showAttrs,
 * showCategoryUI, showBrandUI, showUploadImgResult and showResult. Grid images are picked with
 * Matisse. Each spec image is chosen by camera or gallery and uploaded at once. mCurrentImgType
 * and mCurrentMorePosition are set before each pick so the upload result lands in the right slot.
 */
package com.belnolor.shopymbuy.mvp.ui.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.matisse.Matisse
import com.lxj.matisse.MimeType
import com.belnolor.shopymbuy.R
import com.belnolor.shopymbuy.base.ActivityEx
import com.belnolor.shopymbuy.constants.FileManager
import com.belnolor.shopymbuy.dagger.component.ActivityComponent
import com.belnolor.shopymbuy.domain.AddProductAttr
import com.belnolor.shopymbuy.domain.BusinessCategory
import com.belnolor.shopymbuy.domain.GalleryImageSelectData
import com.belnolor.shopymbuy.domain.GalleryPublishSelectData
import com.belnolor.shopymbuy.domain.PublishProductAttrs
import com.belnolor.shopymbuy.domain.PublishProductData
import com.belnolor.shopymbuy.extensions.getRealPath
import com.belnolor.shopymbuy.extensions.loadUrlCorners
import com.belnolor.shopymbuy.mvp.contractor.business.BusinessContract
import com.belnolor.shopymbuy.mvp.presenter.business.BusinessPublishPresenter
import com.belnolor.shopymbuy.utils.imageLoad.MYGlideEngine
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager
import com.belnolor.shopymbuy.widget.dialog.ChoosePictureDialog
import com.belnolor.shopymbuy.widget.dialog.ProductCategoryDialog
import com.belnolor.shopymbuy.widget.dialog.PublishProductSelectMoreDialog
import java.io.File
import java.util.Collections
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_business_publish.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class BusinessPublishActivity : ActivityEx(), BusinessContract.BusinessPublishView, ChoosePictureDialog.ChoosePhoneDialogListener {
    /**
     * Called back by the presenter after a successful publish: it shows a toast and closes the
     * screen.
     */
    override fun showResult() {
        toastMessage("提交成功")
        finish()
    }


    @Inject
    lateinit var mPresenter: BusinessPublishPresenter

    /**
     * mPresenter is filled only by the component's inject; with a null component it stays unset,
     * and initView would then throw on its first access.
     */
    override fun inject(mActivityComponent: ActivityComponent?) {
        super.inject(mActivityComponent)
        mActivityComponent?.inject(this)
    }

    override fun initView() {
        super.initView()
        // The view is bound before queryAttrs so the presenter can already answer through
        // showAttrs.
        mPresenter.bingView(this)
        mPresenter.queryAttrs()
        setTitle("发布宝贝")
        mCategoryDialog = ProductCategoryDialog(this)
        mPublishProductSelectMoreDialog = PublishProductSelectMoreDialog(this)
        mPublishProductSelectMoreDialog.setPublishDialogListener(object : PublishProductSelectMoreDialog.OnPublishDialogListener {
            // Keeps the dialog's spec list for submission; the two attribute key ids of the first
            // entry stand for the whole list, and an empty list leaves the previous ids unchanged.
            override fun onAttrsReady(attrs: List<AddProductAttr>) {
                mGoodsAttrs = attrs
                if (mGoodsAttrs!!.isNotEmpty()) {
                    val attr = mGoodsAttrs?.get(0)
                    mAttr1Id = attr?.attribute_key_id1 ?: ""
                    mAttr2Id = attr?.attribute_key_id2 ?: ""
                }
            }

            // Type 0 and this position tell showUploadImgResult to put the uploaded URL into that
            // row's product image.
            override fun onItemProductImgClick(position: Int) {
                mCurrentMorePosition = position
                mCurrentImgType = 0
                mChoosePictureDialog?.show(DIALOG_FOR_AVATAR)
            }

            // Type 1 routes the uploaded URL into that row's price image instead.
            override fun onItemPriceImgClick(position: Int) {
                mCurrentMorePosition = position
                mCurrentImgType = 1
                mChoosePictureDialog?.show(DIALOG_FOR_AVATAR)
            }

        })
        publish_product.onClick {
            // Keeps only items with a non-empty localPath, in current grid order, so drag
            // reordering decides the order of the submitted image list.
            val list = images.filter { it.localPath.isNotEmpty() }.map { it.localPath }
            // Multi-spec sends the dialog's list, or an empty one if none arrived, plus the key id
            // pair; single-spec builds one AddProductAttr from the form and sends no key ids.
            if (isProductMore) {
                mPresenter.publishProduct(PublishProductData(publish_product_title.text.toString(), arrayOf(mClassifyId_1, mClassifyId_2), list, mBrandId, mGoodsAttrs
                        ?: ArrayList(), arrayOf(mAttr1Id, mAttr2Id)))
            } else {
                val addAttr = AddProductAttr(img = mOneProductImg, upc = business_selecte_product_upc.text.toString(), weight = business_selecte_product_o_price.text.toString(), depot = mOneProductAddress, price = business_selecte_product_price.text.toString(), discount = business_selecte_product_discount.text.toString(), presell_qty = business_selecte_product_pre_sale.text.toString(), qty = business_selecte_product_kucun.text.toString())
                mPresenter.publishProduct(PublishProductData(publish_product_title.text.toString(), arrayOf(mClassifyId_1, mClassifyId_2), list, mBrandId, arrayListOf(addAttr)))
            }
        }


        // Type 2 marks the single-spec image; the stale mCurrentMorePosition goes along but
        // showUploadImgResult ignores it for this type.
        business_selecte_product_o_price_img.onClick {
            mCurrentImgType = 2
            mChoosePictureDialog?.show(DIALOG_FOR_AVATAR)
        }
        business_selecte_product_address_container.onClick {
            // Depots come from the attrs delivered by showAttrs; before they arrive an empty list
            // is shown.
            mCategoryDialog.showAddress(mAttrs?.depot ?: ArrayList())
        }
        mChoosePictureDialog = ChoosePictureDialog(this)
        mChoosePictureDialog?.setChoosePhoneDialogListener(this)
        mCategoryDialog.setBusinessDialogListener(object : ProductCategoryDialog.BusinessDialogListener {
            override fun onAddressItemClick(id: String?, name: String?) {
                mOneProductAddress = id ?: ""
                business_selecte_product_address.text = name
            }

            // Drill-down step: the clicked id overwrites the id for the level in progress and its
            // children are queried. Picking A, then its child B with no children, leaves B's id
            // stored and B's name shown by showCategoryUI.
            override fun onItemClick(id: String, name: String) {
                mCurrentCategoryName = name
                if (mCurrentClickCategory == 0) {
                    mClassifyId_1 = id
                } else {
                    mClassifyId_2 = id
                }
                mPresenter.queryCategory(id)
            }

            override fun onBrandItemClick(id: String?, name: String?) {
                mBrandId = id ?: ""
                business_selecte_brand_content.text = name
            }
        })
        // Five columns; the image grid itself does not scroll.
        noScrollStaggeredGridLayoutManager = NoScrollStaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        business_selected_imgs.layoutManager = noScrollStaggeredGridLayoutManager
        // The add tile starts as the only item, so the first tap opens the picker.
        images.add(addImg)
        // Any tap, on the add tile or on a picked image, opens Matisse capped at the remaining
        // slots; with zero left nothing happens.
        imgsAdapter.setOnItemClickListener { adapter, view, position ->
            if (mMaxSelectImg <= 0) {
                return@setOnItemClickListener
            }
            Matisse.from(this@BusinessPublishActivity)
                    .choose(MimeType.ofImage())
                    .countable(true)//true:选中后显示数字;false:选中后显示对号
                    .maxSelectable(mMaxSelectImg)//最大选择数量
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)//缩放比例
                    .imageEngine(MYGlideEngine())//加载方式
                    .forResult(REQUEST_CODE_CHOOSE)//请求码
        }

        business_selected_imgs.adapter = imgsAdapter
        ItemTouchHelper(MyItemDrag()).attachToRecyclerView(business_selected_imgs)

        // Removing frees one slot and brings the add tile back. Example: 9 images, no tile, quota
        // 0; removing one gives 8 images plus the tile, quota 1.
        imgsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_selected_img_remove) {
                images.removeAt(position)
                imgsAdapter.notifyItemRemoved(position)
                if (images.size < 9 && !images.contains(addImg)) {
                    images.add(addImg)
                    imgsAdapter.notifyItemInserted(images.size - 1)
                }
                mMaxSelectImg++
            }
        }

        // Both category pickers start from the root id "0"; mCurrentClickCategory decides which id
        // and label the drill-down fills.
        business_selecte_category_1.onClick {
            mCurrentClickCategory = 0
            mPresenter.queryCategory("0")
        }
        business_selecte_category_2.onClick {
            mCurrentClickCategory = 1
            mPresenter.queryCategory("0")
        }

        business_selecte_brand.onClick {
            mPresenter.queryBrands()
        }
        // Switching to multi-spec hides the single-spec form and opens the spec dialog at once.
        business_selecte_product_container.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.business_selecte_product_one -> {
                    isProductMore = false
                    business_selecte_product_one_detail.visibility = View.VISIBLE
                }
                R.id.business_selecte_product_more -> {
                    isProductMore = true
                    business_selecte_product_one_detail.visibility = View.GONE
                    mPublishProductSelectMoreDialog.show()
                }
            }
        }

        // Checking an already checked button fires no change, so this click reopens the dialog if
        // it was closed.
        business_selecte_product_more.onClick {
            if (!mPublishProductSelectMoreDialog.isShowing) {
                mPublishProductSelectMoreDialog.show()
            }
        }
    }

    /**
     * A non-empty list shows the next level. An empty one means the last pick was a leaf: the
     * dialog closes and its name is written to the label for the level in progress.
     */
    override fun showCategoryUI(categories: List<BusinessCategory>) {
        if (categories.isNotEmpty()) {
            mCategoryDialog.show(categories)
        } else {
            mCategoryDialog.dismiss()
            if (mCurrentClickCategory == 0) {
                business_selecte_category_1_content.text = mCurrentCategoryName
            } else business_selecte_category_2_content.text = mCurrentCategoryName
        }
    }

    override fun showBrandUI(brands: List<GalleryPublishSelectData>) {
        mCategoryDialog.showBrand(brands)
    }

    /**
     * Kept for the depot list and handed to the multi-spec dialog.
     */
    override fun showAttrs(attrs: PublishProductAttrs) {
        mAttrs = attrs
        mPublishProductSelectMoreDialog.setData(attrs)
    }

    /**
     * Enables long-press dragging in all four directions, with swiping off, to reorder the image
     * grid.
     */
    inner class MyItemDrag : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            //调用Collections.swap(list, srcPosition, targetPosition)来进行数据位置的交换，
            // 再调用Adapter.notifyItemMoved(srcPosition, targetPosition)来完成item位置交换
            Collections.swap(images, source.adapterPosition, target.adapterPosition)
            // Notifying after the swap lets the grid animate the move without rebinding every
            // cell.
            imgsAdapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(p0: RecyclerView.ViewHolder, p1: Int) {

        }

        /**
         * Shakes every cell whose item has a path, which excludes the add tile; the list index is
         * used as the layout child index.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            for (index in 0 until images.size) {
                if (images[index].path.isNotEmpty()) {
                    val childAt = noScrollStaggeredGridLayoutManager.getChildAt(index)
                    childAt?.startAnimation(AnimationUtils.loadAnimation(this@BusinessPublishActivity, R.anim.anim_shake))
                }
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        /**
         * Stops the shake started in onSelectedChanged once the drag is over.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            for (index in 0 until images.size) {
                if (images[index].path.isNotEmpty()) {
                    val childAt = noScrollStaggeredGridLayoutManager.getChildAt(index)
                    childAt?.clearAnimation()
                }
            }
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    }

    private lateinit var noScrollStaggeredGridLayoutManager: NoScrollStaggeredGridLayoutManager
    /**
     * The same list instance backs imgsAdapter, so changing it and then notifying is how the grid
     * updates.
     */
    private var images: ArrayList<GalleryImageSelectData> = ArrayList()
    /**
     * A single shared instance, found by reference in contains and remove; its empty path keeps it
     * out of the shake animation.
     */
    private val addImg = GalleryImageSelectData("", GalleryImageSelectData.ADD_TYPE, R.mipmap.ic_add_shop, "")
    private val REQUEST_CODE_CHOOSE = 10002
    /**
     * Remaining slots out of nine. It is recomputed after each Matisse pick and grows by one on
     * each removal.
     */
    private var mMaxSelectImg: Int = 9
    private var mCurrentCategoryName: String = ""
    /**
     * The add tile shows its resource with no remove button. Other items load their path with
     * rounded corners; the remove click is routed to the child-click listener.
     */
    private var imgsAdapter = object : BaseQuickAdapter<GalleryImageSelectData, BaseViewHolder>(R.layout.item_selected_images, images) {
        override fun convert(helper: BaseViewHolder, item: GalleryImageSelectData?) {
            if (item?.type == GalleryImageSelectData.ADD_TYPE) {
                helper.setImageResource(R.id.item_selected_img, item.resource)
                helper.setVisible(R.id.item_selected_img_remove, false)
            } else {
                val image = helper.getView<ImageView>(R.id.item_selected_img)
                image.loadUrlCorners(item?.path
                        ?: "", 5)
                helper.setVisible(R.id.item_selected_img_remove, true)
            }
            helper.addOnClickListener(R.id.item_selected_img_remove)
        }
    }

    /**
     * 请求的区分值
     */
    private val DIALOG_FOR_AVATAR = 10007
    /**
     * Also used as the file name key for the camera photo, so the capture target and the path read
     * back in onActivityResult match.
     */
    private val REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR = 10001
    private val REQUEST_CODE_CHOOSE_PICTURE_FOR_AVATAR = 10004
    private var mChoosePictureDialog: ChoosePictureDialog? = null
    //是否是多属性
    private var isProductMore = false
    //0是1级别的分类，1是2级别
    private var mCurrentClickCategory: Int = 0

    private var mClassifyId_1 = ""
    private var mClassifyId_2 = ""
    private var mBrandId = ""

    private var mOneProductImg = ""
    private var mOneProductAddress = ""

    private lateinit var mCategoryDialog: ProductCategoryDialog
    private lateinit var mPublishProductSelectMoreDialog: PublishProductSelectMoreDialog
    private var mAttrs: PublishProductAttrs? = null
    private var mGoodsAttrs: List<AddProductAttr>? = null
    /**
     * 0 = spec product image, 1 = spec price image, 2 = single-spec image.
     */
    private var mCurrentImgType = 0
    /**
     * Row in the multi-spec dialog that receives the next uploaded image.
     */
    private var mCurrentMorePosition = 0
    /**
     * Attribute key ids from the first spec entry, sent only with multi-spec submissions.
     */
    private var mAttr1Id = ""
    private var mAttr2Id = ""

    override fun initLayout(): Int {
        return R.layout.activity_business_publish
    }

    companion object {
        fun toActivity(context: Context) {
            context.startActivity<BusinessPublishActivity>()
        }
    }

    /**
     * Handles the Matisse grid pick, camera capture and gallery pick; a result with another code
     * or a non-OK code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val pickResult = Matisse.obtainSelectUriResult(data)
            // Example: 2 images plus the tile, then 3 picked; the tile goes, 5 images remain,
            // quota becomes 4, and the tile returns. Matisse's cap keeps the total from passing 9.
            images.remove(addImg)
            pickResult.forEach {
                images.add(GalleryImageSelectData(it.toString(), GalleryImageSelectData.SELECT_TYPE, 0, it.getRealPath(this@BusinessPublishActivity)))
            }
            mMaxSelectImg = 9 - images.size
            if (images.size < 9)
                images.add(addImg)
            imgsAdapter.setNewData(images)
        } else if (requestCode == REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR && resultCode == Activity.RESULT_OK) {
            //拿到的是相机的图片
            val path = FileManager.getPhotoPath("" + requestCode)
            // requestCode equals the camera request code here, so this is the same file handed to
            // the camera.
            mPresenter.uploadImg(mCurrentMorePosition, mCurrentImgType, path)
        } else if (requestCode == REQUEST_CODE_CHOOSE_PICTURE_FOR_AVATAR && resultCode == Activity.RESULT_OK) {
            //拿到的是相册图片
            val selectedImage: Uri = data?.data!!
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // Reads the file path through the MediaStore DATA column; use closes the cursor, and
            // no row or a missing column gives null, which skips the upload.
            val cursor = contentResolver.query(selectedImage, filePathColumn, null, null, null)!!
            val imagePath: String? = cursor.use {
                val columnIndex = it.getColumnIndex(filePathColumn[0])
                if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
            }
            if (imagePath != null)
                mPresenter.uploadImg(mCurrentMorePosition, mCurrentImgType, imagePath)
        }
    }

    /**
     * A failed upload changes nothing; a success routes the URL by the type set before the pick.
     */
    override fun showUploadImgResult(position: Int, type: Int, url: String, success: Boolean) {
        if (success) {
            if (type == 0) {
                //多属性的宝贝
                mPublishProductSelectMoreDialog.setAddProductAttrImg(position, url)
            } else if (type == 1) {
                mPublishProductSelectMoreDialog.setAddProductPriceAttrImg(position, url)
            } else {
                mOneProductImg = url
                business_selecte_product_o_price_img.loadUrlCorners(url, 0)
            }
        }
    }

    /**
     * The tag is not used; the upload target was already set by whichever click opened the dialog.
     */
    override fun choosePhoneChoosePicture(tag: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_PICTURE_FOR_AVATAR)
    }

    override fun choosePhoneTakePhoto(tag: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri: Uri
        // From API 24 handing a file URI to another app throws FileUriExposedException, so a
        // FileProvider content URI is used there.
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(File(FileManager.getPhotoPath("" + REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR)))
        } else {
            uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", File(FileManager.getPhotoPath("" + REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR)))
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Starting the capture fails if no app can handle it; a toast is shown instead of
        // crashing.
        try {
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE_FOR_AVATAR)
        } catch (e: Exception) {
            toastMessage("打开相机失败")
        }
    }
}
