/*
 * Declares the typed handle for the payment-success row layout: a divider view, an amount text, a
 * title text, one bindable order item, and static factories. The short inflate and bind overloads
 * supply the library's default binding component. They forward to deprecated overloads that
 * resolve the layout by resource id, letting ViewDataBinding build the concrete binding.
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
import com.belberio.norvatro.work.arrearsPushHelper.model.OrderInfo;

public abstract class ItemPaySucccessBinding extends ViewDataBinding {
  public final View lineView;

  public final TextView textAmount;

  public final TextView textTitle;

  /**
   * Read back by getItem; the concrete setItem stores it and schedules the rebind that fills the
   * two texts.
   */
  @Bindable
  protected OrderInfo mItem;

  /**
   * The argument order must match the concrete binding's super call. The concrete binding sets no
   * value on lineView.
   */
  public ItemPaySucccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView textAmount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.textAmount = textAmount;
    this.textTitle = textTitle;
  }

  public abstract void setItem(OrderInfo item);

  public OrderInfo getItem() {
    return mItem;
  }

  public static ItemPaySucccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaySucccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaySucccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaySucccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPaySucccessBinding>inflateInternal(inflater, LayoutResIds.item_pay_succcess, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPaySucccessBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<ItemPaySucccessBinding>inflateInternal(inflater, LayoutResIds.item_pay_succcess, null, false, component);
  }

  @Deprecated
  public static ItemPaySucccessBinding bind(View view, Object component) {
    return (ItemPaySucccessBinding)bind(component, view, LayoutResIds.item_pay_succcess);
  }
}
