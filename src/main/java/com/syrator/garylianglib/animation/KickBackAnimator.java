/*
 * Computes an ease-out curve with overshoot for float animations, so values run from start past
 * end and settle back. evaluate turns the fraction into time through mDuration, so setDuration
 * must set a nonzero duration first.
 */
package com.syrator.garylianglib.animation;

import android.animation.TypeEvaluator;

public class KickBackAnimator implements TypeEvaluator<Float> {
    //总时间
    public float mDuration;
    //倍率
    public final float s = 1.70158f;

    public KickBackAnimator(){
        mDuration = 0;
    }

    public Float calculate(float t, float b, float c, float d) {
        // t runs from -1 to 0: fraction 0 gives b, fraction 1 gives b + c, and fraction 0.8 gives
        // about b + 1.046c, which is the overshoot.
        return c * ((t = t / d - 1) * t * ((s + 1) * t + s) + 1) + b;
    }

    public void setDuration(float duration){
        mDuration = duration;
    }


    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        return calculate(fraction * mDuration, startValue, endValue - startValue, mDuration);
    }
}
