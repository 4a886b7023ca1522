/*
 * Declares typed handles for the temporary bill list layout (a header ConstraintLayout, two
 * ImageViews, a StateDataPageView, a SegmentTabView and a CheckedTextView) together with a
 * TempBillListViewModel variable. Instances come from the static inflate and bind methods, which
 * resolve LayoutResIds.activity_temp_bill_list through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the located
 * views to the constructor and implements setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityTempBillListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final SegmentTabView tabBillStatus;

  /**
   * CheckedTextView keeps a checked state alongside its text.
   */
  @NonNull
  public final CheckedTextView tvFilter;

  /**
   * Holds the last value passed to setViewModel; it is null before any is set.
   */
  @Bindable
  protected TempBillListViewModel mViewModel;

  public ActivityTempBillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivBack, ImageView ivSearch, StateDataPageView pageView,
      SegmentTabView tabBillStatus, CheckedTextView tvFilter) {
    // _localFieldCount is how many observable slots the subclass reserves.
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.pageView = pageView;
    this.tabBillStatus = tabBillStatus;
    this.tvFilter = tvFilter;
  }

  public abstract void setViewModel(@Nullable TempBillListViewModel viewModel);

  @Nullable
  public TempBillListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTempBillListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempBillListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTempBillListBinding>inflateInternal(inflater, LayoutResIds.activity_temp_bill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTempBillListBinding>inflateInternal(inflater, LayoutResIds.activity_temp_bill_list, null, false, component);
  }

  public static ActivityTempBillListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_temp_bill_list instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempBillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTempBillListBinding)ViewDataBinding.bind(component, view, LayoutResIds.activity_temp_bill_list);
  }
}
