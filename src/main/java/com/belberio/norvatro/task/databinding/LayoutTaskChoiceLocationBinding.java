/*
 * Declares the typed view holder for the task choice location layout: a switch Button, content and
 * title TextViews, and a bindable CreateWorkOrderViewModel. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id, and fills in the
 * default DataBindingComponent when none is passed. A subclass supplies setViewModel and decides
 * what storing the model does.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel;

public abstract class LayoutTaskChoiceLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected CreateWorkOrderViewModel mViewModel;

  /**
   * The subclass locates each view before calling this, and the final fields are assigned exactly
   * once. _localFieldCount is how many observable fields the subclass may watch.
   */
  public LayoutTaskChoiceLocationBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnSwitch,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model schedules a view refresh.
   */
  public abstract void setViewModel(@Nullable CreateWorkOrderViewModel viewModel);

  @Nullable
  public CreateWorkOrderViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static LayoutTaskChoiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unattached and gets no LayoutParams from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskChoiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskChoiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only while this layout id resolves to a binding of this class.
    return (LayoutTaskChoiceLocationBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_task_choice_location, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTaskChoiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as it is inflated.
    return (LayoutTaskChoiceLocationBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_task_choice_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskChoiceLocationBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout, and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskChoiceLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTaskChoiceLocationBinding)bind(component, view, LayoutIds.layout_task_choice_location);
  }
}
