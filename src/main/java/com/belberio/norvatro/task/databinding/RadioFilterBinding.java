/*
 * Holds typed references to the views of the radio_filter layout: two buttons, two radio buttons
 * with their group, a divider and a footer. The inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child in a fixed order and throws for the first one that is
 * absent. The root ConstraintLayout also serves as contentLayout, so the two fields refer to the
 * same object.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.R;

/**
 * Implements ViewBinding; getRoot returns the root passed to bind.
 */
public final class RadioFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * Set to the same object as rootLayout; no separate content view is looked up.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Typed as a plain View, so any view class placed under the divider id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout footerLayout;

    public RadioFilterBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio,
            @NonNull RadioGroup radioGroup,
            @NonNull View divider,
            @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and no attach, so the root is returned detached and without layout
     * params from a container.
     */
    public static RadioFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RadioFilterBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.radio_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioFilterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception after a break names the first
        // missing child.
        int id;
        missingId:
        {
            id = R.id.first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The cast comes after the two button lookups, so a missing button is reported before
            // a root that is not a ConstraintLayout can fail with ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.first_radio;
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.second_radio;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            // The group is looked up by its own id, apart from the two radio buttons; bind does
            // not check that the buttons sit inside this group.
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }


            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // rootLayout is passed both as the root and as contentLayout.
            return new RadioFilterBinding(rootLayout, firstButton, secondButton, rootLayout, firstRadio, secondRadio, radioGroup, divider, footerLayout);
        }
        // Reached only through a break; the message names the missing id by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
