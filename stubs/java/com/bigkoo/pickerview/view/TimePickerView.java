// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, served only by JCenter):
// a bottom dialog with a cancel/title/submit bar and one stand-in WheelView for each field that the
// type shows (year, month, day, hour, minute, second). Submit hands the picked date, kept inside the
// range, to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** What TimePickerBuilder collects. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener listener;
        public boolean[] type = {true, true, true, true, true, true};
        public String submitText = "OK";
        public String cancelText = "Cancel";
        public String titleText = "";
        public int contentTextSize = 18;
        public int titleSize = 18;
        public int titleColor = Color.BLACK;
        public Calendar startDate;
        public Calendar endDate;
        public boolean cyclic;
        public String[] labels = {"", "", "", "", "", ""};
        public boolean centerLabel = true;
        public boolean dialog;
    }

    private final Options options;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private Calendar date = Calendar.getInstance();
    private Dialog dialog;

    public TimePickerView(Options options) {
        this.options = options;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, options.cancelText);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(context, options.titleText);
        title.setTextSize(options.titleSize);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, options.submitText);
        submit.setOnClickListener(v -> {
            dismiss();
            if (options.listener != null) options.listener.onTimeSelect(pickedDate().getTime(), null);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        Calendar shown = clamp(date);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) continue;
            // Only the year wheel takes its bounds from startDate and endDate, falling back to
            // 1900 to 2100. The month, day, hour, minute and second wheels always span their full
            // ranges, so the day wheel offers 1 to 31 in every month. A date outside the range is
            // pulled back only on submit, by clamp. The library instead narrows those wheels to
            // the picked month and to the range.
            int min = i == 0 ? (options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900) : minOf(i);
            int max = i == 0 ? (options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100) : maxOf(i);
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(options.cyclic);
            wheel.setAdapter(new NumberAdapter(min, max));
            wheel.setCurrentItem(valueOf(shown, i) - min);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = options.labels[i];
            if (label != null && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                row.addView(labelView);
            }
        }
        root.addView(row);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null && !options.dialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** The wheels' values on the shown date's other fields, the day kept inside its month, the whole inside the range. */
    private Calendar pickedDate() {
        Calendar picked = (Calendar) clamp(date).clone();
        picked.set(Calendar.MILLISECOND, 0);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        int day = 1;
        for (int i = 0; i < FIELDS.length; i++) {
            int value = wheels[i] != null ? (int) wheels[i].getAdapter().getItem(wheels[i].getCurrentItem())
                    : valueOf(clamp(date), i);
            if (i == 2) day = value;
            else picked.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(picked);
    }

    private Calendar clamp(Calendar value) {
        if (options.startDate != null && value.before(options.startDate)) return (Calendar) options.startDate.clone();
        if (options.endDate != null && value.after(options.endDate)) return (Calendar) options.endDate.clone();
        return value;
    }

    private static int valueOf(Calendar calendar, int field) {
        return calendar.get(FIELDS[field]) + (field == 1 ? 1 : 0);
    }

    private static int minOf(int field) {
        return field == 1 || field == 2 ? 1 : 0;
    }

    private static int maxOf(int field) {
        switch (field) {
            case 1: return 12;
            case 2: return 31;
            case 3: return 23;
            default: return 59;
        }
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }
    }
}
