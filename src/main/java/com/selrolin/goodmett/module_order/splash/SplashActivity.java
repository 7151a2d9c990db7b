/*
 * Splash screen reached through its ARouter path. onCreate registers the activity, inflates
 * activity_splash and starts a three-tick countdown. When the countdown completes,
 * goToMainActivity navigates to MainActivity by route and finishes the splash. The subscription is
 * kept in a field so onDestroy can dispose it and stop a pending navigation.
 */
package com.selrolin.goodmett.module_order.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_order.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

@Route(path = "/module_order/ui/SplashActivity")
public class SplashActivity extends BaseActivity {

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    /**
     * 跳转到主页
     */
    public final void goToMainActivity() {
        // This path string must equal the @Route path declared on MainActivity, or navigation
        // finds no target.
        ARouter.getInstance().build("/module_order/ui/MainActivity").navigation();
        // Finishing removes the splash from the back stack, so pressing back from the home screen
        // does not return here.
        finish();
    }


    /**
     * 倒计时
     */
    public Disposable disposable;

    public final void startCountdown() {
        // interval emits 0 at once and then every second; take(3) keeps 0, 1 and 2, which map to
        // 2, 1 and 0, so completion comes about 2 seconds after start.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(3)   //设置倒计时值
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        L.d("apply"+(2-aLong));
                        return 2 - aLong;     //返回时间值
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Left empty; the Disposable is captured in onSubscribe instead.
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })//倒计时启动后执行
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        L.d("onNext: " + value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only printed; goToMainActivity is reached solely from
                        // onComplete.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        goToMainActivity();
                    }
                });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());

        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing before the countdown ends cancels it, so onComplete, and with it navigation
        // from a destroyed activity, never runs.
        if (null != disposable) disposable.dispose();
    }
}
