/*
 * Declares the binding for the item_temp_bill_list layout: six TextView handles for a temporary
 * bill row, a bindable TempBillListResponse, and static inflate and bind entry points. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated forms, which
 * inflate or bind by the layout's resource id. The concrete subclass sets the item and writes the
 * texts.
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
import com.belberio.norvatro.work.tempCharge.model.TempBillListResponse;

public abstract class ItemTempBillListBinding extends ViewDataBinding {
  /**
   * Only returned by getItem here; assignment and rebinding belong to the subclass's setItem.
   */
  @Bindable
  protected TempBillListResponse mItem;

  public final TextView tvAssetAddress;

  public final TextView tvBillStatus;

  public final TextView tvBillTime;

  public final TextView tvChargeName;

  public final TextView tvCommunityAddress;

  public final TextView tvTotalAmount;

  /**
   * The handles are final and stored once, so they keep pointing at the views this binding was
   * built on.
   */
  public ItemTempBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAssetAddress, TextView tvBillStatus, TextView tvBillTime, TextView tvChargeName,
      TextView tvCommunityAddress, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssetAddress = tvAssetAddress;
    this.tvBillStatus = tvBillStatus;
    this.tvBillTime = tvBillTime;
    this.tvChargeName = tvChargeName;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setItem(TempBillListResponse item);

  public TempBillListResponse getItem() {
    return mItem;
  }

  public static ItemTempBillListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attach, so the caller places the root.
   */
  public static ItemTempBillListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempBillListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here, using this layout's resource id.
    return ViewDataBinding.<ItemTempBillListBinding>inflateInternal(inflater, LayoutResIds.item_temp_bill_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTempBillListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemTempBillListBinding>inflateInternal(inflater, LayoutResIds.item_temp_bill_list, null, false, component);
  }

  public static ItemTempBillListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempBillListBinding bind(View view, Object component) {
    // Returns the binding tied to a view already inflated from this layout id.
    return (ItemTempBillListBinding)bind(component, view, LayoutResIds.item_temp_bill_list);
  }
}
