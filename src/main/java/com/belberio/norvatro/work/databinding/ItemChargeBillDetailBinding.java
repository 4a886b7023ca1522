/*
 * Binds the item_charge_bill_detail layout to a BillDetailItem. It exposes a RecyclerView and two
 * text views and keeps the current item for a subclass to render. The inflate overloads create
 * views and binding together, and the bind overloads wrap an existing view. Overloads without a
 * component use the default binding component and delegate to the deprecated forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.chargeRecord.model.BillDetailItem;

public abstract class ItemChargeBillDetailBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArrearsAmountAll;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BillDetailItem mItem;

  public ItemChargeBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvArrearsAmountAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvArrearsAmountAll = tvArrearsAmountAll;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, flag it dirty and defer the view updates to a rebind.
   */
  public abstract void setItem(@Nullable BillDetailItem item);

  @Nullable
  public BillDetailItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that inflateInternal builds.
    return ViewDataBinding.<ItemChargeBillDetailBinding>inflateInternal(inflater, LayoutResIds.item_charge_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChargeBillDetailBinding>inflateInternal(inflater, LayoutResIds.item_charge_bill_detail, null, false, component);
  }

  public static ItemChargeBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_charge_bill_detail for the lookup by layout id to
    // match.
    return (ItemChargeBillDetailBinding)bind(component, view, LayoutResIds.item_charge_bill_detail);
  }
}
