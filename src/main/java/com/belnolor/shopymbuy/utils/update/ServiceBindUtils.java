package com.belnolor.shopymbuy.utils.update;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定本地服务并取得其 Binder. Binding uses the application context, so it outlives the caller's
 * screen; a service already bound is not bound again.
 *
 * @param <B> the binder type the service returns from onBind
 */
public class ServiceBindUtils<B extends IBinder> {

    private final Context mContext;
    private final Map<Class<? extends Service>, B> mBinders = new HashMap<>();

    public ServiceBindUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public void bindService(Class<? extends Service> serviceClass, BindListener<B> listener) {
        B binder = mBinders.get(serviceClass);
        if (binder != null && binder.isBinderAlive()) {
            listener.bindSuccess(binder);
            return;
        }
        mContext.bindService(new Intent(mContext, serviceClass), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mBinders.put(serviceClass, (B) service);
                listener.bindSuccess((B) service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mBinders.remove(serviceClass);
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public interface BindListener<B> {
        void bindSuccess(B binder);
    }
}
