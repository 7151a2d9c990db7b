package com.syrator.res;

import android.app.Activity;

public class Constants {

    /**
     * The main screen while it is open; null after logout.
     */
    public static Activity currentActivity;
}
