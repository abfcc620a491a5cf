/*
 * Helpers that test whether the device's GPS location provider is enabled and build the Intent
 * that opens the system location settings screen.
 */
package com.belnolor.shopymbuy.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

/**
 * Android GPS操作类
 */
public class GPSUtils {

    /**
     * 判断GPS是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean checkGPSIsOpen(Context context) {
        boolean isOpen = false;
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Asks the system LocationManager about the GPS provider only, so network-based location
        // being on does not make this true.
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }


    /**
     * 获取打开系统定位设置界面的Intent
     *
     * @return
     */
    public static Intent getOpenGpsIntent() {
        // The action string equals Settings.ACTION_LOCATION_SOURCE_SETTINGS, and the caller must
        // start the Intent itself.
        return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    }

}
