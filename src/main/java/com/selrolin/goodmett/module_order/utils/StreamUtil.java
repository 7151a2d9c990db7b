package com.selrolin.goodmett.module_order.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the VIN camera: engine files out of the assets, and VIN images to disk.
 */
public class StreamUtil {

    /**
     * Copies an asset into the app's files folder once. A missing asset is logged and skipped.
     */
    public static void copyAssetFile(Context context, String name) {
        File out = new File(context.getFilesDir(), name);
        if (out.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open(name); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.w("StreamUtil", "asset " + name + ": " + e);
        }
    }

    /**
     * Writes the bitmap as dir/name.jpg and returns its path, or "" when it cannot be written.
     */
    public String saveBitmap(Bitmap bitmap, String dir, String name) {
        new File(dir).mkdirs();
        File file = new File(dir, name + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Saves the bitmap turned a quarter clockwise, so a crop of the landscape frame stands upright.
     */
    public String saveRotatedBitmap(Bitmap bitmap, String dir, String name) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        return saveBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), dir, name);
    }

    /**
     * The power of two that brings the larger side down to 2048 pixels at most.
     */
    public static int calculateInSampleSize(int width, int height) {
        int inSampleSize = 1;
        while (Math.max(width, height) / inSampleSize > 2048) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
