/*
 * Binds a VisualAssetTitle's title into tvTitle. setItem stores the item, raises bit 0x1 in
 * mDirtyFlags and asks for a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, writes the item's title, or null
 * when no item is set.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BindingVariables;

public class ItemVirtualTitleLayoutBindingImpl extends ItemVirtualTitleLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both views are located through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVirtualTitleLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the size of the bindings array: the root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVirtualTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared after mapping, and setRootTag then ties this binding to the root
        // view.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so tvTitle is written even before setItem is called.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BindingVariables.item == variableId) {
            setItem((com.belberio.norvatro.work.tempCharge.model.VisualAssetTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.norvatro.work.tempCharge.model.VisualAssetTitle Item) {
        // The item is assigned before the flag, so the next bind reads it; notifyPropertyChanged
        // then informs listeners of the item property.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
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
            // Copy-and-clear happens under the lock, so a setItem during the bind raises a new
            // flag rather than being erased.
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.tempCharge.model.VisualAssetTitle item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, and setting it clears the text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The mask 0x3 covers item-changed and full-refresh; with neither bit set, the view is
        // left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
