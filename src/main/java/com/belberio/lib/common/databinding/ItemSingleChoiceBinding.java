/*
 * Declares the base binding for a single-choice row with a check image, a title text view and one
 * choice item. Each overload without a component takes the default from DataBindingUtil and
 * forwards to the Object-typed overload, which inflates or binds against the row's layout id. The
 * concrete subclass provides setItem.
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

import com.belberio.lib.common.adapter.bean.ChoiceItem;

public abstract class ItemSingleChoiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivNike;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected ChoiceItem mItem;

    @SuppressWarnings("unchecked")
    public ItemSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNike
        , android.widget.TextView tvTitle
        )
    {
        // The count sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNike = ivNike;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static com.belberio.lib.common.databinding.ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belberio.lib.common.databinding.ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.belberio.lib.common.databinding.ItemSingleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout and returns its binding, attached to root only when attachToRoot
        // is true.
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemSingleChoiceBinding>inflateInternal(inflater, LayoutResourceIds.itemSingleChoice, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the row comes back on its own for the caller to add.
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemSingleChoiceBinding>inflateInternal(inflater, LayoutResourceIds.itemSingleChoice, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static com.belberio.lib.common.databinding.ItemSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes a view already inflated from the row layout, and the result is cast to this type.
        return (com.belberio.lib.common.databinding.ItemSingleChoiceBinding)bind(component, view, LayoutResourceIds.itemSingleChoice);
    }

    public ChoiceItem getItem() {
        return mItem;
    }

    /**
     * Implementations store the item and request a rebind so the title and image update.
     */
    public abstract void setItem(@Nullable ChoiceItem Item);
}
