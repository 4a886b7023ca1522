/*
 * Declares the typed data-binding holder for the level choice sheet layout. It keeps final
 * references to seven views and a bindable LevelChoiceViewModel, and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. Every factory passes the
 * layout id to ViewDataBinding.inflateInternal or bind, so the data-binding library, not this
 * class, picks the concrete subclass that fills the fields. Subclasses must implement
 * setViewModel, which is the only way the model reaches the views.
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
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutLevelChoiceSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set only through the subclass setViewModel. getViewModel returns it as is, so it is null until
   * a model has been bound.
   */
  @Bindable
  protected LevelChoiceViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view argument is stored
   * exactly as given, so the subclass must pass the views in this order.
   */
  public LayoutLevelChoiceSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ConstraintLayout contentGroup, View divider, ProgressBar progressBar,
      TabLayout tabLayout, TextView textTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LevelChoiceViewModel viewModel);

  @Nullable
  public LevelChoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the returned root view is detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutLevelChoiceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLevelChoiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  @Deprecated
  public static LayoutLevelChoiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelChoiceSheetBinding>inflateInternal(inflater, LayoutResourceIds.layout_level_choice_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLevelChoiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelChoiceSheetBinding>inflateInternal(inflater, LayoutResourceIds.layout_level_choice_sheet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; bind finds the binding for the layout id and the
   * result is cast to this type.
   */
  @NonNull
  public static LayoutLevelChoiceSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelChoiceSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLevelChoiceSheetBinding)bind(component, view, LayoutResourceIds.layout_level_choice_sheet);
  }
}
