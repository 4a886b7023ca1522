/*
 * Declares the binding for the activity_device_plan_job layout. It holds the search icon, tab
 * strip, toolbar and ViewPager2 views, plus a PlanJobRouteViewModel that a subclass stores through
 * setViewModel. Static inflate and bind methods create or attach an instance for that layout id;
 * the overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.task.plan_job.PlanJobRouteViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDevicePlanJobBinding extends ViewDataBinding {
  @NonNull public final ImageView ivSearch;

  @NonNull public final TabLayout tabContent;

  @NonNull public final Toolbar toolbar;

  @NonNull public final ViewPager2 vp2Content;

  @Bindable
  protected PlanJobRouteViewModel mViewModel;

  public ActivityDevicePlanJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, TabLayout tabContent, Toolbar toolbar, ViewPager2 vp2Content) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tabContent = tabContent;
    this.toolbar = toolbar;
    this.vp2Content = vp2Content;
  }

  public abstract void setViewModel(@Nullable PlanJobRouteViewModel viewModel);

  @Nullable
  public PlanJobRouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDevicePlanJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevicePlanJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicePlanJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicePlanJobBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_device_plan_job, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDevicePlanJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicePlanJobBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_device_plan_job, root, attachToRoot, component);
  }

  /**
   * view is expected to be the root of an activity_device_plan_job layout.
   */
  public static ActivityDevicePlanJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicePlanJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevicePlanJobBinding)bind(component, view, com.belberio.norvatro.task.LayoutIds.activity_device_plan_job);
  }
}
