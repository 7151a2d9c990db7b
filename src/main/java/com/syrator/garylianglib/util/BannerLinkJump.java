/*
 * Turns a banner's link data into an ARouter navigation. Internal links (link type 1) pick a shop
 * page by their inner link type and pass the inner id, plus a keyword for types 2 and 3. Every
 * other link type opens a web page with the outer link as its URL.
 */
package com.syrator.garylianglib.util;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.entity.BannersBean;

public class BannerLinkJump {


    public static void bannerAdLink(BannersBean mLink, Activity activity){
        if (mLink.getLinkType() == 1) {//内链
            // Inner link types other than 1, 2 or 3 match no case, so the banner click does
            // nothing.
            switch (mLink.getInnerLinkType()) {
                case 1://商品详情
                    ARouter.getInstance().build("/module_shop/ui/GoodsDetailActivity")
                            .withLong("id", mLink.getInnerLinkId())
                            .navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/module_shop/ui/LinkGoodsActivity")
                            .withLong("innerLinkId", mLink.getInnerLinkId())
                            .withString("innerLinkKeyword", mLink.getInnerLinkKeyword())
                            .navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/module_shop/ui/LinkGoodsActivity")
                            .withLong("innerLinkId", mLink.getInnerLinkId())
                            .withString("innerLinkKeyword", mLink.getInnerLinkKeyword())
                            .navigation();
                    break;
            }
        } else {//外链
            // The path string must match a route registered with ARouter, or navigation finds no
            // page to open.
            Postcard postcard = ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity");//WebActivity
            postcard.withInt("type", 6);
            postcard.withString("url", mLink.getOuterLink());
            postcard.withString("title", "");
            postcard.navigation();
        }
    }



}
