/*
 * Concrete binding for layout_empty_card that writes the card's empty-view tips into textTips. A
 * dirty-flag word records what changed: setVm sets bit 0x1, invalidateAll sets 0x2, and each of
 * them asks the framework for a rebind. executeBindings takes and clears the flags under the lock.
 * If either bit was set, it walks vm, then its model, then the model's item to fetch the tips
 * string, and passes null to setText when any link in that chain is missing.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.BR;
import res.R;

public class LayoutEmptyCardBindingImpl extends LayoutEmptyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img has no expression, so it is found by id in slot 2; textTips (slot 1) and the root
        // (slot 0) are found by binding tag, giving the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed for the lookup in mapBindings, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.textTips.setTag(null);
        setRootTag(root);
        // Forces a first pass, so textTips is set even if setVm is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id returns false so the caller can tell the
        // variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.belberio.lib.common.page.card.EmptyCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.lib.common.page.card.EmptyCard Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so flags set while this pass runs schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmTips = null;
        com.belberio.lib.page.card.CardItem vm = mVm;
        com.belberio.lib.common.page.card.model.LeftRightTextModel vmModelItem = null;
        com.belberio.lib.page.model.CardModel vmModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                if (vmModel != null) {
                    // read vm.model.item
                    vmModelItem = (com.belberio.lib.common.page.card.model.LeftRightTextModel) vmModel.getItem();
                }


                if (vmModelItem != null) {
                    // read vm.model.item.emptyViewTips()
                    vmTips = vmModelItem.emptyViewTips();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTips, vmTips);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
