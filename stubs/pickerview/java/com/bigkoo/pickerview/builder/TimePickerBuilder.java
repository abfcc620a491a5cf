// Stand-in for Android-PickerView (com.bigkoo) builder.TimePickerBuilder (unserved library).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Which of year, month, day, hour, minute, second are picked. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mType);
    }
}
