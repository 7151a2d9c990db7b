/*
 * Wraps one NumberPicker that shows an array of arbitrary objects by their String.valueOf text and
 * reports each new choice to one listener. setValueData must run before the user scrolls, because
 * the change callback indexes valueData by the picker's value. Only the first of the listener's
 * three values is filled here; the other two are always null.
 */
package com.syrator.garylianglib.widget.cusview.pickview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 滚轮选值：每项以 String.valueOf(项) 显示，选中变化时回调
 */
public class PickValueView extends LinearLayout {
    public NumberPicker picker;
    public Object[] valueData;
    public onSelectedChangeListener listener;

    public interface onSelectedChangeListener {
        void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue);
    }

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        // Blocks focus on the picker's inner edit field, so no keyboard opens and values change
        // only by scrolling.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) {
                // newVal lies in 0..length-1, because setValueData sets min and max to the array
                // bounds.
                listener.onSelected(this, valueData[newVal], null, null);
            }
        });
    }

    public void setValueData(Object[] valueData, Object defaultValue) {
        this.valueData = valueData;
        String[] names = new String[valueData.length];
        int selected = 0;
        for (int i = 0; i < valueData.length; i++) {
            names[i] = String.valueOf(valueData[i]);
            // Identity comparison, not equals: an equal but distinct object is not matched, and
            // the selection stays at index 0; when several entries match, the last one wins.
            if (valueData[i] == defaultValue) {
                selected = i;
            }
        }
        // Displayed values are cleared first because NumberPicker rejects a max value beyond the
        // displayed array still attached. For example, going from 3 names to 5 items would set max
        // 4 while the old 3-entry array is in place.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(valueData.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }
}
