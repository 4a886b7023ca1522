/*
 * Gives typed access to the buttons_recycler layout: two buttons, a RecyclerView, a divider and a
 * footer ConstraintLayout under a ConstraintLayout root. Inflation ends in bind, which looks up
 * five child ids in a fixed order and throws naming the first missing one. The constructor only
 * stores what bind found.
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

public final class ButtonsRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button firstButton;

    public final Button secondButton;

    /**
     * Same object as rootView: bind assigns the root here instead of searching for a child.
     */
    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    /**
     * Typed as a plain View, so bind accepts any view class under the divider id.
     */
    public final View divider;

    public final ConstraintLayout footerLayout;

    public ButtonsRecyclerBinding(ConstraintLayout rootView,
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

    public static ButtonsRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonsRecyclerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout parameters while the call
        // still returns the inflated root, which bind requires. Attaching happens on the next line
        // only when asked, and a null parent then throws.
        View root = inflater.inflate(LayoutResourceIds.buttons_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonsRecyclerBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the missing
        // view. For example, with both buttons present but no recycler_view child, the exception
        // names recycler_view.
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

            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.divider;
            // findChildViewById searches the root's descendants, so a view is found however deeply
            // it is nested.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.footer_layout;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            return new ButtonsRecyclerBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    contentLayout, recyclerView, divider, footerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
