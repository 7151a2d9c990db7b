/*
 * Activity base whose onCreate records itself and the screen width, sets the layout through data
 * binding, creates and attaches the action, and then runs init(), initView() and
 * initEventRespone() in that order. Subclasses send requests through baseAction and subscribe with
 * registerObserver on the shared LiveBus. It also gathers helpers used across screens: request
 * parameters in map, toasts, hiding the keyboard, runtime permission requests, and a slide
 * animation on finish.
 */
package com.syrator.garylianglib.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen base with data binding: binding from intiLayout(), baseAction from initAction() (its
 * replies come back on the LiveBus under the keys the screen observes), then init(), initView()
 * and initEventRespone().
 */
public abstract class DatabingBaseActivity<A extends BaseAction, B extends ViewDataBinding> extends RxAppCompatActivity
        implements BaseView {
    /**
     * ARouter path of the login screen, also used by BaseLazyFragment when its presenter reports
     * no login.
     */
    public static final String LOGIN_PATH = "/module_mine/ui/activity/login/LoginActivity";
    /**
     * Request code 256 sent with checkPermissions, so the grant result can be matched in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST = 0x100;

    public B binding;
    public A baseAction;
    public RxAppCompatActivity mActivity;
    public Context mContext;
    public ImmersionBar mImmersionBar;
    public int width;
    public boolean isNeedAnim = true;
    /**
     * Starting paging values for subclasses; nothing in this class changes them.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public boolean isRefresh = true;
    public Map<String, String> map = new HashMap<>();

    public abstract int intiLayout();

    public abstract A initAction();

    public abstract void initView();

    public abstract void initEventRespone();

    public void init() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        width = DensityUtil.getScreenWidth(this);
        mImmersionBar = ImmersionBar.with(this);
        // The binding must exist before initAction() and the hooks, since they may reach views
        // through binding.
        binding(this);
        baseAction = initAction();
        if (baseAction != null) {
            baseAction.attachView(this);
            // When the action reports no login, tologin() opens the login route.
            baseAction.setNoLoginListener(this::tologin);
        }
        init();
        initView();
        initEventRespone();
    }

    public void binding(Activity activity) {
        // DataBindingUtil.setContentView both inflates intiLayout() and makes it the content view.
        binding = DataBindingUtil.setContentView(activity, intiLayout());
    }

    public <T> LiveBus.BusLiveData<T> registerObserver(String key, Class<T> type) {
        return LiveBus.getDefault().subscribe(key, type);
    }

    /**
     * A reply the screen could not read.
     */
    public void loadJson(Object object) {
        L.e(getClass().getSimpleName(), "loadJson: " + object);
    }

    public void putMap(String key, Object value) {
        // Stores String.valueOf(value): null becomes the text null, and a repeated key overwrites
        // the old value.
        map.put(key, String.valueOf(value));
    }

    @Override
    public void onShowTipToast(String message) {
        showTipToast(message);
    }

    public void showTipToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showTipToast(int resId) {
        showTipToast(getString(resId));
    }

    public void showNormalToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void tologin() {
        ARouter.getInstance().build(LOGIN_PATH).navigation();
    }

    public void hideInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token, so with no focused view
        // nothing happens.
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Asks for the permissions not granted yet.
     */
    public void checkPermissions(String... permissions) {
        // Example: asked for camera and storage with camera already granted, only storage is
        // requested; if all are granted, no request is made.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    /**
     * Points the user to the app's settings to grant what was refused.
     */
    public void showMissingPermissionDialog() {
        // Cancel only closes the dialog; OK opens this app's system details page from its package:
        // URI.
        new AlertDialog.Builder(this)
                .setMessage(R.string.lib_common_permission_missing)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))))
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the slide replaces the default exit animation; set
        // isNeedAnim to false to keep the default.
        if (isNeedAnim) overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
