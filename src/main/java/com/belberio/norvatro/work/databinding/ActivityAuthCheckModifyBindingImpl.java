/*
 * Concrete binding for the auth-check modify layout: it maps the inflated views into an array,
 * wraps each included row in its own binding, and passes everything to the abstract parent. It
 * observes no fields (the count passed up is 0) and executeBindings sets no view properties, so
 * the view model is only stored for callers to read back. The dirty-flag field lets the base class
 * ask whether a rebind is pending and is cleared when bindings run.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityAuthCheckModifyBindingImpl extends ActivityAuthCheckModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.modifyNameContainer, 2);
    sViewsWithIds.put(WorkResourceIds.modifyIdContainer, 3);
    sViewsWithIds.put(WorkResourceIds.idPicture, 4);
    sViewsWithIds.put(WorkResourceIds.modifyTypeContainer, 5);
    sViewsWithIds.put(WorkResourceIds.modifyRentTimeContainer, 6);
    sViewsWithIds.put(WorkResourceIds.modifyTimeContainer, 7);
    sViewsWithIds.put(WorkResourceIds.toolbar, 8);
    sViewsWithIds.put(WorkResourceIds.editContent, 9);
    sViewsWithIds.put(WorkResourceIds.btnSave, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayoutCompat mboundView1;

  // views that changed, uses flags to indicate this.
  private long mDirtyFlags = -1L;

  public ActivityAuthCheckModifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: slots 0 to 10, where 10 is the highest index in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11,
            sIncludes, sViewsWithIds));
  }

  private ActivityAuthCheckModifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each included row gets a binding only when its view was found; otherwise null is passed on
    // to the parent.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[10]
      , (androidx.core.widget.NestedScrollView) bindings[9]
      , bindings[4] != null ? HorizontalImageBinding.bind((android.view.View) bindings[4]) : null
      , bindings[3] != null ? IdInputRowBinding.bind((android.view.View) bindings[3]) : null
      , bindings[2] != null ? InputRowBinding.bind((android.view.View) bindings[2]) : null
      , bindings[6] != null ? ThreeTextBinding.bind((android.view.View) bindings[6]) : null
      , bindings[7] != null ? TripleTextBinding.bind((android.view.View) bindings[7]) : null
      , bindings[5] != null ? SummaryRowBinding.bind((android.view.View) bindings[5]) : null
      , (androidx.appcompat.widget.Toolbar) bindings[8]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty so that a first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding sets; any nonzero value makes hasPendingBindings return
        // true.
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
    // Any other variable id returns false, so callers can tell that this binding does not declare
    // it.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.authCheck.AuthCheckModifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.belberio.norvatro.work.authCheck.AuthCheckModifyViewModel ViewModel) {
    // Only stores the reference; no dirty bit is set here and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all this pass does, because no view property is set from the view
      // model.
      mDirtyFlags = 0;
    }
  }
}
