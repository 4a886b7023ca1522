/*
 * Base binding for the related-item layout: it exposes the confirm button, the item group and its
 * title, keeps the bound InfoToggleViewModel for getViewModel, and leaves setViewModel abstract.
 * The inflate and bind helpers without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind layout_vm_related_item through
 * ViewDataBinding and cast the result to this type.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.viewmodel.InfoToggleViewModel;

public abstract class LayoutVmRelatedItemBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout relatedItemGroup;

  @NonNull
  public final TextView relatedItemTitle;

  /**
   * Stays null until a subclass stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected InfoToggleViewModel mViewModel;

  public LayoutVmRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayout relatedItemGroup, TextView relatedItemTitle) {
    // _localFieldCount is the number of observable slots a subclass may register; the views are
    // stored as given, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.relatedItemGroup = relatedItemGroup;
    this.relatedItemTitle = relatedItemTitle;
  }

  public abstract void setViewModel(@Nullable InfoToggleViewModel viewModel);

  @Nullable
  public InfoToggleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVmRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVmRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVmRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVmRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may still be passed, so the inflated view gets layout
    // parameters from it without being added to it.
    return ViewDataBinding.<LayoutVmRelatedItemBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_related_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVmRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVmRelatedItemBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_related_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVmRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from layout_vm_related_item rather than
    // inflating it again.
    return (LayoutVmRelatedItemBinding)bind(component, view, LayoutResourceIds.layout_vm_related_item);
  }
}
