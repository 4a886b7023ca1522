/*
 * Gives callers the equipment list layout's views as public final fields, plus static ways to
 * inflate or bind that layout. Each overload without a component passes DataBindingUtil's default
 * component on. The overloads that take a component call inflateInternal, or the base bind, with
 * LayoutResIds.activity_equipment_list. A concrete subclass implements setViewModel and connects
 * the model to these views; getViewModel returns the stored model.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.equipment.viewModel.EquipmentViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handle to the equipment list layout: the project and status filters, the category tabs,
 * the device count and the paged list, with the view model as the only bindable variable.
 */
public abstract class ActivityEquipmentListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected EquipmentViewModel mViewModel;

  /**
   * The fields are assigned once here from views the subclass has already looked up;
   * _localFieldCount is how many observables the subclass watches.
   */
  public ActivityEquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, StateDataPageView pageView, Toolbar toolbar, TextView tvCommunity,
      TextView tvDeviceNumber, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.tvCommunity = tvCommunity;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable EquipmentViewModel viewModel);

  @Nullable
  public EquipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks activity_equipment_list, and the type argument makes the result this
    // binding type.
    return ViewDataBinding.<ActivityEquipmentListBinding>inflateInternal(inflater, LayoutResIds.activity_equipment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<ActivityEquipmentListBinding>inflateInternal(inflater, LayoutResIds.activity_equipment_list, null, false, component);
  }

  public static ActivityEquipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id on a view that is already inflated.
    return (ActivityEquipmentListBinding)bind(component, view, LayoutResIds.activity_equipment_list);
  }
}
