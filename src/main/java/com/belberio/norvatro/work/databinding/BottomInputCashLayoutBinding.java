/*
 * Abstract binding for the bottom input-cash layout. It exposes the back and confirm buttons, the
 * custom amount field and three text views, and carries a ChooseChargeItemViewModel variable. The
 * static inflate and bind factories all resolve to the bottomInputCashLayout id. The short
 * overloads pass DataBindingUtil's default component, and a concrete subclass supplies
 * setViewModel and any bound expressions.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.tempCharge.viewModel.ChooseChargeItemViewModel;

/**
 * Holds the six views as final fields so callers can reach them directly, for example to read the
 * amount typed into etCustomAmount.
 */
public abstract class BottomInputCashLayoutBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button btnBefore;
    @androidx.annotation.NonNull
    public final Button btnConfirm;
    @androidx.annotation.NonNull
    public final EditText etCustomAmount;
    @androidx.annotation.NonNull
    public final TextView tvItemTitle;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final TextView tvUnit;
    @Bindable
    protected ChooseChargeItemViewModel mViewModel;

    /**
     * Views arrive already resolved by the concrete subclass in the same order as the fields; the
     * base stores them without checking for null.
     */
    public BottomInputCashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBefore
        , Button btnConfirm
        , EditText etCustomAmount
        , TextView tvItemTitle
        , TextView tvTitle
        , TextView tvUnit
    ) {
        // The local field count is handed to ViewDataBinding, which uses it to size tracking for
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBefore = btnBefore;
        this.btnConfirm = btnConfirm;
        this.etCustomAmount = etCustomAmount;
        this.tvItemTitle = tvItemTitle;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }
    /**
     * Abstract so the generated subclass can decide whether setting the view model marks the
     * binding dirty.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ChooseChargeItemViewModel viewModel);
    @androidx.annotation.Nullable
    public ChooseChargeItemViewModel getViewModel() {
        // Returns whatever was last stored by setViewModel, or null if none was set.
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static BottomInputCashLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; otherwise identical to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static BottomInputCashLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static BottomInputCashLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BottomInputCashLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates bottomInputCashLayout under root, attaching only when attachToRoot is true, and
        // returns the binding created for that layout.
        return androidx.databinding.ViewDataBinding.<BottomInputCashLayoutBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.bottomInputCashLayout, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static BottomInputCashLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false leave the view unattached, so the caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.<BottomInputCashLayoutBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.bottomInputCashLayout, null, false, component);
    }
    @Deprecated
    public static BottomInputCashLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view, naming bottomInputCashLayout as the expected layout, and
        // casts the result to this type.
        return (BottomInputCashLayoutBinding)bind(component, view, com.belberio.norvatro.work.LayoutResIds.bottomInputCashLayout);
    }
}
