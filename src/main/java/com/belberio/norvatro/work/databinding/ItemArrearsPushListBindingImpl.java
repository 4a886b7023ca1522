/*
 * Fills one arrears-list row from an ArrearsPushListModel: house name, arrears label and the
 * arrears and prestore amounts go into text views, and isEmpty chooses between showing the
 * empty-info text and the normal group. setItem sets a dirty bit and requests a rebind;
 * executeBindings takes the bits under the lock and, when any is set, reads every value from the
 * item again and writes all six bound views. No observable fields are watched, so only setItem,
 * directly or through setVariable, and invalidateAll set bits.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.ViewIds;

public class ItemArrearsPushListBindingImpl extends ItemArrearsPushListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 15 are found by view id; slots 0 to 6 are views carrying binding tags, which
     * mapBindings finds by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvHouseDetail, 7);
        sViewsWithIds.put(ViewIds.ivRightArrow, 8);
        sViewsWithIds.put(ViewIds.lineView, 9);
        sViewsWithIds.put(ViewIds.clArrears, 10);
        sViewsWithIds.put(ViewIds.tvArrearsAmountUnit, 11);
        sViewsWithIds.put(ViewIds.clPrestore, 12);
        sViewsWithIds.put(ViewIds.tvPrestore, 13);
        sViewsWithIds.put(ViewIds.tvPrestoreAmountUnit, 14);
        sViewsWithIds.put(ViewIds.btnArrears, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArrearsPushListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemArrearsPushListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable field is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Slots 0 to 6 held binding tags from the layout; clearing them frees those view tags, and
        // setRootTag then stores this binding on the root.
        this.groupNormal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrears.setTag(null);
        this.tvArrearsAmount.setTag(null);
        this.tvEmptyInfo.setTag(null);
        this.tvHouseName.setTag(null);
        this.tvPrestoreAmount.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass writes every view. With no item set
        // yet, groupNormal is visible, tvEmptyInfo is gone and the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the mask 0x3 in executeBindings covers it together
                // with the item bit 0x1.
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
        // Only BindingVariables.item is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel Item) {
        // The item is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // reads the new item; notifyPropertyChanged informs callbacks registered on this binding.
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

    /**
     * Example: isEmpty true gives tvEmptyInfo VISIBLE and groupNormal GONE, false gives the
     * opposite, so exactly one of the two is shown. A null item leaves isEmpty false and behaves
     * like a non-empty row with all texts null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setItem on another thread during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel Item = mItem;
        java.lang.String itemGetHouseName = null;
        java.lang.String itemGetArrears = null;
        boolean itemIsEmpty = false;
        android.text.SpannableString itemGetPrestoreAmount = null;
        int itemIsEmptyViewVISIBLEViewGONE = 0;
        int itemIsEmptyViewGONEViewVISIBLE = 0;
        android.text.SpannableString itemGetArrearsAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five values are read together on any bit, so every refresh rewrites the
                // whole row; there is no tracking per field.
                if (Item != null) {
                    // read Item.houseName
                    itemGetHouseName = Item.getHouseName();
                    // read Item.arrears
                    itemGetArrears = Item.getArrears();
                    // read Item.isEmpty
                    itemIsEmpty = Item.isEmpty();
                    // read Item.prestoreAmount
                    itemGetPrestoreAmount = Item.getPrestoreAmount();
                    // read Item.arrearsAmount
                    itemGetArrearsAmount = Item.getArrearsAmount();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read Item.isEmpty ? View.VISIBLE : View.GONE
                itemIsEmptyViewVISIBLEViewGONE = ((itemIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Item.isEmpty ? View.GONE : View.VISIBLE
                itemIsEmptyViewGONEViewVISIBLE = ((itemIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A ConstraintLayout Group applies this visibility to every view it references, so one
            // call shows or hides the normal row content.
            this.groupNormal.setVisibility(itemIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, itemGetArrears);
            // The amounts are SpannableString values, so any spans they hold reach the text view
            // along with the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrearsAmount, itemGetArrearsAmount);
            this.tvEmptyInfo.setVisibility(itemIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, itemGetHouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrestoreAmount, itemGetPrestoreAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.isEmpty ? View.VISIBLE : View.GONE, false branch
        flag 3 (0x8L): Item.isEmpty ? View.VISIBLE : View.GONE, true branch
        flag 4 (0x10L): Item.isEmpty ? View.GONE : View.VISIBLE, false branch
        flag 5 (0x20L): Item.isEmpty ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
