/*
 * Fills the multiple-fee row from one ChargeInfoItem: four strings are read from the item and
 * written to the four TextViews, with no visibility or color logic. Dirty bits follow a simple
 * scheme: 0x1 is raised when setItem runs and 0x2 on invalidateAll. executeBindings clears them
 * under the lock and writes the texts only when either is set.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.arrearsPushHelper.card.ChargeInfoItem;

public class ItemPrestoreMultipleFeeBindingImpl extends ItemPrestoreMultipleFeeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The base class exposes no handle for the root layout, so it is kept here only to clear its
     * tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemPrestoreMultipleFeeBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Five slots: the root at index 0 and the four TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPrestoreMultipleFeeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Indexes follow the layout's binding tags, not the field order: tvChosenCash is slot 4,
        // while tvPaymentType, tvPrestoreAmount and tvPrestoreArrears take 1 to 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChosenCash.setTag(null);
        this.tvPaymentType.setTag(null);
        this.tvPrestoreAmount.setTag(null);
        this.tvPrestoreArrears.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings, so a full invalidate
                // rewrites every text.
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
        // Any other id returns false, and a value for item that is not a ChargeInfoItem throws at
        // the cast.
        if (BindingVariables.item == variableId) {
            setItem((ChargeInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ChargeInfoItem Item) {
        // Stored before the dirty bit so the queued rebind reads this item.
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
        // Reading and zeroing the flags together means a setItem after this point schedules its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvailableMoneyString = null;
        java.lang.String itemChargeItemName = null;
        java.lang.String itemArrearsMoneyString = null;
        java.lang.String itemSelectedMoneyString = null;
        // A single local read keeps all four strings from the same item.
        com.belberio.norvatro.work.arrearsPushHelper.card.ChargeInfoItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so each TextView is cleared to empty.
                if (item != null) {
                    // read item.getChargeItemName()
                    itemChargeItemName = item.getChargeItemName();
                    // read item.availableMoneyString()
                    itemAvailableMoneyString = item.availableMoneyString();
                    // read item.selectedMoneyString()
                    itemSelectedMoneyString = item.selectedMoneyString();
                    // read item.arrearsMoneyString()
                    itemArrearsMoneyString = item.arrearsMoneyString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvChosenCash shows the selected amount, tvPrestoreAmount the available amount and
            // tvPrestoreArrears the arrears amount, each as the string the item formats.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChosenCash, itemSelectedMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, itemChargeItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrestoreAmount, itemAvailableMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrestoreArrears, itemArrearsMoneyString);
        }
    }
}
