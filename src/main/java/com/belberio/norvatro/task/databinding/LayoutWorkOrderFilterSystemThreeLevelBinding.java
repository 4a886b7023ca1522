/*
 * Exposes the views of the three-level system filter layout as public final references and carries
 * the SystemThreeLevelViewModel bound to it. The inflate methods inflate
 * LayoutIds.layout_work_order_filter_system_three_level, and the bind methods attach to a view
 * already inflated from that layout. Each result is cast to this type. The view model can be read
 * through getViewModel, but it can only be written through the abstract setViewModel, so the
 * subclass decides which views a new model marks for rebinding.
 */
package com.belberio.norvatro.task.databinding;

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

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.taskBar.viewmodel.SystemThreeLevelViewModel;

public abstract class LayoutWorkOrderFilterSystemThreeLevelBinding extends ViewDataBinding {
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
   * Holds the model last passed to setViewModel; nothing assigns it in the constructor, so it
   * stays null until then, and getViewModel returns it as is.
   */
  @Bindable
  protected SystemThreeLevelViewModel mViewModel;

  /**
   * Each reference is assigned once and never changes, so all of them must come from the same
   * inflated root. _localFieldCount tells the base class how many observable fields it will watch.
   */
  public LayoutWorkOrderFilterSystemThreeLevelBinding(Object _bindingComponent, View _root,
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

  /**
   * In the implementation in this document, null is accepted: the adapters become null and the
   * boolean-driven views fall back to their hidden state.
   */
  public abstract void setViewModel(@Nullable SystemThreeLevelViewModel viewModel);

  @Nullable
  public SystemThreeLevelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. When attachToRoot is true the
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutWorkOrderFilterSystemThreeLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static LayoutWorkOrderFilterSystemThreeLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component instead of a
   * caller-supplied one.
   */
  @NonNull
  public static LayoutWorkOrderFilterSystemThreeLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderFilterSystemThreeLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the inflated tree always matches
    // the fields declared above.
    return ViewDataBinding.<LayoutWorkOrderFilterSystemThreeLevelBinding>inflateInternal(inflater, LayoutIds.layout_work_order_filter_system_three_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderFilterSystemThreeLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkOrderFilterSystemThreeLevelBinding>inflateInternal(inflater, LayoutIds.layout_work_order_filter_system_three_level, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderFilterSystemThreeLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (LayoutWorkOrderFilterSystemThreeLevelBinding)bind(component, view, LayoutIds.layout_work_order_filter_system_three_level);
  }
}
