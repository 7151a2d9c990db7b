/*
 * Application class for the shop module. It installs MultiDex as the base context attaches, then
 * initializes ARouter in onCreate. ARouter's debug mode and logging are turned on first, but only
 * when ConstantUtils reports a debug build.
 */
package com.selrolin.goodmett.module_shop;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //使用MultiDex 分包方案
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
        // 仅在调试构建中启用的 ARouter 选项
        if (ConstantUtils.isDebug()) {
            ARouter.openDebug();
            ARouter.openLog();
        }
        // init runs in every build, after any debug-only options have been set.
        ARouter.init(this);
    }
}
