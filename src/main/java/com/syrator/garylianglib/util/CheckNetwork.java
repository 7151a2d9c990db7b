/*
 * Reports whether the device's active network is available, reading the ConnectivityManager from
 * the given context; the second variant also shows an error toast when it is not.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.net.ConnectivityManager;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.ResUtil;

public class CheckNetwork {


    public static boolean checkNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean netStatus = false;
        // With no active network the info is null, so the result stays false instead of throwing.
        if (connectivityManager.getActiveNetworkInfo() != null) {
            netStatus = connectivityManager.getActiveNetworkInfo().isAvailable();
        }
        return netStatus;
    }


    public static boolean checkNetwork2(Context context) {
         boolean netStatus = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null) {
            netStatus = connectivityManager.getActiveNetworkInfo().isAvailable();
        }
        // Only the false case shows the toast; both branches return the same flag.
        if (!netStatus) {
            ToastUtils.show(ResUtil.getString(R.string.lib_common_main_net_error));
            return netStatus;
        } else {
            return netStatus;
        }
    }

}
