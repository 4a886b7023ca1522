/*
 * Concrete binding for the work order detail device layout. It locates eight views and keeps a
 * WorkOrderDetailViewModel reference, but copies nothing from it into the views. The static table
 * gives each of seven view ids a slot from 1 to 7 in the array that mapBindings fills; slot 0
 * holds the root ConstraintLayout. The dirty mask only keeps the base class protocol, with
 * invalidateAll setting it and executeBindings clearing it.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;

public class LayoutWorkDetailDeviceBindingImpl extends LayoutWorkDetailDeviceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number here must agree with the cast in the private constructor; moving an id to
    // another slot hands the wrong view to a field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.device_avatar, 1);
    sViewsWithIds.put(ViewIds.user_info, 2);
    sViewsWithIds.put(ViewIds.tv_user_house, 3);
    sViewsWithIds.put(ViewIds.tv_house_address, 4);
    sViewsWithIds.put(ViewIds.view_line, 5);
    sViewsWithIds.put(ViewIds.tv_device_location, 6);
    sViewsWithIds.put(ViewIds.tv_device_detail_location, 7);
  }

  private long mDirtyFlags = -1L;

  public LayoutWorkDetailDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root in slot 0 plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutWorkDetailDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, the third
    // argument, tvDeviceDetailLocation, reads slot 7, and the last argument, viewLine, reads slot
    // 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.belberio.lib.common.view.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[5]
    );
    // Clears the tag the inflated root carried, before setRootTag stores this binding on the root
    // view.
    this.cl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the mask to 0x2 and queues a pass; the pass only clears the mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero mask counts as pending, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel ViewModel) {
    // Stores the reference only: no dirty bit, no rebind, and no view reads it in executeBindings.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // A pass has no view to update, so it just marks the binding as up to date.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
