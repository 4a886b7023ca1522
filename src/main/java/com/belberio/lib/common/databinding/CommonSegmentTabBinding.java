/*
 * Declares the views of the LayoutResourceIds.commonSegmentTab layout and a bindable Integer tab
 * index. The views are a ConstraintLayout segmentRoot and three TextViews: tvTabLeft, tvTabMiddle
 * and tvTabRight. Creation goes through inflate and bind overloads. Those without a component use
 * DataBindingUtil's default component and reach inflateInternal, or bind by the layout id.
 * setTabIndex is abstract and left to a concrete subclass; getTabIndex returns the stored value.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

public abstract class CommonSegmentTabBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout segmentRoot;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabMiddle;

  @NonNull
  public final TextView tvTabRight;

  /**
   * Boxed Integer, so null is a valid value and getTabIndex may return null; callers that unbox it
   * must check first.
   */
  @Bindable
  protected Integer mTabIndex;

  /**
   * Each view parameter is stored in its matching field in the order given, so callers must pass
   * the views in the same order.
   */
  public CommonSegmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout segmentRoot, @NonNull TextView tvTabLeft,
      @NonNull TextView tvTabMiddle, @NonNull TextView tvTabRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentRoot = segmentRoot;
    this.tvTabLeft = tvTabLeft;
    this.tvTabMiddle = tvTabMiddle;
    this.tvTabRight = tvTabRight;
  }

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  @NonNull
  public static CommonSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSegmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads inflate LayoutResourceIds.commonSegmentTab; they differ
    // only in the parent and attach arguments.
    return ViewDataBinding.<CommonSegmentTabBinding>inflateInternal(inflater, LayoutResourceIds.commonSegmentTab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSegmentTabBinding>inflateInternal(inflater, LayoutResourceIds.commonSegmentTab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonSegmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, and the cast relies on it
    // resolving to this type.
    return (CommonSegmentTabBinding)bind(component, view, LayoutResourceIds.commonSegmentTab);
  }
}
