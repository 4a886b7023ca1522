/*
 * Binds the item_bill_detail layout to a ChargeItem, exposing its three text views as public
 * fields and holding the current item for a subclass to render. The inflate overloads build the
 * view tree and the binding in one step. The bind overloads attach a binding to a view that
 * already exists. Overloads without a component argument pass the default binding component to the
 * deprecated forms, which do the actual work.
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
import com.belberio.norvatro.work.tempCharge.model.ChargeItem;

public abstract class ItemBillDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChargeItem mItem;

  public ItemBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, flag it dirty and schedule a rebind rather than writing the
   * views at once.
   */
  public abstract void setItem(@Nullable ChargeItem item);

  @Nullable
  public ChargeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates for the inflated views.
    return ViewDataBinding.<ItemBillDetailBinding>inflateInternal(inflater, LayoutResIds.item_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillDetailBinding>inflateInternal(inflater, LayoutResIds.item_bill_detail, null, false, component);
  }

  public static ItemBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bill_detail; the layout id is what the lookup matches against.
    return (ItemBillDetailBinding)bind(component, view, LayoutResIds.item_bill_detail);
  }
}
