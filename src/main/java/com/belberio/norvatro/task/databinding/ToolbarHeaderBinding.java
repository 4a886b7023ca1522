/*
 * Holds typed references to the views of the task_toolbar_header layout: an image, three text
 * views, a content layout and a Toolbar. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each child in a fixed order and either returns a filled binding or throws,
 * naming the first view it could not find. All fields are final and keep the references bind
 * found.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.R;

/**
 * Binds R.layout.task_toolbar_header (task's own: work's binding has toolbar_header), whose root is a CoordinatorLayout. All children are looked up,
 * and none is aliased to the root.
 */
public final class ToolbarHeaderBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    public ToolbarHeaderBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView subtitleText,
            @NonNull Toolbar toolbar,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root comes back detached and without a container's
     * layout params.
     */
    public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to addView, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.task_toolbar_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the message names that child.
        int id;
        missingId:
        {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // contentLayout is a child found by its own id; the field type fixes the expected
            // class, so a view of another class under this id fails with a cast error.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // status_text is resolved last, so it is reported only when every earlier child was
            // found.
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a missing child is reported before a root that
            // is not a CoordinatorLayout fails with ClassCastException.
            return new ToolbarHeaderBinding((CoordinatorLayout) rootView, imageView, titleText, contentLayout, subtitleText, toolbar, statusText);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
