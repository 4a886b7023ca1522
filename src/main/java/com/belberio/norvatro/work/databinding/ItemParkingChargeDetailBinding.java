/*
 * Declares the binding for the itemParkingChargeDetail layout, which exposes no view fields and
 * carries only a ParkingChargeListResponse item variable. All inflate overloads reach
 * inflateInternal with LayoutResIds.itemParkingChargeDetail, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). setItem is left to the subclass, which stores mItem, and
 * getItem returns that field.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse;

public abstract class ItemParkingChargeDetailBinding extends ViewDataBinding {
  @Bindable
  protected ParkingChargeListResponse mItem;

  /**
   * Takes no view arguments: the layout's content is reached through the subclass rather than
   * through fields here.
   */
  public ItemParkingChargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ParkingChargeListResponse item);

  public ParkingChargeListResponse getItem() {
    return mItem;
  }

  public static ItemParkingChargeDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemParkingChargeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingChargeDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemParkingChargeDetailBinding>inflateInternal(inflater, LayoutResIds.itemParkingChargeDetail, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemParkingChargeDetailBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false returns an unattached row view for the caller to place.
    return ViewDataBinding.<ItemParkingChargeDetailBinding>inflateInternal(inflater, LayoutResIds.itemParkingChargeDetail, null, false, component);
  }

  public static ItemParkingChargeDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParkingChargeDetailBinding bind(View view, Object component) {
    // Resolves the binding for this layout id on the given view and casts it to this type.
    return (ItemParkingChargeDetailBinding)bind(component, view, LayoutResIds.itemParkingChargeDetail);
  }
}
