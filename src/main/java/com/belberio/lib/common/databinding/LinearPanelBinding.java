/*
 * Binds a panel layout to typed fields: a content layout, two texts, an action button, two value
 * texts, a divider, two LinearLayout panels and four captions. inflate builds the layout and
 * passes its root to bind. bind looks up the thirteen required children by resource ID in a fixed
 * order. It returns a binding only if all of them are found; otherwise it throws with the first
 * missing ID. The root ConstraintLayout is stored both as rootLayout and as secondLayout, so those
 * two fields point at one view.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class LinearPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under panelContentLayout as a descendant of the root; unlike secondLayout, it is a
     * separate view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView firstValueText;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final TextView secondText;

    /**
     * The cast in bind requires the view under panelFirstPanel to be a LinearLayout; a
     * ConstraintLayout there would throw ClassCastException.
     */
    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final TextView fourthCaption;

    @NonNull
    public final TextView firstCaption;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final TextView thirdCaption;

    @NonNull
    public final TextView secondCaption;

    /**
     * Same object as rootLayout, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout secondLayout;

    /**
     * Looked up under the ResourceIds.divider ID, which the dialog and seek bar bindings also use.
     */
    @NonNull
    public final View divider;

    /**
     * Parameters follow bind's lookup order, not the field order. After the root there are eight
     * TextViews, two ConstraintLayouts and two LinearLayouts, so swapped arguments of one type
     * compile and mislabel views without any error.
     */
    public LinearPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView firstText,
            @NonNull ConstraintLayout secondLayout,
            @NonNull TextView secondText,
            @NonNull Button actionButton,
            @NonNull TextView firstValueText,
            @NonNull TextView secondValueText,
            @NonNull View divider,
            @NonNull LinearLayout firstPanel,
            @NonNull LinearLayout secondPanel,
            @NonNull TextView firstCaption,
            @NonNull TextView secondCaption,
            @NonNull TextView thirdCaption,
            @NonNull TextView fourthCaption) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.actionButton = actionButton;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.secondText = secondText;
        this.firstPanel = firstPanel;
        this.fourthCaption = fourthCaption;
        this.firstCaption = firstCaption;
        this.secondPanel = secondPanel;
        this.thirdCaption = thirdCaption;
        this.secondCaption = secondCaption;
        this.secondLayout = secondLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level view to add to a container; it is the same instance as
        // secondLayout.
        return rootLayout;
    }

    @NonNull
    public static LinearPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's XML layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the root itself and uses parent
        // only for layout params; attaching is done explicitly below.
        View root = inflater.inflate(LayoutResourceIds.linearPanel, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws even though the root was already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static LinearPanelBinding bind(@NonNull View rootView) {
        // id holds the ID of the latest lookup. A null result skips the remaining nesting and
        // leaves id on that ID for the error. For example, with panelContentLayout and
        // panelFirstText present but panelSecondText missing, the message names panelSecondText.
        int id = ResourceIds.panelContentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = ResourceIds.panelFirstText;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                // The root view itself is also exposed as secondLayout.
                ConstraintLayout secondLayout = ((ConstraintLayout) rootView);
                // secondLayout took no lookup, so id still held panelFirstText until this
                // assignment.
                id = ResourceIds.panelSecondText;
                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    id = ResourceIds.panelActionButton;
                    Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = ResourceIds.panelFirstValueText;
                        TextView firstValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (firstValueText != null) {
                            id = ResourceIds.panelSecondValueText;
                            TextView secondValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondValueText != null) {
                                id = ResourceIds.divider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    id = ResourceIds.panelFirstPanel;
                                    LinearLayout firstPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (firstPanel != null) {
                                        id = ResourceIds.panelSecondPanel;
                                        LinearLayout secondPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (secondPanel != null) {
                                            id = ResourceIds.panelFirstCaption;
                                            TextView firstCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (firstCaption != null) {
                                                id = ResourceIds.panelSecondCaption;
                                                TextView secondCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (secondCaption != null) {
                                                    id = ResourceIds.panelThirdCaption;
                                                    TextView thirdCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdCaption != null) {
                                                        id = ResourceIds.panelFourthCaption;
                                                        TextView fourthCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (fourthCaption != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root goes in twice, as rootView and, through
                                                            // secondLayout, as the fourth argument.
                                                            return new LinearPanelBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    contentLayout,
                                                                    firstText,
                                                                    secondLayout,
                                                                    secondText,
                                                                    actionButton,
                                                                    firstValueText,
                                                                    secondValueText,
                                                                    divider,
                                                                    firstPanel,
                                                                    secondPanel,
                                                                    firstCaption,
                                                                    secondCaption,
                                                                    thirdCaption,
                                                                    fourthCaption);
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
        // Reached only after a failed lookup; getResourceName turns id into its resource name so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported by throwing, never by returning null, which keeps bind's
        // @NonNull result true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
