/*
 * Wraps a reply whose data holds one int, merchant, which is 0 unless set.
 */
package com.belnolor.shopymbuy.mvp.model.mine;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

public class ShopInfoBean extends BaseResponse {

    public Data data;

    public static class Data {
        public int merchant;
    }
}
