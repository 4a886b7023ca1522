/*
 * Concrete binding for the elevator release layout that locates its five views and tracks a dirty
 * bitmask but binds no values, since executeBindings only clears the flags. All four child views
 * are found through their ids, and the root fills slot 0. setViewModel stores the view model
 * without marking anything dirty or requesting a rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BR;

public class IncludeViewElevatorReleaseBindingImpl extends IncludeViewElevatorReleaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each child id to its slot in the five-element array. Slot 0 is the root, which the
        // superclass receives as clElevatorRelease.
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.clElevatorReleaseTitle, 1);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.icElevatorRelease, 2);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tvElevatorReleaseTitle, 3);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tvRelease, 4);
    }

    public IncludeViewElevatorReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeViewElevatorReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root's tag is cleared here, because the children were located by id.
        this.clElevatorRelease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit and schedules a pass, and that pass does nothing but reset the
     * flags.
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
     * Accepts only BR.viewModel, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.doorOpen.DoorOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only. Nothing is marked dirty and executeBindings reads no variable,
     * so changing it leaves the views as they are.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.doorOpen.DoorOpenViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on any variable, so a pass just zeroes the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
