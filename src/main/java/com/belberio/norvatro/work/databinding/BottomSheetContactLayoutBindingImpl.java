/*
 * Concrete binding for the contact bottom sheet: it takes its views from the mapped bindings array
 * and passes the ContactOwnerAdapter variable straight to rvContactList. Nothing is observed.
 * setAdapter sets bit 0x1 and invalidateAll sets 0x2, and each executeBindings pass with either
 * bit set applies the current adapter.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BR;

public class BottomSheetContactLayoutBindingImpl extends BottomSheetContactLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvTitle and line are located by ID in slots 2 and 3; slot 0 is the root and slot 1 the
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvTitle, 2);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the adapter is a plain variable rather than an observable.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContactList.setTag(null);
        setRootTag(root);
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
        // Accepts BR.adapter only; the cast throws if the object is of another type.
        boolean variableSet = true;
            if (BR.adapter == variableId) {
                setAdapter((com.belberio.norvatro.work.licence.widget.ContactOwnerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.belberio.norvatro.work.licence.widget.ContactOwnerAdapter Adapter) {
        // Setting the same adapter again still marks it dirty, so it is reassigned on the next
        // pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
        // Snapshot and clear under the lock, so a setAdapter during this pass leaves bit 0x1 set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.licence.widget.ContactOwnerAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {

            this.rvContactList.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: adapter
        0x2L: invalidate all
    flag mapping end*/
}
