/*
 * Declares the public face of a binding for a date-range popup: a container, a CalendarPicker, a
 * week-day row and start and end date text views, plus a bindable DateRangeState held as the view
 * model. Static factories inflate or bind the popup_top_menu_date_selector layout and return this
 * type. Each overload without a component passes the default component on, and a subclass supplies
 * setViewModel.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andrewjapar.rangedatepicker.CalendarPicker;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.filter.topMenu.menus.DateRangeState;

public abstract class PopupTopMenuDateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CalendarPicker datePicker;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  /**
   * Read through getViewModel; only setViewModel in a subclass writes it.
   */
  @Bindable
  protected DateRangeState mViewModel;

  /**
   * Receives views already found and cast by the subclass; _localFieldCount is the number of
   * LiveData slots the subclass observes.
   */
  public PopupTopMenuDateSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, CalendarPicker datePicker, LinearLayout llWeek,
      TextView tvDateEnd, TextView tvDateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.datePicker = datePicker;
    this.llWeek = llWeek;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
  }

  /**
   * An implementation must store the state in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DateRangeState viewModel);

  @Nullable
  public DateRangeState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTopMenuDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTopMenuDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTopMenuDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<PopupTopMenuDateSelectorBinding>inflateInternal(inflater, LayoutResourceIds.popup_top_menu_date_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTopMenuDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<PopupTopMenuDateSelectorBinding>inflateInternal(inflater, LayoutResourceIds.popup_top_menu_date_selector, null, false, component);
  }

  @NonNull
  public static PopupTopMenuDateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTopMenuDateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (PopupTopMenuDateSelectorBinding)bind(component, view, LayoutResourceIds.popup_top_menu_date_selector);
  }
}
