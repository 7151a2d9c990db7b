/*
 * Application class that installs multidex as soon as the base context is attached and starts
 * ARouter in onCreate. ARouter debug mode and logging are switched on only when ConstantUtils
 * reports a debug build.
 */
package com.selrolin.goodmett.config;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class MyApp extends BaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
    public final void initRouter() {
        if (ConstantUtils.isDebug()) {
            // The debug switches are set before init so that they apply to it.
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }
}
