/*
 * Holds typed references to the views of the level-choice sheet layout and to the
 * LevelChoiceViewModel it displays. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with LayoutResourceIds.layoutLevelChoiceSheet2. bind wraps a view that was already inflated from
 * that layout. LayoutLevelChoiceSheet2BindingImpl supplies setViewModel and the code that writes
 * the model's values into these views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.filter.level.LevelChoiceViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel and the rebinding logic live in
 * LayoutLevelChoiceSheet2BindingImpl; this class only stores the views and the current model.
 */
public abstract class LayoutLevelChoiceSheet2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SegmentTabView segmentTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written through setViewModel; null is allowed and makes the subclass fall back to empty
   * defaults such as a disabled button and hidden tabs.
   */
  @Bindable
  protected LevelChoiceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * LayoutLevelChoiceSheet2BindingImpl passes 3, one each for title, selection state and loading
   * state.
   */
  public LayoutLevelChoiceSheet2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout contentGroup, View divider, View line,
      ProgressBar progressBar, SegmentTabView segmentTab, TabLayout tabLayout, TextView textTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.line = line;
    this.progressBar = progressBar;
    this.segmentTab = segmentTab;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LevelChoiceViewModel viewModel);

  @Nullable
  public LevelChoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLevelChoiceSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated sheet is added to
    // root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevelChoiceSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false for attaching, so no parent is used to resolve the sheet's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelChoiceSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelChoiceSheet2Binding>inflateInternal(inflater, LayoutResourceIds.layoutLevelChoiceSheet2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLevelChoiceSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelChoiceSheet2Binding>inflateInternal(inflater, LayoutResourceIds.layoutLevelChoiceSheet2, null, false, component);
  }

  public static LayoutLevelChoiceSheet2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from layoutLevelChoiceSheet2 instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelChoiceSheet2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (LayoutLevelChoiceSheet2Binding)bind(component, view, LayoutResourceIds.layoutLevelChoiceSheet2);
  }
}
