/*
 * Gives typed access to the views of the app_bar_toolbar layout: an AppBarLayout root holding a
 * CollapsingToolbarLayout and a Toolbar. Both inflate overloads end in bind. bind finds each
 * required child by id in a fixed order, then either returns a binding or throws an exception
 * naming the first id it could not find.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarToolbarBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final Toolbar toolbar;

    public AppBarToolbarBinding(AppBarLayout rootView,
            CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static AppBarToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root instead of the parent, and bind
        // needs that root. Attaching is done by hand on the next line, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.app_bar_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarToolbarBinding bind(View rootView) {
        int id;
        // id holds the last id tried, so after a break it names the missing view. For example, if
        // the toolbar lookup fails, the message names the ResourceIds.toolbar resource.
        missingId: {
            id = ResourceIds.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AppBarToolbarBinding((AppBarLayout) rootView, collapsingToolbar, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
