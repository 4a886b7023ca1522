/*
 * Declares the typed view handles and the view-model slot for the layout
 * activity_arrears_house_search, plus static factories that either inflate that layout or bind a
 * view already inflated from it. Every factory overload ends in ViewDataBinding.inflateInternal or
 * bind with that one layout id, and the result is cast to this type. A caller creates the binding
 * through one of these factories and then supplies an ArrearsSearchViewModel through setViewModel,
 * which a concrete subclass implements.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsSearchViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityArrearsHouseSearchBinding extends ViewDataBinding {
  public final ClearEditText etSerach;

  public final TabLayout indicator;

  public final LinearLayout llSearch;

  public final StateDataPageView pageView;

  public final SegmentTabView segmentTab;

  public final TextView tvCancel;

  public final View viewLine;

  /**
   * The subclass constructor passes in the views it located in the inflated tree; _localFieldCount
   * is how many observable values the subclass watches.
   */
  public ActivityArrearsHouseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSerach, TabLayout indicator, LinearLayout llSearch,
      StateDataPageView pageView, SegmentTabView segmentTab, TextView tvCancel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSerach = etSerach;
    this.indicator = indicator;
    this.llSearch = llSearch;
    this.pageView = pageView;
    this.segmentTab = segmentTab;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected ArrearsSearchViewModel mViewModel;

  public abstract void setViewModel(@Nullable ArrearsSearchViewModel viewModel);

  @Nullable
  public ArrearsSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shorter overloads fill in the default binding component and delegate to the deprecated
   * forms, which hold the actual inflation call.
   */
  @NonNull
  public static ActivityArrearsHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArrearsHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree is added to root; root may be null, as the
   * two-argument form passes it.
   */
  @NonNull
  @Deprecated
  public static ActivityArrearsHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArrearsHouseSearchBinding>inflateInternal(inflater, LayoutResIds.activity_arrears_house_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArrearsHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArrearsHouseSearchBinding>inflateInternal(inflater, LayoutResIds.activity_arrears_house_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_arrears_house_search instead of inflating a new
   * tree.
   */
  public static ActivityArrearsHouseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrearsHouseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityArrearsHouseSearchBinding)bind(component, view, LayoutResIds.activity_arrears_house_search);
  }
}
