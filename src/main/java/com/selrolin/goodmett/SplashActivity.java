/*
 * Launch screen that asks for consent once, then forwards the user to the main screen or the login
 * screen and finishes itself. onCreate shows the shared PrivateDialog unless the stored FIRST flag
 * reads "false". Agreeing writes that flag, so later launches go straight to navigateNext.
 */
package com.selrolin.goodmett;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.config.CacheUtils;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.res.base.MySharedPreferencesUtil;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

@Route(path = "/app/ui/SplashActivity")
public class SplashActivity extends BaseActivity {
    public Disposable disposable;

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }


    @Override
    public void init() {
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        mActivity = this;
        mContext = this;
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void onBackPressed() {
        // Normal back handling runs first, and then the whole process is killed rather than only
        // this screen.
        super.onBackPressed();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showPrivacyDialog();
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
    }

    public void showPrivacyDialog() {
        String first = CacheUtils.getCache(this, "FIRST");
        // getCache returns an empty string for a missing key, so a first launch, or any stored
        // value other than "false", shows the dialog.
        if (!"false".equals(first)) {
            PrivateDialog dialog = PrivateDialog.getInstance();
            // The empty message keeps the dialog's layout text, while exit and agree get fixed
            // labels.
            dialog.setMessage("");
            dialog.setAgreeText("同意");
            dialog.setExitText("退出应用");
            dialog.setListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void onAgree() {
                    // The flag is stored before navigating, so the dialog is skipped on the next
                    // launch.
                    CacheUtils.putCache(SplashActivity.this, "FIRST", "false");
                    navigateNext();
                }

                @Override
                public void onExit() {
                    // This closes the activity and those below it in the task. FIRST stays unset,
                    // so the dialog returns on the next launch.
                    finishAffinity();
                }

                @Override
                public void onUserAgreementClick() {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/UserServerActivity").navigation();
                }

                @Override
                public void onPrivacyClick() {
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/PrivateActivity").navigation();
                }
            });
            dialog.show(this);
        } else {
            navigateNext();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void toGo() {
        super.toGo();
        navigateNext();
    }

    /**
     * The target comes from the saved login state. Logged-in users reach MainActivity with isLead
     * set and a right slide. Others reach LoginActivity with a bottom slide. In both cases this
     * activity then finishes.
     */
    public final void navigateNext() {
        boolean loginStatue = MySharedPreferencesUtil.isLogin(this);
        if (loginStatue) {
            Postcard createlicense = ARouter.getInstance().build("/app/ui/MainActivity");
            createlicense.withBoolean("isLead", true);
            createlicense.navigation();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        } else {
            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        }
        isNeedAnim = false;
        finish();
    }
}
