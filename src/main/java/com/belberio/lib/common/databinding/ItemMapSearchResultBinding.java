/*
 * Declares the base binding for a map search result row: it holds the row's image and two text
 * views and one search-response item, and offers static ways to get an instance. Each inflate and
 * bind overload without a component fills in the default component from DataBindingUtil and
 * forwards to the Object-typed overload. That overload inflates or binds against the row's layout
 * id, and the concrete subclass supplies setItem.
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

import com.belberio.lib.common.map.MapSearchResponse;

public abstract class ItemMapSearchResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivNike;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected MapSearchResponse mItem;

    @SuppressWarnings("unchecked")
    public ItemMapSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNike
        , android.widget.TextView tvAddress
        , android.widget.TextView tvTitle
        )
    {
        // The local field count sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNike = ivNike;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static com.belberio.lib.common.databinding.ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belberio.lib.common.databinding.ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.belberio.lib.common.databinding.ItemMapSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns its binding; the row is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemMapSearchResultBinding>inflateInternal(inflater, LayoutResourceIds.itemMapSearchResult, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemMapSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row comes back detached for the caller to
        // place.
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemMapSearchResultBinding>inflateInternal(inflater, LayoutResourceIds.itemMapSearchResult, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static com.belberio.lib.common.databinding.ItemMapSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against the row's layout id, and casts the result
        // to this type.
        return (com.belberio.lib.common.databinding.ItemMapSearchResultBinding)bind(component, view, LayoutResourceIds.itemMapSearchResult);
    }

    public MapSearchResponse getItem() {
        return mItem;
    }

    /**
     * Subclasses store the item and schedule a rebind so the views pick it up.
     */
    public abstract void setItem(@Nullable MapSearchResponse Item);
}
