/*
 * Binds the item_charge_record_list layout to a ChargeRecordListResponse, exposing five text views
 * and keeping the current item for a subclass that fills them. The inflate overloads inflate the
 * layout and return a binding over its views. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument forward to the deprecated ones with the default
 * binding component.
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

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.chargeRecord.model.ChargeRecordListResponse;

public abstract class ItemChargeRecordListBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAssetAddress;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvCommunityAddress;

  @NonNull
  public final TextView tvTotalAmount;

  @Bindable
  protected ChargeRecordListResponse mItem;

  /**
   * Views are passed in field order, which is not the order of their slots in the mapped layout.
   */
  public ItemChargeRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAssetAddress, TextView tvBillTime, TextView tvChargeName,
      TextView tvCommunityAddress, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssetAddress = tvAssetAddress;
    this.tvBillTime = tvBillTime;
    this.tvChargeName = tvChargeName;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Implementations store the item, raise a dirty bit and defer the text updates to a rebind.
   */
  public abstract void setItem(@Nullable ChargeRecordListResponse item);

  @Nullable
  public ChargeRecordListResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChargeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build.
    return ViewDataBinding.<ItemChargeRecordListBinding>inflateInternal(inflater, LayoutResIds.item_charge_record_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChargeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeRecordListBinding>inflateInternal(inflater, LayoutResIds.item_charge_record_list, null, false, component);
  }

  public static ItemChargeRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_charge_record_list, since the lookup matches on
    // that layout id.
    return (ItemChargeRecordListBinding)bind(component, view, LayoutResIds.item_charge_record_list);
  }
}
