/*
 * A ViewPager that ignores touch, so pages change only through setCurrentItem in code.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手势滑动的ViewPager，页面只由底部导航切换
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false in both handlers leaves touches to the children, so buttons inside a
        // page still respond.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
