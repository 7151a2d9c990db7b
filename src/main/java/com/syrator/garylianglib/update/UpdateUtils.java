package com.syrator.garylianglib.update;

public class UpdateUtils {
    /**
     * Folder of the downloaded APK, under the app's external files folder.
     */
    public static String APP_UPDATE_DOWN_APK_PATH = "apk";
}
