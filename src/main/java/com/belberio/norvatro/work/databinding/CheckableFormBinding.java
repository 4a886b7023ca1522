/*
 * Binds the checkable_form layout: a ConstraintLayout root holding a checkable row, a clearable
 * text field, a divider line and three text labels. bind casts the root first, then resolves six
 * children in order and throws with the name of the first id it cannot find. Both inflate
 * overloads pass their inflated root to bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;

public final class CheckableFormBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the root for both parameters.
     */
    public final ConstraintLayout contentLayout;

    public final CheckedTextView checkedTextView;

    public final ClearEditText clearEditText;

    public final View divider;

    public final TextView titleView;

    public final TextView hintView;

    public final TextView tipView;

    public CheckableFormBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, CheckedTextView checkedTextView, ClearEditText clearEditText, View divider, TextView titleView, TextView hintView, TextView tipView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.checkedTextView = checkedTextView;
        this.clearEditText = clearEditText;
        this.divider = divider;
        this.titleView = titleView;
        this.hintView = hintView;
        this.tipView = tipView;
    }

    public static CheckableFormBinding bind(View view) {
        View divider;
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child exists.
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id = R.id.checkedTextView;
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, id);
        if (checkedTextView != null) {
            id = R.id.clearEditText;
            ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, id);
            // id is set to R.id.dividerLine inside the condition before that lookup, so a missing
            // divider is still named in the message. A missing clearEditText short-circuits the
            // condition and leaves id at R.id.clearEditText.
            if (clearEditText != null && (divider = ViewBindings.findChildViewById(view, (id = R.id.dividerLine))) != null) {
                // Field names differ from the ids: titleView comes from tvLabel, hintView from
                // tvHint and tipView from tvTip. Renaming an id in the layout needs the matching
                // change here.
                id = R.id.tvLabel;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    id = R.id.tvHint;
                    TextView hintView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (hintView != null) {
                        id = R.id.tvTip;
                        TextView tipView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tipView != null) {
                            return new CheckableFormBinding(rootView, rootView, checkedTextView, clearEditText, divider, titleView, hintView, tipView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CheckableFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and attaches by hand only when asked, so bind always gets the layout root;
     * viewGroup must be non-null when attachToRoot is true.
     */
    public static CheckableFormBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = inflater.inflate(R.layout.checkable_form, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
