/*
 * Application class that installs MultiDex as soon as the base context is attached and sets up
 * ARouter in onCreate. When ConstantUtils reports a debug build, it turns on ARouter logging and
 * debug mode first.
 */
package com.selrolin.goodmett.module_order;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {

    /**
     * 1.解决方法数限制
     **/
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

    /**
     * 初始化路由
     */
    public final void initRouter() {
        // 仅限开发者模式开启
        if (ConstantUtils.isDebug()) {
            // Print log
            ARouter.openLog();
            // Turn on debugging mode
            ARouter.openDebug();
        }
        // The log and debug switches have to be set before init for ARouter to apply them.
        ARouter.init(this);
    }

}
