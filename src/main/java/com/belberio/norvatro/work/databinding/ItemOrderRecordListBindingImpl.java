/*
 * Fills one parking order record row from a ParkingOrderRecordListResponse: on each rebind it
 * reads five getters from the item and writes them as text into five TextViews, while tvStatus is
 * held but gets no value here. setItem and invalidateAll only set bits in mDirtyFlags and request
 * a rebind, and executeBindings reads and clears those bits before copying the values. No
 * observable fields are registered, so a change inside the item shows only after setItem or
 * invalidateAll runs again.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse;

public class ItemOrderRecordListBindingImpl extends ItemOrderRecordListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tvStatus is found by resource id, in slot 6; slots 1 to 5 are tagged views and slot 0
    // is the root.
    sViewsWithIds.put(WorkResourceIds.tvStatus, 6);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemOrderRecordListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots match the indices 0 to 6 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOrderRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvArrears.setTag(null);
    this.tvBillTime.setTag(null);
    this.tvChargeName.setTag(null);
    this.tvCommunityAddress.setTag(null);
    this.tvTotalAmount.setTag(null);
    setRootTag(root);
    // Sets the all-bindings bit 0x2 so the first pass fills the texts even before setItem is
    // called.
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
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.item == variableId) {
      // Any other variable id returns false and leaves mItem unchanged.
      setItem((com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the constructor passed 0 local fields, so nothing inside the item can
    // trigger a rebind by itself.
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse item = mItem;
    java.lang.String itemTotalPriceText = null;
    java.lang.String itemPlateNumSummary = null;
    java.lang.String itemDisplayParkingLotName = null;
    java.lang.String itemMonthsText = null;
    java.lang.String itemOrderTime = null;

    // Either bit (0x1 for a replaced item, 0x2 for all bindings) refreshes all five texts
    // together; there is no per-field mask.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every local stays null, so all five TextViews receive null text.
        if (item != null) {
          // read item.totalPriceText
          itemTotalPriceText = item.getTotalPriceText();
          // read item.plateNumSummary
          itemPlateNumSummary = item.getPlateNumSummary();
          // read item.displayParkingLotName
          itemDisplayParkingLotName = item.getDisplayParkingLotName();
          // read item.monthsText
          itemMonthsText = item.getMonthsText();
          // read item.orderTime
          itemOrderTime = item.getOrderTime();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // By getter: monthsText goes to tvArrears, orderTime to tvBillTime, plateNumSummary to
      // tvChargeName, displayParkingLotName to tvCommunityAddress and totalPriceText to
      // tvTotalAmount.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, itemMonthsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTime, itemOrderTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeName, itemPlateNumSummary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityAddress, itemDisplayParkingLotName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, itemTotalPriceText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): all bindings
    flag mapping end*/
}
