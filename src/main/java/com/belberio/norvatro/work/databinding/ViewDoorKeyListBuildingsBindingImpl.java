/*
 * Binds a DoorOpenViewModel to a layout of seven views, tracking pending work in the mDirtyFlags
 * bit mask. Bit 0x1 marks a buildingName change, 0x2 a hasMultipleBuildings change, 0x4 a new view
 * model, and 0x8 a full invalidate. Setters and LiveData callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask and updates only the views whose masks overlap
 * it.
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

public class ViewDoorKeyListBuildingsBindingImpl extends ViewDoorKeyListBuildingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 1 through 6 of the bindings array. Slot 0 is the root, which is why
    // mapBindings below is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.TypeNameIcon, 1);
    sViewsWithIds.put(WorkResourceIds.buildingDoorListTitle, 2);
    sViewsWithIds.put(WorkResourceIds.builingKeyRecyclerView, 3);
    sViewsWithIds.put(WorkResourceIds.constraintLayout2, 4);
    sViewsWithIds.put(WorkResourceIds.switchBuilding, 5);
    sViewsWithIds.put(WorkResourceIds.topKeyTypeTitle, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewDoorKeyListBuildingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewDoorKeyListBuildingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 used in
    // onFieldChange and executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of every mask in executeBindings (0xd, 0xe, 0xc), so a full invalidate
        // refreshes every bound view.
        mDirtyFlags = 0x8L;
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
    // Only the view model variable is accepted. Any other id leaves state untouched and returns
    // false.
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
        // Bit 0x4 is also in every executeBindings mask, so swapping the view model re-reads all
        // three values.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(0x1L, fieldId);
      case 1 :
        return onChangeViewModel(0x2L, fieldId);
    }
    return false;
  }
  // flag 0 (0x1L): viewModel.buildingName, flag 1 (0x2L): viewModel.hasMultipleBuildings
  private boolean onChangeViewModel(long flag, int fieldId) {
    // Only a whole-object change marks the flag. Any other field id is ignored and reports no
    // change.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and reset under the lock, so a change arriving mid-binding sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.doorOpen.DoorOpenViewModel viewModel = mViewModel;
    java.lang.String viewModelBuildingNameGetValue = null;
    int viewModelHasMultipleBuildingsViewVISIBLEViewGONE = 0;

    // 0xd is 0x8, 0x4 and 0x1: the name is refreshed on invalidate, a new view model or a name
    // change.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<java.lang.String> viewModelBuildingName = null;
      if (viewModel != null) {
        // read viewModel.buildingName
        viewModelBuildingName = viewModel.getBuildingName();
      }
      // Points observer slot 0 at the current LiveData, or drops it when that is null, so changes
      // on a replaced view model stop triggering rebinds.
      updateLiveDataRegistration(0, viewModelBuildingName);
      if (viewModelBuildingName != null) {
        viewModelBuildingNameGetValue = viewModelBuildingName.getValue();
      }
    }
    // 0xe is 0x8, 0x4 and 0x2. A null LiveData or null value unboxes to false, which makes the
    // switch GONE.
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMultipleBuildings = null;
      if (viewModel != null) {
        // read viewModel.hasMultipleBuildings
        viewModelHasMultipleBuildings = viewModel.getHasMultipleBuildings();
      }
      updateLiveDataRegistration(1, viewModelHasMultipleBuildings);
      // read viewModel.hasMultipleBuildings ? View.VISIBLE : View.GONE
      viewModelHasMultipleBuildingsViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMultipleBuildings != null ? viewModelHasMultipleBuildings.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0xc is 0x8 and 0x4. The adapter is not observed, so it changes only on invalidate or a new
    // view model; a null view model clears it.
    if ((dirtyFlags & 0xcL) != 0) {
      this.builingKeyRecyclerView.setAdapter(viewModel != null ? viewModel.getBuildingDeviceAdapter() : null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The text is null when there is no view model or the name LiveData holds no value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topKeyTypeTitle, viewModelBuildingNameGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.switchBuilding.setVisibility(viewModelHasMultipleBuildingsViewVISIBLEViewGONE);
    }
  }
}
