/*
 * Publishes a new product: it collects up to nine pictures or videos, the form fields and several
 * choices loaded from the server, then uploads the pictures and posts the product. On load it asks
 * the presenter for attributes, whose reply fills the attribute grid and the depot picker. Tapping
 * the category, brand, label or freight row sends a request and opens a bottom sheet, and the
 * matching success callback fills that sheet's RecyclerView and records the pick. The push button
 * copies the text fields into member strings, checks the required ones and uploads each chosen
 * Uri. getPicSuccess gathers the returned URLs and, once it holds one per Uri, posts the product
 * with those strings, the chosen ids and the depot name.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.belnolor.shopymbuy.R;
import com.belnolor.shopymbuy.basex.MvpActivity;
import com.belnolor.shopymbuy.domain.GalleryImageSelectData;
import com.belnolor.shopymbuy.extensions.UriExKt;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.Attr1Adapter;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.AttrsAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.BrandAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.ClasssifyAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.CoutrnAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.FreightAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.LableAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AttrsBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.BrandBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.ClassifyBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.FreightBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.LableBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PicBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PostGoodsBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.NewProductsPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.NewProductsView;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;
import com.belnolor.shopymbuy.utils.imageLoad.MYGlideEngine;
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Response;

//发布新商品
public class NewProductsActivity extends MvpActivity<NewProductsPresenter> implements NewProductsView {

    /**
     * Grid of the chosen pictures followed by the add tile; initView gives it a five-column layout
     * and the picker and delete listeners.
     */
    @BindView(R.id.iv_icon)
    RecyclerView ivIcon;
    @BindView(R.id.edt_titles)
    EditText edtTitles;
    @BindView(R.id.rel_category)
    RelativeLayout relCategory;
    /**
     * Shows the name of the category picked in the sheet that getClassifySuccess fills; its id is
     * kept in classifyId.
     */
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.edt_english_titles)
    EditText edtEnglishTitles;
    @BindView(R.id.rel_brand)
    RelativeLayout relBrand;
    /**
     * Shows the picked brand name; only the name is kept, no brand id is stored for the post.
     */
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.rel_label)
    RelativeLayout relLabel;
    @BindView(R.id.edt_price2)
    EditText edtPrice2;
    @BindView(R.id.edt_price3)
    EditText edtPrice3;
    @BindView(R.id.ll_ttitle)
    LinearLayout llTtitle;
    @BindView(R.id.edt_one_price)
    EditText edtOnePrice;
    @BindView(R.id.edt_weigit)
    EditText edtWeigit;
    @BindView(R.id.rel_freight)
    RelativeLayout relFreight;
    /**
     * Shows the picked freight name; the push step treats empty text here as no freight chosen.
     */
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    /**
     * Attribute grid with three columns, filled by getAttrsSuccess; each row holds a CheckBox with
     * id tv_title.
     */
    @BindView(R.id.recy_attrs)
    RecyclerView recyAttrs;
    /**
     * Label for the attribute currently being set, written when an attribute checkbox is left
     * unchecked.
     */
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tv_attr1)
    TextView tvAttr1;
    /**
     * Shows the chosen value of the current attribute; its click listener is replaced on each
     * unchecked attribute tap so it opens that attribute's value sheet.
     */
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_check1)
    TextView tvCheck1;
    /**
     * Row holding tvAttr and tvCheck; attribute taps show or hide it.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    /**
     * Depot name; its click listener is only installed by initCoutry, after the attribute reply
     * arrives.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_numbers)
    EditText edtNumbers;
    @BindView(R.id.edt_pre_sale)
    EditText edtPreSale;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Category sheet, kept in a field so the item click in getClassifySuccess can close it after a
     * pick.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Freight sheet, closed by the item click set up in getFreightSuccess.
     */
    private BottomSheetDialog bottomSheetDialog1;
    /**
     * Brand sheet, closed by the item click set up in setBrandDataOnSuccess.
     */
    private BottomSheetDialog brandSheetDialog;
    /**
     * These lists are assigned when their sheet is built and filled later by the success
     * callbacks, so each sheet must exist before its reply is handled.
     */
    private RecyclerView mclassify;
    private RecyclerView mbrand;
    private RecyclerView mlable;
    private RecyclerView recyList;
    private RecyclerView recyfreight;
    private TextView mbox;
    private NoScrollStaggeredGridLayoutManager noScrollStaggeredGridLayoutManager;
    /**
     * Backing list of imgsAdapter: the chosen items in pick order, then addImg while fewer than
     * nine items are held.
     */
    private ArrayList<GalleryImageSelectData> images = new ArrayList<>();
    /**
     * Binds each row: the add tile shows its drawable with the delete icon hidden, any other item
     * loads its path with the delete icon shown.
     */
    private BaseQuickAdapter imgsAdapter = new BaseQuickAdapter<GalleryImageSelectData, BaseViewHolder>(R.layout.item_selected_images, images) {
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, GalleryImageSelectData item) {
            if (item.getType() == GalleryImageSelectData.Companion.getADD_TYPE()) {
                baseViewHolder.setImageResource(R.id.item_selected_img, item.getResource());
                baseViewHolder.setVisible(R.id.item_delete_img, false);
            } else {
                // Corner radius 0 is passed, so the rounded-corner transformation is applied with
                // no visible rounding.
                ImageLoadUtils.loadUrlCorner(baseViewHolder.getView(R.id.item_selected_img),item.getPath(),0, RoundedCornersTransformation.CornerType.ALL);
                baseViewHolder.setVisible(R.id.item_delete_img, true);
            }
            // The delete click is registered on every row, but it can only be tapped where the
            // icon is visible, that is on chosen items.
            baseViewHolder.addOnClickListener(R.id.item_delete_img);
        }
    };

    /**
     * How many more items the picker may return; it is kept so that chosen items plus this value
     * equal nine.
     */
    private int mMaxSelectImg = 9;
    /**
     * Tags the picker launch so onActivityResult can tell its result apart.
     */
    final int REQUEST_CODE_CHOOSE = 10002;
    /**
     * The single add tile; remove and contains find it by this instance, so it must not be
     * recreated.
     */
    private GalleryImageSelectData addImg = new GalleryImageSelectData("", GalleryImageSelectData.Companion.getADD_TYPE(), R.mipmap.ic_add_shop, "", false);
    /**
     * Values of the attribute tapped most recently; the value sheets read this field when opened
     * and when a row is picked.
     */
    private List<AttrsBean.DataBean.AttrBean.ListBean> list;
    /**
     * These strings are copied from the form at push time and read later by getPicSuccess when the
     * post is sent.
     */
    private String englishTitles;
    /**
     * Text of edtType, copied at push time and sent as the last-but-two post argument.
     */
    private String s;
    private String edtSale;
    private String price2;
    private String price3;
    private String mTitles;
    private String mOnePrice;
    private String mWeight;
    private String mNumbers;
   //图片
    private List<Uri> pathList;
    /**
     * Depot name picked in the country sheet, sent with the post; null until a depot is picked.
     */
    private String depot;
    /**
     * URL from the latest successful picture upload.
     */
    private String img;
    /**
     * Id of the freight row picked in the freight sheet.
     */
    private String freightid;
    /**
     * Id of the category picked in the category sheet.
     */
    private String classifyId;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the screen start from a Context that is not an Activity.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, NewProductsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_products;
    }

    @Nullable
    @Override
    protected NewProductsPresenter initPresenter() {
        return new NewProductsPresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        // Both calls set the decor's system UI flags; the second call's flags replace the first's,
        // and with false no light-icon flag is added.
        this.setStatubar(true);
        this.setStatusBarColor(Color.TRANSPARENT, false);
        // The grid starts with only the add tile, so the first tap opens the picker.
        images.add(addImg);
        noScrollStaggeredGridLayoutManager = new NoScrollStaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
        ivIcon.setLayoutManager(noScrollStaggeredGridLayoutManager);
        ivIcon.setAdapter(imgsAdapter);
        // Any tapped row opens the picker, chosen pictures as well as the add tile, asking for at
        // most mMaxSelectImg items.
        ivIcon.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // With nine items already held there is no slot left, so the picker is not opened.
                if (mMaxSelectImg <= 0) {
                    return;
                }
                // All media types, numbered selection, a portrait-locked picker and 0.85
                // thumbnails; the result returns to onActivityResult under REQUEST_CODE_CHOOSE.
                Matisse.from(NewProductsActivity.this)
                        .choose(MimeType.ofAll(), false)
                        .countable(true)
                        .maxSelectable(mMaxSelectImg)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new MYGlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            }
        });

        //item点击事件
        ivIcon.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is handled; it is shown only on chosen items, so position
                // never points at the add tile here.
                if (view.getId() == R.id.item_delete_img) {
                    // The same index is removed from both lists because onActivityResult appends
                    // picks to images and pathList in the same order, with the add tile kept last.
                    images.remove(position);
                    pathList.remove(position);
                    imgsAdapter.notifyItemRemoved(position);
                    // Once a slot frees up and the add tile is gone (all nine were held), it is
                    // put back at the end.
                    if (images.size() < 9 && !images.contains(addImg)) {
                        images.add(addImg);
                        imgsAdapter.notifyItemInserted(images.size() - 1);
                    }
                    // Example: nine held gives 0; deleting one gives 1, matching the eight items
                    // left.
                    mMaxSelectImg++;
                }

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)

    public void setStatubar(boolean lightStatusBar) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //改变颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(@ColorInt int statusColor, boolean lightIcons) {
        Window win = getWindow();
        // The translucent flags are cleared because while set they keep the system from using the
        // color given to setStatusBarColor.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        win.clearFlags(bits);
        int vis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        //修改图标及字体颜色，只能为黑或白
        if (lightIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        win.getDecorView().setSystemUiVisibility(vis);
        // Without this flag the window does not draw the bar backgrounds, and setStatusBarColor
        // has no effect.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(statusColor);

    }

   //分类
    private void setPopClassifyData() {
        // Builds the category sheet; back cancels it but a tap outside does not, and
        // getClassifySuccess later fills mclassify.
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_classify, null);

        bottomSheetDialog.setContentView(view);
        mclassify = view.findViewById(R.id.recy_classi);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
        view.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });
    }
    //品牌
    private void initBrandData() {
        // Builds the brand sheet; both the back key and outside taps are blocked, so only the
        // cancel icon or a pick closes it.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        brandSheetDialog = sheetDialog;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_book_now_pop, null);
        sheetDialog.setContentView(view);
        mbrand = view.findViewById(R.id.recy_brand);
        sheetDialog.setCancelable(false);
        sheetDialog.setCanceledOnTouchOutside(false);
        sheetDialog.show();
        view.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.cancel();
            }
        });
    }
    //运费
    private void initFreightData() {
        // Builds the freight sheet with the same closing rules as the brand sheet;
        // getFreightSuccess fills recyfreight.
        bottomSheetDialog1 = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_freight, null);
        recyfreight = view.findViewById(R.id.recy_freight);
        bottomSheetDialog1.setContentView(view);
        bottomSheetDialog1.setCancelable(false);
        bottomSheetDialog1.setCanceledOnTouchOutside(false);
        bottomSheetDialog1.show();
        view.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog1.cancel();
            }
        });
    }
    //标签
    private void initLabelData() {
        // The label sheet is held only locally, so nothing else closes it; its rows have no click
        // handling, leaving the cancel icon as the only way out.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_lable, null);
        mlable = view.findViewById(R.id.recy_lable);
        sheetDialog.setContentView(view);
        sheetDialog.setCancelable(false);
        sheetDialog.setCanceledOnTouchOutside(false);
        sheetDialog.show();
        view.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.cancel();
            }
        });
    }


    @Override
    protected void loadData() {
        // First request of the screen; its reply arrives in getAttrsSuccess or getAttrsOnError.
        presenter.getAttrsData();
    }

    @Override
    public void getClassifyNextSuccess(final Response response) throws IOException {

    }

    @Override
    public void ClassifyNextOnFailer(IOException e) {
        // A failed next-level category request is only logged.
        Log.e("下级", "下级" + e.getMessage());

    }

    @OnClick({2131296989, 2131297326, 2131297325, 2131297328, 2131297329, 2131297295, 2131297599, 2131297644, 2131296997})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // A tap on the picture grid view itself only logs; picking is handled by the grid's
            // item listener.
            case R.id.iv_icon:
                Log.e("111", "1111");
                break;
            case R.id.rel_category:
                presenter.getClassifyData();
                setPopClassifyData();
                break;
            case R.id.rel_brand:
                presenter.brand();
                initBrandData();
                break;
            case R.id.rel_label:
                presenter.getLabletData();
                initLabelData();
                break;
            case R.id.rel_freight:
                presenter.getFreightData();
                initFreightData();
                break;
            case R.id.tv_push:
                // The form is copied here, before the uploads start, so the post uses the values
                // present at tap time.
                mTitles = edtTitles.getText().toString();
                edtSale = edtPreSale.getText().toString();
                mNumbers = edtNumbers.getText().toString();
                mOnePrice = edtOnePrice.getText().toString();
                mWeight = edtWeigit.getText().toString();
                englishTitles = edtEnglishTitles.getText().toString();
                price2 = edtPrice2.getText().toString();
                price3 = edtPrice3.getText().toString();


                s = edtType.getText().toString();
                // Freight is judged by the shown text, not by freightid.
                String s1 = tvFreight.getText().toString();
                Log.e("mOnePrice","mNumbers"+mOnePrice);


                // Checks run in this order and the first failure shows its toast and stops:
                // pictures, title, freight, stock, first price.
                if (pathList == null || pathList.size() == 0) {
                    Toast.makeText(this, "至少选择一张图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mTitles)) {
                    Toast.makeText(getApplicationContext(), "请填写标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(s1)) {
                    Toast.makeText(getApplicationContext(), "请选择运费策略", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(mNumbers)) {
                    Toast.makeText(getApplicationContext(), "库存数量不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mOnePrice)) {
                    Toast.makeText(getApplicationContext(), "一级价格不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (pathList == null || pathList.size() == 0) {

                } else {
                    // imgList is cleared so that URLs from an earlier push are not counted; one
                    // upload per Uri starts, and getPicSuccess posts once all succeed.
                    imgList.clear();
                    for (Uri uri : pathList) {
                        presenter.UploadPic(uri);
                    }
                }
                break;

        }
    }

    @Override
    public void getClassifySuccess(String s) {
        // Parses the category reply; on code 200 it lists the categories in mclassify and wires
        // the pick, otherwise nothing changes.
        ClassifyBean classifyBean = new Gson().fromJson(s, ClassifyBean.class);
        int code = classifyBean.getCode();
        if (code == 200) {
            List<ClassifyBean.DataBeanX.DataBean> data = classifyBean.getData().getData();
            mclassify.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            ClasssifyAdapter cAdapter = new ClasssifyAdapter(R.layout.recy_pop_class, data);
            mclassify.setAdapter(cAdapter);
            mclassify.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The picked row's id is kept for the post and used to ask for the next
                    // category level; the name goes to tvClass.
                    String id = data.get(position).getId();
                    Log.e("id", "id" + id);
                    classifyId = id;
                    presenter.getClassifynext(id);
                    String name = data.get(position).getName();
                    tvClass.setText(name);
                    presenter.getClassifynext(id);
                    // The sheet closes right after the pick, so the next-level reply is not shown
                    // here.
                    bottomSheetDialog.cancel();
                    Log.e("name", "name" + name);

                }
            });
        }

    }

    /**
     * A failed category request is ignored; the sheet stays open without rows.
     */
    @Override
    public void ClassifyOnFailer(Exception e) {

    }

    @Override
    public void getFreightSuccess(String s) {
        // Parses the freight reply and, on code 200, lists the options; a pick stores the id,
        // shows the name and closes the sheet.
        FreightBean bean = new Gson().fromJson(s, FreightBean.class);
        int code = bean.getCode();
        if (code == 200) {
            List<FreightBean.DataBean> data = bean.getData();
            recyfreight.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            FreightAdapter freightAdapter = new FreightAdapter(R.layout.recy_pop_freight, data);
            recyfreight.setAdapter(freightAdapter);
            recyfreight.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                  freightid = data.get(position).getId();
                    Log.e("运费id","运费id1:"+freightid);
                    String name = data.get(position).getName();
                    tvFreight.setText(name);
                    bottomSheetDialog1.cancel();
                }
            });

        }
    }

    /**
     * A failed freight request is ignored.
     */
    @Override
    public void FreightOnFailer(Exception e) {

    }

    @Override
    public void getLableSuccess(String s) {
        // Parses the label reply and, on code 200, only displays the labels; no pick is recorded.
        LableBean bean = new Gson().fromJson(s, LableBean.class);
        int code = bean.getCode();
        if (code == 200) {
            List<LableBean.DataBean> data1 = bean.getData();
            mlable.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            LableAdapter adapter = new LableAdapter(R.layout.recy_pop_lable, data1);
            mlable.setAdapter(adapter);
        }
    }

    /**
     * A failed label request is ignored.
     */
    @Override
    public void LableOnFailer(Exception e) {

    }

    @Override
    public void getAttrsSuccess(String s) {
        // Parses the attribute reply; on code 200 it fills the attribute grid and installs the
        // depot picker from the same data.
        final AttrsBean bean = new Gson().fromJson(s, AttrsBean.class);
        int attrsCode = bean.getCode();
        Log.e("属性", "属性" + attrsCode);
        if (attrsCode == 200) {
            AttrsBean.DataBean data = bean.getData();
            // Depot options for the country sheet that initCoutry wires to tvAddress.
            List<AttrsBean.DataBean.DepotBean> coutryList = data.getDepot();


            final List<AttrsBean.DataBean.AttrBean> attr = data.getAttr();
            recyAttrs.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            AttrsAdapter attrsAdapter = new AttrsAdapter(R.layout.recy_item_attrs, attr);
            recyAttrs.setAdapter(attrsAdapter);
            attr.get(0).getList();
            // Installs the depot picker with this reply's list; each later reply replaces
            // tvAddress's listener.
            initCoutry(coutryList);
            //根据属性名选择size或者颜色
            recyAttrs.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CheckBox tvTitle = view.findViewById(R.id.tv_title);
                    String attribute_name = attr.get(position).getAttribute_name();
                      // Stored in the field so the value sheet, opened later from tvCheck, lists
                      // the values of this attribute.
                      list = attr.get(position).getList();

                    boolean checked = tvTitle.isChecked();
                    // Checked branch: for each listed attribute name the value row is hidden and
                    // the chosen value cleared; any other name changes nothing.
                    if (checked) {
                        Log.e("选", "黄色" + checked);
                        // The first name is matched by contains, the rest by equals, so a name
                        // that includes 尺码 takes this branch.
                        if (attribute_name.contains("尺码")) {
                          llOne.setVisibility(View.GONE);
                            tvCheck.setText("");
                        } else if (attribute_name.equals("颜色")) {
                            llOne.setVisibility(View.GONE);
                            tvCheck.setText("");
                        } else if (attribute_name.equals("型号")) {
                       llOne.setVisibility(View.GONE);
                            tvCheck.setText("");
                        } else if (attribute_name.equals("规格")) {
                         llOne.setVisibility(View.GONE);
                            tvCheck.setText("");
                        } else if (attribute_name.equals("尺寸")) {
                         llOne.setVisibility(View.GONE);
                            tvCheck.setText("");
                        } else if (attribute_name.equals("容量")) {
                         llOne.setVisibility(View.GONE);
                            tvCheck.setText("");
                        }
                    } else {
                        // Unchecked branch: here 尺码 must match exactly; each known name shows the
                        // row, labels it and makes tvCheck open a value sheet.
                        if (attribute_name.equals("尺码")) {
                          llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            // Replaces any earlier listener, so tvCheck always opens the sheet for
                            // the latest unchecked attribute.
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog sheetDialog = new BottomSheetDialog(NewProductsActivity.this);
                                    View view1 = LayoutInflater.from(NewProductsActivity.this).inflate(R.layout.pop_attr1, null);
                                    sheetDialog.setContentView(view1);
                                    RecyclerView recyAttr1 = view1.findViewById(R.id.recy_attrl);
                                    recyAttr1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    // The adapter gets the list field's value at the moment the
                                    // sheet opens.
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recyAttr1.setAdapter(attr1Adapter);
                                    recyAttr1.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // The picked value is read from the list field at pick
                                            // time and shown in tvCheck, then the sheet closes.
                                            tvCheck.setText(list.get(position).getValue());
                                            sheetDialog.cancel();
                                        }
                                    });
                                    // Back cancels the value sheet, a tap outside does not.
                                    sheetDialog.setCancelable(true);
                                    sheetDialog.setCanceledOnTouchOutside(false);
                                    sheetDialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sheetDialog.cancel();
                                        }
                                    });
                                }
                            });
                        } else if (attribute_name.equals("颜色")) {
                            // Same value sheet as the first branch, for the 颜色 attribute.
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog sheetDialog = new BottomSheetDialog(NewProductsActivity.this);
                                    View view1 = LayoutInflater.from(NewProductsActivity.this).inflate(R.layout.pop_attr1, null);
                                    sheetDialog.setContentView(view1);
                                    RecyclerView recyAttr1 = view1.findViewById(R.id.recy_attrl);
                                    recyAttr1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recyAttr1.setAdapter(attr1Adapter);
                                    recyAttr1.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            tvCheck.setText(list.get(position).getValue());
                                            sheetDialog.cancel();
                                        }
                                    });
                                    sheetDialog.setCancelable(true);
                                    sheetDialog.setCanceledOnTouchOutside(false);
                                    sheetDialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sheetDialog.cancel();
                                        }
                                    });

                                }
                            });
                        } else if (attribute_name.equals("型号")) {
                            // Same value sheet as the first branch, for the 型号 attribute.
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog sheetDialog = new BottomSheetDialog(NewProductsActivity.this);
                                    View view1 = LayoutInflater.from(NewProductsActivity.this).inflate(R.layout.pop_attr1, null);
                                    sheetDialog.setContentView(view1);
                                    RecyclerView recyAttr1 = view1.findViewById(R.id.recy_attrl);
                                    recyAttr1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recyAttr1.setAdapter(attr1Adapter);
                                    recyAttr1.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            tvCheck.setText(list.get(position).getValue());
                                            sheetDialog.cancel();
                                        }
                                    });
                                    sheetDialog.setCancelable(true);
                                    sheetDialog.setCanceledOnTouchOutside(false);
                                    sheetDialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sheetDialog.cancel();
                                        }
                                    });
                                }
                            });

                        } else if (attribute_name.equals("规格")) {
                            // Same value sheet as the first branch, for the 规格 attribute.
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog sheetDialog = new BottomSheetDialog(NewProductsActivity.this);
                                    View view1 = LayoutInflater.from(NewProductsActivity.this).inflate(R.layout.pop_attr1, null);
                                    sheetDialog.setContentView(view1);
                                    RecyclerView recyAttr1 = view1.findViewById(R.id.recy_attrl);
                                    recyAttr1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recyAttr1.setAdapter(attr1Adapter);
                                    recyAttr1.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            tvCheck.setText(list.get(position).getValue());
                                            sheetDialog.cancel();
                                        }
                                    });
                                    sheetDialog.setCancelable(true);
                                    sheetDialog.setCanceledOnTouchOutside(false);
                                    sheetDialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sheetDialog.cancel();
                                        }
                                    });
                                }
                            });
                        } else if (attribute_name.equals("尺寸")) {
                            // Same value sheet as the first branch, for the 尺寸 attribute.
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog sheetDialog = new BottomSheetDialog(NewProductsActivity.this);
                                    View view1 = LayoutInflater.from(NewProductsActivity.this).inflate(R.layout.pop_attr1, null);
                                    sheetDialog.setContentView(view1);
                                    RecyclerView recyAttr1 = view1.findViewById(R.id.recy_attrl);
                                    recyAttr1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recyAttr1.setAdapter(attr1Adapter);
                                    recyAttr1.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            tvCheck.setText(list.get(position).getValue());
                                            sheetDialog.cancel();
                                        }
                                    });
                                    sheetDialog.setCancelable(true);
                                    sheetDialog.setCanceledOnTouchOutside(false);
                                    sheetDialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sheetDialog.cancel();
                                        }
                                    });
                                }
                            });
                        } else if (attribute_name.equals("容量")) {
                            // Same value sheet as the first branch, for the 容量 attribute.
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog sheetDialog = new BottomSheetDialog(NewProductsActivity.this);
                                    View view1 = LayoutInflater.from(NewProductsActivity.this).inflate(R.layout.pop_attr1, null);
                                    sheetDialog.setContentView(view1);
                                    RecyclerView recyAttr1 = view1.findViewById(R.id.recy_attrl);
                                    recyAttr1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recyAttr1.setAdapter(attr1Adapter);
                                    recyAttr1.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            tvCheck.setText(list.get(position).getValue());
                                            sheetDialog.cancel();
                                        }
                                    });
                                    sheetDialog.setCancelable(true);
                                    sheetDialog.setCanceledOnTouchOutside(false);
                                    sheetDialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sheetDialog.cancel();
                                        }
                                    });
                                }
                            });

                        } else if (attribute_name.contains("尺码") && attribute_name.contains("颜色")) {
                            // Reached for a name holding both words that equals none of the names
                            // above; it only logs and leaves the value row as it was.
                            Log.e("尺码", "尺码颜色显示");
                        }
                    }



                }
            });

        }
    }

    private void popSize(final List<AttrsBean.DataBean.AttrBean.ListBean> list) {

    }

    /**
     * A failed attribute request is ignored, so the grid stays empty and tvAddress gets no
     * listener.
     */
    @Override
    public void getAttrsOnError(Exception e) {
    }

    /**
     * Each tap on tvAddress builds a fresh country sheet over the given list; a pick shows the
     * name, stores it in depot and closes the sheet.
     */
    private void initCoutry(final List<AttrsBean.DataBean.DepotBean> coutryList) {
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog sheetDialog = new BottomSheetDialog(NewProductsActivity.this);
                View view1 = LayoutInflater.from(NewProductsActivity.this).inflate(R.layout.pop_country, null);
                sheetDialog.setContentView(view1);
                RecyclerView recyCountry = view1.findViewById(R.id.recy_country);
                recyCountry.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                CoutrnAdapter coutrnAdapter = new CoutrnAdapter(R.layout.recy_item_country_pop, coutryList);
                recyCountry.setAdapter(coutrnAdapter);
                recyCountry.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String name = coutryList.get(position).getName();
                        tvAddress.setText(name);
                        // depot is read back from the TextView, so it equals the picked name.
                        depot = tvAddress.getText().toString();
                        Log.e("地点", "s" + depot);
                        sheetDialog.cancel();
                    }
                });
                // Back cancels the sheet, an outside tap does not.
                sheetDialog.setCancelable(true);
                sheetDialog.setCanceledOnTouchOutside(false);
                sheetDialog.show();
                view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sheetDialog.cancel();
                    }
                });
            }
        });
    }


    @Override
    public Context getContext() {
        // Supplies this activity as the view's Context.
        return this;
    }

    @Override
    public void getpICOnError(Exception e) {
        // Upload failures are logged and a toast is posted with runOnUiThread, so it works when
        // the callback arrives off the main thread.
        Log.e("失败", "失败"+e.getMessage());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * URLs returned by picture uploads for the current push, in reply order; cleared at each push.
     */
    private List<String> imgList=new ArrayList<>();
    @Override
    public void getPicSuccess(String s) {
        // Parses one upload reply; a status of 200 adds its URL to imgList.
        PicBean bean = new Gson().fromJson(s, PicBean.class);
        int status = bean.getStatus();
        Log.e("status","status"+status);
        if (status==200) {
           img= bean.getImg();
            Log.e("img","img"+img);
            imgList.add(img);
        }

        // The post is sent only when imgList holds one URL per chosen Uri; example: three Uris
        // send after the third URL is added.
        if (imgList.size() == pathList.size()) {
            Log.e("wanch","wanche");
            // this.s is the edtType text saved at push time. The parameter s here is the upload
            // response and shadows the field. depot is the shown depot name, and freightid is the
            // id of the picked freight row, classifyId that of the picked category.
            presenter.getpostGoods(mTitles,englishTitles,mOnePrice,price2,price3,mWeight,mNumbers,imgList,depot,edtSale,this.s,freightid,classifyId);
        }
    }



    @Override
    public void PostError(Exception e) {
        // A failed post is only logged; the screen stays open.
        Log.e("失败", "shibai"+e.getMessage());

    }

    @Override
    public void PostSuccess(String s) {
        // The screen closes only when the post response has code 200. Otherwise msg is shown.
        PostGoodsBean bean = new Gson().fromJson(s, PostGoodsBean.class);
        int code = bean.getCode();
        String msg = bean.getMsg();
        Log.e("嘻嘻", "嘻嘻"+code+"msg"+msg);
        if (code == 200) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setBrandDataOnSuccess(String s) {
        // Parses the brand reply and, on code 200, lists the brands; a pick shows the name and
        // closes the brand sheet.
        BrandBean bean = new Gson().fromJson(s, BrandBean.class);
        int code = bean.getCode();
        if (code == 200) {
            List<BrandBean.DataBean> data = bean.getData();
            mbrand.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            BrandAdapter brandAdapter = new BrandAdapter(R.layout.recy_pop_brand, data);
            mbrand.setAdapter(brandAdapter);
            mbrand.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String name = data.get(position).getName();
                    tvBrand.setText(name);
                    brandSheetDialog.cancel();

                }
            });
        }
    }

    @Override
    public void setBrandDataOnError(Exception e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Each picker result is appended to pathList, and the push step uploads from
            // pathList.
            List<Uri> picked = Matisse.obtainSelectUriResult(data);
            if (pathList == null) {
                pathList = new ArrayList<>();
            }
            pathList.addAll(picked);
            Matisse.obtainSelectPathResult(data);
            // The add tile is taken out first so the new items follow the earlier ones and the
            // tile can be appended last again.
            images.remove(addImg);
            for (Uri uri : picked) {
                // An item counts as video when its Uri text contains "video".
                boolean isVideo = uri.toString().contains("video");
                images.add(new GalleryImageSelectData(uri.toString(), GalleryImageSelectData.Companion.getSELECT_TYPE(), 0, UriExKt.getRealPath(uri, this), isVideo));
            }
            // Computed before the tile is re-added; example: three picked into an empty grid gives
            // 9 - 3 = 6 slots, then the tile makes the list size four.
            mMaxSelectImg = 9 - images.size();
            // At nine items no add tile is shown, so the grid holds only chosen items.
            if (images.size() < 9) {
                images.add(addImg);
            }
            // The adapter already wraps images, so this call mainly refreshes the grid.
            imgsAdapter.setNewData(images);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method to the bound views.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

}
