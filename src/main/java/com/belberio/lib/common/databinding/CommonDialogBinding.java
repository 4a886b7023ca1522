/*
 * Binds a dialog layout of four inner ConstraintLayouts, two titles, six text views, two buttons
 * and two dividers to typed fields so callers reach each view without their own lookups. Either
 * inflate overload inflates the layout and passes the root to bind. bind fetches the sixteen
 * required children by resource ID in a fixed order and builds a binding only when every lookup
 * succeeds. If one is absent, bind throws and names that first missing ID. The root
 * ConstraintLayout is stored twice, as rootLayout and footerLayout, so both fields refer to one
 * view.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * Every field is final and set once in the constructor; the binding only holds references into the
 * inflated hierarchy and never replaces them afterwards.
 */
public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up under dialogPrimaryButton; the cast in bind requires that view to be a Button.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final TextView sixthText;

    /**
     * Found under the ResourceIds.divider ID, which the other bindings in this package also look
     * up, while secondDivider uses its own ID.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ConstraintLayout fourthLayout;

    /**
     * Same object as rootLayout, because bind passes the root view for both, so changes made
     * through either field act on one view.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final ConstraintLayout firstLayout;

    /**
     * Parameters follow bind's lookup order, not the field order. After the root, eight parameters
     * are TextViews and five are ConstraintLayouts, so two swapped arguments still compile and
     * silently wire a field to the wrong view.
     */
    public CommonDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout,
            @NonNull ConstraintLayout fourthLayout,
            @NonNull Button primaryButton,
            @NonNull TextView firstTitle,
            @NonNull TextView secondTitle,
            @NonNull ConstraintLayout footerLayout,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull Button secondaryButton,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull TextView fifthText,
            @NonNull TextView sixthText) {
        // The rootView parameter is stored under the name rootLayout, which getRoot returns.
        this.rootLayout = rootView;
        this.primaryButton = primaryButton;
        this.firstTitle = firstTitle;
        this.fifthText = fifthText;
        this.secondaryButton = secondaryButton;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.sixthText = sixthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdLayout = thirdLayout;
        this.fourthText = fourthText;
        this.fourthLayout = fourthLayout;
        this.footerLayout = footerLayout;
        this.secondTitle = secondTitle;
        this.firstLayout = firstLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level view to place in a dialog or container; it is the same instance as
        // footerLayout.
        return rootLayout;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root's XML layout
        // attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build the root's
        // layout params and returns the root itself rather than the parent; attaching, when asked
        // for, happens on the next lines.
        View root = inflater.inflate(LayoutResourceIds.commonDialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the inflated root whether or not it was attached, so a missing view fails
        // here even after the root was added to parent.
        return bind(root);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup. When a lookup returns null, the nesting
        // falls through to the end with id still set, so the message names the first missing view.
        // Example: if dialogFirstLayout and dialogSecondLayout are found but dialogThirdLayout is
        // not, id is dialogThirdLayout when the exception is built.
        int id = ResourceIds.dialogFirstLayout;
        // findChildViewById searches rootView's descendants; if the view under this ID has another
        // type, the cast throws ClassCastException instead of the missing-view error below.
        ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstLayout != null) {
            id = ResourceIds.dialogSecondLayout;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout != null) {
                id = ResourceIds.dialogThirdLayout;
                ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (thirdLayout != null) {
                    id = ResourceIds.dialogFourthLayout;
                    ConstraintLayout fourthLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (fourthLayout != null) {
                        id = ResourceIds.dialogPrimaryButton;
                        Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            id = ResourceIds.dialogFirstTitle;
                            TextView firstTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (firstTitle != null) {
                                id = ResourceIds.dialogSecondTitle;
                                TextView secondTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (secondTitle != null) {
                                    // The root view itself is also exposed as footerLayout.
                                    ConstraintLayout footerLayout = ((ConstraintLayout) rootView);
                                    // footerLayout needed no lookup and left id unchanged, so the
                                    // next ID recorded is the shared divider ID.
                                    id = ResourceIds.divider;
                                    View firstDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (firstDivider != null) {
                                        id = ResourceIds.secondDivider;
                                        View secondDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (secondDivider != null) {
                                            id = ResourceIds.dialogSecondaryButton;
                                            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                            if (secondaryButton != null) {
                                                id = ResourceIds.dialogFirstText;
                                                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (firstText != null) {
                                                    id = ResourceIds.dialogSecondText;
                                                    TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondText != null) {
                                                        id = ResourceIds.dialogThirdText;
                                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (thirdText != null) {
                                                            id = ResourceIds.dialogFourthText;
                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (fourthText != null) {
                                                                id = ResourceIds.dialogFifthText;
                                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (fifthText != null) {
                                                                    id = ResourceIds.dialogSixthText;
                                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (sixthText != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // arguments follow constructor order, and the root
                                                                        // goes in twice: first as rootView and then as
                                                                        // footerLayout, the ninth argument.
                                                                        return new CommonDialogBinding(
                                                                                (ConstraintLayout) rootView,
                                                                                firstLayout,
                                                                                secondLayout,
                                                                                thirdLayout,
                                                                                fourthLayout,
                                                                                primaryButton,
                                                                                firstTitle,
                                                                                secondTitle,
                                                                                footerLayout,
                                                                                firstDivider,
                                                                                secondDivider,
                                                                                secondaryButton,
                                                                                firstText,
                                                                                secondText,
                                                                                thirdText,
                                                                                fourthText,
                                                                                fifthText,
                                                                                sixthText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, since success returns above; getResourceName turns
        // the stored numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, never by returning null, so the @NonNull result
        // of bind and inflate holds for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
