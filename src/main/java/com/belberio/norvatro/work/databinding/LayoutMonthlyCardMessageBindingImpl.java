/*
 * Concrete binding for the monthly card message layout that locates its three views and tracks
 * pending work in a dirty-flag long. mapBindings fills three slots: the root at 0 and the views
 * listed in sViewsWithIds at 1 and 2. The layout binds no expressions, so setViewModel only stores
 * the model and executeBindings just clears the flags that invalidateAll set.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class LayoutMonthlyCardMessageBindingImpl extends LayoutMonthlyCardMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.textMonthlyCardMessage, 1);
        sViewsWithIds.put(WorkResourceIds.recyclerView, 2);
    }

    public LayoutMonthlyCardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 counts every slot, the root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMonthlyCardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slot 2 and slot 1 are swapped here to match the superclass
        // parameter order, RecyclerView before TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag data binding used to find the root while mapping.
        this.clMonthlyCardMessage.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules a first pass so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, used as the invalidate-all bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel ViewModel) {
        // Only stores the model; no flag is set and no rebind requested, since executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the pass only clears the flags so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
