/*
 * Declares the view references and the view-model slot for the equipment list item layout, plus
 * the static entry points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutResIds.equipment_list_item. Each bind overload casts
 * the binding looked up for an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel and the binding logic, and
 * getViewModel returns whatever mViewModel currently holds.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.equipment.viewModel.EquipmentListCard;

public abstract class EquipmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected EquipmentListCard mViewModel;

  /**
   * Stores views that were already located; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  public EquipmentListItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clTop, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvMeterName, @NonNull TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.tvDevice = tvDevice;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvLocation = tvLocation;
    this.tvMeterName = tvMeterName;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable EquipmentListCard viewModel);

  @Nullable
  public EquipmentListCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent follows LayoutInflater: when true the inflated root is added to parent.
   */
  @NonNull
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<EquipmentListItemBinding>inflateInternal(inflater, LayoutResIds.equipment_list_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach gives a detached root, the same as the single-argument
    // overload.
    return ViewDataBinding.<EquipmentListItemBinding>inflateInternal(inflater, LayoutResIds.equipment_list_item, null, false, component);
  }

  public static EquipmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the static ViewDataBinding bind helper with this layout's id and casts the result to
    // this type.
    return (EquipmentListItemBinding)bind(component, view, LayoutResIds.equipment_list_item);
  }
}
