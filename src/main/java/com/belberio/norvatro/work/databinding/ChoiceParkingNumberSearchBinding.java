/*
 * Binds the search_list layout: a clearable search input, an inner container, a RecyclerView, an
 * empty-state text and a divider under a ConstraintLayout root. bind resolves these five children
 * in order and throws with the name of the first missing id. The inflate overloads load the layout
 * and hand its root to bind. The root field is named root here, and getRoot returns it.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;

public final class ChoiceParkingNumberSearchBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ClearEditText searchInput;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final TextView emptyView;

    public final View divider;

    public ChoiceParkingNumberSearchBinding(ConstraintLayout root, ClearEditText searchInput, ConstraintLayout container, RecyclerView recyclerView, TextView emptyView, View divider) {
        this.root = root;
        this.searchInput = searchInput;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.divider = divider;
    }

    /**
     * Each lookup runs only if the previous one succeeded. For example, a layout lacking emptyView
     * stops with id equal to R.id.emptyView, and the divider is never looked up.
     */
    public static ChoiceParkingNumberSearchBinding bind(View view) {
        int id = R.id.searchInput;
        ClearEditText searchInput = (ClearEditText) ViewBindings.findChildViewById(view, id);
        if (searchInput != null) {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.emptyView;
                    TextView emptyView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (emptyView != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(view, id);
                        if (divider != null) {
                            // The root is cast only after all five children are found; a
                            // non-ConstraintLayout root raises ClassCastException here.
                            return new ChoiceParkingNumberSearchBinding((ConstraintLayout) view, searchInput, container, recyclerView, emptyView, divider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChoiceParkingNumberSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ChoiceParkingNumberSearchBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The resource is R.layout.search_list, not a name derived from this class. It is inflated
        // detached and added to viewGroup only when attachToRoot is true, which requires a
        // non-null viewGroup.
        View inflate = inflater.inflate(R.layout.search_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
