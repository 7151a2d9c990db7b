/*
 * Runs one recognition on a still photo. onCreate opens the image picker, and onActivityResult
 * hands the chosen Uri to recognize. recognize decodes a downscaled bitmap, converts it to NV21
 * and runs the engine over the whole image. The finished Intent is set as the result, and the
 * activity finishes after any picker reply.
 */
package com.selrolin.goodmett.module_order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.selrolin.goodmett.module_order.utils.ConstantConfig;
import com.selrolin.goodmett.module_order.utils.StreamUtil;
import com.telnero.vin.VINAPI;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片识别VIN：从相册选一张照片交给VIN引擎识别，识别结果返回扫描页
 * (vinResult, recogCode "0" = 成功, vinThumbPath, vinAreaPath)
 */
public class VinRecogActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a fresh start. After a recreation the picker is already open, so it
        // is not launched a second time.
        if (null == savedInstanceState) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the pick was cancelled or returned no Uri, no result is set, and finish hands the
        // caller the default RESULT_CANCELED.
        if (resultCode == RESULT_OK && null != data && null != data.getData()) {
            setResult(RESULT_OK, recognize(data.getData()));
        }
        finish();
    }

    private Intent recognize(Uri uri) {
        // The code stays -1 if the photo cannot be decoded or the engine fails to start, and
        // getErrorInfo(-1) supplies the message in that case.
        int code = -1;
        String vin = "";
        VINAPI vinApi = VINAPI.getInstance();
        Bitmap photo = decode(uri);
        if (null != photo && 0 == vinApi.VinKernelInit(this)) {
            vinApi.VinSetRecogParam(ConstantConfig.recogParam);
            // Clearing the lowest bit rounds each side down to an even number, for example
            // 1001x751 to 1000x750. Every 2x2 chroma block is then whole, and the buffer is
            // exactly width*height*3/2 bytes.
            int width = photo.getWidth() & ~1;
            int height = photo.getHeight() & ~1;
            vinApi.VinSetROI(new int[]{0, 0, width, height}, width, height);
            code = vinApi.VinRecognizeNV21Android(toNv21(photo, width, height), width, height, new char[30], 30, new int[400 * 80], 0);
            vin = code == 0 ? vinApi.VinGetResult() : "";
            // Release runs only on the path where initialisation returned 0.
            vinApi.VinKernelRelease();
        }
        Intent result = new Intent();
        // recogCode carries the engine code as text. vinResult holds the VIN when the code is 0
        // and an error message otherwise. Both path extras carry the picked Uri.
        result.putExtra("recogCode", String.valueOf(code));
        result.putExtra("vinResult", code == 0 ? vin : ConstantConfig.getErrorInfo(code));
        result.putExtra("vinThumbPath", uri.toString());
        result.putExtra("vinAreaPath", uri.toString());
        return result;
    }

    /**
     * Reads the photo's size first, then decodes it at most 2048 pixels a side, so that a large
     * gallery photo fits in memory.
     */
    private Bitmap decode(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and returns no bitmap. The stream is
        // opened again because the first pass has consumed it.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
        // For example, a 4000x3000 photo gives a sample size of 2 and decodes to 2000x1500.
        options.inSampleSize = StreamUtil.calculateInSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The engine reads camera frames: the photo goes to it as NV21 (a full Y plane, then V/U
     * pairs for each 2x2 block).
     */
    private static byte[] toNv21(Bitmap photo, int width, int height) {
        int[] argb = new int[width * height];
        photo.getPixels(argb, 0, width, 0, 0, width, height);
        // The Y plane takes width*height bytes, and the interleaved V/U pairs take half as many
        // again.
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = argb[row * width + col];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                nv21[row * width + col] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma comes from the top-left pixel of each 2x2 block, with V written before U
                // as NV21 orders them.
                if ((row & 1) == 0 && (col & 1) == 0) {
                    nv21[uv++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uv++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }
}
