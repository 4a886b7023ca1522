/*
 * Fills a map search result row from its item: the address text goes to one text view, and the
 * checked state shows or hides the image. setItem or invalidateAll sets dirty bits under the
 * object's lock and requests a rebind. executeBindings then takes the bits, reads the item and
 * writes the views. The title view is found by id only and is not written here.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

public class ItemMapSearchResultBindingImpl extends ItemMapSearchResultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title view carries no binding tag, so it is located by resource id into slot 3.
        sViewsWithIds.put(ResourceIds.tvTitle, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMapSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root at 0, address at 1, image at 2 and title at 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMapSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.ivNike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start word with only the invalidate bit, so a later check for
            // nonzero flags reflects real pending work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((com.belberio.lib.common.map.MapSearchResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.lib.common.map.MapSearchResponse Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        // requestRebind defers executeBindings to a later frame, so several setItem calls before
        // it cost one pass that uses the newest item.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.map.MapSearchResponse item = mItem;

        java.lang.String itemAddress = null;
        int ivNikeVisibility = 0;
        // These defaults stand for a null item: no address text, and the image gone.
        boolean itemIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.isChecked()
                    itemIsChecked = item.getChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isChecked() ? View.VISIBLE : View.GONE
                ivNikeVisibility = ((itemIsChecked) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a checked item gives View.VISIBLE, while an unchecked or null item gives
        // View.GONE, so the image then takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivNike.setVisibility(ivNikeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
