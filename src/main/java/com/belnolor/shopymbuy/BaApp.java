/*
 * Starts the application process. attachBaseContext installs MultiDex first. onCreate then builds
 * the Dagger AppComponent, creates and initialises the DownService, and sets up preferences, Bugly
 * crash reporting, the XUI library and two separate HTTP stacks (OkHttpFinal and OkHttpUtils),
 * each with its own timeout. The component and the download service are kept in fields and handed
 * out through getters. getResources and onConfigurationChanged work together to hold the font
 * scale at 1.
 */
package com.belnolor.shopymbuy;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;
import cn.finalteam.okhttpfinal.Part;

import com.losg.library.utils.SpStaticUtil;
import com.belnolor.shopymbuy.dagger.component.AppComponent;
import com.belnolor.shopymbuy.dagger.component.DaggerAppComponent;
import com.belnolor.shopymbuy.dagger.module.ApiModule;
import com.belnolor.shopymbuy.dagger.module.AppModule;
import com.belnolor.shopymbuy.utils.update.DownService;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xui.XUI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class BaApp extends Application {
    private  AppComponent mAppComponen;
    private DownService mDownService;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponen = DaggerAppComponent
                .builder()
                .apiModule(new ApiModule())
                .appModule( new AppModule(this))
                .build();
        mDownService = DownService.createDownService();
        mDownService.init();
        SpStaticUtil.init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //初始化X
        init();
        initOkHttpFinal();

        initNet();

    }



    private void init(){
        XUI.init(this);
        XUI.debug(true);
    }
    private void initNet() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    //网络请求初始化
    private void initOkHttpFinal() {
        // The parameter list, headers and interceptor list are all empty, so OkHttpFinal adds no
        // global parameters, headers or interceptors to its requests.
        ArrayList<Part> commenParams = new ArrayList<>();//配置全局的请求参数
        Headers commenHeaders = new Headers.Builder().build();//配置全局的请求头部信息
        ArrayList<Interceptor> interceptors=new ArrayList<Interceptor>();//配置全局的拦截器：
        OkHttpFinalConfiguration.Builder builder=new OkHttpFinalConfiguration.Builder()
                .setCommenParams(commenParams) //设置通用的参数
                .setCommenHeaders(commenHeaders) //设置通用的头部
                .setTimeout(35000L)//超时时间设置
                .setInterceptors(interceptors)   //全局的请求拦截器
                .setDebug(true);  //设置是否开启debug

        OkHttpFinal.getInstance().init(builder.build());
    }
    /**
     * 作用：
     *         解决应用切换字体大小后，界面显示问题
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The return value is discarded; the call is made for its side effect in getResources,
        // which writes fontScale back to 1 before the superclass handles the change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Example: a system font scale of 1.3 is overwritten with 1f and pushed back into the
        // Resources, so text sizes ignore that setting; a scale already at 1 skips the update.
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public AppComponent getAppComponent()
    {
        return mAppComponen;
    }

    public DownService getDownService()
    {
        return mDownService;
    }
    //启用 MultiDex
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The platform calls attachBaseContext before onCreate, so classes in secondary dex files
        // can be loaded by the time onCreate initialises the libraries.
        MultiDex.install(this);
    }
}
