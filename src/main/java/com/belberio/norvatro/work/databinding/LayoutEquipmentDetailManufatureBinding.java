/*
 * Declares the binding for the equipment detail manufacture layout, holding a container, a list
 * and a message text view plus a bindable view model. The inflate and bind factories all route to
 * ViewDataBinding with the layoutEquipmentDetailManufacture resource id. They fill in the default
 * DataBindingComponent when the caller gives none.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEquipmentDetailManufatureBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMonthlyCardMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textManufactureMessage;
    /**
     * Left null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel mViewModel;

    /**
     * Each view is stored as given and never reassigned, since the fields are final.
     */
    public LayoutEquipmentDetailManufatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMonthlyCardMessage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textManufactureMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMonthlyCardMessage = clMonthlyCardMessage;
        this.recyclerView = recyclerView;
        this.textManufactureMessage = textManufactureMessage;
    }
    public abstract void setViewModel(@Nullable com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel viewModel);
    @Nullable
    public com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutEquipmentDetailManufatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, leaving it to the caller to attach the
        // binding's root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEquipmentDetailManufatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot true to have the inflated view added to root; root also supplies its
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEquipmentDetailManufatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Marked deprecated but still the path the non-deprecated overloads use; the cast relies
        // on the resource id being tied to this class.
        return (LayoutEquipmentDetailManufatureBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailManufacture, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutEquipmentDetailManufatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutEquipmentDetailManufatureBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailManufacture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEquipmentDetailManufatureBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, wraps it instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEquipmentDetailManufatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutEquipmentDetailManufatureBinding) ViewDataBinding.bind(bindingComponent, view, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailManufacture);
    }
}
