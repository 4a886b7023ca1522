/*
 * Gives typed access to an inflated edit panel: a ConstraintLayout root, one EditText and eight
 * TextViews. The inflate overloads produce the root view and pass it to bind. bind checks each
 * required child in a fixed order and constructs the binding only when all of them are found. A
 * missing child ends the chain with a NullPointerException naming its resource. A root of another
 * type fails earlier with ClassCastException. Every field is final, so the references callers read
 * never change after construction.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * Holds typed references to the editTextPanel layout's views; each is required, so a built
 * instance has no null fields.
 */
public final class EditTextPanelBinding implements ViewBinding {
    /**
     * Set from the constructor's rootView parameter and returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView fourthText;

    /**
     * Public, so callers can build a binding from views they found themselves; nothing here checks
     * the arguments, and the NonNull annotations are not enforced at runtime.
     */
    public EditTextPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EditText inputField,
            @NonNull TextView firstText,
            @NonNull TextView thirdText,
            @NonNull TextView eighthText,
            @NonNull TextView seventhText,
            @NonNull TextView secondText,
            @NonNull TextView sixthText,
            @NonNull TextView fifthText,
            @NonNull TextView fourthText) {
        // The constructor takes views in a different order from the field declarations, and most
        // share the TextView type, so a swapped argument still compiles.
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.eighthText = eighthText;
        this.seventhText = seventhText;
        this.secondText = secondText;
        this.sixthText = sixthText;
        this.fifthText = fifthText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditTextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: there is no parent, so the root gets no parent-derived layout
        // params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the layout itself, not the parent, is returned as root.
        View root = inflater.inflate(LayoutResourceIds.editTextPanel, parent, false);
        // Passing true with a null parent throws NullPointerException.
        if (attachToParent) {
            // addView keeps the layout params the inflater generated from parent, so the root's
            // XML layout attributes still apply.
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static EditTextPanelBinding bind(@NonNull View rootView) {
        // contentLayout is the root view cast, not a looked-up child, so it and rootLayout are the
        // same object and the root must be a ConstraintLayout.
        ConstraintLayout contentLayout = ((ConstraintLayout) rootView);
        // id tracks the current lookup so the error message names the missing view.
        int id = ResourceIds.editInputField;
        // Lookups go input field first, then the TextViews in the order first, third, eighth,
        // seventh, second, sixth, fifth, fourth, and the first null stops the chain. For example,
        // if both editThirdText and editFifthText are absent, the message names editThirdText
        // because its check comes first.
        EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (inputField != null) {
            id = ResourceIds.editFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = ResourceIds.editThirdText;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    id = ResourceIds.editEighthText;
                    TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (eighthText != null) {
                        id = ResourceIds.editSeventhText;
                        TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (seventhText != null) {
                            id = ResourceIds.editSecondText;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondText != null) {
                                id = ResourceIds.editSixthText;
                                TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (sixthText != null) {
                                    id = ResourceIds.editFifthText;
                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (fifthText != null) {
                                        id = ResourceIds.editFourthText;
                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (fourthText != null) {
                                            // Reached only with all nine children found; because
                                            // of the nesting, each failed check skips every deeper
                                            // lookup.
                                            return new EditTextPanelBinding(
                                                    (ConstraintLayout) rootView,
                                                    contentLayout,
                                                    inputField,
                                                    firstText,
                                                    thirdText,
                                                    eighthText,
                                                    seventhText,
                                                    secondText,
                                                    sixthText,
                                                    fifthText,
                                                    fourthText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package-qualified resource name rather than the raw integer
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
