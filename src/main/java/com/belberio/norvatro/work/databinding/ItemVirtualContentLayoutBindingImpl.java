/*
 * Concrete binding for the VisualAsset layout. It finds the root, title and image views by id,
 * stores an item passed to setItem or setVariable, and keeps the dirty flags. No view is written
 * from the item in this class: setItem neither raises a flag nor requests a rebind, and
 * executeBindings only clears pending flags.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BindingVariables;

public class ItemVirtualContentLayoutBindingImpl extends ItemVirtualContentLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvTitle goes to index 1 and ivNike to index 2, the order in which the constructor reads
        // them back for the parent.
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvTitle, 1);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.ivNike, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVirtualContentLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the size of the bindings array: the root, the title and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVirtualContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; after construction nothing else in this class sets a flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item, so the caller knows the variable is not part
        // of this layout.
        if (BindingVariables.item == variableId) {
            setItem((com.belberio.norvatro.work.tempCharge.model.VisualAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.norvatro.work.tempCharge.model.VisualAsset Item) {
        // Only the reference changes. getItem returns it, but this binding does not update the
        // title or the image from it.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only hasPendingBindings reads the flags, and it turns false here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
