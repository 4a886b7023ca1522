/*
 * Typed access to the fragment_arrears_detail layout: it holds a Button, a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout as final fields, and an ArrearsDetailViewModel variable
 * named vm. The concrete subclass implements setVm and decides which views react to the model. All
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. Callers inflate or bind first and then call setVm.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel;

public abstract class FragmentArrearsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrestorePush;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ArrearsDetailViewModel mVm;

  /**
   * The subclass resolves each view from the inflated tree before calling this; _localFieldCount
   * sizes the superclass's observable slots.
   */
  public FragmentArrearsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrestorePush, LinearLayout llBottom, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrestorePush = btnPrestorePush;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bit and request a rebind; null clears the
   * bound state.
   */
  public abstract void setVm(@Nullable ArrearsDetailViewModel vm);

  @Nullable
  public ArrearsDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentArrearsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrearsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the inflated view to it.
    return ViewDataBinding.<FragmentArrearsDetailBinding>inflateInternal(inflater, LayoutResIds.fragment_arrears_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrearsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrearsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentArrearsDetailBinding>inflateInternal(inflater, LayoutResIds.fragment_arrears_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one built by another inflater.
   */
  public static FragmentArrearsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrearsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_arrears_detail.
    return (FragmentArrearsDetailBinding)bind(component, view, LayoutResIds.fragment_arrears_detail);
  }
}
