/*
 * Application base that installs app-wide SmartRefreshLayout defaults when the class loads, pins
 * the font scale of its resources to 1, and at startup publishes the application context to
 * AndroidFactory before running BaseAppDeletage.
 */
package com.syrator.garylianglib.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.telvedor.retrofitnet.NetApplication;
import com.syrator.garylianglib.base.BaseAppDeletage;
import com.scwang.smartrefresh.header.StoreHouseHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class BaseApplication extends NetApplication {

    static {
        // Runs once at class load, before any SmartRefreshLayout exists, so every layout without
        // its own header gets a StoreHouseHeader drawing the given text.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            StoreHouseHeader houseHeader = new StoreHouseHeader(context);
            houseHeader.initWithString("hao mei te");
            return houseHeader;//全局设置
        });
        // Each default footer also lets load-more fire when the list is shorter than the screen.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            layout.setEnableLoadMoreWhenContentNotFull(true);
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setSpinnerStyle(SpinnerStyle.Scale);
            return footer;
        });
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // A system font-size setting other than 1 is overridden here, so sp sizes render as at
        // scale 1.
        if (res != null && config.fontScale != 1) {//非默认值，固定字体缩放为1
            config.fontScale = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Context configurationContext = createConfigurationContext(config);
                res = configurationContext.getResources();
                // scaledDensity is what turns sp into px, so it is reset to density × 1; a device
                // with density 3.0 gets scaledDensity 3.0.
                metrics.scaledDensity = metrics.density * config.fontScale;
            } else {
                res.updateConfiguration(config, metrics);
            }
        }
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate and before the delegate runs, so
        // AndroidFactory.getApplicationContext returns this context from then on, including during
        // the delegate's onCreate.
        AndroidFactory.setApplicationContext(getApplicationContext());
        new BaseAppDeletage(this).onCreate();
    }


}
