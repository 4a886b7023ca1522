/*
 * Declares the typed view fields and the bindable vm for the department picker layout, leaving
 * setVm to the concrete binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with LayoutResIds.bottomSelectDepartmentLayout. The
 * short overloads only supply DataBindingUtil's default component. Callers get a binding whose
 * views are already resolved and then hand it a DepartmentBindViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;

public abstract class BottomSelectDepartmentLayoutBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.belberio.lib.common.view.ClearEditText etSearch;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llSearch;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;
  /**
   * The subclass writes this field in setVm, which also marks it dirty; getVm just returns it,
   * null until set.
   */
  @androidx.databinding.Bindable
  protected com.belberio.norvatro.work.houseFiles.view.DepartmentBindViewModel mVm;

  /**
   * The subclass passes the view references already cast from its bindings array; _localFieldCount
   * is how many observables it watches.
   */
  public BottomSelectDepartmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.belberio.lib.common.view.ClearEditText etSearch,
      android.widget.LinearLayout llSearch, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.belberio.norvatro.work.houseFiles.view.DepartmentBindViewModel vm);

  @Nullable
  public com.belberio.norvatro.work.houseFiles.view.DepartmentBindViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSelectDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSelectDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSelectDepartmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout, not the parent view.
    return ViewDataBinding.<BottomSelectDepartmentLayoutBinding>inflateInternal(inflater, LayoutResIds.bottomSelectDepartmentLayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSelectDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<BottomSelectDepartmentLayoutBinding>inflateInternal(inflater, LayoutResIds.bottomSelectDepartmentLayout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSelectDepartmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (BottomSelectDepartmentLayoutBinding)bind(component, view, LayoutResIds.bottomSelectDepartmentLayout);
  }
}
