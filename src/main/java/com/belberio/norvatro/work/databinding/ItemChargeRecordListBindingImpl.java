/*
 * Renders a ChargeRecordListResponse into item_charge_record_list. setItem stores the item and
 * raises dirty bit 0x1, and invalidateAll raises 0x2. On the next pass, executeBindings reads the
 * item's title, address, date, community name and amount and writes them to tvChargeName,
 * tvAssetAddress, tvBillTime, tvCommunityAddress and tvTotalAmount. The dirty word is shared by
 * all these methods under a lock on the binding, and either bit leads to all five writes.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;

public class ItemChargeRecordListBindingImpl extends ItemChargeRecordListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No included layouts and no views located by id alone.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChargeRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots from the layout's tags: 0 is the root layout and 1 to 5 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemChargeRecordListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: tvAssetAddress 3, tvBillTime 5, tvChargeName 1, tvCommunityAddress 4,
    // tvTotalAmount 2. Zero local fields because nothing observable is watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to find the six views are cleared once each view is held in a field.
    this.mboundView0.setTag(null);
    this.tvAssetAddress.setTag(null);
    this.tvBillTime.setTag(null);
    this.tvChargeName.setTag(null);
    this.tvCommunityAddress.setTag(null);
    this.tvTotalAmount.setTag(null);
    // Tags the root so that binding the same view again returns this instance.
    setRootTag(root);
    // Guarantees a first pass that writes all five texts, as null when no item is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment overwrites pending bits with 0x2, which the 0x3 test treats like a new item.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item id is recognised; other ids return false and leave the binding unchanged,
    // while a value of another type fails the cast.
    if (BindingVariables.item == variableId) {
      setItem((com.belberio.norvatro.work.chargeRecord.model.ChargeRecordListResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.belberio.norvatro.work.chargeRecord.model.ChargeRecordListResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps an earlier 0x2 refresh pending alongside the new item bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    // setItem does not write any text itself; the updates are deferred to executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so in-place changes to the item show only after setItem
    // or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setItem that arrives during the writes below
      // raises a new bit instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemTitle = null;
    java.lang.String itemAddress = null;
    java.lang.String itemDate = null;
    java.lang.String itemCommunityName = null;
    java.lang.String itemAmount = null;
    com.belberio.norvatro.work.chargeRecord.model.ChargeRecordListResponse item = mItem;

    // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 0x2, so all five texts are written.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null item keeps all five strings null, so every text view is cleared.
            if (item != null) {
                // read Item.title
                itemTitle = item.getTitle();
                // read Item.address
                itemAddress = item.getAddress();
                // read Item.date
                itemDate = item.getDate();
                // read Item.communityName
                itemCommunityName = item.getCommunityName();
                // read Item.amount
                itemAmount = item.getAmount();
            }
    }
    // Each getter's result goes to one view; only the field names differ from the getter names.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetAddress, itemAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTime, itemDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeName, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityAddress, itemCommunityName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, itemAmount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
    flag mapping end*/
}
