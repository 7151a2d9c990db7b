/*
 * Shows a splash layout for a short countdown, then routes to MainActivity through ARouter and
 * finishes itself. startCountdown builds an RxJava interval stream whose values are only logged;
 * the navigation happens in onComplete. The Disposable captured in onSubscribe is kept in a field
 * so that onDestroy can cancel the timer if the screen goes away first.
 */
package com.selrolin.goodmett.module_msg.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_msg.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 本模块作为启动页面，加载倒计时时间
 */
@Route(path = "/module_msg/ui/SplashActivity")
public class SplashActivity extends BaseActivity {

    public Disposable disposable;

    @Override
    public void initView() {

    }

    @Override
    public void initTitlebar() {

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

    public final void startCountdown() {
        // Starting at once and ticking each second, interval emits 0, 1, 2, … and take(3) keeps
        // the first three. The map below turns them into 2, 1, 0, and the stream completes about
        // two seconds after subscription.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)//设置倒计时数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        //计算计时变换
                        L.d("apply" + (2 - aLong));
                        // Turns the tick count into seconds remaining: tick 0 gives 2, tick 1
                        // gives 1, tick 2 gives 0.
                        return 2 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        L.d("onNext: " + aLong);
                    }

                    // Runs once, right after the third value. observeOn(mainThread) above makes
                    // this call arrive on the UI thread, where starting an activity and finishing
                    // this one take place.
                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        //倒计时结束 打开新页面
                        openMainActivity();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so onDestroy can cancel the countdown; this runs when subscribe
                        // is called, before any value is emitted.
                        disposable = d;
                    }
                });
    }


    public final void openMainActivity() {
        ARouter.getInstance().build("/module_msg/ui/MainActivity").navigation();
        // Finishing after navigating removes the splash from the back stack, so pressing Back from
        // MainActivity does not return here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where onSubscribe never ran. Disposing stops the remaining
        // ticks, so onComplete cannot open MainActivity after the splash is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
