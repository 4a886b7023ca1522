/*
 * Binds the card_payment_method_layout layout to a PaymentMethodCardViewModel and exposes its QR
 * code image, segment tab and tips text views as final fields. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). setVm is abstract, so
 * the concrete subclass stores the model in mVm, and getVm reads it back.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.parkingCharge.viewModel.PaymentMethodCardViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public abstract class CardPaymentMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final SegmentTabView segmentTab;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the model last passed to setVm; it stays null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected PaymentMethodCardViewModel mVm;

  public CardPaymentMethodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, SegmentTabView segmentTab, TextView tvTips) {
    // _localFieldCount is the number of observable slots the subclass watches, and it is handed to
    // the superclass before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.segmentTab = segmentTab;
    this.tvTips = tvTips;
  }

  public abstract void setVm(@Nullable PaymentMethodCardViewModel vm);

  @Nullable
  public PaymentMethodCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CardPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view; with a parent and true the
    // inflated layout is added to it.
    return ViewDataBinding.<CardPaymentMethodLayoutBinding>inflateInternal(inflater, R.layout.card_payment_method_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the parent is null and attachToRoot is false, so the caller must
    // add the root view itself.
    return ViewDataBinding.<CardPaymentMethodLayoutBinding>inflateInternal(inflater, R.layout.card_payment_method_layout, null, false, component);
  }

  public static CardPaymentMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPaymentMethodLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from card_payment_method_layout, because that layout
    // id selects the binding class.
    return (CardPaymentMethodLayoutBinding)bind(component, view, R.layout.card_payment_method_layout);
  }
}
