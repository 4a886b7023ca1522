/*
 * Declares the typed handle for the prestore house-group layout: six public views, namely an
 * indicator, a nested RecyclerView and four text views. It has no bindable variables, so callers
 * fill the views directly. Static factories either inflate the layout or bind to an existing view.
 * The short overloads pass the library's default binding component to deprecated overloads that
 * resolve the layout by resource id.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;

public abstract class ItemPrestoreHouseGroupBinding extends ViewDataBinding {
  public final View indicator;

  public final RecyclerView recyclerView;

  public final TextView remark;

  public final TextView tvHouseAddress;

  public final TextView tvRemark;

  public final TextView tvSubtitle;

  /**
   * Views arrive already resolved by the concrete binding; the parameter order must match its
   * super call.
   */
  public ItemPrestoreHouseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, RecyclerView recyclerView, TextView remark, TextView tvHouseAddress,
      TextView tvRemark, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.tvHouseAddress = tvHouseAddress;
    this.tvRemark = tvRemark;
    this.tvSubtitle = tvSubtitle;
  }

  public static ItemPrestoreHouseGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately; a RecyclerView adapter normally passes
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPrestoreHouseGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPrestoreHouseGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrestoreHouseGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPrestoreHouseGroupBinding>inflateInternal(inflater, LayoutResIds.item_prestore_house_group, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPrestoreHouseGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPrestoreHouseGroupBinding>inflateInternal(inflater, LayoutResIds.item_prestore_house_group, null, false, component);
  }

  @Deprecated
  public static ItemPrestoreHouseGroupBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemPrestoreHouseGroupBinding)bind(component, view, LayoutResIds.item_prestore_house_group);
  }
}
