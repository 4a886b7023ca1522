/*
 * Binds the person layout by mapping its view tree into a 7-slot array and handing six slots to
 * the parent. It keeps the root container privately and uses a dirty-flag word to report pending
 * bindings. Construction clears the root's lookup tag and marks the binding dirty. No expression
 * reads the view model, so executeBindings only resets the flags.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;

public class LayoutWorkOrderDetailPersonBindingImpl extends LayoutWorkOrderDetailPersonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots 1 to 6. Slot 0 is the root, which is found by its binding tag rather
    // than by id.
    sViewsWithIds.put(ViewIds.userAvatar, 1);
    sViewsWithIds.put(ViewIds.userInfo, 2);
    sViewsWithIds.put(ViewIds.userName, 3);
    sViewsWithIds.put(ViewIds.userHouseAddress, 4);
    sViewsWithIds.put(ViewIds.userCommunityAddress, 5);
    sViewsWithIds.put(ViewIds.phoneCall, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;
  public LayoutWorkOrderDetailPersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover the root at index 0 plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutWorkOrderDetailPersonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor, not slot order. For example, slot 6
    // becomes phoneCall and slot 1 becomes userAvatar.
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[6]
        ,(com.belberio.lib.common.view.CircleImageView) bindings[1]
        ,(android.widget.TextView) bindings[5]
        ,(android.widget.TextView) bindings[4]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        ,(android.widget.TextView) bindings[3]
        );
    // The root ConstraintLayout is kept only here; it is not a public field of the parent.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
    // Accepts only the viewModel id and returns false for any other. A value of the wrong type
    // throws ClassCastException at the cast.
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
    // Only stores the model, without marking anything dirty or scheduling a rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, a rebind only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
