/*
 * Binds the double_recycler layout, whose root is itself a RecyclerView. No child lookups happen,
 * and both fields refer to that one view.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belberio.norvatro.work.R;

public final class DoubleRecyclerBinding implements ViewBinding {

    public final RecyclerView rootView;

    /**
     * Same instance as rootView, not a nested list.
     */
    public final RecyclerView container;

    public DoubleRecyclerBinding(RecyclerView rootView, RecyclerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    /**
     * The explicit null check throws NullPointerException with message rootView before the cast
     * runs; a non-null root that is not a RecyclerView throws ClassCastException.
     */
    public static DoubleRecyclerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new DoubleRecyclerBinding(recyclerView, recyclerView);
    }

    public static DoubleRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static DoubleRecyclerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates detached, adds to viewGroup only when attachToRoot is true, and binds the
        // RecyclerView root.
        View inflate = inflater.inflate(R.layout.double_recycler, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
