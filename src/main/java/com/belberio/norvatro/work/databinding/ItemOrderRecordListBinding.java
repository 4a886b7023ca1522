/*
 * Holds the six TextView references and the ParkingOrderRecordListResponse variable for the
 * itemOrderRecordList layout, with static factories that inflate it or bind an existing view.
 * Every path ends in inflateInternal or bind with LayoutResIds.itemOrderRecordList, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setItem, which writes mItem, while getItem just returns that field.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse;

public abstract class ItemOrderRecordListBinding extends ViewDataBinding {
  public final TextView tvArrears;

  public final TextView tvBillTime;

  public final TextView tvChargeName;

  public final TextView tvCommunityAddress;

  public final TextView tvStatus;

  public final TextView tvTotalAmount;

  @Bindable
  protected ParkingOrderRecordListResponse mItem;

  /**
   * The views arrive already resolved from the inflated layout and are kept unchanged in the final
   * fields; _localFieldCount is handed to the base class as given.
   */
  public ItemOrderRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArrears, TextView tvBillTime, TextView tvChargeName, TextView tvCommunityAddress,
      TextView tvStatus, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArrears = tvArrears;
    this.tvBillTime = tvBillTime;
    this.tvChargeName = tvChargeName;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setItem(ParkingOrderRecordListResponse item);

  public ParkingOrderRecordListResponse getItem() {
    return mItem;
  }

  public static ItemOrderRecordListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRecordListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemOrderRecordListBinding>inflateInternal(inflater, LayoutResIds.itemOrderRecordList, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemOrderRecordListBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null root and false gives a detached view with no container layout params; the
    // caller decides where to add it.
    return ViewDataBinding.<ItemOrderRecordListBinding>inflateInternal(inflater, LayoutResIds.itemOrderRecordList, null, false, component);
  }

  public static ItemOrderRecordListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRecordListBinding bind(View view, Object component) {
    // Resolves the binding for this layout id on the given view and casts the base-class result to
    // this type.
    return (ItemOrderRecordListBinding)bind(component, view, LayoutResIds.itemOrderRecordList);
  }
}
