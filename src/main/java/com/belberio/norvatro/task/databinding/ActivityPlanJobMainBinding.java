/*
 * Declares the binding for the activity_plan_job_main layout. It exposes ten views of that screen,
 * among them the app bar, a fragment container, the RecyclerView rvQuick and the filter and sort
 * CheckedTextViews, plus a PlanJobViewModel set through the abstract setViewModel. Static inflate
 * and bind methods create or attach an instance for that layout id; the short overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.plan_job.PlanJobViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPlanJobMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvQuick;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final CheckedTextView tvFilter;

  @NonNull
  public final CheckedTextView tvSort;

  @NonNull
  public final View view;

  @NonNull
  public final View viewPlace;

  @Bindable
  protected PlanJobViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree and keeps them in final fields for direct
   * access; _localFieldCount is the number of observable slots a subclass registers.
   */
  public ActivityPlanJobMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout fragmentContainer, ImageView ivSearch,
      RecyclerView rvQuick, Toolbar toolbar, TextView tvCommunity, CheckedTextView tvFilter,
      CheckedTextView tvSort, View view, View viewPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivSearch = ivSearch;
    this.rvQuick = rvQuick;
    this.toolbar = toolbar;
    this.tvCommunity = tvCommunity;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.view = view;
    this.viewPlace = viewPlace;
  }

  /**
   * getViewModel only returns mViewModel, so it reflects a new view model only if the
   * implementation stores it there.
   */
  public abstract void setViewModel(@Nullable PlanJobViewModel viewModel);

  @Nullable
  public PlanJobViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlanJobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanJobMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanJobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a parent at inflation.
    return ViewDataBinding.<ActivityPlanJobMainBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_plan_job_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlanJobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanJobMainBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.activity_plan_job_main, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated activity_plan_job_main root view instead of inflating a new one.
   */
  public static ActivityPlanJobMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanJobMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanJobMainBinding)bind(component, view, com.belberio.norvatro.task.LayoutIds.activity_plan_job_main);
  }
}
