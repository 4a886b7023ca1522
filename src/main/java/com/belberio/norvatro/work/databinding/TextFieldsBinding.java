/*
 * Binds the text_fields layout: a ConstraintLayout root with one clearable input, three left/right
 * label pairs and an extra view. bind casts the root, then resolves eight children in order and
 * throws with the name of the first missing id. Both inflate overloads end in bind. Several fields
 * take ids whose names do not match them.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;

public final class TextFieldsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the root twice.
     */
    public final ConstraintLayout contentLayout;

    public final ClearEditText clearEditText;

    public final TextView labelLeft;

    public final TextView labelRight;

    public final TextView labelLeft2;

    public final TextView labelRight2;

    public final TextView labelLeft3;

    public final TextView labelRight3;

    /**
     * Held as a plain View, so callers cast it themselves if they need a subtype.
     */
    public final View extraView;

    public TextFieldsBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ClearEditText clearEditText, TextView labelLeft, TextView labelRight, TextView labelLeft2, TextView labelRight2, TextView labelLeft3, TextView labelRight3, View extraView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.clearEditText = clearEditText;
        this.labelLeft = labelLeft;
        this.labelRight = labelRight;
        this.labelLeft2 = labelLeft2;
        this.labelRight2 = labelRight2;
        this.labelLeft3 = labelLeft3;
        this.labelRight3 = labelRight3;
        this.extraView = extraView;
    }

    public static TextFieldsBinding bind(View view) {
        // The cast comes first, so a wrong root type fails with ClassCastException before any
        // missing-view check.
        ConstraintLayout rootView = (ConstraintLayout) view;
        // clearEditText is read from R.id.editContent.
        int id = R.id.editContent;
        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, id);
        if (clearEditText != null) {
            id = R.id.labelLeft;
            TextView labelLeft = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelLeft != null) {
                id = R.id.labelRight;
                TextView labelRight = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelRight != null) {
                    id = R.id.labelLeft2;
                    TextView labelLeft2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (labelLeft2 != null) {
                        id = R.id.labelRight2;
                        TextView labelRight2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (labelRight2 != null) {
                            // The third pair breaks the naming pattern: labelLeft3 reads
                            // R.id.tvLabel and labelRight3 reads R.id.tvValue.
                            id = R.id.tvLabel;
                            TextView labelLeft3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (labelLeft3 != null) {
                                id = R.id.tvValue;
                                TextView labelRight3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (labelRight3 != null) {
                                    id = R.id.extraView;
                                    View extraView = ViewBindings.findChildViewById(view, id);
                                    if (extraView != null) {
                                        // rootView fills both the rootView and contentLayout
                                        // parameters.
                                        return new TextFieldsBinding(rootView, rootView, clearEditText, labelLeft, labelRight, labelLeft2, labelRight2, labelLeft3, labelRight3, extraView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first failed lookup. For example, if labelRight2 is found but tvLabel is
        // not, the message names R.id.tvLabel, and tvValue and extraView are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TextFieldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TextFieldsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached, adds to viewGroup only when attachToRoot is true (viewGroup must then
        // be non-null), and binds the root.
        View inflate = inflater.inflate(R.layout.text_fields, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
