/*
 * Connects the basic equipment detail layout to its view fields. The static table assigns six view
 * ids to slots 1 to 6. The public constructor lets mapBindings fill a seven-slot array from the
 * root, and the private constructor casts each slot and hands it to the base class. The view model
 * is only stored. executeBindings writes nothing to the views, so invalidateAll,
 * hasPendingBindings and executeBindings just set, test and clear mDirtyFlags under the instance
 * lock.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class LayoutEquipmentDetailBasicBindingImpl extends LayoutEquipmentDetailBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the bindings array; the 7 passed to
        // mapBindings must stay above the highest slot, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.header_group, 1);
        sViewsWithIds.put(WorkResourceIds.vp_detail, 2);
        sViewsWithIds.put(WorkResourceIds.img_empty, 3);
        sViewsWithIds.put(WorkResourceIds.cl_back, 4);
        sViewsWithIds.put(WorkResourceIds.detail_tips, 5);
        sViewsWithIds.put(WorkResourceIds.recyclerView, 6);
    }

    public LayoutEquipmentDetailBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEquipmentDetailBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which is why
        // onFieldChange returns false; each cast index must match the slot given in sViewsWithIds,
        // or the wrong view or a ClassCastException results.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.headerGroup.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned and the
        // root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending for hasPendingBindings; 0x2L is the value
            // invalidateAll uses.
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
            setViewModel((com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The constructor's invalidateAll replaces the field's initial all-ones value with
            // 0x2L, and this clear brings it to 0, the only state hasPendingBindings reports as
            // idle.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
