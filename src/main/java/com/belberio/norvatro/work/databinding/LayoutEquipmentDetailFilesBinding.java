/*
 * Declares the binding for the equipment detail files layout: eight view references fixed once by
 * the constructor, plus a bindable view model slot that only a subclass can write through
 * setViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layoutEquipmentDetailFiles resource id. Each one uses the default
 * DataBindingComponent when none is passed and casts the result to this type.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEquipmentDetailFilesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFileMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDeviceType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvModelPhoto;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSitePhoto;
    @NonNull
    public final android.widget.TextView textFilesMessage;
    @NonNull
    public final android.widget.TextView tvDeviceType;
    @NonNull
    public final android.widget.TextView tvModePhoto;
    @NonNull
    public final android.widget.TextView tvSitePhoto;
    /**
     * Protected so the concrete subclass can assign it; getViewModel returns null until that
     * happens.
     */
    @Bindable
    protected com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel mViewModel;

    /**
     * The views are positional, so a caller must pass them in exactly this order; _localFieldCount
     * tells the base class how many observable fields to track.
     */
    public LayoutEquipmentDetailFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clFileMessage
        , androidx.recyclerview.widget.RecyclerView rvDeviceType
        , androidx.recyclerview.widget.RecyclerView rvModelPhoto
        , androidx.recyclerview.widget.RecyclerView rvSitePhoto
        , android.widget.TextView textFilesMessage
        , android.widget.TextView tvDeviceType
        , android.widget.TextView tvModePhoto
        , android.widget.TextView tvSitePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFileMessage = clFileMessage;
        this.rvDeviceType = rvDeviceType;
        this.rvModelPhoto = rvModelPhoto;
        this.rvSitePhoto = rvSitePhoto;
        this.textFilesMessage = textFilesMessage;
        this.tvDeviceType = tvDeviceType;
        this.tvModePhoto = tvModePhoto;
        this.tvSitePhoto = tvSitePhoto;
    }
    /**
     * Abstract so each concrete binding decides what storing the model triggers.
     */
    public abstract void setViewModel(@Nullable com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel viewModel);
    @Nullable
    public com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutEquipmentDetailFilesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // binding's root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEquipmentDetailFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEquipmentDetailFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while layoutEquipmentDetailFiles maps to this binding class.
        return (LayoutEquipmentDetailFilesBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailFiles, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutEquipmentDetailFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutEquipmentDetailFilesBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailFiles, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEquipmentDetailFilesBinding bind(@NonNull View view) {
        // view should be the root of a hierarchy inflated from this layout, since the result is
        // cast to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEquipmentDetailFilesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutEquipmentDetailFilesBinding) ViewDataBinding.bind(bindingComponent, view, com.belberio.norvatro.work.LayoutResIds.layoutEquipmentDetailFiles);
    }
}
