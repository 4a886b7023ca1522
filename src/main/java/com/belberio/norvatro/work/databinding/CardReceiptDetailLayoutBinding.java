/*
 * Binds the card_receipt_detail_layout layout to a ReceiptDetailCard. It exposes a spacer view and
 * five text views, for arrears, arrears tips, subtitle, summary meter and title, as final fields.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract and is expected to store the
 * model in mViewModel, which getViewModel returns.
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

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptDetailCard;

public abstract class CardReceiptDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvArrears;

  @NonNull
  public final TextView tvArrearsTips;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSummaryMeter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model passed to setViewModel and is null until a model is set; getViewModel returns
   * it as is.
   */
  @Bindable
  protected ReceiptDetailCard mViewModel;

  public CardReceiptDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View space, TextView tvArrears, TextView tvArrearsTips,
      TextView tvSubTitle, TextView tvSummaryMeter, TextView tvTitle) {
    // _localFieldCount goes to the superclass, which sizes its observer slots from it, before the
    // six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.tvArrears = tvArrears;
    this.tvArrearsTips = tvArrearsTips;
    this.tvSubTitle = tvSubTitle;
    this.tvSummaryMeter = tvSummaryMeter;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ReceiptDetailCard viewModel);

  @Nullable
  public ReceiptDetailCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated layout is added to that parent; with a
    // null root it stays detached.
    return ViewDataBinding.<CardReceiptDetailLayoutBinding>inflateInternal(inflater, R.layout.card_receipt_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false, so the caller must
    // place the returned root view.
    return ViewDataBinding.<CardReceiptDetailLayoutBinding>inflateInternal(inflater, R.layout.card_receipt_detail_layout, null, false, component);
  }

  public static CardReceiptDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardReceiptDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from card_receipt_detail_layout, since that
    // layout id decides which binding class bind returns.
    return (CardReceiptDetailLayoutBinding)bind(component, view, R.layout.card_receipt_detail_layout);
  }
}
