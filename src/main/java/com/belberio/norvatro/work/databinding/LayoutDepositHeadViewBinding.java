/*
 * Declares the deposit head layout's binding: seven child views exposed as final fields and a
 * DepositDetailViewModel variable whose setter is left to the concrete binding. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * variants that take one explicitly. Those variants inflate LayoutResIds.depositHeadView through
 * ViewDataBinding, and bind attaches a binding to a view that already exists.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel;

public abstract class LayoutDepositHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvPayInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The current model: setVm in the concrete binding stores it, and getVm returns it.
   */
  @Bindable
  protected DepositDetailViewModel mVm;

  /**
   * The views arrive already located by the concrete binding, and _localFieldCount is passed on
   * unchanged as the number of observed fields.
   */
  public LayoutDepositHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rvPayInfo, TextView tvAmount, TextView tvCode, TextView tvPayInfo,
      TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvPayInfo = rvPayInfo;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvPayInfo = tvPayInfo;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Any side effect of setting the model, such as scheduling a rebind, is decided by the
   * implementing class.
   */
  public abstract void setVm(@Nullable DepositDetailViewModel vm);

  @Nullable
  public DepositDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutDepositHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false still lets a non-null parent supply layout parameters for
    // the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDepositHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDepositHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutDepositHeadViewBinding>inflateInternal(inflater, LayoutResIds.depositHeadView, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutDepositHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutDepositHeadViewBinding>inflateInternal(inflater, LayoutResIds.depositHeadView, null, false, bindingComponent);
  }

  public static LayoutDepositHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDepositHeadViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the depositHeadView layout.
    return (LayoutDepositHeadViewBinding)bind(bindingComponent, view, LayoutResIds.depositHeadView);
  }
}
