/*
 * Declares the base binding for a top-menu directory row that keeps no view references, only two
 * bound values: a checked flag and a title. The inflate and bind overloads without a component add
 * the default from DataBindingUtil and forward to Object-typed overloads that work against the
 * row's layout id. The setters for both values are left to a subclass.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

public abstract class ItemTopMenuDirectoryBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected String mTitle;

    @SuppressWarnings("unchecked")
    public ItemTopMenuDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        )
    {
        // No views are passed up, so the layout's views are reached only through getRoot.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding>inflateInternal(inflater, LayoutResourceIds.itemTopMenuDirectory, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding>inflateInternal(inflater, LayoutResourceIds.itemTopMenuDirectory, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this row layout and casts the result to this type.
        return (com.belberio.lib.common.databinding.ItemTopMenuDirectoryBinding)bind(component, view, LayoutResourceIds.itemTopMenuDirectory);
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Both setters accept null, matching the nullable fields they fill.
     */
    public abstract void setChecked(@Nullable Boolean Checked);
    public abstract void setTitle(@Nullable String Title);
}
