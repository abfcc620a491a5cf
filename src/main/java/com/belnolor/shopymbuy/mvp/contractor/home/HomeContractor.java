/*
 * Collects the contracts for the home screen and its parts: the main view takes a slider, a
 * classify block, suggested and new goods and header data, while separate views show recommended
 * categories, one page of products and category data. The presenter query methods take no
 * arguments and return nothing, so their results can only come back through callbacks such as
 * these view methods.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.domain.HomeCategoryData;
import com.belnolor.shopymbuy.domain.HomeRecommendHeaderData;
import com.belnolor.shopymbuy.mvp.model.home.ClassifyBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeClassifyBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeSliderBean;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;

import java.util.List;

public class HomeContractor {
    public interface IView extends BaseViewEx {
        void setHomeSlider(HomeSliderBean mSlider);

        void setHomeClassify(HomeClassifyBean classify);

        /**
         * hasMore tells the view whether another page of suggested products can still be loaded
         * after this list.
         */
        void setSuggests(int type, List<HomeSuggestBean.DataBean.ResultBean> productList, boolean hasMore);

        void setNewGoods(List<HomeSuggestBean.DataBean.ResultBean> goods);

        void setHomeHeaderData(HomeRecommendHeaderData homeRecommendHeaderData);

    }

    public interface IPresenter extends BasePresenter {
        public void querySuggest();

        public void getNewGoods();

        public void getGoods();

        public void getCheapGoods();
    }

    public interface HomeMainView extends BaseViewEx {
        public void showHomeRecommendCategoryUI(List<ClassifyBean.DataBeanX.DataBean> dataBeans);
    }

    public interface HomeRecommendChildView extends BaseViewEx {

        public void showProductUI(List<HomeSuggestBean.DataBean.ResultBean> datas,boolean hasMore);

    }

    public interface HomeCategoryView extends BaseViewEx {
        public void showCategoryUI(HomeCategoryData homeCategoryData);
    }

    public interface IHomeCategoryPresenter extends BasePresenter {
        /**
         * Each call names one category and one page number, so the caller keeps track of which
         * page comes next.
         */
        public void loadData(int categoryId,int currentPage);
    }
}
