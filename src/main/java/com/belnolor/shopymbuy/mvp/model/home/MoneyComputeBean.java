/*
 * Maps a money calculation response holding an amount and a tax fee, both as strings.
 */
package com.belnolor.shopymbuy.mvp.model.home;

import com.belnolor.shopymbuy.mvp.model.BaseResponse;

public class MoneyComputeBean extends BaseResponse {

    public DataBean data;

    public static class DataBean {

        public String amount;
        public String tax_fee;
    }
}
