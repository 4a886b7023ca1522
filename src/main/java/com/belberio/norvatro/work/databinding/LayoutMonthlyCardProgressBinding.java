/*
 * Data binding base for the monthly card progress layout, exposing the root ConstraintLayout, the
 * progressTitle TextView and the recordList RecyclerView as final fields, plus a bindable
 * HandleMonthlyCardDetailModel. The inflate and bind factories hand this layout's resource id to
 * ViewDataBinding, which returns the concrete binding; the overloads lacking a component use
 * DataBindingUtil's default. setViewModel is abstract, and getViewModel returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel;

public abstract class LayoutMonthlyCardProgressBinding extends ViewDataBinding {
  public final ConstraintLayout clProgressView;

  public final TextView progressTitle;

  public final RecyclerView recordList;

  /**
   * Null until the subclass's setViewModel writes it.
   */
  @Bindable
  protected HandleMonthlyCardDetailModel mViewModel;

  /**
   * Views are given in parameter order, already found in the inflated tree; _localFieldCount is
   * the number of observable fields tracked.
   */
  public LayoutMonthlyCardProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProgressView, TextView progressTitle,
      RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressView = clProgressView;
    this.progressTitle = progressTitle;
    this.recordList = recordList;
  }

  public abstract void setViewModel(HandleMonthlyCardDetailModel viewModel);

  public HandleMonthlyCardDetailModel getViewModel() {
    return mViewModel;
  }

  public static LayoutMonthlyCardProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutMonthlyCardProgressBinding>inflateInternal(inflater, LayoutResIds.layout_monthly_card_progress, root, attachToRoot, component);
  }

  public static LayoutMonthlyCardProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the view is returned unattached and gets no layout params from one.
    return ViewDataBinding.<LayoutMonthlyCardProgressBinding>inflateInternal(inflater, LayoutResIds.layout_monthly_card_progress, null, false, component);
  }

  public static LayoutMonthlyCardProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardProgressBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from this layout, found by its resource id, and casts the
    // result to this type.
    return (LayoutMonthlyCardProgressBinding)bind(component, view, LayoutResIds.layout_monthly_card_progress);
  }
}
