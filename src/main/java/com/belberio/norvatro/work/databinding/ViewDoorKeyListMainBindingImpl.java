/*
 * Keeps the door RecyclerView's adapter in step with the view model's sortMode LiveData: a true
 * value shows the drag adapter, and anything else shows the device adapter. Three dirty bits drive
 * rebinding: 0x1 when the observed sortMode LiveData changes, 0x2 when a view model is set, and
 * 0x4 for a full invalidation. setViewModel and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers slot 0 and picks
 * the adapter.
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

public class ViewDoorKeyListMainBindingImpl extends ViewDoorKeyListMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the two child view ids to their slots in the bindings array. Slot 0 is the root layout,
    // which is why mapBindings is asked for 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.textSort, 1);
    sViewsWithIds.put(WorkResourceIds.mainDoorRecyclerView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewDoorKeyListMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewDoorKeyListMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with the full-invalidation bit, so the first
    // executeBindings reads the view model and sets the adapter.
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
    if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.belberio.norvatro.work.doorOpen.DoorOpenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.doorOpen.DoorOpenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSortMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change to the LiveData as a whole (BindingVariables._all) sets bit 0x1. Any other field
   * id returns false and causes no rebind.
   */
  private boolean onChangeViewModelSortMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSortMode, int fieldId) {
    if (fieldId == BindingVariables._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.doorOpen.DoorOpenViewModel viewModel = mViewModel;
    androidx.recyclerview.widget.RecyclerView.Adapter<?> viewModelSortModeAdapter = null;

    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSortMode = null;
      if (viewModel != null) {
        // read viewModel.sortMode
        viewModelSortMode = viewModel.getSortMode();
      }
      // Swaps the LiveData watched in slot 0 for the current one, so later value changes come back
      // through onFieldChange. Passing null when no view model is set stops the watching.
      updateLiveDataRegistration(0, viewModelSortMode);
      // A null LiveData or a null value unboxes to false. For example, sortMode holding null
      // selects the device adapter.
      boolean viewModelSortModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortMode != null ? viewModelSortMode.getValue() : null);
      if (viewModel != null) {
        // read viewModel.sortMode ? viewModel.mainDragAdapter : viewModel.mainDeviceAdapter
        viewModelSortModeAdapter = viewModelSortModeUnboxed ? viewModel.getMainDragAdapter() : viewModel.getMainDeviceAdapter();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The identity check keeps the same adapter from being set again on every rebind. With no
      // view model the adapter becomes null and the list is emptied.
      if (this.mainDoorRecyclerView.getAdapter() != viewModelSortModeAdapter) {
        this.mainDoorRecyclerView.setAdapter(viewModelSortModeAdapter);
      }
    }
  }
}
