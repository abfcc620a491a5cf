/*
 * Callbacks through which a presenter reports collection-type list loading, a failure, and
 * add-payment results.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface AddPayMentView extends BaseView {
    void getCollectiontypeListDataSuccess(String body);

    void getCollectiontypeListDataOnFial(IOException e);

    void getCarryOnfailure(IOException e);

    /**
     * Receives the raw OkHttp response, which the implementer must read, and may throw
     * IOException.
     */
    void addpaymentSuccess(Response response) throws IOException;
}
