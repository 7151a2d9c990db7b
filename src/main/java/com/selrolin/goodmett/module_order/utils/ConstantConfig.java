package com.selrolin.goodmett.module_order.utils;

import android.os.Environment;

/**
 * VIN scanner settings: the recognition area as fractions of the preview (vertical = portrait
 * screen), where VIN images are saved, and the engine's messages.
 */
public class ConstantConfig {
    public static double verticalTopRatio = 0.2;
    public static double verticalBottomRatio = 0.35;
    public static double horizontalLeftRatio = 0.1;
    public static double horizontalRightRatio = 0.9;
    public static double horizontalTopRatio = 0.4;

    public static String savePath = Environment.getExternalStorageDirectory() + "/VIN/";
    public static String imageSavePath = savePath + "image/";

    public static String recogParam = "";

    public static String getErrorInfo(int code) {
        switch (code) {
            case -1:
                return "未识别到VIN码";
            default:
                return "未知错误";
        }
    }
}
