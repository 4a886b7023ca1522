/*
 * Forwards a ParkingChargeListResponse into an included includeParkingChargeDetail layout whose
 * binding does the view work. The outer binding keeps that included binding in mboundView0 and
 * mirrors each lifecycle step to it: invalidateAll, hasPendingBindings and setLifecycleOwner all
 * call through, and executeBindings hands the item down before running the included binding's own
 * pass. Its own state is only mDirtyFlags, with an item bit and an all-bindings bit.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse;

public class ItemParkingChargeDetailBindingImpl extends ItemParkingChargeDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Slot 0, the root, holds one include named include_parking_charge_detail whose binding lands
    // in slot 1 of the bindings array and uses LayoutResIds.includeParkingChargeDetail.
    sIncludes.setIncludes(0, 
        new String[] {"include_parking_charge_detail"},
        new int[] {1},
        new int[] {LayoutResIds.includeParkingChargeDetail});
    sViewsWithIds = null;
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  private final com.belberio.norvatro.work.databinding.IncludeParkingChargeDetailBinding mboundView0;

  private long mDirtyFlags = -1L;

  public ItemParkingChargeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemParkingChargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.belberio.norvatro.work.databinding.IncludeParkingChargeDetailBinding) bindings[1];
    // Registers the included binding as contained so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding gets its own full invalidation, since the outer bits do not cover its
    // views.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, so callers checking this binding also see
    // unfinished included views.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.item == variableId) {
      setItem((com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included binding observes with the same owner as this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // Runs only when the item was replaced or everything was invalidated; otherwise the
        // included binding keeps its last item.
        this.mboundView0.setItem(item);
    }
    // Runs whatever the bits say, so bindings pending in the included layout are flushed in the
    // same pass as this one.
    executeBindingsOn(mboundView0);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): all bindings
    flag mapping end*/
}
