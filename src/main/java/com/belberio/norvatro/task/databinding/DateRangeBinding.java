/*
 * Holds typed references to the views of the date_range layout: a range CalendarPicker, six text
 * views, a week bar and a footer. Both inflate overloads create the view tree and hand it to bind.
 * bind checks each required child in turn and either returns a fully filled binding or throws,
 * naming the first child it could not find. The root ConstraintLayout is stored twice, as
 * rootLayout and as contentLayout, so both fields refer to one object and a change made through
 * one shows through the other.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrewjapar.rangedatepicker.CalendarPicker;

import com.belberio.norvatro.task.R;

/**
 * Implements ViewBinding so that code handling bindings in general can reach the layout root
 * through getRoot.
 */
public final class DateRangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The same instance as rootLayout; bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * CalendarPicker comes from the rangedatepicker library; this binding only stores the
     * reference and configures nothing.
     */
    @NonNull
    public final CalendarPicker datePicker;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final LinearLayoutCompat weekBar;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Stores the references exactly as given and checks nothing. Only bind guarantees that each
     * one was actually found in the layout.
     */
    public DateRangeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CalendarPicker datePicker,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull TextView fifthText,
            @NonNull TextView sixthText,
            @NonNull LinearLayoutCompat weekBar,
            @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.datePicker = datePicker;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.weekBar = weekBar;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DateRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind runs on the finished tree. If attachToParent is
     * true, parent must be non-null, because addView is called on it.
     */
    public static DateRangeBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.date_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DateRangeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the child that failed.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.date_picker;
            CalendarPicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            // The six text views are resolved from first to sixth. If several are absent, only the
            // first one missing is reported, because the first null breaks out of the block.
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.sixth_text;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            // weekBar is a LinearLayoutCompat; the lookup's result type is inferred from the
            // declared local type, so a view of another class under this id fails with a cast
            // error rather than null.
            id = R.id.week_bar;
            LinearLayoutCompat weekBar = ViewBindings.findChildViewById(rootView, id);
            if (weekBar == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // rootLayout fills both the root argument and the contentLayout argument.
            return new DateRangeBinding(rootLayout, rootLayout, datePicker, firstText, secondText, thirdText, fourthText, fifthText, sixthText, weekBar, footerLayout);
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
