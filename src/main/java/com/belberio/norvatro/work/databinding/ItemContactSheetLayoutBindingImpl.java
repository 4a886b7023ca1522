/*
 * Pulls the row's root, name and phone views from the inflated tree and shows the owner's name and
 * mobile. setItem records a dirty bit and requests a rebind; executeBindings resets the bits under
 * a lock and writes both texts, or blanks them when there is no owner.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.licence.repository.OwnerContact;

/**
 * Shows an owner's name and phone.
 */
public class ItemContactSheetLayoutBindingImpl extends ItemContactSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so mapBindings finds the two text views through the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Three slots: 0 is the root LinearLayout, 1 is the name and 2 is the phone, in the order the
     * superclass constructor expects.
     */
    public ItemContactSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Drops the tags used during mapping once the views are held in fields.
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Requests a first full pass so the texts are set even before an owner is assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone, so a pending item bit is folded into the full pass.
     */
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

    /**
     * Only BR.item is handled; any other variable id returns false so the caller knows it was not
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((OwnerContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marking the bit before requesting the rebind ensures the scheduled pass refreshes the texts.
     */
    @Override
    public void setItem(@Nullable OwnerContact item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so nothing is ever handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot-and-clear under the lock means a setItem that arrives mid-pass sets a bit again and
     * triggers another pass. The 0x3 mask matches both an item change and a full rebind. A null
     * owner sets both texts to null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OwnerContact item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, item != null ? item.getOwnerName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, item != null ? item.getOwnerMobile() : null);
        }
    }

    /**
     * Starts with every bit set, so bindings count as pending until the constructor narrows the
     * flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
