/*
 * Holds the image host, the currency symbol and endpoint URLs built by appending API paths to
 * Request.BASEURL.
 */
package com.belnolor.shopymbuy.constants;

public class Constants {
    public static final String IMG_HOST = "https://images.example";
    public static final String GET_BANNER_LIST = Request.BASEURL+"/api/paypal/adminClientId";
    public static final String GET_PAYPAL_LIST = Request.BASEURL+"/api/paypal/verifyOrder_v1";
    public static final String MONEY = "$";

    public static class Request{
        /**
         * Not final, yet the endpoint constants above copy its value once, when Constants is
         * initialized; later reassignment does not change them.
         */
        public static String BASEURL = "https://store.example";
        public static String HOST = "https://store.example/";
    }
}
