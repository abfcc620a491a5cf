/*
 * Loads one category page by running five requests together and merging them into one
 * HomeCategoryData. The header holds the hot categories and hot brands. The body is a single flat
 * product list split into three sections by title rows. loadData stores its arguments so that
 * refresh can run the same load again.
 */
package com.belnolor.shopymbuy.mvp.presenter.home;

import com.belnolor.shopymbuy.base.BaseImpPresenter;
import com.belnolor.shopymbuy.dagger.scope.ApiLife;
import com.belnolor.shopymbuy.domain.HeaderData;
import com.belnolor.shopymbuy.domain.HomeCategoryData;
import com.belnolor.shopymbuy.domain.HotBrand;
import com.belnolor.shopymbuy.domain.HotCategory;
import com.belnolor.shopymbuy.domain.Product;
import com.belnolor.shopymbuy.mvp.contractor.home.HomeContractor;
import com.belnolor.shopymbuy.retrofit.api.ApiService;
import com.belnolor.shopymbuy.utils.rxjava.RxJavaResponseDeal;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeCategoryPresenter extends BaseImpPresenter<HomeContractor.HomeCategoryView>
        implements HomeContractor.IHomeCategoryPresenter {
    /**
     * The last arguments given to loadData, reused by refresh.
     */
    private int mPerPage;
    private int mCategoryId;

    @Inject
    public HomeCategoryPresenter(@ApiLife ApiService apiService) {
        super(apiService);
    }

    @Override
    public void loading() {

    }

    /**
     * Adds nothing to the base class's paging; this presenter has no paged follow-up request.
     */
    @Override
    public void loadingMore() {
        super.loadingMore();
    }

    @Override
    public void refresh() {
        super.refresh();
        loadData(mCategoryId, mPerPage);
    }

    /**
     * Each helper reduces its response to the bare list inside it, so the zip function receives
     * plain lists.
     */
    private Observable<List<HotCategory>> getHomeHotCategory(int categoryId, int perPage) {
        return mApiService.getHotCategory(categoryId, perPage)
                .map(res -> res.getData().getData());
    }

    private Observable<List<HotBrand>> getHomeHotBrand(int categoryId, int perPage) {
        return mApiService.getHotBrand(categoryId, perPage)
                .map(res -> {
                    return res.getData().getList();
                });
    }

    private Observable<List<Product>> getHomeNewProduct(int categoryId, int perPage) {
        // Always asks for page 1; only the category and page size change.
        return mApiService.getNewProduct(1, categoryId, perPage)
                .map(res -> res.getData().getResult());
    }

    private Observable<List<Product>> getHotProduct(int categoryId, int perPage) {
        return mApiService.getHotProduct(1, categoryId, perPage)
                .map(res -> res.getData().getResult());
    }


    private Observable<List<Product>> getRecommendProduct(int categoryId, int perPage) {
        return mApiService.getRecommendProduct(1, categoryId, perPage)
                .map(res -> res.getData().getResult());
    }

    @Override
    public void loadData(int categoryId, int perPage) {
        mCategoryId = categoryId;
        mPerPage = perPage;
        // zip emits only after all five requests have emitted, so one failed request fails the
        // whole page. Hot categories are fixed at 6, brands at 15 and hot products at 6, while new
        // and recommended products use perPage.
        Observable.zip(getHomeHotCategory(categoryId, 6),
                getHomeHotBrand(categoryId, 15),
                getHomeNewProduct(categoryId, perPage),
                getHotProduct(categoryId, 6),
                getRecommendProduct(categoryId, perPage),
                (hotCategories, hotBrands, newProducts, hotProducts, recommendProducts) -> {
                    // The first HeaderData argument is left null; only the hot categories and hot
                    // brands are filled in.
                    HeaderData headerData = new HeaderData(null, hotCategories, hotBrands);

                    ArrayList<Product> homeProduct = new ArrayList<>();

                    // Title rows use item type 0, and products get 1, 2 or 3 by section. For
                    // example, 2 new, 1 hot and 0 recommended products give 6 rows: title, 2
                    // items, title, 1 item, title.
                    homeProduct.add(new Product("新品上市", 0));
                    for (Product product : newProducts) {
                        product.setItemType(1);
                        homeProduct.add(product);
                    }
                    homeProduct.add(new Product("爆款热门", 0));
                    for (Product product : hotProducts) {
                        product.setItemType(2);
                        homeProduct.add(product);
                    }
                    homeProduct.add(new Product("商品推荐", 0));
                    for (Product product : recommendProducts) {
                        product.setItemType(3);
                        homeProduct.add(product);
                    }
                    HomeCategoryData mHomeCategoryData = new HomeCategoryData(headerData, homeProduct);
                    mHomeCategoryData.code = 200;
                    return mHomeCategoryData;
                })
                .compose(RxJavaResponseDeal.create(this)
                        .commonDeal(new RxJavaResponseDeal.ResponseWithErrorListener<HomeCategoryData>() {
                            @Override
                            public void failure(Throwable t) {
                                // Steps the inherited page counter back so a failed load does not
                                // leave it advanced.
                                mCurrentPage--;
                            }

                            @Override
                            public void netError() {
                                super.netError();
                                mCurrentPage--;
                            }

                            @Override
                            public void success(HomeCategoryData data) {
                                mView.showCategoryUI(data);
                            }
                        }));
    }
}
