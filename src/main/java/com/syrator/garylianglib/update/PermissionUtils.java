/*
 * Checks and requests runtime permissions against one shared context that init stores, normally
 * the current activity. permission(...) builds an instance holding the permissions, callback(...)
 * adds the listener, and request() attaches a headless RequestFragment to the activity. That
 * fragment asks the system, reports granted or denied to the callback, and then removes itself.
 * isGranted, request and openAppSettings all read the context that init stores, so init has to run
 * first.
 */
package com.syrator.garylianglib.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 权限申请：init(当前Activity) 后 isGranted 查询，permission(...).callback(...).request() 申请
 */
public class PermissionUtils {
    /**
     * Shared by every static call. init replaces it, and it falls back to the application context
     * when the activity it holds is destroyed.
     */
    public static Context context;
    public String[] permissions;
    public SimpleCallback callback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public static void init(Context context) {
        PermissionUtils.context = context;
        if (context instanceof LifecycleOwner) {
            // Captured so the observer can tell whether a later init has already replaced the
            // context.
            final Context owner = context;
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Only the context this call stored is swapped for the application context. A
                    // destroyed activity is not kept, and a newer activity set by a later init
                    // stays.
                    if (event == Lifecycle.Event.ON_DESTROY && PermissionUtils.context == owner) {
                        PermissionUtils.context = owner.getApplicationContext();
                    }
                }
            });
        }
    }

    /**
     * True only when every permission is granted. With no permissions passed, the loop never runs
     * and the result is true.
     */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        PermissionUtils utils = new PermissionUtils();
        utils.permissions = permissions;
        return utils;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The stored context must be a FragmentActivity here. commitNow runs the transaction at once
     * rather than queuing it.
     */
    public void request() {
        RequestFragment fragment = new RequestFragment();
        fragment.utils = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, "PermissionUtils").commitNowAllowingStateLoss();
    }

    public static void openAppSettings() {
        // FLAG_ACTIVITY_NEW_TASK lets this start from the application context that init may have
        // fallen back to.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Asks for the permissions and reports the answer to the callback, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        public PermissionUtils utils;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // utils is a plain field, so it is null when the system re-creates this fragment after
            // a restart. Such a copy removes itself without asking.
            if (utils == null) {
                requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                // Request code 1 is the only one used, so the result handler does not check it.
                requestPermissions(utils.permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array, as when the request is interrupted, counts as denied.
            // Otherwise a single denial among the results makes the whole request denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Without a callback the answer is dropped, but the fragment still removes itself
            // below.
            if (utils.callback != null) {
                if (granted) {
                    utils.callback.onGranted();
                } else {
                    utils.callback.onDenied();
                }
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
