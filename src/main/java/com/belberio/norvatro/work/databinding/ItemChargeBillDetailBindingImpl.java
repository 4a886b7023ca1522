/*
 * Renders a BillDetailItem into item_charge_bill_detail: setItem stores the item and raises dirty
 * bit 0x1, and executeBindings writes getMonthPay to tvArrearsAmountAll and getChargeMonth to
 * tvTitle. invalidateAll raises bit 0x2 instead, which leads to the same writes. The dirty word is
 * shared between threads under a lock on the binding. The RecyclerView is mapped into the binding
 * but never written here.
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

public class ItemChargeBillDetailBindingImpl extends ItemChargeBillDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has an id but no bound expression, so it is found by id and given slot 3,
    // after the three tagged views.
    sViewsWithIds.put(WorkResourceIds.recyclerView, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChargeBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root layout, 1 tvTitle, 2 tvArrearsAmountAll, 3 recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemChargeBillDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only tag-located views have their tags cleared; recyclerView was found by id, so its tag is
    // left alone.
    this.mboundView0.setTag(null);
    this.tvArrearsAmountAll.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit so the first pass writes both texts, as null if no item is
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than adds to pending bits; 0x2 alone still passes the 0x3 test below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the initial all-ones value before the constructor resets it,
        // counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item id is handled; other ids return false, and a value of another type fails the
    // cast.
    if (BindingVariables.item == variableId) {
      setItem((com.belberio.norvatro.work.chargeRecord.model.BillDetailItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.belberio.norvatro.work.chargeRecord.model.BillDetailItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR preserves a pending 0x2 bit alongside the new 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    // The writes are deferred to executeBindings; setItem itself does not update the views.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so in-place changes to the item require setItem or
    // invalidateAll to show.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a concurrent setItem raise a new bit for
      // a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemMonthPay = null;
    java.lang.String itemChargeMonth = null;
    com.belberio.norvatro.work.chargeRecord.model.BillDetailItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null item both strings stay null and both texts are cleared.
            if (item != null) {
                // read Item.monthPay
                itemMonthPay = item.getMonthPay();
                // read Item.chargeMonth
                itemChargeMonth = item.getChargeMonth();
            }
    }
    // Example: after setItem the flags are at least 0x1, and 0x1 & 0x3 is nonzero, so both texts
    // are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrearsAmountAll, itemMonthPay);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemChargeMonth);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
    flag mapping end*/
}
