/*
 * Typed access to the fragment_arrears_all layout: it holds the layout's RecyclerView and
 * SwipeRefreshLayout as final fields and an ArrearsRecordListViewModel variable whose setter the
 * concrete subclass implements. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * differ only in parent, attach flag and binding component. Callers inflate or bind first, then
 * call setViewModel so the view model's values reach the views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel;

public abstract class FragmentArrearsAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ArrearsRecordListViewModel mViewModel;

  /**
   * The subclass locates the views in the inflated tree and passes them here; _localFieldCount
   * tells the superclass how many observable slots to reserve.
   */
  public FragmentArrearsAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bits and request a rebind; null is
   * accepted and clears the bound values.
   */
  public abstract void setViewModel(@Nullable ArrearsRecordListViewModel viewModel);

  @Nullable
  public ArrearsRecordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArrearsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrearsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<FragmentArrearsAllBinding>inflateInternal(inflater, LayoutResIds.fragment_arrears_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrearsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrearsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentArrearsAllBinding>inflateInternal(inflater, LayoutResIds.fragment_arrears_all, null, false, component);
  }

  public static FragmentArrearsAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrearsAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_arrears_all, otherwise the cast to this type fails.
    return (FragmentArrearsAllBinding)bind(component, view, LayoutResIds.fragment_arrears_all);
  }
}
