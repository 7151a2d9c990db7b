/*
 * Five NumberPicker wheels for year, month, day, hour and minute edit one Calendar kept in
 * selectedDate. A wheel change rebuilds the date in onPicked; refresh then clamps it between the
 * optional startDate and endDate and writes ranges and values back into the wheels. setType only
 * hides the hour and minute wheels, which still feed onPicked. The getter and the listener hand
 * out clones.
 */
package com.syrator.garylianglib.util.picker.timerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 年/月/日(/时/分)滚轮，选中的时间限定在 startDate 与 endDate 之间
 */
public class DateTimePickerView extends LinearLayout {
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;
    public static final int TYPE_YEAR_MONTH_DAY = 3;

    public Calendar startDate;
    public Calendar endDate;
    public Calendar selectedDate = Calendar.getInstance();
    /**
     * 年、月、日、时、分
     */
    public NumberPicker[] pickers = new NumberPicker[5];
    public OnSelectedDateChangedListener listener;

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = new NumberPicker(context);
            // Blocking descendant focus keeps each wheel's text field from taking focus and
            // opening the keyboard.
            pickers[i].setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> onPicked());
            addView(pickers[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setType(TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
        refresh();
    }

    public void setType(int type) {
        int visibility = type == TYPE_YEAR_MONTH_DAY ? GONE : VISIBLE;
        pickers[3].setVisibility(visibility);
        pickers[4].setVisibility(visibility);
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
        refresh();
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
        refresh();
    }

    public void setSelectedDate(Calendar date) {
        selectedDate = (Calendar) date.clone();
        refresh();
    }

    public Calendar getSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    public void onPicked() {
        Calendar date = Calendar.getInstance();
        // clear zeroes seconds and milliseconds, so comparisons with the bounds depend only on the
        // picked fields.
        date.clear();
        // Day 1 first lets getActualMaximum see the picked year and month; moving to February
        // while day 31 is shown then clamps the day to 28, or 29 in a leap year.
        date.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1, pickers[3].getValue(), pickers[4].getValue());
        date.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        selectedDate = date;
        // refresh clamps the new date to the bounds and resets the day wheel's maximum for the new
        // month before the listener sees it.
        refresh();
        if (listener != null) {
            listener.onSelectedDateChanged(getSelectedDate());
        }
    }

    public void refresh() {
        if (startDate != null && selectedDate.before(startDate)) {
            selectedDate = (Calendar) startDate.clone();
        }
        if (endDate != null && selectedDate.after(endDate)) {
            selectedDate = (Calendar) endDate.clone();
        }
        // Without bounds the year wheel spans 100 years either side of the selected year: year y
        // gives y-100 to y+100.
        int year = selectedDate.get(Calendar.YEAR);
        set(pickers[0], startDate == null ? year - 100 : startDate.get(Calendar.YEAR),
                endDate == null ? year + 100 : endDate.get(Calendar.YEAR), year);
        set(pickers[1], 1, 12, selectedDate.get(Calendar.MONTH) + 1);
        set(pickers[2], 1, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        set(pickers[3], 0, 23, selectedDate.get(Calendar.HOUR_OF_DAY));
        set(pickers[4], 0, 59, selectedDate.get(Calendar.MINUTE));
    }

    public static void set(NumberPicker picker, int min, int max, int value) {
        // The range is set before the value, so setValue lands inside the new range.
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }
}
