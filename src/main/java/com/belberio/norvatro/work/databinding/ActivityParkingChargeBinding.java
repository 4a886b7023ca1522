/*
 * Declares the view handles of the parking charge activity layout and a bindable view model slot,
 * and supplies static factories that build a binding for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with LayoutResIds.activity_parking_charge, and uses the
 * default binding component when the caller gives none. The concrete subclass fills the final view
 * fields through the constructor and implements setVm, while getVm reads back the mVm field that
 * setVm stores.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel;

/**
 * Abstract so that a layout-specific subclass supplies setVm and the binding logic, while callers
 * work with this type and its static factories.
 */
public abstract class ActivityParkingChargeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGoReceipt;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clInputMonth;

  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final IncludeParkingChargeDetailBinding includeChargeDetail;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCash;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomMonth;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInputTotal;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePeriod;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUnit;

  /**
   * Written by the subclass's setVm and read by getVm; it is null until a view model is bound.
   */
  @Bindable
  protected ParkingChargeViewModel mVm;

  /**
   * Every view argument arrives already resolved from the inflated tree, and _localFieldCount is
   * the number of observed sources the subclass tracks.
   */
  public ActivityParkingChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoReceipt, ConstraintLayout clBottom, ConstraintLayout clDetail,
      ConstraintLayout clInputMonth, ConstraintLayout clPeriod,
      IncludeParkingChargeDetailBinding includeChargeDetail, View line, RecyclerView rvCash,
      TextView textTotal, Toolbar toolbar, TextView tvCustomMonth, TextView tvCustomTitle,
      TextView tvHint, TextView tvInputTotal, TextView tvPeriod, TextView tvTitle,
      TextView tvTitlePeriod, TextView tvTotalAmount, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoReceipt = btnGoReceipt;
    this.clBottom = clBottom;
    this.clDetail = clDetail;
    this.clInputMonth = clInputMonth;
    this.clPeriod = clPeriod;
    this.includeChargeDetail = includeChargeDetail;
    this.line = line;
    this.rvCash = rvCash;
    this.textTotal = textTotal;
    this.toolbar = toolbar;
    this.tvCustomMonth = tvCustomMonth;
    this.tvCustomTitle = tvCustomTitle;
    this.tvHint = tvHint;
    this.tvInputTotal = tvInputTotal;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
    this.tvTitlePeriod = tvTitlePeriod;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUnit = tvUnit;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind so the views pick up its values.
   */
  public abstract void setVm(@Nullable ParkingChargeViewModel vm);

  @Nullable
  public ParkingChargeViewModel getVm() {
    return mVm;
  }

  /**
   * Builds a new view tree that is not attached to any parent: the two-argument form passes a null
   * root and attachToRoot false to inflateInternal.
   */
  @NonNull
  public static ActivityParkingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root, and a non-null
   * root also supplies the layout parameters.
   */
  @NonNull
  public static ActivityParkingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityParkingChargeBinding>inflateInternal(inflater, LayoutResIds.activity_parking_charge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityParkingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityParkingChargeBinding>inflateInternal(inflater, LayoutResIds.activity_parking_charge, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated; the cast assumes the view is the root of
   * activity_parking_charge.
   */
  public static ActivityParkingChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingChargeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityParkingChargeBinding)bind(bindingComponent, view, LayoutResIds.activity_parking_charge);
  }
}
