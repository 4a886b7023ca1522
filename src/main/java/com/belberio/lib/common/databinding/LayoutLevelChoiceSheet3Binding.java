/*
 * Holds typed references to the views of the level-choice sheet layout that adds a scanCode text
 * view, plus the LevelChoiceViewModel it displays. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with LayoutResourceIds.layoutLevelChoiceSheet3. bind wraps a
 * view already inflated from that layout. LayoutLevelChoiceSheet3BindingImpl supplies setViewModel
 * and the code that writes the model's values into the views.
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
 * Abstract because setViewModel and the view updates are implemented in
 * LayoutLevelChoiceSheet3BindingImpl; this class keeps the view fields and the model.
 */
public abstract class LayoutLevelChoiceSheet3Binding extends ViewDataBinding {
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

  /**
   * Its visibility follows the model's showSearch flag, set in the subclass.
   */
  @NonNull
  public final TextView scanCode;

  @NonNull
  public final SegmentTabView segmentTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Changed only through setViewModel; a null model leaves scanCode and the segment tabs hidden
   * and the button disabled.
   */
  @Bindable
  protected LevelChoiceViewModel mViewModel;

  /**
   * _localFieldCount counts the observed LiveData slots; the subclass passes 3, for title,
   * selection state and loading state.
   */
  public LayoutLevelChoiceSheet3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout contentGroup, View divider, View line,
      ProgressBar progressBar, TextView scanCode, SegmentTabView segmentTab, TabLayout tabLayout,
      TextView textTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.line = line;
    this.progressBar = progressBar;
    this.scanCode = scanCode;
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
  public static LayoutLevelChoiceSheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates; attachToRoot decides whether root
    // also receives the sheet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevelChoiceSheet3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the sheet's layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelChoiceSheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelChoiceSheet3Binding>inflateInternal(inflater, LayoutResourceIds.layoutLevelChoiceSheet3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLevelChoiceSheet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelChoiceSheet3Binding>inflateInternal(inflater, LayoutResourceIds.layoutLevelChoiceSheet3, null, false, component);
  }

  public static LayoutLevelChoiceSheet3Binding bind(@NonNull View view) {
    // Wraps an existing view from layoutLevelChoiceSheet3 with the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelChoiceSheet3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (LayoutLevelChoiceSheet3Binding)bind(component, view, LayoutResourceIds.layoutLevelChoiceSheet3);
  }
}
