/*
 * Renders a ChargeItem into item_bill_detail: setItem records the item and raises a dirty bit, and
 * executeBindings later writes the item's codeDesc, priceText and itemDesc to tvCode, tvName and
 * tvTitle. One dirty-flag word, guarded by synchronizing on the binding, is shared by setItem,
 * invalidateAll, hasPendingBindings and executeBindings. Bit 0x1 marks a new item and 0x2 a full
 * refresh; either one causes the same three text writes.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;

public class ItemBillDetailBindingImpl extends ItemBillDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views located by id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from the layout's tagged views: slot 0 is the root
    // ConstraintLayout, slots 1 to 3 the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: tvCode is slot 2, tvName slot 3, tvTitle slot 1. Zero
    // local fields because nothing observable is watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate the views are cleared once the views are mapped.
    this.mboundView0.setTag(null);
    this.tvCode.setTag(null);
    this.tvName.setTag(null);
    this.tvTitle.setTag(null);
    // Tags the root with this binding so a later bind on the same view returns it.
    setRootTag(root);
    // Forces a first pass that writes every view even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces any pending bits with 0x2, which executeBindings handles
        // exactly like a new item.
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
    // Only the item variable is accepted; any other id returns false and changes nothing, while a
    // value of the wrong type fails the cast.
    if (BindingVariables.item == variableId) {
      setItem((com.belberio.norvatro.work.tempCharge.model.ChargeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.belberio.norvatro.work.tempCharge.model.ChargeItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 refresh bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    // The views are not touched here; the actual writes happen later in executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside an item show only after setItem or
    // invalidateAll runs again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setItem arriving during the writes below
      // raises a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemCodeDesc = null;
    java.lang.String itemPriceText = null;
    java.lang.String itemPriceTextItemItemDesc = null;
    com.belberio.norvatro.work.tempCharge.model.ChargeItem item = mItem;

    // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // views are written with a still-null item and each text becomes null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read Item.codeDesc()
                itemCodeDesc = item.codeDesc();
                // read Item.priceText()
                itemPriceText = item.priceText();
                // read Item.itemDesc()
                itemPriceTextItemItemDesc = item.itemDesc();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, itemCodeDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemPriceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemPriceTextItemItemDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
    flag mapping end*/
}
