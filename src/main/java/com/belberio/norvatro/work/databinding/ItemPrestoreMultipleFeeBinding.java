/*
 * Declares the binding for the item_prestore_multiple_fee layout: four TextView handles fixed at
 * construction, a bindable ChargeInfoItem, and static inflate and bind entry points. Each overload
 * without a component fills in DataBindingUtil's default component and hands off to a deprecated
 * form. That form inflates or binds the layout by its resource id, and the concrete subclass
 * supplies setItem.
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
import com.belberio.norvatro.work.arrearsPushHelper.card.ChargeInfoItem;

public abstract class ItemPrestoreMultipleFeeBinding extends ViewDataBinding {
  /**
   * Held here so getItem can return it; assigning it and scheduling the rebind belong to the
   * subclass's setItem.
   */
  @Bindable
  protected ChargeInfoItem mItem;

  public final TextView tvChosenCash;

  public final TextView tvPaymentType;

  public final TextView tvPrestoreAmount;

  public final TextView tvPrestoreArrears;

  /**
   * The local field count goes straight to ViewDataBinding, and the views arrive from the subclass
   * after mapping.
   */
  public ItemPrestoreMultipleFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChosenCash, TextView tvPaymentType, TextView tvPrestoreAmount,
      TextView tvPrestoreArrears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChosenCash = tvChosenCash;
    this.tvPaymentType = tvPaymentType;
    this.tvPrestoreAmount = tvPrestoreAmount;
    this.tvPrestoreArrears = tvPrestoreArrears;
  }

  public abstract void setItem(ChargeInfoItem item);

  public ChargeInfoItem getItem() {
    return mItem;
  }

  public static ItemPrestoreMultipleFeeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
   * itself.
   */
  public static ItemPrestoreMultipleFeeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrestoreMultipleFeeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here, and the generic type relies on this layout id producing this
    // binding class.
    return ViewDataBinding.<ItemPrestoreMultipleFeeBinding>inflateInternal(inflater, LayoutResIds.item_prestore_multiple_fee, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPrestoreMultipleFeeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPrestoreMultipleFeeBinding>inflateInternal(inflater, LayoutResIds.item_prestore_multiple_fee, null, false, component);
  }

  public static ItemPrestoreMultipleFeeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrestoreMultipleFeeBinding bind(View view,
      Object component) {
    // Returns the binding tied to a view already inflated from this layout id.
    return (ItemPrestoreMultipleFeeBinding)bind(component, view, LayoutResIds.item_prestore_multiple_fee);
  }
}
