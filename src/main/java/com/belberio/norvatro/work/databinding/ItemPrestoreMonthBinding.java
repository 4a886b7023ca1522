/*
 * Declares the typed handle for the prestore month item layout. It holds a background
 * ConstraintLayout, four text views for month, month cash, prompt and single cash, one bindable
 * charge-detail item, and static factories. The short inflate and bind overloads supply the
 * library's default binding component. They forward to deprecated overloads that resolve the
 * layout by resource id, and ViewDataBinding then creates the concrete binding for it.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.model.ChargeInfoDetail;

public abstract class ItemPrestoreMonthBinding extends ViewDataBinding {
  public final ConstraintLayout clBg;

  public final TextView tvMonth;

  public final TextView tvMonthCash;

  public final TextView tvPrompt;

  public final TextView tvSingleCash;

  /**
   * Exposed through getItem. setItem is abstract, so storing the value and scheduling the view
   * update are up to the concrete binding.
   */
  @Bindable
  protected ChargeInfoDetail mItem;

  /**
   * Views are passed in by the concrete binding; their order must match its super call.
   */
  public ItemPrestoreMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, TextView tvMonth, TextView tvMonthCash, TextView tvPrompt,
      TextView tvSingleCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.tvMonth = tvMonth;
    this.tvMonthCash = tvMonthCash;
    this.tvPrompt = tvPrompt;
    this.tvSingleCash = tvSingleCash;
  }

  public abstract void setItem(ChargeInfoDetail item);

  public ChargeInfoDetail getItem() {
    return mItem;
  }

  public static ItemPrestoreMonthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPrestoreMonthBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPrestoreMonthBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrestoreMonthBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPrestoreMonthBinding>inflateInternal(inflater, LayoutResIds.item_prestore_month, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPrestoreMonthBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPrestoreMonthBinding>inflateInternal(inflater, LayoutResIds.item_prestore_month, null, false, component);
  }

  @Deprecated
  public static ItemPrestoreMonthBinding bind(View view, Object component) {
    return (ItemPrestoreMonthBinding)bind(component, view, LayoutResIds.item_prestore_month);
  }
}
