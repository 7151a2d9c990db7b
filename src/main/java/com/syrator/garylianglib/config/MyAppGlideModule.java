/*
 * Registers the app's Glide module; returning false stops Glide from scanning the manifest for
 * older module entries.
 */
package com.syrator.garylianglib.config;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide的注解处理器据此生成 GlideApp
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
