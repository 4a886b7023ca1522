/*
 * Finds the header layout's views by index and wraps the four nested layouts in their own
 * bindings. It also keeps a dirty-flag word that records whether a rebind is pending. Construction
 * maps the tree into a 12-slot array, passes the slots up, clears the lookup tags and marks
 * everything dirty. No expression reads the view model, so executeBindings only clears the flags.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;
import com.belberio.lib.common.databinding.PlainViewBinding2;

public class LayoutWorkOrderDetailHeaderBindingImpl extends LayoutWorkOrderDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and
    // detailGroup) are absent because those views are found by binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.noticeCard, 2);
    sViewsWithIds.put(ViewIds.infoGroup, 3);
    sViewsWithIds.put(ViewIds.viewLine, 4);
    sViewsWithIds.put(ViewIds.crlandGroup, 5);
    sViewsWithIds.put(ViewIds.title, 6);
    // The view with id statusText fills slot 7, which the constructor passes on as textTaskStatus.
    sViewsWithIds.put(ViewIds.statusText, 7);
    sViewsWithIds.put(ViewIds.textSubTitle, 8);
    sViewsWithIds.put(ViewIds.textTitle, 9);
    sViewsWithIds.put(ViewIds.textUseTime, 10);
    sViewsWithIds.put(ViewIds.tagList, 11);
  }

  // dirty flag
  private long mDirtyFlags = -1L;
  /**
   * 12 is the slot count, one more than the highest index, 11.
   */
  public LayoutWorkOrderDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Slots 2 to 5 hold the roots of nested layouts. Each is wrapped with its binding's bind, giving
   * null when the slot is empty. The other slots are cast straight to their view types.
   */
  private LayoutWorkOrderDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // included layouts may be absent, so their bindings are created only when the view exists
    super(bindingComponent, root, 0
        ,bindings[5] != null ? CrlandGroupBinding.bind((View) bindings[5]) : null
        ,(LinearLayout) bindings[1]
        ,(ConstraintLayout) bindings[0]
        ,bindings[3] != null ? WorkOrderDetailBinding.bind((View) bindings[3]) : null
        ,bindings[2] != null ? TaskAvatarBinding.bind((View) bindings[2]) : null
        ,(RecyclerView) bindings[11]
        ,(TextView) bindings[8]
        ,(TextView) bindings[9]
        ,(TextView) bindings[7]
        ,(TextView) bindings[10]
        ,(ConstraintLayout) bindings[6]
        ,bindings[4] != null ? PlainViewBinding2.bind((View) bindings[4]) : null
        );
    // Clears the binding tags that mapBindings used to find these two views.
    this.detailGroup.setTag(null);
    this.headerGroup.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    // Only the viewModel id is accepted, and any other id returns false. A value of the wrong type
    // fails the cast with ClassCastException.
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
    // Only stores the model. No flag is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change calls for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so a rebind just clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
