/*
 * Data binding base for one monthly card list row, with final fields for btnUrgePayment, the clTop
 * root, six TextViews and the viewLine View, plus a bindable HandleMonthlyCardItemViewModel. The
 * inflate and bind factories pass the row layout's resource id to ViewDataBinding, which creates
 * the concrete binding; the overloads without a component use DataBindingUtil's default. Storing
 * the model is abstract, and getViewModel returns the stored field, which may be null.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardItemViewModel;

public abstract class MonthlyCardListItemBinding extends ViewDataBinding {
  public final Button btnUrgePayment;

  public final ConstraintLayout clTop;

  public final TextView tvFailureTime;

  public final TextView tvLocation;

  public final TextView tvParkingNumber;

  public final TextView tvPerson;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final View viewLine;

  /**
   * Written by the subclass's setViewModel, which also schedules the rebind that wires the
   * button's click listener.
   */
  @Bindable
  protected HandleMonthlyCardItemViewModel mViewModel;

  /**
   * Views come in parameter order, not layout order; the subclass casts each mapped slot to fit
   * this order.
   */
  public MonthlyCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUrgePayment, ConstraintLayout clTop, TextView tvFailureTime, TextView tvLocation,
      TextView tvParkingNumber, TextView tvPerson, TextView tvStatus, TextView tvTime,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUrgePayment = btnUrgePayment;
    this.clTop = clTop;
    this.tvFailureTime = tvFailureTime;
    this.tvLocation = tvLocation;
    this.tvParkingNumber = tvParkingNumber;
    this.tvPerson = tvPerson;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(HandleMonthlyCardItemViewModel viewModel);

  public HandleMonthlyCardItemViewModel getViewModel() {
    return mViewModel;
  }

  public static MonthlyCardListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Suits adapters that inflate a row into a parent, usually with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthlyCardListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The row layout's resource id tells ViewDataBinding which binding class to create.
    return ViewDataBinding.<MonthlyCardListItemBinding>inflateInternal(inflater, LayoutResIds.monthly_card_list_item, root, attachToRoot, component);
  }

  public static MonthlyCardListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthlyCardListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the row is returned detached without parent-derived layout params.
    return ViewDataBinding.<MonthlyCardListItemBinding>inflateInternal(inflater, LayoutResIds.monthly_card_list_item, null, false, component);
  }

  public static MonthlyCardListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthlyCardListItemBinding bind(View view,
      Object component) {
    // Binds an already inflated row view by the layout's resource id and casts the result.
    return (MonthlyCardListItemBinding)bind(component, view, LayoutResIds.monthly_card_list_item);
  }
}
