/*
 * Edits an existing product: it loads the product for the goods code in the starting intent, fills
 * the form, and lets the user pick up to nine pictures or videos, choose a category, brand, label
 * and freight from bottom sheets, and choose attribute values. Requests go through the presenter,
 * and their results come back through the view callbacks below. Most of those callbacks parse JSON
 * with Gson and act only when the returned code is 200. On push, the form text is copied into
 * fields and every picked URI is uploaded. getPicSuccess then sends the edit once it has one
 * uploaded image URL for each picked URI. The images and pathList lists keep picked items at
 * matching positions, and the add tile stays last while there is room for more.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.activity;

import android.app.Activity;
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
import android.support.v7.widget.RecyclerView;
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
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.FreightAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.adapter.LableAdapter;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.AttrsBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.BrandBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.ClassifyBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.EditBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.EditCommodityBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.FreightBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.LableBean;
import com.belnolor.shopymbuy.mvp.ui.mine.bean.PicBean;
import com.belnolor.shopymbuy.mvp.ui.mine.presenter.EditCommodityPresenter;
import com.belnolor.shopymbuy.mvp.ui.mine.view.EditCommodityView;
import com.belnolor.shopymbuy.utils.imageLoad.ImageLoadUtils;
import com.belnolor.shopymbuy.utils.imageLoad.MYGlideEngine;
import com.belnolor.shopymbuy.widget.NoScrollStaggeredGridLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Response;

/**
 * @description 商品编辑页
 */
public class EditCommodityActivity extends MvpActivity<EditCommodityPresenter> implements EditCommodityView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Holds the picture grid. Despite the name it is a RecyclerView, backed by imgsAdapter over
     * the images list.
     */
    @BindView(R.id.iv_icon)
    RecyclerView ivIcon;
    @BindView(R.id.rel_category)
    RelativeLayout relCategory;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rel_label)
    RelativeLayout relLabel;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.rel_brand)
    RelativeLayout relBrand;
    @BindView(R.id.edt_titles)
    EditText edtTitles;
    @BindView(R.id.edt_english_titles)
    EditText edtEnglishTitles;
    @BindView(R.id.rel_freight)
    RelativeLayout relFreight;
    /**
     * Shows the freight template name from the loaded product. Push does not read it back.
     */
    @BindView(R.id.tv_celue)
    TextView tvCelue;
    @BindView(R.id.edt_numbers1)
    EditText edtNumbers1;
    /**
     * Shows the depot key of the first goods attribute. On push its text is copied into mAddress.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Shows the image of the first goods attribute when the product loads.
     */
    @BindView(R.id.image_cion)
    ImageView imageCion;
    @BindView(R.id.edt_one_price)
    EditText edtOnePrice;
    /**
     * Row holding one attribute name (tvAttr) and its chosen value (tvCheck). The attribute grid
     * listener shows it for an unchecked attribute and hides it for a checked one.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.edt_two_price)
    EditText edtTwoPrice;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.edt_weigit)
    EditText edtWeigit;
    @BindView(R.id.edt_numbers)
    EditText edtNumbers;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    /**
     * Shows the chosen value for the attribute in tvAttr. Its click listener is replaced each time
     * an attribute is unchecked, so it always opens the value list of the most recently unchecked
     * attribute.
     */
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_attr1)
    TextView tvAttr1;
    @BindView(R.id.tv_check1)
    TextView tvCheck1;
    @BindView(R.id.ll_ttitle)
    LinearLayout llTtitle;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.tv_push)
    TextView tvPush;
    /**
     * Grid of attributes from getAttrsSuccess. Tapping one toggles the llOne row.
     */
    @BindView(R.id.recy_attrs)
    RecyclerView recyAttrs;
    /**
     * Backing list of the picture grid. Picked items come first, in the order they were picked,
     * and the add tile (addImg) is last whenever fewer than nine items are picked.
     */
    private ArrayList<GalleryImageSelectData> images = new ArrayList<>();
    /**
     * Renders each grid cell by its type. The add tile shows its drawable resource with the remove
     * icon hidden. A picked item loads its path through ImageLoadUtils with a corner radius of 0
     * and shows the remove icon.
     */
    private BaseQuickAdapter imgsAdapter = new BaseQuickAdapter<GalleryImageSelectData, BaseViewHolder>(R.layout.item_selected_images, images) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, GalleryImageSelectData item) {
            if (item.getType() == GalleryImageSelectData.Companion.getADD_TYPE()) {
                helper.setImageResource(R.id.item_selected_img, item.getResource());
                helper.setVisible(R.id.item_remote, false);
            } else {
                ImageLoadUtils.loadUrlCorner(helper.getView(R.id.item_selected_img), item.getPath(), 0, RoundedCornersTransformation.CornerType.ALL);
                helper.setVisible(R.id.item_remote, true);
            }
            // Registered for every cell so that taps on the remove icon reach the child-click
            // listener in initView. The icon is visible only on picked items.
            helper.addOnClickListener(R.id.item_remote);
        }
    };
    //图片数量
    private int mMaxSelectImg = 9;
    /**
     * Request code passed to the Matisse picker and checked in onActivityResult to recognise its
     * result.
     */
    final int REQUEST_CODE_CHOOSE = 10002;
    //控件
    private GalleryImageSelectData addImg = new GalleryImageSelectData("", GalleryImageSelectData.Companion.getADD_TYPE(), R.mipmap.ic_add_shop, "",false);
    /**
     * RecyclerViews inside the bottom sheets. Each is replaced whenever its sheet is built, and
     * the matching success callback fills whichever one is current.
     */
    private RecyclerView mclassify, mbrand, mlable, recyfreight;
    //弹窗
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Five-column vertical layout for the picture grid.
     */
    private NoScrollStaggeredGridLayoutManager noScrollStaggeredGridLayoutManager;
    /**
     * URIs of the picked items, parallel to the picked entries of images. It stays null until the
     * first successful pick. Push uploads each entry in it.
     */
    private List<Uri> pathList;
    /**
     * Product code read from the intent. It is used both to load the product and to send the edit.
     */
    private String goods_code;
    /**
     * These are filled when the push button is tapped and read again in getPicSuccess after the
     * uploads finish (or at once, when no picture was picked). The edit request therefore sends the
     * field values as they were at tap time, not as they are when the last upload returns.
     */
    private String mTitls, mEnglishTitles, mPriceOne, mPriceTwo, mWeigit, mNumbers, mNumbers1, mType;
    /**
     * img holds the URL from the latest upload response. mAddress is filled on push from
     * tvAddress.
     */
    private String mAddress, img;
    /**
     * URLs returned by successful uploads. It is cleared on each push and compared in size with
     * pathList to decide when the edit can be sent.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Starts this screen for the given goods code, passed as the goods_code extra that initView
     * reads.
     */
    public static void toActivity(Context context, String goodsCode) {
        Intent intent = new Intent(context, EditCommodityActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the context be a non-Activity context, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goods_code", goodsCode);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected EditCommodityPresenter initPresenter() {
        return new EditCommodityPresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        setStatubar(true);
        setStatusBarColor(0, false);
        Intent intent = getIntent();
        // May be null if the caller did not supply the extra. It is passed unchanged to the
        // presenter and later to editShop.
        goods_code = intent.getStringExtra("goods_code");
        Log.e("goods_code", "goods_code:" + goods_code);
        // Asks the presenter for the product details. The response arrives in
        // setGoodsInfoOnSuccess, which fills the form.
        presenter.setGoodSInfo(goods_code);
        // Starts the grid with only the add tile, so the first tap opens the picker.
        images.add(addImg);
        noScrollStaggeredGridLayoutManager = new NoScrollStaggeredGridLayoutManager(5, NoScrollStaggeredGridLayoutManager.VERTICAL);
        ivIcon.setLayoutManager(noScrollStaggeredGridLayoutManager);
        ivIcon.setAdapter(imgsAdapter);
        //选择图片
        ivIcon.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mMaxSelectImg is the number of free slots, so the picker caps the selection at
                // that many. For example, with 4 items picked it allows 5 more, and with 9 picked
                // it is 0 and the picker does not open. Any cell tap reaches this listener, not
                // just the add tile.
                if (mMaxSelectImg > 0)
                    Matisse
                            .from(EditCommodityActivity.this)
                            .choose(MimeType.ofAll(), false)
                            .countable(true)
                            .maxSelectable(mMaxSelectImg)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new MYGlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE);
            }
        });
        //删除图片
        ivIcon.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int postion) {
                switch (view.getId()) {
                    case R.id.item_remote:
                        // Positions line up because picked items fill positions 0 to n-1 of both
                        // images and pathList in the same order, and the add tile (which has no
                        // remove icon) sits after them. Removing at the same index keeps the two
                        // lists in step.
                        images.remove(postion);
                        pathList.remove(postion);
                        imgsAdapter.notifyItemRemoved(postion);
                        // Brings the add tile back if it was gone because the grid was full. For
                        // example, deleting one of 9 picked items leaves 8, the tile is appended
                        // at position 8, and mMaxSelectImg goes from 0 to 1.
                        if (images.size() < 9 && !images.contains(addImg)) {
                            images.add(addImg);
                            imgsAdapter.notifyItemInserted(images.size() - 1);
                        }
                        mMaxSelectImg++;
                        break;
                }
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setStatubar(boolean statubarTextColor) {
        Window window = getWindow();
        // Lays the content out behind the status bar and makes the bar transparent.
        // setStatusBarColor then overrides these settings.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//设置状态
        window.setStatusBarColor(Color.TRANSPARENT);//将状态栏设置成透明色
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(@ColorInt int statusColor, boolean statusBarTextColor) {
        Window window = getWindow();
        // Translucent status and navigation flags would override a colour set with
        // setStatusBarColor, so they are cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int option = 0;
        // Light status-bar icons exist only from API 23 (M), so the light flag is added only there
        // and only when requested. initView passes false, so only LAYOUT_FULLSCREEN and
        // LAYOUT_STABLE are set.
        if (statusBarTextColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds.
        // initView passes colour 0, which is a fully transparent ARGB value.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }

    @Override
    protected void loadData() {
        // Loads the attribute list once. getAttrsSuccess builds the attribute grid from the
        // result.
        presenter.getAttrsData();
    }

    @Override
    public void setGoodsInfoOnFailure(IOException e) {

    }

    @Override
    public void setGoodsInfoOnSuccess(Response response) throws IOException {
        // An OkHttp body can be read only once, so the whole JSON text is read into this string
        // before parsing. A response with a code other than 200 leaves the form empty.
        String string = response.body().string();
        Gson gson = new Gson();
        EditCommodityBean editCommodityBean = gson.fromJson(string, EditCommodityBean.class);
        int code = editCommodityBean.getCode();
        if (code != 200) {
            return;
        }
        EditCommodityBean.DataBean data = editCommodityBean.getData();
        // data, freight, the first goodsAttr entry and its depot are read only when code is 200.
        // Such a response must contain a data object with a freight and at least one goodsAttr
        // entry, or this throws.
        EditCommodityBean.DataBean.FreightBean freight = data.getFreight();
        data.getClassify();
        List<EditCommodityBean.DataBean.GoodsAttrBean> goodsAttr = data.getGoodsAttr();
        EditCommodityBean.DataBean.GoodsAttrBean.DepotBean depot = goodsAttr.get(0).getDepot();
        goodsAttr.get(0).getAttrJson();
        if (code == 200) {
            // The view updates are posted with runOnUiThread so they run on the main thread
            // whatever thread delivered the response. The quantity, image and both prices all come
            // from the first goodsAttr entry.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edtTitles.setText(data.getTitle());
                    edtEnglishTitles.setText(data.getSubtitle());
                    tvCelue.setText(freight.getName());
                    edtNumbers1.setText(goodsAttr.get(0).getPresell_qty());
                    tvAddress.setText(depot.getKey());
                    ImageLoadUtils.loadUrl(imageCion, goodsAttr.get(0).getImg());
                    edtOnePrice.setText(goodsAttr.get(0).getPrice());
                    edtTwoPrice.setText(goodsAttr.get(0).getPrice2());
                }
            });

        }
    }

    //分类
    @Override
    public void getClassifySuccess(String json) {
        // Fills the category sheet's list. It relies on setPopClassifyData having already assigned
        // mclassify, which onViewClicked does right after it issues the request.
        Gson gson = new Gson();
        ClassifyBean classifyBean = gson.fromJson(json, ClassifyBean.class);
        int code = classifyBean.getCode();
        if (code == 200) {
            List<ClassifyBean.DataBeanX.DataBean> classifyList = classifyBean.getData().getData();
            // The list is nested one level deeper than in the other callbacks: the items are at
            // data.data.
            mclassify.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            ClasssifyAdapter classsifyAdapter = new ClasssifyAdapter(R.layout.recy_pop_class, classifyList);
            mclassify.setAdapter(classsifyAdapter);
            // mclassify is a new RecyclerView each time the sheet opens, so each one gets exactly
            // one listener. A tap logs the choice, shows its name in tvClass and closes the sheet.
            mclassify.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Log.e("id", "id" + classifyList.get(position).getId());
                    Log.e("name", "name" + classifyList.get(position).getName());
                    // The category's name is only shown in tvClass. Its id is only logged, and
                    // push does not read tvClass.
                    tvClass.setText(classifyList.get(position).getName());
                    bottomSheetDialog.cancel();
                }
            });

        }
    }

    @Override
    public void ClassifyOnFailer(Exception jsonException) {

    }

    //品牌
    @Override
    public void setBrandDataOnSuccess(String json) {
        // Fills the brand sheet's list (mbrand, set by initBrandData). A tap shows the brand name
        // in tvBrand and cancels the dialog held in the bottomSheetDialog field.
        Gson gson = new Gson();
        BrandBean brandBean = gson.fromJson(json, BrandBean.class);
        int code = brandBean.getCode();
        if (code == 200) {
            List<BrandBean.DataBean> data = brandBean.getData();
            mbrand.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            BrandAdapter brandAdapter = new BrandAdapter(R.layout.recy_pop_brand, data);
            mbrand.setAdapter(brandAdapter);
            mbrand.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String name = data.get(position).getName();
                    tvBrand.setText(name);
                    bottomSheetDialog.cancel();
                }
            });
        }
    }

    @Override
    public void setBrandDataOnError(Exception exception) {

    }

    //运费
    @Override
    public void getFreightSuccess(String json) {
        // Fills the freight sheet's list (recyfreight, set by initFreightData) with the returned
        // freight entries when the code is 200.
        Gson gson = new Gson();
        FreightBean freightBean = gson.fromJson(json, FreightBean.class);
        int code = freightBean.getCode();
        if (code == 200) {
            List<FreightBean.DataBean> data = freightBean.getData();
            recyfreight.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            FreightAdapter freightAdapter = new FreightAdapter(R.layout.recy_pop_freight, data);
            recyfreight.setAdapter(freightAdapter);
        }

    }

    @Override
    public void FreightOnFailer(Exception jsonException) {

    }

    //标签
    @Override
    public void getLableSuccess(String json) {
        // Fills the label sheet's list (mlable, set by initLabelData) with the returned label
        // entries when the code is 200.
        Gson gson = new Gson();
        LableBean lableBean = gson.fromJson(json, LableBean.class);
        int code = lableBean.getCode();
        if (code == 200) {
            List<LableBean.DataBean> data = lableBean.getData();
            mlable.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            LableAdapter lableAdapter = new LableAdapter(R.layout.recy_pop_lable, data);
            mlable.setAdapter(lableAdapter);

        }
    }

    @Override
    public void LableOnFailer(Exception jsonException) {

    }

    //属性
    @Override
    public void getAttrsSuccess(String json) {
        // Builds a three-column grid of attributes. Each cell has a checkbox titled with the
        // attribute name, and a tap on a cell child decides whether the single attribute row
        // (llOne) is shown.
        Gson gson = new Gson();
        AttrsBean attrsBean = gson.fromJson(json, AttrsBean.class);
        int code = attrsBean.getCode();
        Log.e("属性", "属性" + code);
        if (code == 200) {
            List<AttrsBean.DataBean.AttrBean> attr = attrsBean.getData().getAttr();
            recyAttrs.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            AttrsAdapter attrsAdapter = new AttrsAdapter(R.layout.recy_item_attrs, attr);
            recyAttrs.setAdapter(attrsAdapter);
            // Only one listener is added because loadData requests the attributes once. attr is
            // captured, so position indexes the list shown in this grid.
            recyAttrs.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks up the tv_title checkbox from the clicked child view and reads its
                    // state when this runs.
                    CheckBox title_attr = view.findViewById(R.id.tv_title);
                    String attribute_name = attr.get(position).getAttribute_name();
                    List<AttrsBean.DataBean.AttrBean.ListBean> list = attr.get(position).getList();

                    boolean checked = title_attr.isChecked();
                    // A checked attribute hides the row and clears the chosen value. Here the
                    // first name is matched with contains, while the other names must match
                    // exactly.
                    if (checked) {
                        Log.e("选", "黄色" + checked);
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
                        // An unchecked attribute whose name matches one of six exact names shows
                        // the row titled with that name, and rebinds tvCheck to open that
                        // attribute's values. All six branches do the same thing with their own
                        // list.
                        if (attribute_name.equals("尺码")) {
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            // Each tap on tvCheck builds a new bottom sheet listing this
                            // attribute's values. Picking one writes its value into tvCheck and
                            // closes the sheet.
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog mdialog = new BottomSheetDialog(EditCommodityActivity.this);
                                    View view1 = LayoutInflater.from(EditCommodityActivity.this).inflate(R.layout.pop_attr1, null);
                                    mdialog.setContentView(view1);
                                    RecyclerView recy_attrl = view1.findViewById(R.id.recy_attrl);
                                    recy_attrl.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recy_attrl.setAdapter(attr1Adapter);
                                    recy_attrl.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            String value = list.get(position).getValue();
                                            tvCheck.setText(value);
                                            mdialog.cancel();
                                        }
                                    });
                                    // Back closes the value sheet, but a touch outside it does
                                    // not. The cancel icon also closes it.
                                    mdialog.setCancelable(true);
                                    mdialog.setCanceledOnTouchOutside(false);
                                    mdialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mdialog.cancel();
                                        }
                                    });

                                }
                            });
                        } else if (attribute_name.equals("颜色")) {
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog mdialog = new BottomSheetDialog(EditCommodityActivity.this);
                                    View view1 = LayoutInflater.from(EditCommodityActivity.this).inflate(R.layout.pop_attr1, null);
                                    mdialog.setContentView(view1);
                                    RecyclerView recy_attrl = view1.findViewById(R.id.recy_attrl);
                                    recy_attrl.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recy_attrl.setAdapter(attr1Adapter);
                                    recy_attrl.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            String value = list.get(position).getValue();
                                            tvCheck.setText(value);
                                            mdialog.cancel();
                                        }
                                    });
                                    mdialog.setCancelable(true);
                                    mdialog.setCanceledOnTouchOutside(false);
                                    mdialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mdialog.cancel();
                                        }
                                    });

                                }
                            });
                        } else if (attribute_name.equals("型号")) {
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog mdialog = new BottomSheetDialog(EditCommodityActivity.this);
                                    View view1 = LayoutInflater.from(EditCommodityActivity.this).inflate(R.layout.pop_attr1, null);
                                    mdialog.setContentView(view1);
                                    RecyclerView recy_attrl = view1.findViewById(R.id.recy_attrl);
                                    recy_attrl.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recy_attrl.setAdapter(attr1Adapter);
                                    recy_attrl.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            String value = list.get(position).getValue();
                                            tvCheck.setText(value);
                                            mdialog.cancel();
                                        }
                                    });
                                    mdialog.setCancelable(true);
                                    mdialog.setCanceledOnTouchOutside(false);
                                    mdialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mdialog.cancel();
                                        }
                                    });

                                }
                            });
                        } else if (attribute_name.equals("规格")) {
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog mdialog = new BottomSheetDialog(EditCommodityActivity.this);
                                    View view1 = LayoutInflater.from(EditCommodityActivity.this).inflate(R.layout.pop_attr1, null);
                                    mdialog.setContentView(view1);
                                    RecyclerView recy_attrl = view1.findViewById(R.id.recy_attrl);
                                    recy_attrl.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recy_attrl.setAdapter(attr1Adapter);
                                    recy_attrl.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            String value = list.get(position).getValue();
                                            tvCheck.setText(value);
                                            mdialog.cancel();
                                        }
                                    });
                                    mdialog.setCancelable(true);
                                    mdialog.setCanceledOnTouchOutside(false);
                                    mdialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mdialog.cancel();
                                        }
                                    });

                                }
                            });
                        } else if (attribute_name.equals("尺寸")) {
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog mdialog = new BottomSheetDialog(EditCommodityActivity.this);
                                    View view1 = LayoutInflater.from(EditCommodityActivity.this).inflate(R.layout.pop_attr1, null);
                                    mdialog.setContentView(view1);
                                    RecyclerView recy_attrl = view1.findViewById(R.id.recy_attrl);
                                    recy_attrl.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recy_attrl.setAdapter(attr1Adapter);
                                    recy_attrl.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            String value = list.get(position).getValue();
                                            tvCheck.setText(value);
                                            mdialog.cancel();
                                        }
                                    });
                                    mdialog.setCancelable(true);
                                    mdialog.setCanceledOnTouchOutside(false);
                                    mdialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mdialog.cancel();
                                        }
                                    });

                                }
                            });
                        } else if (attribute_name.equals("容量")) {
                            llOne.setVisibility(View.VISIBLE);
                            tvAttr.setText(attribute_name);
                            tvCheck.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BottomSheetDialog mdialog = new BottomSheetDialog(EditCommodityActivity.this);
                                    View view1 = LayoutInflater.from(EditCommodityActivity.this).inflate(R.layout.pop_attr1, null);
                                    mdialog.setContentView(view1);
                                    RecyclerView recy_attrl = view1.findViewById(R.id.recy_attrl);
                                    recy_attrl.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                    Attr1Adapter attr1Adapter = new Attr1Adapter(R.layout.recy_item_attr1, list);
                                    recy_attrl.setAdapter(attr1Adapter);
                                    recy_attrl.addOnItemTouchListener(new OnItemClickListener() {
                                        @Override
                                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            String value = list.get(position).getValue();
                                            tvCheck.setText(value);
                                            mdialog.cancel();
                                        }
                                    });
                                    mdialog.setCancelable(true);
                                    mdialog.setCanceledOnTouchOutside(false);
                                    mdialog.show();
                                    view1.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mdialog.cancel();
                                        }
                                    });

                                }
                            });
                        } else if (attribute_name.contains("尺码") && attribute_name.contains("颜色")) {
                            // Reached only for a name that contains both size and colour words but
                            // equals none of the six names above. It only logs.
                            Log.e("尺码", "尺码颜色显示");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getAttrsOnError(Exception e) {

    }

    @Override
    public void getpICOnError(Exception e) {
        // Called when a picture upload fails. The failed URI never adds to imgList, so the count
        // check in getPicSuccess is never reached for this push.
        Log.e("失败", "失败" + e.getMessage());
        // The toast is posted to the main thread through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void PostError(Exception e) {

    }

    @Override
    public void PushSuccess(String json) {
        // Handles the edit response and shows the server's message as a toast, but only when the
        // code is 200.
        Gson gson = new Gson();
        EditBean editBean = gson.fromJson(json, EditBean.class);
        int code = editBean.getCode();
        Log.e("编辑", "编辑" + code);
        if (code == 200) {
            String msg = editBean.getMsg();
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPicSuccess(String json) {
        // Runs once for each upload response. A status of 200 appends the returned URL to imgList,
        // and any other status adds nothing.
        Gson gson = new Gson();
        PicBean picBean = gson.fromJson(json, PicBean.class);
        int status = picBean.getStatus();
        Log.e("status", "status" + status);
        if (status == 200) {
            img = picBean.getImg();
            Log.e("img", "img" + img);
            imgList.add(img);
        }
        // Sends the edit once there are as many URLs as picked URIs. For example, with 3 URIs the
        // third successful response triggers editShop. The URLs are in the order the responses
        // came back, and the form values are the ones captured when push was tapped.
        if (imgList.size() == pathList.size()) {
            Log.e("wanch", "wanche");
            presenter.editShop(goods_code, imgList, mTitls, mEnglishTitles, mType, mPriceOne, mPriceTwo, mWeigit, mNumbers, mNumbers1);

        }

    }

    @OnClick({2131296989, 2131297326, 2131297325, 2131297328, 2131297329, 2131297295, 2131297599, 2131297644, 2131296997})
    public void onViewClicked(View view) {
        // Each selector case sends its presenter request and then builds its bottom sheet. The
        // response callback fills the RecyclerView that the sheet method has just assigned.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_icon:
                Log.e("111", "1111");
                break;
            case R.id.rel_category:
                presenter.getClassifyData();
                setPopClassifyData();
                break;
            case R.id.rel_label:
                presenter.getLabletData();
                initLabelData();
                break;
            case R.id.rel_brand:
                presenter.brand();
                initBrandData();
                break;
            case R.id.rel_freight:
                presenter.getFreightData();
                initFreightData();
                break;
            // Copies every form field into the m-fields at tap time. getPicSuccess reads these
            // later, after the uploads finish.
            case R.id.tv_push:
                mTitls = edtTitles.getText().toString();
                mEnglishTitles = edtEnglishTitles.getText().toString();
                mPriceOne = edtOnePrice.getText().toString();
                mPriceTwo = edtTwoPrice.getText().toString();
                mWeigit = edtWeigit.getText().toString();
                mNumbers = edtNumbers.getText().toString();
                mNumbers1 = edtNumbers1.getText().toString();
                mType = edtType.getText().toString();
                mAddress = tvAddress.getText().toString();
                // Cleared so URLs from an earlier push are not counted toward this one.
                imgList.clear();
                // With pictures picked, the edit request is sent from getPicSuccess. Each URI gets its
                // own upload, and imgList fills in the order the responses arrive. With none picked,
                // the edit is sent at once with an empty imgList.
                if (pathList != null && pathList.size() != 0) {
                    for (Uri uri : pathList) {
                        presenter.UploadPic(uri);
                    }
                } else {
                    presenter.editShop(goods_code, imgList, mTitls, mEnglishTitles, mType, mPriceOne, mPriceTwo, mWeigit, mNumbers, mNumbers1);
                }
                break;
        }

    }

    /**
     * Builds the label sheet and points mlable at its list for getLableSuccess. The dialog is a
     * local, so only the cancel icon in the sheet can close it.
     */
    private void initLabelData() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_lable, null);
        mlable = inflate.findViewById(R.id.recy_lable);
        bottomSheetDialog.setContentView(inflate);
        // Not cancelable, so neither back nor an outside touch closes the sheet. Only the cancel
        // icon does.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
        inflate.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });
    }

    /**
     * Builds the freight sheet and points recyfreight at its list for getFreightSuccess. Like the
     * label sheet, it closes only through its cancel icon.
     */
    private void initFreightData() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_freight, null);
        recyfreight = inflate.findViewById(R.id.recy_freight);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
        inflate.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });
    }

    /**
     * Builds the brand sheet from the layout_book_now_pop layout, points mbrand at its list for
     * setBrandDataOnSuccess, and closes only through its cancel icon.
     */
    private void initBrandData() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_book_now_pop, null);
        bottomSheetDialog.setContentView(inflate);
        mbrand = inflate.findViewById(R.id.recy_brand);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
        inflate.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });
    }

    /**
     * Builds the category sheet. Unlike the other sheets, it stores the dialog in the
     * bottomSheetDialog field so the item listener in getClassifySuccess can close it after a
     * pick.
     */
    private void setPopClassifyData() {
        bottomSheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_classify, null);
        bottomSheetDialog.setContentView(inflate);
        mclassify = inflate.findViewById(R.id.recy_classi);
        // Back closes this sheet, but an outside touch does not.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
        inflate.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.cancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds all the views bound by @BindView and the click handler.
        return R.layout.activity_editcommodity;
    }

    @Override
    public Context getContext() {
        // Gives the presenter this activity as its context.
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks, so the grid and pathList change only
        // after a confirmed selection.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Each pick is appended to pathList, so every picked URI in the grid is uploaded on
            // push.
            if (pathList == null) {
                pathList = new ArrayList<>();
            }
            // New picks are appended to pathList and to images in the same order, which keeps
            // picked positions aligned across the two lists.
            List<Uri> picked = Matisse.obtainSelectUriResult(data);
            pathList.addAll(picked);
            Matisse.obtainSelectPathResult(data);
            // The add tile is removed first so the new items go after the existing picks, and then
            // it is appended again at the end if there is still room.
            images.remove(addImg);
            for (Uri uri : picked) {
                // An item is flagged as a video when its URI text contains "video". The flag is
                // stored on the grid item.
                boolean contains = uri.toString().contains("video");
                images.add(new GalleryImageSelectData(
                        uri.toString(), GalleryImageSelectData.Companion.getSELECT_TYPE(), 0,
                        UriExKt.getRealPath(uri, this), contains));
            }
            // Free slots are counted before the add tile is re-added. For example, 3 picks leave 3
            // items, so 6 slots remain and the tile makes the size 4. Nine picks leave 0 slots and
            // no tile.
            mMaxSelectImg = 9 - images.size();
            if (images.size() < 9) {
                images.add(addImg);
            }
            // Rebinds the adapter to the rebuilt list so the grid shows the new order in full.
            imgsAdapter.setNewData(images);
        }
    }

    /**
     * Required by the view interface. Clicks are handled in onViewClicked instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }
}
