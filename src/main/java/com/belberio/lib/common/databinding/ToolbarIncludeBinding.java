/*
 * Gives typed access to the toolbar_include layout: a ConstraintLayout root with a Toolbar and an
 * included header wrapped as an ImageTextBinding. bind checks the header id, binds the header,
 * then checks the toolbar id. It throws an exception naming the first missing id.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarIncludeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A nested binding from ImageTextBinding.bind on the view under toolbar_header, so the
     * header's own child ids must be present too.
     */
    public final ImageTextBinding header;

    public final Toolbar toolbar;

    public ToolbarIncludeBinding(ConstraintLayout rootView,
            ImageTextBinding header, Toolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ToolbarIncludeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarIncludeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Unattached inflation yields the layout root for bind. Attaching by hand requires a
        // non-null parent.
        View root = inflater.inflate(LayoutResourceIds.toolbar_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarIncludeBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.toolbar_header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Any failure inside the header's layout is thrown from ImageTextBinding.bind before
            // the toolbar lookup runs.
            ImageTextBinding header = ImageTextBinding.bind(headerView);

            id = ResourceIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ToolbarIncludeBinding((ConstraintLayout) rootView, header, toolbar);
        }
        // For example, if the header is found but there is no toolbar child, id is left at
        // ResourceIds.toolbar, which the message names here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
