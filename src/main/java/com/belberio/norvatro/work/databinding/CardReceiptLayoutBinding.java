/*
 * Declares the typed view fields and the ReceiptCardViewModel slot of the card_receipt_layout
 * binding, and leaves setViewModel to a concrete subclass. The inflate overloads all end in
 * inflateInternal with that layout, and the bind overloads cast the binding found for an existing
 * view. Overloads without a component pass DataBindingUtil's default one.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel;

public abstract class CardReceiptLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelectionLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel just returns it and may give null.
   */
  @Bindable
  protected ReceiptCardViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the view arguments
   * come from the already inflated layout.
   */
  public CardReceiptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, View line, LinearLayout llSelectionLayout, RecyclerView rvDetail,
      TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.line = line;
    this.llSelectionLayout = llSelectionLayout;
    this.rvDetail = rvDetail;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ReceiptCardViewModel viewModel);

  @Nullable
  public ReceiptCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params.
   */
  @NonNull
  public static CardReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through unchanged; with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<CardReceiptLayoutBinding>inflateInternal(inflater, R.layout.card_receipt_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardReceiptLayoutBinding>inflateInternal(inflater, R.layout.card_receipt_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of card_receipt_layout, because the result is cast to this
   * binding type.
   */
  public static CardReceiptLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardReceiptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardReceiptLayoutBinding)bind(component, view, R.layout.card_receipt_layout);
  }
}
