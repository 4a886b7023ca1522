/*
 * Holds typed references to the views of the task_collapsing_toolbar layout, so callers reach each
 * child without their own id lookups. A caller either calls an inflate overload, which builds the
 * view tree and then calls bind, or calls bind directly on a root it already has. bind resolves
 * each required child in a fixed order and wraps the included header in its own binding. It then
 * builds the instance through the constructor. All fields are final and set once, so a binding
 * keeps pointing at the views it was bound to even if the tree is later changed.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.belberio.norvatro.task.R;

/**
 * Binds R.layout.task_collapsing_toolbar (the task module's collapsing_toolbar). It includes a
 * nested InputInfoUploadBinding for the included header.
 */
public final class CollapsingToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Holds a binding for the included header rather than the header View itself; the views inside
     * the header are reached through that binding's own fields.
     */
    @NonNull
    public final InputInfoUploadBinding headerBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    public CollapsingToolbarBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull Button actionButton,
            @NonNull LinearLayout bottomBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull InputInfoUploadBinding headerBinding,
            @NonNull NestedScrollView scrollView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.bottomBar = bottomBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is left detached;
     * the caller adds it to the window or a parent.
     */
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollapsingToolbarBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.task_collapsing_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollapsingToolbarBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that failed. For example, if
        // first_button resolves but bottom_bar does not, the exception names bottom_bar and the
        // later ids are never tried.
        int id;
        missingId:
        {
            // The field actionButton is filled from the view whose id is R.id.first_button; the id
            // and field names differ.
            id = R.id.first_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.header_binding;
            View _headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (_headerBinding == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind passes straight out of this bind.
            InputInfoUploadBinding headerBinding = InputInfoUploadBinding.bind(_headerBinding);

            // scrollView is filled from the view whose id is R.id.content_layout.
            id = R.id.content_layout;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A missing child is therefore
            // reported before a root that is not a CoordinatorLayout fails with
            // ClassCastException.
            return new CollapsingToolbarBinding((CoordinatorLayout) rootView, actionButton, bottomBar, collapsingToolbar, headerBinding, scrollView, toolbar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
