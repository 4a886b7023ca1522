/*
 * Holds the view references and the MeterDetailCardViewModel variable for the itemMeterReadData
 * layout, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in inflateInternal with
 * LayoutResIds.itemMeterReadData, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass must implement setViewModel, which stores
 * into mViewModel, while getViewModel only reads that field back.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.meterRead.MeterDetailCardViewModel;

public abstract class ItemMeterReadDataBinding extends ViewDataBinding {
  public final RecyclerView gridView;

  public final ImageView ivMeterChange;

  public final TextView tvCurrReading;

  public final TextView tvMeterDataDesc;

  public final TextView tvMeterModify;

  public final TextView tvNewReading;

  public final TextView tvStatus;

  public final View viewLine;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null on
   * a freshly inflated binding.
   */
  @Bindable
  protected MeterDetailCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments arrive already resolved and are kept unchanged in the final fields.
   */
  public ItemMeterReadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView, ImageView ivMeterChange, TextView tvCurrReading,
      TextView tvMeterDataDesc, TextView tvMeterModify, TextView tvNewReading, TextView tvStatus,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivMeterChange = ivMeterChange;
    this.tvCurrReading = tvCurrReading;
    this.tvMeterDataDesc = tvMeterDataDesc;
    this.tvMeterModify = tvMeterModify;
    this.tvNewReading = tvNewReading;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(MeterDetailCardViewModel viewModel);

  public MeterDetailCardViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemMeterReadDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the inflated root gets no layout params from a container and is not attached,
   * so the caller must add it somewhere itself.
   */
  public static ItemMeterReadDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterReadDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemMeterReadDataBinding>inflateInternal(inflater, LayoutResIds.itemMeterReadData, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMeterReadDataBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemMeterReadDataBinding>inflateInternal(inflater, LayoutResIds.itemMeterReadData, null, false, component);
  }

  public static ItemMeterReadDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterReadDataBinding bind(View view, Object component) {
    // Looks up the binding for this view under the itemMeterReadData layout id and casts the
    // base-class result to this type.
    return (ItemMeterReadDataBinding)bind(component, view, LayoutResIds.itemMeterReadData);
  }
}
