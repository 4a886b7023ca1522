/*
 * Declares the view fields and factory methods for the quality-inspection list layout, holding six
 * views and a QualityInspectionListViewModel. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutResIds.activity_quality_inspection_list. The concrete subclass passes the views in through
 * the constructor and implements setViewModel. That method is expected to store into mViewModel,
 * which getViewModel returns.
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

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityQualityInspectionListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView choiceCommunity;

  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final SegmentTabView segmentTab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.CheckedTextView tvFilter;
  @Bindable
  protected QualityInspectionListViewModel mViewModel;

  public ActivityQualityInspectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView choiceCommunity,
      com.google.android.material.tabs.TabLayout indicator, StateDataPageView pageView,
      SegmentTabView segmentTab, androidx.appcompat.widget.Toolbar toolbar,
      android.widget.CheckedTextView tvFilter) {
    // _localFieldCount reserves the subclass's observable slots in the base class; the view
    // references are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceCommunity = choiceCommunity;
    this.indicator = indicator;
    this.pageView = pageView;
    this.segmentTab = segmentTab;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
  }

  public abstract void setViewModel(@Nullable QualityInspectionListViewModel ViewModel);

  @Nullable
  public QualityInspectionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQualityInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQualityInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload taking an explicit component; it always inflates with a null parent and
    // no attachment.
    return (ActivityQualityInspectionListBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResIds.activity_quality_inspection_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQualityInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQualityInspectionListBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutResIds.activity_quality_inspection_list, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityQualityInspectionListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one; the result is
    // annotated nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityQualityInspectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the explicit component and this layout's id to ViewDataBinding.bind and casts the
    // result to this type.
    return (ActivityQualityInspectionListBinding) ViewDataBinding.bind(component, view,
        LayoutResIds.activity_quality_inspection_list);
  }
}
