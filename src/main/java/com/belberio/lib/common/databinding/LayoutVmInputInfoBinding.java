/*
 * Base binding for the input-info layout: it holds the four views the layout binds and the current
 * InputInfoViewModel, and leaves setViewModel to LayoutVmInputInfoBindingImpl. The static inflate
 * and bind helpers pass DataBindingUtil's default component to the overloads that take a
 * component. Those overloads hand the layout id to ViewDataBinding.inflateInternal or bind, and
 * each helper returns the binding cast to this type.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.viewmodel.InputInfoViewModel;

public abstract class LayoutVmInputInfoBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputInfoEdit;

  @NonNull
  public final LinearLayout inputInfoGroup;

  @NonNull
  public final TextView inputInfoTextCount;

  @NonNull
  public final TextView inputInfoTitle;

  /**
   * Written by setViewModel in LayoutVmInputInfoBindingImpl and read back by getViewModel; it is
   * null until a model is set.
   */
  @Bindable
  protected InputInfoViewModel mViewModel;

  public LayoutVmInputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputInfoEdit, LinearLayout inputInfoGroup, TextView inputInfoTextCount,
      TextView inputInfoTitle) {
    // _localFieldCount sizes the table of observed LiveData slots; LayoutVmInputInfoBindingImpl
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputInfoEdit = inputInfoEdit;
    this.inputInfoGroup = inputInfoGroup;
    this.inputInfoTextCount = inputInfoTextCount;
    this.inputInfoTitle = inputInfoTitle;
  }

  public abstract void setViewModel(@Nullable InputInfoViewModel viewModel);

  @Nullable
  public InputInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVmInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVmInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVmInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVmInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is given, it
    // still supplies the layout parameters.
    return ViewDataBinding.<LayoutVmInputInfoBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_input_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVmInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVmInputInfoBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_input_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVmInputInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of layout_vm_input_info instead of inflating a new one.
    return (LayoutVmInputInfoBinding)bind(component, view, LayoutResourceIds.layout_vm_input_info);
  }
}
