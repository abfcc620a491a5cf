/*
 * Static accessors keep the user's token, merchant, user number and profile through SpStaticUtil,
 * each under its own fixed key. The string getters fall back to an empty string. The profile is
 * written as JSON by JsonUtils and parsed back into a MineBean on read.
 */
package com.belnolor.shopymbuy.repertory.share;

import com.losg.library.utils.JsonUtils;
import com.losg.library.utils.SpStaticUtil;
import com.belnolor.shopymbuy.mvp.model.home.MineBean;

public class UserRepertory {

    public static void setUserToken( String token ){
        SpStaticUtil.putString( "token",token );
    }

    public static void setUserMerchant(String merchant){
        SpStaticUtil.putString("merchant",merchant);
    }

    public static String getUserMerchant(){
        return SpStaticUtil.getString("merchant","");
    }

    public static String getUserToken( ){
        return SpStaticUtil.getString( "token" , "" );
    }

    public static void setUserNo( String userNo ){
        SpStaticUtil.putString( "ident_user"  , userNo );
    }

    public static String getUserNo( ){
        return SpStaticUtil.getString( "ident_user"  ,"" );
    }

    public static void setUserInfo( MineBean user ){
        SpStaticUtil.putString( "user_info" ,  JsonUtils.toJson( user ) );
    }

    public static MineBean getUserInfo( ){
        // This uses the one-argument getString, so what comes back when no profile was saved
        // depends on SpStaticUtil and JsonUtils.
        return JsonUtils.fromJson( SpStaticUtil.getString("user_info"), MineBean.class);
    }
}
