/*
 * Declares the typed view binding for the contract-choice screen. It exposes the layout's list,
 * refresh layout, toolbar and three text views as fields, and holds the bound
 * ChooseContractViewModel. The static inflate and bind methods create an instance for that layout
 * through the data-binding runtime. The concrete subclass fills in setVm and the binding logic.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.choice.viewModel.ChooseContractViewModel;

public abstract class ActivityChooseContractBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final TextView tvConfirm;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * Bindable view model that the concrete subclass reads in its binding pass. It is null until
   * setVm is called.
   */
  @Bindable
  protected ChooseContractViewModel mVm;

  public ActivityChooseContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvConfirm, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which also marks the bindings dirty so the views
   * refresh.
   */
  public abstract void setVm(ChooseContractViewModel vm);

  public ChooseContractViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, if any.
   */
  public static ActivityChooseContractBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseContractBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the activityChooseContract layout and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ActivityChooseContractBinding>inflateInternal(inflater, LayoutIds.activityChooseContract, root, attachToRoot, component);
  }

  public static ActivityChooseContractBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseContractBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view is inflated detached, and layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityChooseContractBinding>inflateInternal(inflater, LayoutIds.activityChooseContract, null, false, component);
  }

  public static ActivityChooseContractBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseContractBinding bind(View view, Object component) {
    // Binds an already inflated view. The layout id lets the runtime pick the implementation that
    // matches this layout.
    return (ActivityChooseContractBinding)bind(component, view, LayoutIds.activityChooseContract);
  }
}
