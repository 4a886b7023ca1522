/*
 * Declares typed view fields and the inflate and bind entry points for the
 * include_parking_charge_detail layout, with a bindable ParkingChargeListResponse item that
 * subclasses apply through setItem. The static methods resolve to ViewDataBinding inflateInternal
 * or bind with that layout ID, and use the default binding component when none is given.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse;

/**
 * Abstract, so subclasses provide setItem and the code that writes the item into these views.
 */
public abstract class IncludeParkingChargeDetailBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final Button btnPay;

  public final RecyclerView gridView;

  public final View line;

  public final RecyclerView recyclerView;

  public final TextView tvDeadLine;

  public final TextView tvMore;

  public final TextView tvNoCard;

  public final TextView tvOwnerHeader;

  public final Barrier tvParkingBarrier;

  public final TextView tvParkingLocation;

  public final TextView tvParkingLot;

  public final TextView tvParkingLotDetail;

  public final TextView tvStatus;

  /**
   * Read by getItem; it stays null until something assigns it.
   */
  @Bindable
  protected ParkingChargeListResponse mItem;

  /**
   * Stores each view it is given; _localFieldCount goes to ViewDataBinding as the number of
   * observed slots.
   */
  public IncludeParkingChargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnPay, RecyclerView gridView, View line, RecyclerView recyclerView,
      TextView tvDeadLine, TextView tvMore, TextView tvNoCard, TextView tvOwnerHeader,
      Barrier tvParkingBarrier, TextView tvParkingLocation, TextView tvParkingLot,
      TextView tvParkingLotDetail, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnPay = btnPay;
    this.gridView = gridView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvDeadLine = tvDeadLine;
    this.tvMore = tvMore;
    this.tvNoCard = tvNoCard;
    this.tvOwnerHeader = tvOwnerHeader;
    this.tvParkingBarrier = tvParkingBarrier;
    this.tvParkingLocation = tvParkingLocation;
    this.tvParkingLot = tvParkingLot;
    this.tvParkingLotDetail = tvParkingLotDetail;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(ParkingChargeListResponse item);

  public ParkingChargeListResponse getItem() {
    return mItem;
  }

  @Deprecated
  public static IncludeParkingChargeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    // Inflates the layout and wraps it in this binding; when attachToParent is true, the root is
    // added to parent.
    return ViewDataBinding.<IncludeParkingChargeDetailBinding>inflateInternal(inflater, LayoutResIds.include_parking_charge_detail, parent, attachToParent, component);
  }

  public static IncludeParkingChargeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeParkingChargeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeParkingChargeDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so layout params from a parent are not applied to the root.
    return ViewDataBinding.<IncludeParkingChargeDetailBinding>inflateInternal(inflater, LayoutResIds.include_parking_charge_detail, null, false, component);
  }

  @Deprecated
  public static IncludeParkingChargeDetailBinding bind(View view,
      Object component) {
    // Binds a view that is already inflated; the cast expects a view from this layout.
    return (IncludeParkingChargeDetailBinding)bind(component, view, LayoutResIds.include_parking_charge_detail);
  }

  public static IncludeParkingChargeDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
