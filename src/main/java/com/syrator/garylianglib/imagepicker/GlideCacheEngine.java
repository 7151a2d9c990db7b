/*
 * Maps an image url to the absolute path of Glide's disk-cached copy for the picker, using one
 * lazily created shared instance.
 */
package com.syrator.garylianglib.imagepicker;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * @desc : glide 图片缓存
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    public static GlideCacheEngine instance;
    public static final int GLIDE_VERSION = 4;

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile;
        // GLIDE_VERSION is 4, so the 4.x helper runs. It blocks until the download ends, and a
        // null result on failure becomes an empty string.
        if (GLIDE_VERSION > 3) {
            cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        } else {
            cacheFile = ImageCacheUtils.getCacheFileTo3x(context, url);
        }
        if (cacheFile != null) {
            return cacheFile.getAbsolutePath();
        }
        return "";
    }
}
