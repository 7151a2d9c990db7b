/*
 * Two blocking helpers fetch an image url through Glide into its disk cache and return the cached
 * file, one for each Glide API generation.
 */
package com.syrator.garylianglib.imagepicker;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * @desc : 要在子线程中调用
 */
public class ImageCacheUtils {

    public static File getCacheFileTo3x(Context context, String imageUrl) {
        try {
            return (File) Glide.with(context).load(imageUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getCacheFileTo4x(Context context, String imageUrl) {
        try {
            // submit().get() waits for the download. Any exception, including interruption, is
            // printed and turns into a null result.
            return Glide.with(context).downloadOnly().load(imageUrl).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
