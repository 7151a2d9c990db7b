/*
 * Shows a splash layout, then opens the module's main screen by its ARouter path after a
 * two-second RxJava timer and finishes itself. The timer's Disposable is kept so onDestroy can
 * cancel it.
 */
package com.selrolin.goodmett.module_mine.splash;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 模块单独运行时的启动页，2 秒后进入模块主界面
 */
@Route(path = "/module_mine/ui/SplashActivity")
public class SplashActivity extends BaseActivity {
    public Disposable disposable;

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        setContentView(intiLayout());
        // The timer waits on the io scheduler and delivers on the main thread. Errors are only
        // printed, so navigation is simply skipped on failure.
        disposable = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> openMainActivity(), Throwable::printStackTrace);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending timer, so leaving within two seconds does not open
        // MainActivity afterwards.
        if (disposable != null)
            disposable.dispose();
    }

    public final void openMainActivity() {
        // The path must match the @Route on MainActivity; finish removes the splash from the back
        // stack.
        ARouter.getInstance().build("/module_mine/ui/MainActivity").navigation();
        finish();
    }
}
