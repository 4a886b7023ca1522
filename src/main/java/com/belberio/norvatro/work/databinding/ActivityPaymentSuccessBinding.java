/*
 * Declares the view fields and factory methods for the payment-success layout. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutResIds.activity_payment_success. The concrete subclass fills the five view fields through
 * the constructor and supplies setVm. The view model lives in mVm, which getVm returns as is, so
 * it stays null until setVm runs.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.PaySuccessViewModel;

public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnInviteRegister;

  @NonNull
  public final android.widget.ImageView ivSuccess;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvTips;
  @Bindable
  protected PaySuccessViewModel mVm;

  public ActivityPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnInviteRegister, android.widget.ImageView ivSuccess
      , androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAmount
      , android.widget.TextView tvTips) {
    // _localFieldCount tells the base class how many observable slots to reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteRegister = btnInviteRegister;
    this.ivSuccess = ivSuccess;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvTips = tvTips;
  }

  public abstract void setVm(@Nullable PaySuccessViewModel Vm);

  @Nullable
  public PaySuccessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When root is given with attachToRoot false, layout
    // params come from root but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload with an explicit component; it always inflates with a null parent and no
    // attachment.
    return (ActivityPaymentSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResIds.activity_payment_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPaymentSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResIds.activity_payment_success, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityPaymentSuccessBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated rather than inflating a new one; the
    // result is annotated nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentSuccessBinding) ViewDataBinding.bind(component, view,
        LayoutResIds.activity_payment_success);
  }
}
