/*
 * Drives the product detail screen: it loads all data for a product in one combined request, adds
 * items to the cart, fetches push content and toggles collection status. Each request runs through
 * RxJavaResponseDeal with a wait dialog, and results reach the view only through commonDeal
 * callbacks.
 */
package com.belnolor.shopymbuy.mvp.presenter.detail;

import android.annotation.SuppressLint;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.domain.ProductDetailData;
import com.belnolor.shopymbuy.domain.ResponseData;
import com.belnolor.shopymbuy.mvp.contractor.detail.ProductDetailContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductDetailPresenter
  extends BaseImpPresenter<ProductDetailContractor.IView>
  implements ProductDetailContractor.IPresenter
{
  @Inject
  public ProductDetailPresenter(@ApiLife ApiService apiService)
  {
    super(apiService);
  }
  
  // Loads detail, comments, questions, similar and recommended goods together and shows them at once
  @SuppressLint({"CheckResult"})
  public void loadData(String goodsId, int type)
  {
    // zip emits once, and only after each of the five requests has produced a value, so the view
    // gets everything together. An error in any one request ends the combined stream.
    Observable.zip(this.mApiService.queryGoodsInfo(goodsId).map(bean -> bean.data),
        this.mApiService.queryGoodsComment(goodsId, 1, 1, 0, 0, 0, 0).map(ResponseData::getData),
        this.mApiService.queryGoodsQuestions(goodsId, 1).map(ResponseData::getData),
        this.mApiService.queryGoodsSimilarity(goodsId).map(ResponseData::getData),
        this.mApiService.queryGoodsRecommendForyou(goodsId).map(ResponseData::getData),
        (detailBean, comments, questions, similarity, recommend) ->
    {
      // The collection flag lives on the outer bean, so it is copied onto row, where is_collect
      // equal to 1 means collected. A null row is skipped.
      if (detailBean.row != null) {
        detailBean.row.isCollection = detailBean.is_collect == 1;
      }
      ProductDetailData detailData = new ProductDetailData(detailBean, comments, questions, similarity, recommend);
      // The combined object is built locally, so its code is set to 200 here rather than taken
      // from any response.
      detailData.code = 200;
      return detailData;
    }).compose(RxJavaResponseDeal.create(this).widthDialog("正在加载").commonDeal(detailData ->
    {
      // For a product taken off sale, only a toast is shown and setProductDetail is never called.
      if (detailData.getDetail().isLowerhelf)
      {
        this.mView.toastMessage("商品不存在或已下架");
        return;
      }
      this.mView.setProductDetail(detailData);
    }));
  }
  
  @SuppressLint({"CheckResult"})
  public void addCart(String goodsId, String spec, int quantity)
  {
    this.mApiService.addCart(goodsId, spec, quantity).compose(RxJavaResponseDeal.create(this).widthDialog("添加到购物车").commonDeal(response ->
        this.mView.toastMessage(response.msg)));
  }
  
  @SuppressLint({"CheckResult"})
  public void getPushContent(String goodsId)
  {
    // pushContent is requested only after canPush succeeds, from inside its callback. The wait
    // dialog is dismissed before the content is shown.
    this.mApiService.canPush(goodsId).compose(RxJavaResponseDeal.create(this).widthDialog("正在加载").commonDeal(canPushResponse ->
        this.mApiService.pushContent(goodsId).compose(RxJavaResponseDeal.create(this).widthDialog("正在加载").commonDeal(pushResponse ->
    {
      this.mView.dismissWaitDialogWithoutAnim();
      this.mView.showPushContent(pushResponse.getData().getContent());
    }))));
  }
  
  public void loading() {}
  
  @SuppressLint({"CheckResult"})
  public void productCollection(String goodsId, int status)
  {
    this.mApiService.productCollection(goodsId, status).compose(RxJavaResponseDeal.create(this).widthDialog("加载中").commonDeal(response ->
        this.mView.showCollectionResultUI(response.getData().getPopularity() == 1)));
  }
  
  public void queryProductDetail(String goodsId, int type)
  {
    loadData(goodsId, type);
  }
}
