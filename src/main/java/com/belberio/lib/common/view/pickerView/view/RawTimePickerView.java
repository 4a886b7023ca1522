/*
 * Builds one wheel per field switched on in options.type, in year, month, day, hour, minute,
 * second order, each listing that field's whole range from MIN to MAX. The wheels start on the
 * time captured in shown when the view was made, and getSelectTime also reads shown for any field
 * without a wheel. Until setPickerOptions runs there are no wheels and getSelectTime returns that
 * captured time; calling it again rebuilds every wheel.
 */
package com.belberio.lib.common.view.pickerView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A time picker laid out in place (not in a dialog): one wheel for each field its options show,
 * starting on the current time. The picked time reads as "year-month-day hour:minute:second"
 * without zero padding, e.g. "2024-3-5 9:7:0".
 */
public class RawTimePickerView extends LinearLayout {
    /**
     * Indexes here line up with options.type, which is read at indexes 0 to 5.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * Months run 1 to 12 while Calendar counts them from 0, and every month offers days up to 31,
     * which getSelectTime trims.
     */
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    /**
     * Taken once when the view is built and never updated.
     */
    private final Calendar shown = Calendar.getInstance();

    public RawTimePickerView(Context context) {
        this(context, null);
    }

    public RawTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPickerOptions(PickerOptions options) {
        removeAllViews();
        for (int i = 0; i < FIELDS.length; i++) {
            // Clears the slot so a field switched off by new options falls back to shown.
            wheels[i] = null;
            if (!options.type[i]) continue;
            WheelView wheel = new WheelView(getContext());
            // The same cyclic setting applies to every wheel.
            wheel.setCyclic(options.cyclic);
            wheel.setAdapter(new NumberAdapter(MIN[i], MAX[i]));
            // The item index is the value minus the range's low end: year 2024 is item 124 and
            // month 3 is item 2.
            wheel.setCurrentItem(valueOf(i) - MIN[i]);
            wheels[i] = wheel;
            // Zero width with weight 1 gives each shown wheel an equal share of the row.
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Hidden fields keep the current time's value; a day past the month's end is its last day. */
    public String getSelectTime() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            // The reverse of the start index: item 124 of the year wheel reads as 2024.
            values[i] = wheels[i] != null ? MIN[i] + wheels[i].getCurrentItem() : valueOf(i);
        }
        // clear first so no fields of the present moment leak in; with the month set back to
        // 0-based, February 2023 gives 28, so a picked 31 becomes 28, and February 2024 gives 29.
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[0], values[1] - 1, 1);
        values[2] = Math.min(values[2], month.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Plain concatenation with no zero padding.
        return values[0] + "-" + values[1] + "-" + values[2] + " " + values[3] + ":" + values[4] + ":" + values[5];
    }

    private int valueOf(int field) {
        // Calendar.MONTH counts from 0, so 1 is added to match the wheels.
        return shown.get(FIELDS[field]) + (field == 1 ? 1 : 0);
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            // Both ends count: 1900 to 2100 gives 201 items.
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }
    }
}
