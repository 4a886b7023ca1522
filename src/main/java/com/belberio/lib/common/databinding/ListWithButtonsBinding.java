/*
 * Gives typed access to the list_with_buttons layout: two buttons, a RecyclerView, a divider and a
 * footer under a ConstraintLayout root. The lookups, ids and fields are the same as in
 * ButtonsRecyclerBinding; only the layout resource differs. bind checks five child ids in order
 * and throws naming the first missing one.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListWithButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button firstButton;

    public final Button secondButton;

    /**
     * The root itself, assigned in bind without a lookup, so it equals rootView.
     */
    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    /**
     * Plain View type, so whatever view class carries the divider id is accepted.
     */
    public final View divider;

    public final ConstraintLayout footerLayout;

    public ListWithButtonsBinding(ConstraintLayout rootView,
            Button firstButton, Button secondButton,
            ConstraintLayout contentLayout, RecyclerView recyclerView,
            View divider, ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListWithButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListWithButtonsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Unattached inflation makes the return value the layout root for bind. Attaching follows
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(LayoutResourceIds.list_with_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListWithButtonsBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.first_button;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.second_button;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // Assigned between the button lookups and the list lookup. If the root is not a
            // ConstraintLayout, this cast throws ClassCastException before recycler_view is
            // checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.footer_layout;
            // The last required lookup. If only footer_layout is absent, id still equals
            // ResourceIds.footer_layout when the break runs, and the message names it.
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            return new ListWithButtonsBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    contentLayout, recyclerView, divider, footerLayout);
        }
        // getResourceName maps the failing id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
