/*
 * Finds the root and six identified views of the equipment search layout in one pass over the
 * hierarchy, then hands them to the abstract parent. Pending work is tracked in a dirty-flag word
 * that is guarded by the instance lock. Construction marks everything dirty and requests a rebind.
 * executeBindings then only clears the flags without touching a view, and setViewModel only stores
 * the reference, so no view in this class reads from the model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityEquipmentSearchBindingImpl extends ActivityEquipmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // PAGE_VIEW, for example, lands in slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.CL_SEARCH, 1);
    sViewsWithIds.put(WorkResourceIds.ET_SEARCH, 2);
    sViewsWithIds.put(WorkResourceIds.HELP_ANCHOR_VIEW, 3);
    sViewsWithIds.put(WorkResourceIds.TV_CANCEL, 4);
    sViewsWithIds.put(WorkResourceIds.VIEW_LINE, 5);
    sViewsWithIds.put(WorkResourceIds.PAGE_VIEW, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityEquipmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 7 slots: the root at index 0 plus the six ids mapped above. sIncludes is null,
    // so no included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityEquipmentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not index order. bindings[6] (pageView)
    // goes fourth and bindings[4] (tvCancel) fifth. The 0 means no observable fields are tracked,
    // which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.belberio.lib.common.view.ClearEditText) bindings[2]
        , (android.view.View) bindings[3]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view-model variable id is accepted. Other ids return false and change nothing. A
    // non-null value of another type throws ClassCastException at the cast.
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.belberio.norvatro.work.equipment.viewModel.EquipmentSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.equipment.viewModel.EquipmentSearchViewModel ViewModel) {
    // Stores the reference only. No dirty flag is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
