/*
 * Saves and reads back one string, the loading image, through SpStaticUtil under the key "qidong",
 * and reads an empty string when nothing is stored.
 */
package com.belnolor.shopymbuy.repertory.share;

import com.losg.library.utils.SpStaticUtil;

public class CacheRepertory {
    public static void setLoadingImage( String loadingImage ){
        SpStaticUtil.putString( "qidong",loadingImage );
    }

    public static String getLoadingImage( ){
        return SpStaticUtil.getString( "qidong" , "" );
    }

}
