/*
 * Assorted Android helpers: normalizing punctuation and full-width characters in strings, and
 * placing a phone call behind the runtime permission check. Also covers clipboard copy, dip
 * conversion, two-decimal rounding, bitmap scaling and Base64 image decoding.
 */
package com.syrator.garylianglib.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class Util {


    /**
     * 过滤特殊字符
     * @param src 传入的字符串
     * @return 返回过滤后的结果
     * @throws PatternSyntaxException
     */
    public static String StringFilter(String src) throws PatternSyntaxException {
        // 去掉空格，并把全角标点替换为半角
        src = src.replaceAll(" ", "");
        src = src.replaceAll(" ", "");
        // The replacements run in order on the text with spaces removed; afterwards the 『 and 』
        // characters are deleted and the ends trimmed.
        src = src.replaceAll("：", ":");
        src = src.replaceAll("：", "：");
        src = src.replaceAll("【", "[");
        src = src.replaceAll("】", "]");
        src = src.replaceAll("！", "!");
        // 正则表达式规则
        String regEx = "[『』]";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regEx);
        // 替换指定非法字符为""
        Matcher matcher = pattern.matcher(src);
        return matcher.replaceAll("").trim();
    }

    /**
     * 全角字符转半角字符
     */
    public static String ToDBC(String str) {
        char[] c = str.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Code 12288 becomes an ASCII space, and chars from 65281 to 65374 shift down by
            // 65248, so 65281 becomes 33; all other chars stay unchanged.
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 6.0及以上动态权限，点击拨打电话。
     */
    public static void call(Context context,String number) {
        // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the call permission is
        // missing.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != 0) {
            //判断是否需要向用户说明权限用途
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, "android.permission.CALL_PHONE")) {
            ToastUtils.show("权限关闭");
            } else {
                //申请权限
                ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.CALL_PHONE"}, 100);
            }
        } else {
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + number));
            context.startActivity(intent);
        }

    }

    public static void copyToClipboard(Context context, String copy){
        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        //将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text",copy));
    }

    public static int dip2px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dip at density 2.75 gives 28.
        return (int) (dip * scale + 0.5);
    }

    public static double getTwoDecimal(double num) {
        // Locale.US fixes the decimal point, so Double.valueOf can parse the text under any device
        // locale: 3.14159 becomes "3.14" and then 3.14.
        DecimalFormat dFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        String yearString = dFormat.format(num);
        Double temp = Double.valueOf(yearString);
        return temp;
    }


    /**
     * 按给定宽度缩放图片，缩放比例为 width / 图片宽度 / 1.5
     */
    public static Bitmap setImgSize(Bitmap bitmap, float width) {
        // 图片源
        Bitmap bm = bitmap;
        // 获取bitmap大小
        int widthOfBitmap = bm.getWidth();
        int heightOfBitmap = bm.getHeight();
        L.d("screen", width + "");
        // The scale is width over the bitmap width, divided by 1.5: width 1080 on a 600 px bitmap
        // gives 1.2, so the result is 720 px wide, with height scaled alike.
        float zoom = width / widthOfBitmap / 1.5F;

        // 此处修改图片大小
        Matrix matrix = new Matrix();
        matrix.postScale(zoom, zoom);

        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, widthOfBitmap, heightOfBitmap, matrix, true);
        return newbm;
    }

    /**
     * base64转bitmap，解析失败时返回 null
     */
    public static Bitmap stringToBitmap(String imgBase64Str) {
        Bitmap bitmap = null;
        // 将字符串转换成Bitmap类型
        try {
            String data = imgBase64Str;
            // Only the second comma-separated piece is decoded, as after a data URI prefix. Input
            // without a comma or with bad Base64 throws and is caught, returning null. Bytes that
            // decodeByteArray cannot decode also give null.
            byte[] bytes = Base64.decode(data.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
