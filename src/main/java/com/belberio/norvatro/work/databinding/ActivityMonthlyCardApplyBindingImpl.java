/*
 * Concrete binding for the monthly card application layout. mapBindings fills a four-slot array
 * with the root and three views with ids, and the constructor passes slots 1 to 3 to the parent.
 * Setting the view model sets bit 0x1, notifies property observers and asks for a rebind, while
 * invalidateAll sets 0x2. executeBindings clears both bits and updates no view.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of layout/activity_monthly_card_apply by id; the variables are held for the screen's code. */
public class ActivityMonthlyCardApplyBindingImpl extends ActivityMonthlyCardApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because mapBindings keeps slot 0 for the root, which is why the array size
    // below is 4.
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.toolbar, 1);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.recyclerView, 2);
    sViewsWithIds.put(com.belberio.norvatro.work.R.id.btnSubmit, 3);
  }

  /**
   * The root LinearLayout from slot 0. Its tag is cleared once mapping is done.
   */
  private final android.widget.LinearLayout mboundView0;
  // dirty flags: 0x1L a variable, 0x2L full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMonthlyCardApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMonthlyCardApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout marker that mapBindings used to find the root. setRootTag then stores
    // this binding on the same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after any setViewModel
      // or invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, so the caller knows the variable does not belong to this layout.
    if (com.belberio.norvatro.work.BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardApplyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardApplyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The OR keeps a full-rebind bit that is already set. Right after construction, 0x2 becomes
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Lets property callbacks added to this binding react to getViewModel returning a new value.
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Both bits clear together, so 0x3 becomes 0 and hasPendingBindings returns false until the
      // next change.
      mDirtyFlags = 0;
    }
  }
}
