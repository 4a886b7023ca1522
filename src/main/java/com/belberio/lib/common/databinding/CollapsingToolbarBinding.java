/*
 * Gives typed access to the collapsing_toolbar layout: a CoordinatorLayout root with a
 * CollapsingToolbarLayout, an included bar, a NestedScrollView and a Toolbar. bind checks the ids
 * in a fixed order and turns the included bar's view into a nested CheckBoxGroupBinding. It throws
 * an exception naming the first missing id.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * A nested binding built by CheckBoxGroupBinding.bind from the view found under the
     * includedBar id, rather than a view itself.
     */
    public final CheckBoxGroupBinding includedBar;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public CollapsingToolbarBinding(CoordinatorLayout rootView,
            CollapsingToolbarLayout collapsingToolbar, CheckBoxGroupBinding includedBar,
            NestedScrollView scrollView, Toolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.includedBar = includedBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CollapsingToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollapsingToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root, which bind needs. When the parent is used
        // for attaching, it must be non-null.
        View root = inflater.inflate(LayoutResourceIds.collapsing_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollapsingToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ResourceIds.includedBar;
            // Looked up as a plain View because only the nested binding is kept; the typed
            // wrapping happens in the next step.
            View includedBar = ViewBindings.findChildViewById(rootView, id);
            if (includedBar == null) {
                break missingId;
            }
            // This runs before the scroll view and toolbar lookups. So any exception that
            // CheckBoxGroupBinding.bind throws for the included layout surfaces before this method
            // checks its own later ids.
            CheckBoxGroupBinding binding_includedBar = CheckBoxGroupBinding.bind(includedBar);

            id = ResourceIds.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new CollapsingToolbarBinding((CoordinatorLayout) rootView, collapsingToolbar, binding_includedBar,
                    scrollView, toolbar);
        }
        // id is the last id tried. So if the toolbar is missing after all earlier lookups succeed,
        // the message carries the toolbar resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
