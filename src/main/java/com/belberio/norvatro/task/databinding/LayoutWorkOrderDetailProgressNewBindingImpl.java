/*
 * Binds the progress layout by mapping its view tree into an 8-slot array, passing seven slots to
 * the parent and keeping the root LinearLayout privately. A dirty-flag word reports pending
 * bindings. Construction clears the root's lookup tag and marks the binding dirty. No expression
 * reads the view model, so executeBindings only resets the flags.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;

public class LayoutWorkOrderDetailProgressNewBindingImpl extends LayoutWorkOrderDetailProgressNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 1 to 7. Slot 0 is the root, which is found by binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.isCrlandView, 1);
    sViewsWithIds.put(ViewIds.clMemberView, 2);
    sViewsWithIds.put(ViewIds.progressTitle, 3);
    sViewsWithIds.put(ViewIds.recordList, 4);
    sViewsWithIds.put(ViewIds.recordListMore, 5);
    sViewsWithIds.put(ViewIds.btnShow, 6);
    sViewsWithIds.put(ViewIds.imgShow, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;
  public LayoutWorkOrderDetailProgressNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots hold the root at index 0 plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutWorkOrderDetailProgressNewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, slot 6
    // becomes btnShow and slot 1 becomes isCrlandView.
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[6]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        ,(android.widget.TextView) bindings[7]
        ,(android.widget.TextView) bindings[1]
        ,(android.widget.TextView) bindings[3]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[4]
        ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
    // The root is cast to LinearLayout; if the layout's root were another type, this cast would
    // throw.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled, and any other id returns false. A wrongly typed value
    // throws ClassCastException.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((WorkOrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WorkOrderDetailViewModel viewModel) {
    // Only stores the model; nothing is marked dirty and no rebind is scheduled.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every call reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, a rebind only resets the flags so no bindings remain pending.
      mDirtyFlags = 0;
    }
  }
}
