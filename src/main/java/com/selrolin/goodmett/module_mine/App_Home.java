/*
 * Application class that installs MultiDex when its base context is attached, then initialises
 * ARouter in onCreate after the base class's own setup.
 */
package com.selrolin.goodmett.module_mine;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initArouter();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android attaches the context before onCreate, so the extra dex files are loaded before
        // ARouter starts.
        MultiDex.install(base);
    }

    public final void initArouter() {
        // The two extra calls run only when ConstantUtils.isDebug() is true, and always before
        // ARouter.init.
        if (ConstantUtils.isDebug()) {
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
    }
}
