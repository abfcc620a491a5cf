/*
 * Callbacks for loading off-shelf data and for an edit put-on request; both success methods
 * receive raw responses to read.
 */
package com.belnolor.shopymbuy.mvp.ui.mine.view;

import com.belnolor.shopymbuy.basex.BaseView;

import java.io.IOException;

import okhttp3.Response;

public interface OffSheleView extends BaseView {
    void OnOffSheleDataSuccess(Response response) throws IOException;

    void OnFailure(IOException e);

    void EditPutOnSuccess(Response response) throws IOException;

    void EditPutOnError(IOException e);
}
