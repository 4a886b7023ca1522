/*
 * Resolves the views of the inflated create layout into the base fields, watches the view model's
 * submit-enabled LiveData, and sets the enabled state of btnSubmit from it. Changes reach
 * executeBindings as bits in mDirtyFlags: setViewModel sets 0x2, a LiveData change sets 0x1 and
 * invalidateAll sets 0x4. Each path requests a rebind, and executeBindings consumes the bits and
 * clears them.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class ActivityHandleMonthlyCardCreateBindingImpl extends ActivityHandleMonthlyCardCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
   * root, and slot 1 is btnSubmit, which has no entry here and is matched by its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.collapsingToolbar, 2);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.toolbar, 3);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.swipeRefreshLayout, 4);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.communityGroup, 5);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvParkingNumber, 6);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.recyclerView, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  public ActivityHandleMonthlyCardCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHandleMonthlyCardCreateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which holds the submit-enabled LiveData.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the lookup tags on btnSubmit and the root. setRootTag then ties the root to this
    // binding, so a later bind call on the root can find it.
    this.btnSubmit.setTag(null);
    this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // The field initialiser has already set mDirtyFlags to all ones. invalidateAll replaces that
    // with 0x4, which falls inside the 0x7 mask in executeBindings, so the first pass reads
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only BR.viewModel is known here. Any other id returns false, and a value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardCreateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records a new view model, so the next pass re-reads its LiveData and moves the
      // observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanCommit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private boolean onChangeViewModelCanCommit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanCommit, int fieldId) {
    // Only a whole-value change (BR._all) marks the button dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change marked during this pass sets
      // fresh bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardCreateViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanCommit = null;
    java.lang.Boolean viewModelCanCommitGetValue = null;
    boolean viewModelCanCommitBoolean = false;

    if ((dirtyFlags & 0x7L) != 0) {
        

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.canCommit
            viewModelCanCommit = null;
            if (viewModel != null) {
                viewModelCanCommit = viewModel.getSubmitEnabled();
            }
            // Points observer slot 0 at the current LiveData. With a null view model it observes
            // nothing.
            updateLiveDataRegistration(0, viewModelCanCommit);


            if (viewModelCanCommit != null) {
                viewModelCanCommitGetValue = viewModelCanCommit.getValue();
            }

            // safeUnbox turns null into false, so the button is disabled when there is no view
            // model, no LiveData or no value. A value of true gives setEnabled(true).
            viewModelCanCommitBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanCommitGetValue);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.btnSubmit.setEnabled(viewModelCanCommitBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.canCommit
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
