/*
 * Fills each banner page with an image from its string model through GlideUtil, choosing the
 * fallback drawable by the type given at construction.
 */
package com.syrator.garylianglib.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.config.GlideUtil;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * 轮播图：type 0 为首页/商城广告图，1 为商品图
 */
public class BannerAdapter implements BGABanner.Adapter<ImageView, String> {
    public Context context;
    public int type;

    public BannerAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Any type other than 0, not only 1, gets the goods image as its fallback.
        GlideUtil.setImage(context, model, itemView, type == 0 ? R.drawable.img_banner_placeholder : R.drawable.img_goods);
    }
}
