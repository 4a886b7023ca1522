/*
 * Declares the tag section's binding: three non-null view references, a bindable
 * WorkOrderCompleteViewModel and static factories. The short inflate and bind methods pass
 * DataBindingUtil's default component on to the deprecated variants. Those inflate or bind against
 * layout_work_order_tag through the ViewDataBinding base, so every path ends at the same layout
 * id. Subclasses supply the views and decide what setViewModel does.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.work_order.operation.complete.WorkOrderCompleteViewModel;

public abstract class LayoutWorkOrderTagBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected WorkOrderCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views are
   * stored exactly as passed.
   */
  public LayoutWorkOrderTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagList, TextView tagTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
    this.tagTitle = tagTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable WorkOrderCompleteViewModel viewModel);

  /**
   * Returns whatever a subclass last stored, or null before any view model is set.
   */
  @Nullable
  public WorkOrderCompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static LayoutWorkOrderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorkOrderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorkOrderTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorkOrderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkOrderTagBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.layout_work_order_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static LayoutWorkOrderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkOrderTagBinding>inflateInternal(inflater, com.belberio.norvatro.task.LayoutIds.layout_work_order_tag, null, false, component);
  }

  /**
   * Casts the result of the base bind for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutWorkOrderTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWorkOrderTagBinding)bind(component, view, com.belberio.norvatro.task.LayoutIds.layout_work_order_tag);
  }
}
