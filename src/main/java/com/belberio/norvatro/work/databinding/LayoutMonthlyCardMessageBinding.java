/*
 * Data binding base for the monthly card message layout, holding final references to the root
 * ConstraintLayout, a RecyclerView and a TextView, plus a bindable HandleMonthlyCardDetailModel.
 * Every inflate and bind factory passes this layout's resource id to ViewDataBinding, which builds
 * the concrete binding. Overloads without a component argument supply DataBindingUtil's default
 * component. Storing the model is left to the subclass, and getViewModel returns the stored field
 * unchanged.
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

public abstract class LayoutMonthlyCardMessageBinding extends ViewDataBinding {
  public final ConstraintLayout clMonthlyCardMessage;

  public final RecyclerView recyclerView;

  public final TextView textMonthlyCardMessage;

  /**
   * Stays null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected HandleMonthlyCardDetailModel mViewModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable fields this binding tracks.
   */
  public LayoutMonthlyCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMonthlyCardMessage, RecyclerView recyclerView,
      TextView textMonthlyCardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonthlyCardMessage = clMonthlyCardMessage;
    this.recyclerView = recyclerView;
    this.textMonthlyCardMessage = textMonthlyCardMessage;
  }

  public abstract void setViewModel(HandleMonthlyCardDetailModel viewModel);

  public HandleMonthlyCardDetailModel getViewModel() {
    return mViewModel;
  }

  public static LayoutMonthlyCardMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutMonthlyCardMessageBinding>inflateInternal(inflater, LayoutResIds.layout_monthly_card_message, root, attachToRoot, component);
  }

  public static LayoutMonthlyCardMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<LayoutMonthlyCardMessageBinding>inflateInternal(inflater, LayoutResIds.layout_monthly_card_message, null, false, component);
  }

  public static LayoutMonthlyCardMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyCardMessageBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout by its resource id, then casts the result to
    // this type.
    return (LayoutMonthlyCardMessageBinding)bind(component, view, LayoutResIds.layout_monthly_card_message);
  }
}
