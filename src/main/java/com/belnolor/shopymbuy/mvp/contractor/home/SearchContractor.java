/*
 * Declares the contract for a search screen; the view shows product results together with a
 * pull-to-refresh flag and, through a separate call, a SearchHistory object via
 * showSearchHistoryUI.
 */
package com.belnolor.shopymbuy.mvp.contractor.home;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.domain.SearchHistory;
import com.belnolor.shopymbuy.mvp.model.home.HomeSuggestBean;

import java.util.List;

public class SearchContractor {

    public interface IView extends BaseViewEx {
        public void setSearchResult(List<HomeSuggestBean.DataBean.ResultBean> goods,boolean isPullToRefresh);

        public void showSearchHistoryUI(SearchHistory searchHistory);
    }

    public interface IPresenter extends BasePresenter {


    }
}
