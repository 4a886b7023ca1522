/*
 * Typed handle over layout_filter_single_choice_sheet that holds its progress bar, its list and
 * view3, plus the FilterSingleChoiceHelper variable that drives them. The static inflate and bind
 * overloads all resolve to the library's inflateInternal or bind with this one layout resource.
 * The concrete subclass decides how setViewModel refreshes the views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.filter.FilterSingleChoiceHelper;
import res.R;

public abstract class LayoutFilterSingleChoiceSheetBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final View view3;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set.
   */
  @Bindable
  protected FilterSingleChoiceHelper mViewModel;

  public LayoutFilterSingleChoiceSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.view3 = view3;
  }

  public FilterSingleChoiceHelper getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so the progress bar follows
   * the helper's loading state.
   */
  public abstract void setViewModel(@Nullable FilterSingleChoiceHelper viewModel);

  @NonNull
  public static LayoutFilterSingleChoiceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutFilterSingleChoiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterSingleChoiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterSingleChoiceSheetBinding>inflateInternal(inflater, R.layout.layout_filter_single_choice_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFilterSingleChoiceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterSingleChoiceSheetBinding>inflateInternal(inflater, R.layout.layout_filter_single_choice_sheet, null, false, component);
  }

  /**
   * Attaches to an already-inflated view of this layout, using the default binding component.
   */
  public static LayoutFilterSingleChoiceSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterSingleChoiceSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFilterSingleChoiceSheetBinding)bind(component, view, R.layout.layout_filter_single_choice_sheet);
  }
}
