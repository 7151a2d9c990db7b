/*
 * Shows a half-screen bottom dialog with one date-time picker and two text fields for a start date
 * and an end date. timeType records which field the picker writes to. Tapping a field makes it
 * active, highlights its underline, and copies the picker's current date into it. Confirm reports
 * both field texts and the picker's selected time in milliseconds, then dismisses. The clean
 * button clears both fields and reports two empty strings. isFuteTime decides whether the picker
 * covers the past up to now or now into the future.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.PopupSelectTimeBinding;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeSelectPopup extends BaseBottomVMDialog<PopupSelectTimeBinding> {
    public Context mContext;
    public int timeType;//1=开始时间 2=结束时间
    public int isFuteTime;//是否选择未来分钟  0=否 1=是

    public String statTime;
    public String endTime;

    /**
     * Must be called before initView runs bindEvent, because the field is only copied into the
     * text view there.
     */
    public void setStatTime(String statTime) {
        this.statTime = statTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public TimeSelectPopup(Context context, int isFuteTime) {
        super(context);
        this.mContext = context;
        this.isFuteTime = isFuteTime;
    }

    public void bindEvent() {
        binding.tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // These locals hide the fields, so the listener gets exactly what the text
                    // views show, which may be picker edits rather than the stored values.
                    String statTime = binding.tvStartTime.getText().toString();
                    String endTime = binding.tvEndTime.getText().toString();
                    onClickListener.onSelectedDateChanged(statTime, endTime);
                    // Taken from the picker's current selection and not parsed from either field,
                    // so it reflects whichever field was edited last.
                    onClickListener.onSelectedLongDateType(binding.startDatePickerView.getSelectedDate().getTimeInMillis());
                }
                TimeSelectPopup.this.dismiss();
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeSelectPopup.this.dismiss();
            }
        });
        binding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvStartTime.setText("");
                binding.tvEndTime.setText("");
                if (onClickListener != null) {
                    onClickListener.onSelectedDateChanged("", "");
                }
                TimeSelectPopup.this.dismiss();
            }
        });
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectTimeView(1);
                // Tapping the field copies the picker's current value into it, even when the user
                // has not moved the picker.
                statTime = getTimeDate(binding.startDatePickerView.getSelectedDate());
                binding.tvStartTime.setText(statTime);
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectTimeView(2);
                endTime = getTimeDate(binding.startDatePickerView.getSelectedDate());
                binding.tvEndTime.setText(endTime);
            }
        });
        // The start field is active by default, so picker changes go to it until the end field is
        // tapped.
        setSelectTimeView(1);
        initDataView(binding.startDatePickerView);
        // If no start was preset, today's date is shown, while the end field is left with whatever
        // setEndTime gave.
        if (StringUtil.isEmpty(statTime)) {
            statTime = getTimeDate(Calendar.getInstance());
        }
        binding.tvStartTime.setText(statTime);
        binding.tvEndTime.setText(endTime);
    }

    private void initDataView(DateTimePickerView dateTimePickerView) {
        if (isFuteTime == 0) {
            // Calendar months are zero-based, so month argument 1 means February here and in the
            // end bound below.
            dateTimePickerView.setStartDate(new GregorianCalendar(1977, 1, 1));
            dateTimePickerView.setEndDate(Calendar.getInstance());
        } else {
            dateTimePickerView.setStartDate(Calendar.getInstance());
            dateTimePickerView.setEndDate(new GregorianCalendar(2100, 1, 1, 21, 1));
        }
        dateTimePickerView.setSelectedDate(Calendar.getInstance());
        dateTimePickerView.setType(isFuteTime == 0 ? 3 : 2);
        // Any timeType other than 1 sends the picked date to the end field.
        dateTimePickerView.setOnSelectedDateChangedListener(date -> {
            String dateString = getDateString(date);
            String timeData = getTimeDate(date);
            // The full string is built here only for the log line; the fields always get the
            // date-only form.
            Log.e("信息", "dateString:" + dateString + " timeData:" + timeData);
            if (timeType == 1) {
                binding.tvStartTime.setText(timeData);
            } else {
                binding.tvEndTime.setText(timeData);
            }
        });
    }

    private String getDateString(Calendar calendar) {
        String s;
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Calendar.MONTH is zero-based, so index 2 becomes 3 before formatting.
        month = month + 1;
        if (isFuteTime == 0) {
            // When isFuteTime is 0, parts are not zero-padded, so month 3 prints as "3". The other
            // branch pads every part to two digits and fixes the seconds at "00".
            s = year + "-" + month + "-" + day;
        } else {
            s = year + "-" + (month >= 10 ? month : "0" + month)
                + "-" + (day >= 10 ? day : "0" + day)
                + " " + (hour >= 10 ? hour : "0" + hour)
                + ":" + (minute >= 10 ? minute : "0" + minute)
                + ":" + "00";
        }
        return s;
    }

    private String getTimeDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        month = month + 1;
        // Produces year-month-day with month and day padded to two digits. For example, month
        // index 8 becomes 9 and prints "09", and day 15 stays "15".
        return year + "-" + (month >= 10 ? month : "0" + month) + "-" + (day >= 10 ? day : "0" + day);
    }

    private void setSelectTimeView(int type) {
        timeType = type;
        // Only the active field's underline gets the highlight colour; the other goes grey.
        binding.startTimeVarital.setBackground(ResUtil.getDrawable(type == 1 ? R.color.color_home : R.color.color_ccc));
        binding.endTimeVarital.setBackground(ResUtil.getDrawable(type == 2 ? R.color.color_home : R.color.color_ccc));
    }

    public OnSelectedDateChangedListener onClickListener;

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener onSelectedDateChangedListener) {
        this.onClickListener = onSelectedDateChangedListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.popup_select_time;
    }

    @Override
    public int getParamsHeight() {
        // Half of the screen height.
        return DensityUtil.getScreenHeight(context) / 2;
    }

    @Override
    public void initView() {
        bindEvent();
    }

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(String statTime, String endTime);

        void onSelectedLongDateType(long selectTime);
    }
}
