/*
 * Declares the binding for the equipment detail technical layout: ten final view references, among
 * them a RecyclerView and a plain View named viewLine, plus a bindable view model that only a
 * subclass can set. Every static factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layoutEquipmentDetailTech resource id and casts the result. The
 * default DataBindingComponent is used when none is given.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEquipmentDetailTechBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMonthlyCardMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStaticProperty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textDynamicLeft;
    @NonNull
    public final android.widget.TextView textDynamicRight;
    @NonNull
    public final android.widget.TextView textParametersRight;
    @NonNull
    public final android.widget.TextView textPropertyName;
    @NonNull
    public final android.widget.TextView textTechMessage;
    @NonNull
    public final android.widget.TextView textTechTips;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewLine;
    @Bindable
    protected com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel mViewModel;

    /**
     * Six of the ten views are TextViews passed one after another, so the compiler cannot catch
     * two of them given in swapped order; the subclass must match this sequence exactly.
     */
    public LayoutEquipmentDetailTechBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMonthlyCardMessage
        , androidx.constraintlayout.widget.ConstraintLayout clStaticProperty
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textDynamicLeft
        , android.widget.TextView textDynamicRight
        , android.widget.TextView textParametersRight
        , android.widget.TextView textPropertyName
        , android.widget.TextView textTechMessage
        , android.widget.TextView textTechTips
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMonthlyCardMessage = clMonthlyCardMessage;
        this.clStaticProperty = clStaticProperty;
        this.recyclerView = recyclerView;
        this.textDynamicLeft = textDynamicLeft;
        this.textDynamicRight = textDynamicRight;
        this.textParametersRight = textParametersRight;
        this.textPropertyName = textPropertyName;
        this.textTechMessage = textTechMessage;
        this.textTechTips = textTechTips;
        this.viewLine = viewLine;
    }
    /**
     * Implementations decide what else, if anything, storing the model triggers.
     */
    public abstract void setViewModel(@Nullable com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel viewModel);
    @Nullable
    public com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutEquipmentDetailTechBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller adds the binding's root view where it
        // belongs.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEquipmentDetailTechBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root gives the inflated view its layout params; attachToRoot true also adds it to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEquipmentDetailTechBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutEquipmentDetailTechBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailTech, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutEquipmentDetailTechBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument form, which passes a null root
        // and false.
        return (LayoutEquipmentDetailTechBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailTech, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEquipmentDetailTechBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating one; the view must come from this
        // layout for the cast to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEquipmentDetailTechBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutEquipmentDetailTechBinding) ViewDataBinding.bind(bindingComponent, view, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailTech);
    }
}
