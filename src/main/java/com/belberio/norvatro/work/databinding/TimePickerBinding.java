/*
 * Binds the time_picker layout: a ConstraintLayout root holding a time picker, a divider and a
 * bottom bar with a confirm button. bind looks up the button first, casts the root, then resolves
 * the remaining three children and throws with the name of the first missing id. The inflate
 * overloads pass their inflated root to bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.pickerView.view.RawTimePickerView;

public final class TimePickerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Button btnConfirm;

    /**
     * Same object as rootView; bind passes the root for both parameters.
     */
    public final ConstraintLayout container;

    public final RawTimePickerView rawPicker;

    public final View divider;

    public final ConstraintLayout bottomBar;

    public TimePickerBinding(ConstraintLayout rootView, Button btnConfirm, ConstraintLayout container, RawTimePickerView rawPicker, View divider, ConstraintLayout bottomBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.rawPicker = rawPicker;
        this.divider = divider;
        this.bottomBar = bottomBar;
    }

    /**
     * The root is cast only after btnConfirm is found. A wrong root with no confirm button reports
     * the missing button, while a wrong root that has the button raises ClassCastException.
     */
    public static TimePickerBinding bind(View view) {
        int id = R.id.btnConfirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.rawPicker;
            RawTimePickerView rawPicker = (RawTimePickerView) ViewBindings.findChildViewById(view, id);
            if (rawPicker != null) {
                // divider is read from R.id.pickerDivider, not from an id named divider.
                id = R.id.pickerDivider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = R.id.bottomBar;
                    ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (bottomBar != null) {
                        // rootView goes in as both rootView and container.
                        return new TimePickerBinding(rootView, btnConfirm, rootView, rawPicker, divider, bottomBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TimePickerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached so bind receives the layout root, then adds it to viewGroup only on
        // request; viewGroup must be non-null when attachToRoot is true.
        View inflate = inflater.inflate(R.layout.time_picker, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
