/*
 * Gives typed access to the check_boxes layout: a LinearLayout root with two CheckBox children and
 * two CheckedTextView children. The inflate overloads inflate the layout unattached, optionally
 * add the root to the parent, and pass it to bind. bind requires all four child ids and stops at
 * the first one that is absent.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxesBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final CheckedTextView firstCheckedText;

    public final CheckedTextView secondCheckedText;

    public CheckBoxesBinding(LinearLayout rootView, CheckBox firstCheckBox,
            CheckBox secondCheckBox, CheckedTextView firstCheckedText,
            CheckedTextView secondCheckedText) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstCheckedText = firstCheckedText;
        this.secondCheckedText = secondCheckedText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckBoxesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckBoxesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the inflated root, not the parent, so bind receives the
        // layout's own root. When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(LayoutResourceIds.check_boxes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckBoxesBinding bind(View rootView) {
        int id;
        // A break leaves id at the lookup that failed, so the message below names that resource.
        // For example, if the first check box is found but second_check_box is missing, the
        // message names second_check_box.
        missingId: {
            id = ResourceIds.first_check_box;
            CheckBox firstCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = ResourceIds.second_check_box;
            CheckBox secondCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = ResourceIds.first_checked_text;
            // Each cast assumes the view under the id has that class. A view of a different class
            // throws ClassCastException rather than the missing-id exception.
            CheckedTextView firstCheckedText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstCheckedText == null) {
                break missingId;
            }

            id = ResourceIds.second_checked_text;
            CheckedTextView secondCheckedText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondCheckedText == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root. Any other root class throws
            // ClassCastException, but only after all four children were found.
            return new CheckBoxesBinding((LinearLayout) rootView, firstCheckBox, secondCheckBox,
                    firstCheckedText, secondCheckedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
