/*
 * Typed handle over layout_filter_system_three_level that keeps direct references to its views and
 * to the SystemClassifyFilterModel variable. The views include four lists (a system list plus
 * first, second and third level lists), an empty state made of layoutEmpty, img and textTips, a
 * progress bar, the clearText and selectText labels, and several containers and dividers. The
 * static inflate and bind overloads all lead to the library's inflateInternal or bind with this
 * one layout resource. How setting the model refreshes the views is left to a subclass.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.lib.common.filterPop.complexFilterPop.model.SystemClassifyFilterModel;
import res.R;

public abstract class LayoutFilterSystemThreeLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView firstLevelRecyclerView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView secondLevelRecyclerView;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final RecyclerView systemRecyclerView;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final RecyclerView thirdLevelRecyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final ConstraintLayout viewGroup;

  /**
   * Null until setViewModel runs, so callers of getViewModel must handle null, as its annotation
   * states.
   */
  @Bindable
  protected SystemClassifyFilterModel mViewModel;

  /**
   * Each view argument is stored positionally in the matching final field, so a subclass must pass
   * its binding slots in exactly this order.
   */
  public LayoutFilterSystemThreeLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView clearText,
      ConstraintLayout constraintLayout, View divider1, View divider2,
      RecyclerView firstLevelRecyclerView, ImageView img, ConstraintLayout layoutEmpty,
      ProgressBar progressBar, RecyclerView secondLevelRecyclerView, TextView selectText,
      RecyclerView systemRecyclerView, TextView textTips, RecyclerView thirdLevelRecyclerView,
      View view, View view11, ConstraintLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clearText = clearText;
    this.constraintLayout = constraintLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.firstLevelRecyclerView = firstLevelRecyclerView;
    this.img = img;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.secondLevelRecyclerView = secondLevelRecyclerView;
    this.selectText = selectText;
    this.systemRecyclerView = systemRecyclerView;
    this.textTips = textTips;
    this.thirdLevelRecyclerView = thirdLevelRecyclerView;
    this.view = view;
    this.view11 = view11;
    this.viewGroup = viewGroup;
  }

  @Nullable
  public SystemClassifyFilterModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model and decides which views refresh from it.
   */
  public abstract void setViewModel(@Nullable SystemClassifyFilterModel viewModel);

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static LayoutFilterSystemThreeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFilterSystemThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() through to them.
   */
  @NonNull
  @Deprecated
  public static LayoutFilterSystemThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterSystemThreeLevelBinding>inflateInternal(inflater, R.layout.layout_filter_system_three_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFilterSystemThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterSystemThreeLevelBinding>inflateInternal(inflater, R.layout.layout_filter_system_three_level, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static LayoutFilterSystemThreeLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilterSystemThreeLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFilterSystemThreeLevelBinding)bind(component, view, R.layout.layout_filter_system_three_level);
  }
}
