/*
 * Declares the data-binding holder for the change pay layout, typed to a ChangePayViewModel. It
 * keeps final references to thirteen views, among them two ClearEditText fields, a SwitchCompat
 * and the binding of an included placeholder layout. It also offers static factories that inflate
 * the layout or bind to a view that is already inflated. Every factory hands the layout id to
 * ViewDataBinding.inflateInternal or bind, and the data-binding library supplies the concrete
 * subclass that fills the fields. The model reaches the views only through the abstract
 * setViewModel.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.viewmodel.ChangePayViewModel;

public abstract class LayoutVmChangePayBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat chargeSwitch;

  @NonNull
  public final ConstraintLayout costGroup;

  @NonNull
  public final ConstraintLayout costSwitchGroup;

  @NonNull
  public final ClearEditText editCost;

  @NonNull
  public final ClearEditText editNote;

  /**
   * Unlike the other fields, this is a nested binding, not a view; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final PlaceholderViewBinding payDivider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textWaring;

  @NonNull
  public final View view8;

  /**
   * Held for getViewModel. The subclass setViewModel decides whether storing it triggers a rebind.
   */
  @Bindable
  protected ChangePayViewModel mViewModel;

  /**
   * Arguments are stored in the order given, so the subclass must pass each view in its matching
   * position.
   */
  public LayoutVmChangePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat chargeSwitch, ConstraintLayout costGroup, ConstraintLayout costSwitchGroup,
      ClearEditText editCost, ClearEditText editNote, PlaceholderViewBinding payDivider,
      TextView textView, TextView textView20, TextView textView21, TextView textView22,
      TextView textView23, TextView textWaring, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeSwitch = chargeSwitch;
    this.costGroup = costGroup;
    this.costSwitchGroup = costSwitchGroup;
    this.editCost = editCost;
    this.editNote = editNote;
    this.payDivider = payDivider;
    this.textView = textView;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textWaring = textWaring;
    this.view8 = view8;
  }

  public abstract void setViewModel(@Nullable ChangePayViewModel viewModel);

  @Nullable
  public ChangePayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent; the caller must attach the returned root.
   */
  @NonNull
  public static LayoutVmChangePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVmChangePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given with attachToRoot false, it only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutVmChangePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVmChangePayBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_change_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVmChangePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVmChangePayBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_change_pay, null, false, component);
  }

  /**
   * For a view already inflated from layout_vm_change_pay; the result of bind is cast to this
   * type.
   */
  @NonNull
  public static LayoutVmChangePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVmChangePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVmChangePayBinding)bind(component, view, LayoutResourceIds.layout_vm_change_pay);
  }
}
