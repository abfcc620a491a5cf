/*
 * Callbacks for creating a product, with success and failure pairs for attributes, pictures,
 * labels, classification, freight, brand, posting, and the next classification level. Most success
 * methods receive the body as a string.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface NewProductsView extends BaseView {
    void getAttrsSuccess(String body);

    void getAttrsOnError(Exception e);

    void getpICOnError(Exception e);

    void getPicSuccess(String body);

    void getLableSuccess(String body);

    void LableOnFailer(Exception e);

    void getClassifySuccess(String body);

    void ClassifyOnFailer(Exception e);

    void getFreightSuccess(String body);

    void FreightOnFailer(Exception e);

    void setBrandDataOnError(Exception e);

    void setBrandDataOnSuccess(String body);

    void PostError(Exception e);

    void PostSuccess(String body);

    /**
     * This method receives the raw response instead of a string, so the implementer reads the body
     * itself and may throw IOException.
     */
    void getClassifyNextSuccess(Response response) throws IOException;

    void ClassifyNextOnFailer(IOException e);
}
