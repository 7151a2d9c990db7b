/*
 * Application class for the home module that runs MultiDex.install when the base context is
 * attached and sets up ARouter in onCreate. The extra dex files are ready before any app code
 * runs, and routing is ready before any screen can navigate.
 */
package com.selrolin.goodmett.module_home;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {
    public final void initRouter(){
        // ARouter.openDebug() and ARouter.openLog() run only when ConstantUtils.isDebug() is true, and always
        // before ARouter.init.
        if (ConstantUtils.isDebug()) {
            ARouter.openDebug();
            ARouter.openLog();
        }

        ARouter.init(this);
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The base passed in is used here rather than this, because the application context is not
        // usable yet at this point.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initRouter();
    }
}
