/*
 * Subclasses FrameLayout without adding behaviour; the constructor only passes the context and XML
 * attributes to it.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 阴影容器：在布局里包住一块内容
 */
public class ShadowContainer extends FrameLayout {

    public ShadowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
