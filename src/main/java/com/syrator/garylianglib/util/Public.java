/*
 * Static helpers and shared flags for screens: unit conversion, a status bar height lookup, price
 * and points labels, and a delayed slide-up entry animation. The label helpers set their view's
 * visibility from the user's price-view permission in Constanst.userInfo, so their result depends
 * on whether that field has been set.
 */
package com.syrator.garylianglib.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.animation.KickBackAnimator;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.data.PriceUtils;

public class Public {

    public static boolean isCanLoadUserInfo = true;
    public static boolean isCanLoadAddress = true;
    // 购物车商品总数
    public static int cartNum = 0;

    public static boolean msgRefresh = false, noticeRefresh = false;

    public static final String CONFIRM_ORDER_ADDRESS = "CONFIRM_ORDER_ADDRESS";
    public static final String CONFIRM_ORDER_COMFIRM = "CONFIRM_ORDER_COMFIRM";
    public static final String CONFIRM_APPLY_AFTER_SALE_DATA = "CONFIRM_APPLY_AFTER_SALE_DATA";
    public static final String CONFIRM_USER_DAETA = "CONFIRM_USER_DAETA";



    /**
     * dp 转换成 px
     */
    public static int dp2px(Context context, float dp) {
        // For DIP, applyDimension multiplies by the display density, and the cast then truncates:
        // 10 dp at density 2.75 gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取statusBar高度，失败时返回 -1
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            // Reads the internal dimen class by reflection; any failure, such as the class or
            // field being unreachable, is caught and leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object o = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(o).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
    //设置积分库存
    public static void setInventory(View view, TextView tv,double inventory) {
        // Without user info the view is always shown; otherwise it follows isLookPrice. The text
        // is set in both branches, and the double prints with its decimal part, so 100 becomes
        // "100.0积分".
        if (Constanst.userInfo==null){
            view.setVisibility(View.VISIBLE);
            tv.setText(inventory + "积分");
        }else {
            view.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
            tv.setText(inventory + "积分");
        }
    }
    //设置显示价格
    public static void setPrice(View view,TextView tv, double price) {
        if (Constanst.userInfo==null){
            view.setVisibility(View.VISIBLE);
            tv.setText(PriceUtils.formatPriceAndUnit(String.valueOf(price)));
        }else {
            view.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
            tv.setText(PriceUtils.formatPriceAndUnit(String.valueOf(price)));
        }
    }
    /**
     * 动画显示View
     */
    public static void showAnim(final View view) {
        // The view stays invisible for 50 ms. Then it is shown and its translationY runs from 600
        // to 0 over 500 ms, with KickBackAnimator as the evaluator that computes each frame's
        // value.
        view.setVisibility(View.INVISIBLE);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                ValueAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 600f, 0f);
                objectAnimator.setDuration(500);
                KickBackAnimator kickBackAnimator = new KickBackAnimator();
                kickBackAnimator.setDuration(500);
                objectAnimator.setEvaluator(kickBackAnimator);
                objectAnimator.start();
            }
        }, 50);
    }

}
