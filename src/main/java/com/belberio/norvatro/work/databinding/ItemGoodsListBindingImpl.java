/*
 * Fills the goods list item from a LicenceRecord. The house name goes into the title, the pass
 * description into the description, and the status name and colour into the state view. setItem
 * and invalidateAll set dirty bits under the lock (0x1 for the item, 0x2 for a full refresh) and
 * request a rebind. executeBindings later takes and clears those bits; if either bit is set, it
 * reads the four getters once and writes all three views.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.licence.repository.LicenceRecord;

public class ItemGoodsListBindingImpl extends ItemGoodsListBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    public ItemGoodsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the title, 2 the state and 3 the description, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three views, even before setItem is called.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the item variable is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((LicenceRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(LicenceRecord Item) {
        // The views are not touched here; they change on the next executeBindings.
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
        // Reads and clears the flags together, so a setItem call during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LicenceRecord item = mItem;
        int itemGetComplexPassStatusColor = 0;
        String itemGetPassDescription = null;
        String itemGetComplexPassStatusName = null;
        String itemGetHouseName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every text stays null and the colour stays 0.
                if (item != null) {
                    // read item.getComplexPassStatusColor()
                    itemGetComplexPassStatusColor = item.getComplexPassStatusColor();
                    // read item.getPassDescription()
                    itemGetPassDescription = item.getPassDescription();
                    // read item.getHouseName()
                    itemGetHouseName = item.getHouseName();
                    // read item.getComplexPassStatusName()
                    itemGetComplexPassStatusName = item.getComplexPassStatusName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, itemGetPassDescription);
            TextViewBindingAdapter.setText(this.tvState, itemGetComplexPassStatusName);
            // The colour is used as a packed ARGB int, so the 0 left by a null item makes the
            // state text fully transparent.
            this.tvState.setTextColor(itemGetComplexPassStatusColor);
            TextViewBindingAdapter.setText(this.tvTitle, itemGetHouseName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
