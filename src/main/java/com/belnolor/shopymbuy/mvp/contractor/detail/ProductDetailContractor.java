/*
 * Groups the MVP contracts for a product detail screen: a main view and presenter, plus view and
 * presenter pairs for listing comments and for listing questions with their answers. Each view
 * extends BaseViewEx and each presenter extends BasePresenter. The main presenter adds nothing of
 * its own, while each list presenter adds one fetch method whose results its paired view receives
 * as a list and a success flag.
 */
package com.belnolor.shopymbuy.mvp.contractor.detail;

import com.belnolor.shopymbuy.base.BasePresenter;
import com.belnolor.shopymbuy.base.BaseViewEx;
import com.belnolor.shopymbuy.domain.ProductComment;
import com.belnolor.shopymbuy.domain.ProductDetailData;
import com.belnolor.shopymbuy.domain.ProductQuestions;

import java.util.List;

public class ProductDetailContractor {


    public interface IView extends BaseViewEx {
        void setProductDetail(ProductDetailData data);
        void setProductImage(String url);
        void showPushContent(String value);
        void showCollectionResultUI(boolean isCollection);
    }

    public interface IPresenter extends BasePresenter {
    }


    public interface ProductEveluateView extends BaseViewEx {
        void showProductEveluate(List<ProductComment.ProductCommentData> list, ProductComment.ProductCommentInfo productCommentInfo,boolean succes);
    }

    public interface BaseProductEveluatePresenter extends BasePresenter {
        /**
         * Comment pages are requested by current index and page size, together with the store id
         * and two integer type filters.
         */
        void getProductEveluateList(String storeId,int currentIndex, int pageSize,int commentType,int goodType);
    }


    public interface ProductQuestionAndAnswerView extends BaseViewEx {
        void showProductQuestionAndAnswer(List<ProductQuestions.ProductQuestionData> list,boolean succes);
        /**
         * Separate from the list callback, so a published question can be confirmed without
         * reloading the list.
         */
        void publishQuestionSuccess();
    }

    public interface BaseProductQuestionAndAnswerPresenter extends BasePresenter {
        void getProductQuestionAndAnswer(String storeid);
    }
}
