/*
 * Lets the user pick a year, month and day with three NumberPickers, which are built in code when
 * the dialog is first created. The setters only store values, and onCreate reads them once, so
 * they must be called before the first show; later calls change nothing on screen. Every scroll
 * goes through onPicked, which fits the day range to the chosen month, redraws the message and
 * notifies the change listener. The confirm button dismisses the dialog and passes the date to the
 * sure listener.
 */
package com.cybetor.adbase.baseui.view.widgets.picktime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseui.view.widgets.picktime.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择框：年、月、日三列滚动选择，上方显示按 messageFormat 格式化的当前日期。
 * 可选年份为 起始年 - yearLimtUp 到 起始年 + yearLimtDw
 */
public class DatePickDialog extends Dialog {
    private Date startDate = new Date();
    /**
     * Years shown before the start year; yearLimtDw is the number of years after it. With the
     * defaults, start year Y gives Y-100 to Y+1.
     */
    private int yearLimtUp = 100;
    private int yearLimtDw = 1;
    private String title;
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;

    private NumberPicker yearPicker, monthPicker, dayPicker;
    private TextView messageView;

    public DatePickDialog(Context context) {
        super(context, R.style.BaseUITheme_AlertDialogStyle);
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setYearLimtUp(int yearLimtUp) {
        this.yearLimtUp = yearLimtUp;
    }

    public void setYearLimtDw(int yearLimtDw) {
        this.yearLimtDw = yearLimtDw;
    }

    /**
     * This is an overload taking String, not an override of Dialog.setTitle(CharSequence). A
     * String argument lands here and only fills the title text view, leaving the window title
     * alone.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        int year = start.get(Calendar.YEAR);
        yearPicker = addPicker(pickers, year - yearLimtUp, year + yearLimtDw, year);
        // Months are shown as 1 to 12 while Calendar counts from 0, hence the +1 here and the -1
        // when reading back.
        monthPicker = addPicker(pickers, 1, 12, start.get(Calendar.MONTH) + 1);
        // The first day range is the start month's length; onPicked adjusts it later.
        dayPicker = addPicker(pickers, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        content.addView(pickers);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pickers keep their values after dismiss, so the date read afterwards is
                // still the selection.
                dismiss();
                if (onSureLisener != null) {
                    onSureLisener.onSure(getSelectedDate());
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(sure);
        content.addView(buttons);
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Setting picker values in code fires no change listener, so the first message is drawn
        // here.
        showMessage();
    }

    private NumberPicker addPicker(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                onPicked();
            }
        });
        parent.addView(picker);
        return picker;
    }

    private void onPicked() {
        // 月份或年份变化后，日的范围跟着这个月的天数变
        Calendar month = Calendar.getInstance();
        // Day 1 is used so that a lenient Calendar cannot roll into the next month, as day 31
        // would with a 30-day month.
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // Lowering the maximum below the current day moves the day down, e.g. day 31 followed by
        // February of a non-leap year leaves day 28.
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        showMessage();
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(getSelectedDate());
        }
    }

    private void showMessage() {
        // The pattern is parsed on every call in the default locale; an invalid pattern throws
        // IllegalArgumentException.
        messageView.setText(new SimpleDateFormat(messageFormat).format(getSelectedDate()));
    }

    private Date getSelectedDate() {
        Calendar selected = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight of the chosen day in the
        // default time zone.
        selected.clear();
        selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return selected.getTime();
    }
}
