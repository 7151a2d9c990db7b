/*
 * A RelativeLayout that paints a black circle behind its children, centered and as wide as the
 * shorter side.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 带半透明圆形底色的RelativeLayout（如图片上的返回键），底色透明度由 setAlhpa 设置
 */
public class CircleRelativeLayout extends RelativeLayout {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setAlpha(100);
        // ViewGroups skip onDraw by default; clearing this flag lets the circle be painted.
        setWillNotDraw(false);
    }

    /**
     * 圆形底色的透明度，0（不显示）到255
     */
    public void setAlhpa(int alpha) {
        paint.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        // The circle is drawn before super, so it sits under the layout's own drawing.
        super.onDraw(canvas);
    }
}
