/*
 * Shows the splash layout for a short countdown, then routes to MainActivity and finishes itself.
 * startCountdown ticks once per second for three ticks. The stored Disposable lets onDestroy stop
 * the countdown, so navigation cannot run for an activity that is already being destroyed.
 */
package com.selrolin.goodmett.module_home.splash;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_home.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

@Route(path = "/module_home/ui/SplashActivity")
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
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null)
            disposable.dispose();
    }

    /**
     * 开启倒计时
     */
    public final void startCountdown() {
        final long count = 3;
        // interval(0, 1, SECONDS) fires at once and then every second; take(3) keeps ticks 0, 1
        // and 2, so onComplete arrives about two seconds after subscribing.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)//设置count为最大数字，即设置循环次数
                .map(aLong -> {
                    // 剩余数量 = 总数 - 1 - 当前下标
                    L.d("apply" + (count - 1 - aLong));
                    // Maps the tick index to the remaining count: ticks 0, 1 and 2 become 2, 1 and
                    // 0.
                    return count - 1 - aLong;
                })
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the field so onDestroy can dispose it; disposing before
                        // completion means onComplete never fires and no navigation happens.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        L.d("onNext: " + aLong);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        // Runs on the main thread because of the observeOn above, so starting an
                        // activity and finishing here both happen on the UI thread.
                        openMainActivity();
                    }
                });
    }

    /**
     * 进入主页面
     */
    public final void openMainActivity() {
        ARouter.getInstance().build("/module_home/ui/MainActivity").navigation();
        // Finishing after navigation removes the splash from the back stack, so Back from the main
        // screen does not return here.
        finish();
    }
}
