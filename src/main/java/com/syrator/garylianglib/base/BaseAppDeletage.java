/*
 * Holds the application and, from onCreate, sets up the logging flag and the Retrofit library,
 * both switched by ConstantUtils.isDebug().
 */
package com.syrator.garylianglib.base;

import com.syrator.garylianglib.config.BaseApplication;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.telvedor.retrofitnet.util.L;

/**
 * What the libraries need at the application's start.
 */
public class BaseAppDeletage {
    public BaseApplication application;

    public BaseAppDeletage(BaseApplication application) {
        this.application = application;
    }

    public void onCreate() {
        // Logging through L turns off whenever isDebug() is false.
        L.enabled = ConstantUtils.isDebug();
        RxRetrofitApp.init(application, ConstantUtils.isDebug(), false);
    }
}
