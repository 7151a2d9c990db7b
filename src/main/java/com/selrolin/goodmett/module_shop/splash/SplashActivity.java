/*
 * Splash screen that runs a short RxJava interval countdown, then routes to the shop MainActivity
 * and finishes itself. onCreate registers the activity in ActivityStack, sets the layout and
 * starts the countdown. The subscription's Disposable is kept in a field so that onDestroy can
 * cancel the timer. If the activity is destroyed first, onComplete never fires and no navigation
 * happens.
 */
package com.selrolin.goodmett.module_shop.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_shop.R;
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

@Route(path = "/module_shop/ui/SplashActivity")
public class SplashActivity extends BaseActivity {

    /**
     * Set in onSubscribe and null until the stream is subscribed, which is why onDestroy checks it
     * before disposing.
     */
    public Disposable disposable;



    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<BaseActivity>(this));
        setContentView(intiLayout());
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final void startCountdown() {
        // interval(0, 1, SECONDS) emits 0 at once, then 1 and 2 a second apart, and take(3) stops
        // after those three. Completion therefore comes about two seconds after subscribing, with
        // ticks produced on a new thread and delivered on the Android main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        L.d("apply" + (2 - aLong));
                        // Turns the tick count into seconds left, so ticks 0, 1 and 2 become 2, 1
                        // and 0.
                        return 2 - aLong;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // Receives the handle that onDestroy disposes; disposing it stops the ticks,
                    // so onComplete and navigateToMain do not run.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Ticks are only logged, and no view shows the countdown value.
                        L.d("onNext: " + aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so the splash stays open
                        // and does not navigate.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Called once after the third tick and delivered on the main thread
                        // through observeOn.
                        L.d("onCompleted: " + System.currentTimeMillis());
                        navigateToMain();
                    }
                });
    }

    public final void navigateToMain() {
        ARouter.getInstance().build("/module_shop/ui/MainActivity").navigation();
        finish();
    }

}
