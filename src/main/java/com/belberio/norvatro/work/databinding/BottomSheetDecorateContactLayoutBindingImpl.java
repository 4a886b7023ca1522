/*
 * Connects a bottom-sheet layout to a DecorateContactAdapter by placing the adapter into its
 * RecyclerView. The constructor maps the view tree into a four-slot array, hands three slots to
 * the superclass and marks everything dirty. setVariable or setAdapter stores the adapter, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears the flags under a
 * lock and applies the adapter. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.decorate.dialog.DecorateContactAdapter;

public class BottomSheetDecorateContactLayoutBindingImpl extends BottomSheetDecorateContactLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views that have an ID and no bound expression are listed here: contactText
        // goes to slot 2 and contactView to slot 3; slot 0 is the root and slot 1 is the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.contactText, 2);
        sViewsWithIds.put(WorkResourceIds.contactView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetDecorateContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array, so slots 0 to 3 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetDecorateContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; the casts must follow the superclass parameter
        // order, so slot 3 comes first, then slot 1, then slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContactList.setTag(null);
        setRootTag(root);
        // This guarantees that the first executeBindings pushes the adapter into the list, even
        // when that adapter is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; a plain assignment is enough because the 0x3 mask
                // in executeBindings covers it as well as the adapter bit.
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
        if (BR.adapter == variableId) {
            setAdapter((DecorateContactAdapter) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable DecorateContactAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings while it reads and
            // clears the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the views are written, so a change that arrives during
            // the write stays set for the next pass.
            mDirtyFlags = 0;
        }
        DecorateContactAdapter mAdapter = this.mAdapter;
        // Either bit is enough: 0x1 is a new adapter and 0x2 is a full refresh; for example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvContactList.setAdapter(mAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
