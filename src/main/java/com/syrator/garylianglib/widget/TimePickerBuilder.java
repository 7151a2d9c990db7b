/*
 * Shows a dialog holding a date-only DateTimePickerView that starts at the current time; on
 * confirm it formats the picked date and passes the text, the Date and the picker view to the
 * listener.
 */
package com.syrator.garylianglib.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.picker.timerpicker.DateTimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择弹窗，确定后以 yyyy-MM-dd 回调所选日期
 */
public class TimePickerBuilder {
    public Context context;

    public interface onClickListener {
        void onClick(String date, Date time, View view);
    }

    public TimePickerBuilder(Context context) {
        this.context = context;
    }

    public void initDatePicker(String title, onClickListener listener) {
        DateTimePickerView picker = new DateTimePickerView(context, null);
        picker.setType(DateTimePickerView.TYPE_YEAR_MONTH_DAY);
        picker.setSelectedDate(Calendar.getInstance());
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton(R.string.lib_common_btn_cancel, null)
                .setPositiveButton(R.string.lib_common_btn_confim, (dialog, which) -> {
                    // The Date keeps the hour and minute from when the dialog opened, because the
                    // hidden wheels still hold them.
                    Date date = picker.getSelectedDate().getTime();
                    if (listener != null) {
                        // The default locale decides the digits of the text; with a null listener,
                        // confirm only closes the dialog.
                        listener.onClick(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date), date, picker);
                    }
                })
                .show();
    }
}
