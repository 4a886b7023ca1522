/*
 * Gives typed access to the labeled_rows layout: a ConstraintLayout root holding a label, two
 * LinearLayoutCompat rows and two value texts. bind requires all five child ids, checks them in
 * order, and throws naming the first one missing. The inflate overloads inflate the layout
 * unattached and pass the root to bind.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabeledRowsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView labelOne;

    public final LinearLayoutCompat rowOne;

    public final TextView valueOne;

    public final LinearLayoutCompat rowTwo;

    public final TextView valueTwo;

    public LabeledRowsBinding(ConstraintLayout rootView, TextView labelOne,
            LinearLayoutCompat rowOne, TextView valueOne,
            LinearLayoutCompat rowTwo, TextView valueTwo) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.rowOne = rowOne;
        this.valueOne = valueOne;
        this.rowTwo = rowTwo;
        this.valueTwo = valueTwo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LabeledRowsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LabeledRowsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated root for bind while still using parent
        // for layout parameters. addView below needs a non-null parent.
        View root = inflater.inflate(LayoutResourceIds.labeled_rows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LabeledRowsBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared throw. Because id is set
        // before each search, it still holds the failing id there.
        missingId: {
            id = ResourceIds.label_one;
            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.row_one;
            // findChildViewById searches below the root, so the value texts are found whether or
            // not they sit inside the rows.
            LinearLayoutCompat rowOne = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = ResourceIds.value_one;
            TextView valueOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = ResourceIds.row_two;
            LinearLayoutCompat rowTwo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ResourceIds.value_two;
            TextView valueTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException,
            // after all five lookups have passed.
            return new LabeledRowsBinding((ConstraintLayout) rootView, labelOne, rowOne, valueOne,
                    rowTwo, valueTwo);
        }
        // For example, when label_one, row_one and value_one are present but row_two is not, id
        // equals ResourceIds.row_two and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
