/*
 * Exposes the views of the work order handling layout, plus the bindings of its included sections,
 * and carries the WorkOrderCompleteViewModel bound to it. Included sections such as input info,
 * pay change, image upload and the placeholder dividers arrive as their own binding objects, so
 * their inner views are reached through those fields rather than directly here. The inflate and
 * bind methods tie every result to LayoutIds.layout_work_order_handle, and setViewModel is left
 * abstract for a subclass.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.operation.complete.WorkOrderCompleteViewModel;
import com.belberio.norvatro.task.work_order.operation.complete.WorkOrderOperationTagCard;
import com.belberio.lib.common.databinding.LayoutVmChangePayBinding;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;
import com.belberio.lib.common.databinding.PlaceholderViewBinding;

public abstract class LayoutWorkOrderHandleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addHelperGroup;

  /**
   * Unlike the other included sections, this field is typed as WorkOrderOperationTagCard rather
   * than as a binding class.
   */
  @NonNull
  public final WorkOrderOperationTagCard includeTag;

  @NonNull
  public final LayoutVmInputInfoBinding inputInfo;

  @NonNull
  public final LayoutVmChangePayBinding payChargeGroup;

  @NonNull
  public final SingleTextCardBinding payUnable;

  /**
   * This field and problemDivider share the PlaceholderViewBinding type, so each divider is a
   * separate instance that must be addressed through its own field.
   */
  @NonNull
  public final PlaceholderViewBinding positionDivider;

  @NonNull
  public final TaskFooterBinding positionGroup;

  @NonNull
  public final PlaceholderViewBinding problemDivider;

  @NonNull
  public final TaskSummaryBinding problemGroup;

  @NonNull
  public final TaskThreeButtonBinding quickInput;

  @NonNull
  public final RecyclerView recyclerViewHelper;

  @NonNull
  public final TextView textHelperCount;

  @NonNull
  public final TextView textHelperTitle;

  @NonNull
  public final LayoutVmUploadImagesBinding uploadImage;

  /**
   * Nothing assigns it in the constructor, so it stays null until setViewModel runs; getViewModel
   * returns it as is.
   */
  @Bindable
  protected WorkOrderCompleteViewModel mViewModel;

  /**
   * Every nested binding and view is assigned once and must come from the same inflated root.
   * _localFieldCount goes to the base class for its observers.
   */
  public LayoutWorkOrderHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addHelperGroup,
      WorkOrderOperationTagCard includeTag, LayoutVmInputInfoBinding inputInfo,
      LayoutVmChangePayBinding payChargeGroup, SingleTextCardBinding payUnable,
      PlaceholderViewBinding positionDivider, TaskFooterBinding positionGroup,
      PlaceholderViewBinding problemDivider, TaskSummaryBinding problemGroup,
      TaskThreeButtonBinding quickInput, RecyclerView recyclerViewHelper, TextView textHelperCount,
      TextView textHelperTitle, LayoutVmUploadImagesBinding uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHelperGroup = addHelperGroup;
    this.includeTag = includeTag;
    this.inputInfo = inputInfo;
    this.payChargeGroup = payChargeGroup;
    this.payUnable = payUnable;
    this.positionDivider = positionDivider;
    this.positionGroup = positionGroup;
    this.problemDivider = problemDivider;
    this.problemGroup = problemGroup;
    this.quickInput = quickInput;
    this.recyclerViewHelper = recyclerViewHelper;
    this.textHelperCount = textHelperCount;
    this.textHelperTitle = textHelperTitle;
    this.uploadImage = uploadImage;
  }

  /**
   * Declared here so callers holding this type can set the model without knowing the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable WorkOrderCompleteViewModel viewModel);

  @Nullable
  public WorkOrderCompleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. When attachToRoot is true the
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorkOrderHandleBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id, so the inflated tree always matches the
    // fields above.
    return ViewDataBinding.<LayoutWorkOrderHandleBinding>inflateInternal(inflater, LayoutIds.layout_work_order_handle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWorkOrderHandleBinding>inflateInternal(inflater, LayoutIds.layout_work_order_handle, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (LayoutWorkOrderHandleBinding)bind(component, view, LayoutIds.layout_work_order_handle);
  }
}
