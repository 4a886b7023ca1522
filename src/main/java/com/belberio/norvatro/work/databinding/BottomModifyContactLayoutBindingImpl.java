/*
 * Concrete binding for bottom_modify_contact_layout with one input, the ModifyContactAdapter, and
 * one output, rvContactList's adapter. setAdapter stores the adapter, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits and hands the adapter to the
 * RecyclerView. No observable fields are registered, so setAdapter and invalidateAll (bit 0x2) are
 * the only ways this class marks itself dirty.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.dialog.ModifyContactAdapter;

public class BottomModifyContactLayoutBindingImpl extends BottomModifyContactLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title and line have ids but no expressions, and their slots in the bindings array are
        // 2 and 3.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomModifyContactLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomModifyContactLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because the only variable is a plain adapter, not a LiveData
        // or an observable.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and rvContactList carry binding tags to clear, because tvTitle and line
        // were found by id.
        this.rvContactList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first pass sets the list's adapter
                // even while mAdapter is still null.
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
        // Any id other than BR.adapter is rejected with false.
        if (BR.adapter == variableId) {
            setAdapter((ModifyContactAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ModifyContactAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyContactAdapter adapter = mAdapter;

        // 0x3 is a changed adapter (0x1) or a full invalidation (0x2). A null adapter removes the
        // list's current adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvContactList.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
