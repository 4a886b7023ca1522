/*
 * Declares the base binding for a payment-cycle row: a background container, a month label and two
 * amount labels, plus one parking payment item. The static inflate and bind overloads without a
 * component add the default component from DataBindingUtil and pass to the Object-typed overloads,
 * which work against the row's layout id. setItem is left to the concrete subclass.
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

import com.belberio.lib.common.bean.monthlycard.ParkingPaymentItem;

public abstract class ItemPaymentCycleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.widget.TextView tvMonthCash;
    @NonNull
    public final android.widget.TextView tvSingleCash;
    // variables
    @Bindable
    protected ParkingPaymentItem mItem;

    @SuppressWarnings("unchecked")
    public ItemPaymentCycleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , android.widget.TextView tvMonth
        , android.widget.TextView tvMonthCash
        , android.widget.TextView tvSingleCash
        )
    {
        // The count sizes the base class's table of observed fields; the subclass passes 0, so
        // none are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.tvMonth = tvMonth;
        this.tvMonthCash = tvMonthCash;
        this.tvSingleCash = tvSingleCash;
    }

    @NonNull
    public static com.belberio.lib.common.databinding.ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belberio.lib.common.databinding.ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static com.belberio.lib.common.databinding.ItemPaymentCycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout under root, attaching only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemPaymentCycleBinding>inflateInternal(inflater, LayoutResourceIds.itemPaymentCycle, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static com.belberio.lib.common.databinding.ItemPaymentCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned unattached.
        return ViewDataBinding.<com.belberio.lib.common.databinding.ItemPaymentCycleBinding>inflateInternal(inflater, LayoutResourceIds.itemPaymentCycle, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static com.belberio.lib.common.databinding.ItemPaymentCycleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the row's layout id and casts the result to this
        // type.
        return (com.belberio.lib.common.databinding.ItemPaymentCycleBinding)bind(component, view, LayoutResourceIds.itemPaymentCycle);
    }

    public ParkingPaymentItem getItem() {
        return mItem;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable ParkingPaymentItem Item);
}
