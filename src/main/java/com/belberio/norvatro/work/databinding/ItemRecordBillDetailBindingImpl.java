/*
 * Binds one BillItem to a bill detail row: the item name goes to tvTitle, the actual money to
 * tvContent and the penalty description to tvContentTips. tvContentTips shows only when that
 * description has text. Dirty bit 0x1 is raised by setItem and 0x2 by invalidateAll.
 * executeBindings takes and clears them under the lock, derives the values and writes the views
 * when either is set.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.chargeRecord.model.BillItem;

public class ItemRecordBillDetailBindingImpl extends ItemRecordBillDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding tag, so it is found by its view id and placed in slot 4 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.barrier, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemRecordBillDetailBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Five slots: root at 0, tvTitle 1, tvContent 2, tvContentTips 3, barrier 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordBillDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only to clear its tag, since the base class exposes no handle for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentTips.setTag(null);
        // The barrier gets no tag cleared because it was found by id, not by tag.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 test so
                // everything is rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only item is accepted; other ids return false, and a value of the wrong type throws at
        // the cast.
        if (BindingVariables.item == variableId) {
            setItem((BillItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(BillItem Item) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a later setItem raises a fresh bit and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemActualMoney = null;
        java.lang.String itemItemName = null;
        int tvContentTipsViewVISIBLETvContentTipsViewGONE = 0;
        com.belberio.norvatro.work.chargeRecord.model.BillItem item = mItem;
        java.lang.String itemItemPenaltyAmountDesc = null;
        boolean itemItemPenaltyAmountDescLengthGt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so the texts clear and the tips view
                // is GONE.
                if (item != null) {
                    // read item.getItemPenaltyAmountDesc()
                    itemItemPenaltyAmountDesc = item.getItemPenaltyAmountDesc();
                    // read item.getActualMoney()
                    itemActualMoney = item.getActualMoney();
                    // read item.getItemName()
                    itemItemName = item.getItemName();
                }


                // read itemPenaltyAmountDesc is not empty
                itemItemPenaltyAmountDescLengthGt0 = (itemItemPenaltyAmountDesc != null) && (itemItemPenaltyAmountDesc.length() > 0);
                if (itemItemPenaltyAmountDescLengthGt0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
                // read itemPenaltyAmountDesc is not empty ? View.VISIBLE : View.GONE
                tvContentTipsViewVISIBLETvContentTipsViewGONE = (itemItemPenaltyAmountDescLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All writes run after the values are derived; setText leaves a TextView untouched
            // when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemActualMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTips, itemItemPenaltyAmountDesc);
            this.tvContentTips.setVisibility(tvContentTipsViewVISIBLETvContentTipsViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemItemName);
        }
    }
}
