/*
 * Draws one bitmap through a single Matrix that every gesture edits. One finger translates it, two
 * fingers scale it about the view's centre, and drawRotation turns it about the same point. lastX,
 * lastY and lastDistance carry each gesture between events. CreatNewPhoto renders the current view
 * into a new bitmap of the view's size.
 */
package com.selrolin.goodmett.module_order.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a photo that one finger drags, two fingers zoom and drawRotation turns; CreatNewPhoto
 * returns what the view shows.
 */
public class TouchImageView extends View {

    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private float lastX, lastY, lastDistance;

    public TouchImageView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (bitmap != null) {
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The finger spacing at the moment the second finger lands becomes the base for
                // the pinch ratio.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Zeroing the distance stops pinching until a new finger lands. The drag restarts
                // from the finger that remains, so the image does not jump.
                lastDistance = 0;
                int rest = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(rest);
                lastY = event.getY(rest);
                break;
            case MotionEvent.ACTION_MOVE:
                // The scale follows the change in spacing. Fingers that move from 100 to 150
                // pixels apart give a factor of 1.5.
                if (event.getPointerCount() > 1 && lastDistance > 0) {
                    float d = distance(event);
                    matrix.postScale(d / lastDistance, d / lastDistance, getWidth() / 2f, getHeight() / 2f);
                    lastDistance = d;
                } else if (event.getPointerCount() == 1) {
                    // The image moves by the finger's offset since the last event, and that
                    // position becomes the new base.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public void drawRotation(int degrees) {
        matrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
        invalidate();
    }

    /**
     * The bitmap has the view's size and shows the photo with its current transform. Width and
     * height must be non-zero, so call this after layout, or createBitmap throws.
     */
    public Bitmap CreatNewPhoto() {
        Bitmap photo = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(photo));
        return photo;
    }
}
