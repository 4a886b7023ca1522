// Stand-in for Android-PickerView's time listener (com.bigkoo.pickerview, served only by JCenter):
// called with the picked date and the view the picker was opened for.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
