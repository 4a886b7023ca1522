/*
 * Inflates or wraps the checked_count_view layout and holds its root LinearLayout and its three
 * child views. inflate always inflates without attaching, adds the root to parent itself when
 * asked, then hands off to bind. bind looks up each child by id and fails with the resource name
 * of the first one missing.
 */
package com.belberio.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.norvatro.R;

/** Binds R.layout.checked_count_view: a check box, a checkable label and a count. */
public final class CheckedCountViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckedTextView label;

    @NonNull
    public final TextView count;

    private CheckedCountViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull CheckedTextView label, @NonNull TextView count) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.label = label;
        this.count = count;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckedCountViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself comes back; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.checked_count_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckedCountViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked for, so after a failed lookup it names that view.
        int id = R.id.checkBox;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.label;
            CheckedTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = R.id.count;
                TextView count = ViewBindings.findChildViewById(rootView, id);
                if (count != null) {
                    // The cast takes the root to be the layout's LinearLayout.
                    return new CheckedCountViewBinding((LinearLayout) rootView, checkBox, label, count);
                }
            }
        }
        // If checkBox and label are found but count is not, id holds R.id.count here and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
