/*
 * Declares the typed views of the customer work-order card layout (a button, a list and two
 * titles) plus a CustomerWorkOrderCardViewModel slot. Static factories inflate the layout or bind
 * an existing view of it. A subclass supplies the located views once through the constructor and
 * implements setViewModel to decide how a new model reaches them.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.page.CustomerWorkOrderCardViewModel;

public abstract class LayoutCardCustomerWorkOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button button41;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textSubTitle;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected CustomerWorkOrderCardViewModel mViewModel;

    /**
     * A subclass passes the views in this order after finding and casting them.
     */
    public LayoutCardCustomerWorkOrderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button41, RecyclerView recyclerView,
            TextView textSubTitle, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button41 = button41;
        this.recyclerView = recyclerView;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
    }

    /**
     * Each implementation stores the model and decides how it reaches the views.
     */
    public abstract void setViewModel(@Nullable CustomerWorkOrderCardViewModel viewModel);

    @Nullable
    public CustomerWorkOrderCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCardCustomerWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardCustomerWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the work-order card resource and returns the binding created for it.
        return ViewDataBinding.<LayoutCardCustomerWorkOrderBinding>inflateInternal(inflater, LayoutResIds.cardCustomerWorkOrder, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCardCustomerWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardCustomerWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCardCustomerWorkOrderBinding>inflateInternal(inflater, LayoutResIds.cardCustomerWorkOrder, null, false, component);
    }

    public static LayoutCardCustomerWorkOrderBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCardCustomerWorkOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks the binding class. The cast holds only for views of this card
        // layout.
        return (LayoutCardCustomerWorkOrderBinding)bind(component, view, LayoutResIds.cardCustomerWorkOrder);
    }
}
