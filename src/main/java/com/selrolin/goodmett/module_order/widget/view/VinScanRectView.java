/*
 * Draws four dark strips around a rectangle taken from the ConstantConfig ratios, then outlines
 * that rectangle in white. setIsVertical chooses between the portrait and landscape ratios and
 * redraws. The default, false, uses landscape.
 */
package com.selrolin.goodmett.module_order.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.selrolin.goodmett.module_order.utils.ConstantConfig;

/**
 * Dims the camera preview around the VIN recognition area (the ConstantConfig ratios) and frames
 * that area.
 */
public class VinScanRectView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint();
    private boolean isVertical;

    public VinScanRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An alpha of 0x99 (153 of 255) gives about 60% black over the preview.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Portrait keeps a 5% side margin. On a 1080x1920 view it gives (54, 384, 1026, 672).
        // Landscape mirrors horizontalTopRatio to set the bottom edge.
        Rect rect = isVertical
                ? new Rect(w / 20, (int) (h * ConstantConfig.verticalTopRatio), w - w / 20, (int) (h * ConstantConfig.verticalBottomRatio))
                : new Rect((int) (w * ConstantConfig.horizontalLeftRatio), (int) (h * ConstantConfig.horizontalTopRatio),
                (int) (w * ConstantConfig.horizontalRightRatio), (int) (h * (1 - ConstantConfig.horizontalTopRatio)));
        // The top and bottom strips span the full width, while the side strips cover only the band
        // between them, so no area is darkened twice.
        canvas.drawRect(0, 0, w, rect.top, maskPaint);
        canvas.drawRect(0, rect.bottom, w, h, maskPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, maskPaint);
        canvas.drawRect(rect.right, rect.top, w, rect.bottom, maskPaint);
        // The 4-pixel stroke is centred on the rectangle's edge, so it overlaps the mask by half
        // its width.
        canvas.drawRect(rect, framePaint);
    }
}
