/*
 * Concrete binding for the tag section. The constructor maps four slots, the root at 0 and three
 * id-tagged views at 1 to 3, passes the three views to the base class, then calls invalidateAll.
 * It observes no fields, and executeBindings only clears the dirty bits. The view model set here
 * is therefore held for getViewModel but never written to any view.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belberio.norvatro.task.BindingVariables;

public class LayoutWorkOrderTagBindingImpl extends LayoutWorkOrderTagBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers match the casts in the constructor: view_line to 1, tag_title to 2 and
        // tag_list to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.view_line, 1);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.tag_title, 2);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.tag_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWorkOrderTagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWorkOrderTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData or observable is ever registered and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits just above the single view-model bit, and it replaces the all-ones
                // starting value. hasPendingBindings stays true until executeBindings clears it.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.task.work_order.operation.complete.WorkOrderCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit, property notification or rebind follows.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.operation.complete.WorkOrderCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, since no view reads a variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
