/*
 * Gives typed access to the refresh_list layout: a ConstraintLayout root holding an included
 * header, a SwipeRefreshLayout, a RecyclerView and two text views. bind finds the header view and
 * wraps it in an ImageTextBinding. It then checks the remaining four ids in order and throws
 * naming the first missing one.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * A nested binding, not a view: ImageTextBinding.bind applied to the view under list_header,
     * so the header's image and text are reached through it.
     */
    public final ImageTextBinding header;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public RefreshListBinding(ConstraintLayout rootView, ImageTextBinding header,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root that bind expects. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutResourceIds.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.list_header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // This runs before the later lookups. A header missing icon_image or text_view, or
            // whose root is not a ConstraintLayout, fails inside ImageTextBinding.bind before
            // refresh_recycler_view is even checked.
            ImageTextBinding header = ImageTextBinding.bind(headerView);

            id = ResourceIds.refresh_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.refresh_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.refresh_subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root. Any other class throws ClassCastException once
            // every lookup has passed.
            return new RefreshListBinding((ConstraintLayout) rootView, header, recyclerView,
                    refreshLayout, titleText, subtitleText);
        }
        // id holds the failed lookup. For example, if the header and list were found but
        // refresh_layout is missing, the message names refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
