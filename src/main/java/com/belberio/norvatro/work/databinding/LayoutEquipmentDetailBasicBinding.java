/*
 * Declares the binding for the basic part of the equipment detail layout: three ConstraintLayouts,
 * a RecyclerView and three TextViews exposed as final fields, plus an EquipmentDetailViewModel
 * variable whose setter the concrete binding supplies. The static inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate LayoutResIds.equipmentDetailBasic through ViewDataBinding, while bind wraps a
 * view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel;

public abstract class LayoutEquipmentDetailBasicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMonthlyCardMessage;

  @NonNull
  public final ConstraintLayout headerGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBasicMessage;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout title;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it and may return null.
   */
  @Bindable
  protected EquipmentDetailViewModel mViewModel;

  /**
   * The views come already located by the concrete binding, and _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  public LayoutEquipmentDetailBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMonthlyCardMessage, ConstraintLayout headerGroup,
      RecyclerView recyclerView, TextView textBasicMessage, TextView textStatus, TextView textTitle,
      ConstraintLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonthlyCardMessage = clMonthlyCardMessage;
    this.headerGroup = headerGroup;
    this.recyclerView = recyclerView;
    this.textBasicMessage = textBasicMessage;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.title = title;
  }

  /**
   * The concrete binding decides whether setting the model marks fields dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EquipmentDetailViewModel viewModel);

  @Nullable
  public EquipmentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutEquipmentDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEquipmentDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and its XML layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEquipmentDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the root is added to parent, and the returned binding still
    // refers to the inflated root.
    return ViewDataBinding.<LayoutEquipmentDetailBasicBinding>inflateInternal(inflater, LayoutResIds.equipmentDetailBasic, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutEquipmentDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to calling the four-argument overload with a null parent and attachToParent set
    // to false.
    return ViewDataBinding.<LayoutEquipmentDetailBasicBinding>inflateInternal(inflater, LayoutResIds.equipmentDetailBasic, null, false, bindingComponent);
  }

  public static LayoutEquipmentDetailBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEquipmentDetailBasicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the equipmentDetailBasic layout.
    return (LayoutEquipmentDetailBasicBinding)bind(bindingComponent, view, LayoutResIds.equipmentDetailBasic);
  }
}
