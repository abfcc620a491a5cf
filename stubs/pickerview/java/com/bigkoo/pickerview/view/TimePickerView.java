// Stand-in for Android-PickerView (com.bigkoo) view.TimePickerView (unserved library): a date dialog, then a time dialog when hours or minutes are picked.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        mContext = context;
        mListener = listener;
        mType = type;
    }

    /**
     * Always asks for a date whatever the first three flags say, and never for seconds; the
     * library shows one wheel per enabled field.
     */
    public void show() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        if (!mType[5]) calendar.set(Calendar.SECOND, 0);
        new DatePickerDialog(mContext, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            if (!mType[3] && !mType[4]) {
                mListener.onTimeSelect(calendar.getTime(), picker);
                return;
            }
            new TimePickerDialog(mContext, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                mListener.onTimeSelect(calendar.getTime(), timePicker);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
