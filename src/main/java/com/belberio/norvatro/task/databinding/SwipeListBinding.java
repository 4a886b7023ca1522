/*
 * Holds typed references to the views of the swipe_list layout: a RecyclerView, a
 * SwipeRefreshLayout and an included top bar wrapped in its own binding. Inflation hands the new
 * tree to bind. bind resolves the children in order and builds the instance, or throws for the
 * first child missing. The root LinearLayout is also stored as wrapperLayout, so both fields refer
 * to the same object.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.R;

/**
 * Implements ViewBinding; getRoot returns the root LinearLayout.
 */
public final class SwipeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * The same instance as rootLayout; no separate wrapper view is looked up.
     */
    @NonNull
    public final LinearLayout wrapperLayout;

    /**
     * Filled from the view whose id is R.id.content_layout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TopBarListHomeBinding topBarBinding;

    public SwipeListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView listView,
            @NonNull LinearLayout wrapperLayout,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TopBarListHomeBinding topBarBinding) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.wrapperLayout = wrapperLayout;
        this.refreshLayout = refreshLayout;
        this.topBarBinding = topBarBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwipeListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; addView then needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.swipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwipeListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The cast follows the list lookup, so a missing list is reported before a root that
            // is not a LinearLayout fails with ClassCastException.
            LinearLayout rootLayout = (LinearLayout)rootView;

            id = R.id.content_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top_bar_binding;
            View _topBarBinding = ViewBindings.findChildViewById(rootView, id);
            if (_topBarBinding == null) {
                break missingId;
            }
            // Wraps the included view in its own binding; any exception from that bind passes
            // straight out of this one.
            TopBarListHomeBinding topBarBinding = TopBarListHomeBinding.bind(_topBarBinding);

            // rootLayout fills both the root and the wrapperLayout arguments.
            return new SwipeListBinding(rootLayout, listView, rootLayout, refreshLayout, topBarBinding);
        }
        // Reached only through a break; id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
