/*
 * Application class that sets up ARouter in onCreate, turning on its debug mode and logging first
 * when ConstantUtils.isDebug reports a debug build. It also installs MultiDex when the base
 * context is attached.
 */
package com.selrolin.goodmett.module_msg;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

    public final void initRouter() {
        if (ConstantUtils.isDebug()) {
            // Debug mode and logging are enabled before ARouter.init so they are in effect during
            // initialisation.
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

}
