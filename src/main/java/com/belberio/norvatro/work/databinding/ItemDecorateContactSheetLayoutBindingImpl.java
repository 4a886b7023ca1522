/*
 * Extracts the four views of one decoration-contact row and writes the contact's name, type name
 * and phone from the bound item. setItem sets a dirty bit and requests a rebind; executeBindings
 * takes and clears the bits under a lock and rewrites all three texts, blanking them when no item
 * is bound.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.decorate.bean.DecorateContactItem;

/**
 * Shows a decoration contact's name, role and phone.
 */
public class ItemDecorateContactSheetLayoutBindingImpl extends ItemDecorateContactSheetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table, so all bound views are located through the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Four slots: 0 is the root LinearLayout, then name, type and phone in 1 to 3, matching the
     * superclass constructor's argument order.
     */
    public ItemDecorateContactSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDecorateContactSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        // Clears the mapping tags once each view is referenced by a field.
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Schedules a first complete pass, so the texts are written even with no item yet.
        invalidateAll();
    }

    /**
     * Setting the flags to exactly 0x2 merges any pending item change into one full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value.
     */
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
     * Handles only BR.item and returns false for any other id, so the caller can tell the variable
     * was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DecorateContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set before the rebind request, so the pass that runs sees the new item.
     */
    @Override
    public void setItem(@Nullable DecorateContactItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * With zero observable fields registered, no field change ever needs handling.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed together under the lock, so an item set during the pass leaves a
     * bit that schedules another pass. The 0x3 mask covers item change and full rebind. For
     * example, right after construction the flags are 0x2, so all three texts are written, as null
     * if no item exists.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecorateContactItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvType, item != null ? item.getTypeName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, item != null ? item.getPhone() : null);
        }
    }

    /**
     * All bits set at first, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
