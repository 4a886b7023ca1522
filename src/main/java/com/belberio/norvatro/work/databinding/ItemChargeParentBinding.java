/*
 * Binds the item_charge_parent layout to a ChargeParent, exposing one title text view and holding
 * the current item for a subclass to render. The inflate overloads create the views and binding
 * together, and the bind overloads wrap an already inflated view. Forms without a component
 * argument delegate to the deprecated ones using the default binding component.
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
import com.belberio.norvatro.work.tempCharge.model.ChargeParent;

public abstract class ItemChargeParentBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChargeParent mItem;

  public ItemChargeParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind instead of updating views
   * directly.
   */
  public abstract void setItem(@Nullable ChargeParent item);

  @Nullable
  public ChargeParent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChargeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeParentBinding>inflateInternal(inflater, LayoutResIds.item_charge_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChargeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id determines which binding class inflateInternal returns.
    return ViewDataBinding.<ItemChargeParentBinding>inflateInternal(inflater, LayoutResIds.item_charge_parent, null, false, component);
  }

  public static ItemChargeParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargeParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_charge_parent for the layout-id lookup to match.
    return (ItemChargeParentBinding)bind(component, view, LayoutResIds.item_charge_parent);
  }
}
