/*
 * A ViewFlipper that cross-fades through the row views it is given and reports clicks on whichever
 * row is showing.
 */
package com.syrator.garylianglib.widget.cusview.scrooll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖向轮播的单行消息：setEasyViews放入各行，startScroll开始轮播，点击回调当前行的下标
 */
public class EasyLayoutScroll extends ViewFlipper {

    public EasyLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Time between flips, in milliseconds.
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setEasyViews(List<View> views) {
        // Old rows are dropped, so each call replaces the set instead of appending to it.
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
    }

    public void startScroll() {
        // With zero or one row there is nothing to flip to, so flipping never starts.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(EasyLayoutListener.OnItemClickListener listener) {
        // The listener sits on the flipper itself, so a click anywhere on it reports
        // getDisplayedChild() as the position.
        setOnClickListener(v -> {
            if (listener != null && getChildCount() > 0) {
                listener.onItemClick(getDisplayedChild(), getCurrentView());
            }
        });
    }
}
