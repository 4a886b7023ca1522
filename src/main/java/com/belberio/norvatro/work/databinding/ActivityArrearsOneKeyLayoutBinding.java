/*
 * Declares the typed view handles and the view-model slot for the layout
 * activity_arrears_one_key_layout, plus static factories that either inflate it or bind a view
 * already inflated from it. All overloads reach ViewDataBinding.inflateInternal or bind with that
 * one layout id, and the caller then supplies an ArrearsOneKeyViewModel through setViewModel,
 * which a concrete subclass implements.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityArrearsOneKeyLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout clCustomer;

  public final StateDataPageView pageView;

  public final Toolbar toolbar;

  public final TextView tvArrears;

  public final TextView tvPrestore;

  public final TextView tvTel;

  public final TextView tvTitle;

  /**
   * Receives the views the subclass located in the inflated tree; _localFieldCount is how many
   * observable values the subclass watches.
   */
  public ActivityArrearsOneKeyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomer, StateDataPageView pageView,
      Toolbar toolbar, TextView tvArrears, TextView tvPrestore, TextView tvTel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomer = clCustomer;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.tvArrears = tvArrears;
    this.tvPrestore = tvPrestore;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected ArrearsOneKeyViewModel mViewModel;

  public abstract void setViewModel(@Nullable ArrearsOneKeyViewModel viewModel);

  @Nullable
  public ArrearsOneKeyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shorter overloads pass the default binding component and delegate to the deprecated forms,
   * which make the actual inflation call.
   */
  @NonNull
  public static ActivityArrearsOneKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArrearsOneKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrearsOneKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null, as the
    // two-argument form passes it.
    return ViewDataBinding.<ActivityArrearsOneKeyLayoutBinding>inflateInternal(inflater, LayoutResIds.activity_arrears_one_key_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArrearsOneKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArrearsOneKeyLayoutBinding>inflateInternal(inflater, LayoutResIds.activity_arrears_one_key_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_arrears_one_key_layout instead of inflating a new
   * tree.
   */
  public static ActivityArrearsOneKeyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrearsOneKeyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityArrearsOneKeyLayoutBinding)bind(component, view, LayoutResIds.activity_arrears_one_key_layout);
  }
}
