/*
 * Declares the typed handle for a search result row. It exposes public fields for the enter icon
 * and the subtitle and title text views, and holds an EnterpriseSearchItemViewModel. Static
 * factories either inflate the row layout or wrap an existing view, all ending in the base class's
 * inflateInternal or bind with the same layout id. setViewModel is left to the concrete subclass,
 * which stores the model and binds its LiveData to the two text views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.search.EnterpriseSearchItemViewModel;

public abstract class ItemCommonSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass on each rebind; it is null until setViewModel is called, and the getter
   * then returns null too.
   */
  @Bindable
  protected EnterpriseSearchItemViewModel mViewModel;

  /**
   * The three views arrive already located; _localFieldCount sizes the base class's table of
   * observed LiveData slots.
   */
  public ItemCommonSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnter, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EnterpriseSearchItemViewModel viewModel);

  @Nullable
  public EnterpriseSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCommonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ItemCommonSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonSearchListBinding>inflateInternal(inflater, LayoutResIds.item_common_search_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonSearchListBinding>inflateInternal(inflater, LayoutResIds.item_common_search_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from the row layout; the cast assumes it came from that layout.
   */
  public static ItemCommonSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonSearchListBinding)bind(component, view, LayoutResIds.item_common_search_list);
  }
}
