/*
 * Declares the view fields and the bindable contact adapter of the layout_bottom_contact layout.
 * Every static inflate and bind overload passes through the default data binding component into
 * ViewDataBinding.inflateInternal or bind with that layout id. setAdapter is left to the concrete
 * subclass.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingMonthlyCard.dialog.ContactAdapter;

public abstract class LayoutBottomContactBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContactList;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Holds the adapter for the concrete subclass's setAdapter to assign; getAdapter returns it
     * unchanged.
     */
    @Bindable
    protected ContactAdapter mAdapter;

    /**
     * Stores the views found by the subclass; _localFieldCount tells ViewDataBinding how many
     * observable slots to track.
     */
    public LayoutBottomContactBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View line, RecyclerView rvContactList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rvContactList = rvContactList;
        this.tvTitle = tvTitle;

    }

    public abstract void setAdapter(@Nullable ContactAdapter adapter);

    @Nullable
    public ContactAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default component; passing attachToRoot true adds the inflated view to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LayoutBottomContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResIds.layout_bottom_contact, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBottomContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResIds.layout_bottom_contact, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBottomContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's layout maps to another binding
        // class.
        return (LayoutBottomContactBinding) bind(component, view, LayoutResIds.layout_bottom_contact);
    }
}
