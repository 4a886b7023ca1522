/*
 * Wires the organisation picker layout. mapBindings places the root and six views with ids in a
 * seven-slot array, and the constructor passes them to the parent in field order. Setting the view
 * model sets bit 0x1 and requests a rebind. The next executeBindings clears the flags and points
 * the reset and confirm buttons at the model's methods, or removes their listeners when the model
 * is null.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.R;

public class ActivityOrgainizationSelectBindingImpl extends ActivityOrgainizationSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes the private constructor reads: content lands in
    // bindings[1] and btnConfirm in bindings[5].
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.titleList, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
    sViewsWithIds.put(R.id.btnReset, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at first, and the constructor's invalidateAll overwrites them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrgainizationSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 = slot 0 for the root plus slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityOrgainizationSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches the parent's parameters (btnConfirm, btnReset, content, etSearch,
    // titleList, toolbar), so the slots are read out of sequence: 5, 6, 1, 2, 3, 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // There are no included bindings, so nothing else can be pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only VIEW_MODEL is accepted. If another type is passed for it, the cast throws a
    // ClassCastException.
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.belberio.norvatro.work.dataBoard.OrganizationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.dataBoard.OrganizationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ed in, so a pending full rebind stays set: 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // The listeners are replaced only when this rebind runs, not during this call.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared first. Both listeners are rebuilt on every pass, whichever bit was
      // set.
      mDirtyFlags = 0;
    }
    // The buttons call the model's onResetClick and onSelectClick; with no model they do nothing.
    final com.belberio.norvatro.work.dataBoard.OrganizationViewModel viewModel = mViewModel;
    this.btnReset.setOnClickListener(viewModel == null ? null : viewModel::onResetClick);
    this.btnConfirm.setOnClickListener(viewModel == null ? null : viewModel::onSelectClick);
  }
}
