package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

import java.util.List;

/**
 * Product list page shared by the home suggestions, the module lists, search and the store's goods.
 */
public class HomeSuggestBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<ResultBean> result;

        /**
         * count is a long, like domain.Page, so the last-page test compares against it directly.
         */
        public static class PageBean {
            public int cur_page;
            public int per_page;
            public int per_count;
            public long count;
        }

        /**
         * img and img1 are separate images: the grid adapters show img1, the lists show img. sales
         * is boxed because the server may send null, which the adapters test for.
         */
        public static class ResultBean {
            public String id;
            public String goods_code;
            public String title;
            public String price;
            public String img;
            public String img1;
            public Integer sales;
            public int channel;
        }
    }
}
