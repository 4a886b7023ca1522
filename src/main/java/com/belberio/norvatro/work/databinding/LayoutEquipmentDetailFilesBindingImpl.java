/*
 * Binds the equipment detail files layout with an eight-slot array. Slot 0 is left for the root,
 * which becomes clFileMessage, and the static table places the seven child views in slots 1 to 7.
 * The constructor casts each slot to its field, clears the root's tag and schedules a first
 * rebind. setViewModel only stores the model and executeBindings only clears mDirtyFlags, so no
 * view is updated from the model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class LayoutEquipmentDetailFilesBindingImpl extends LayoutEquipmentDetailFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: rv_device_type maps to slot 7, which the private constructor passes on as
        // rvDeviceType; the length 8 given to mapBindings covers slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.text_files_message, 1);
        sViewsWithIds.put(WorkResourceIds.tv_site_photo, 2);
        sViewsWithIds.put(WorkResourceIds.rv_site_photo, 3);
        sViewsWithIds.put(WorkResourceIds.tv_mode_photo, 4);
        sViewsWithIds.put(WorkResourceIds.rv_model_photo, 5);
        sViewsWithIds.put(WorkResourceIds.tv_device_type, 6);
        sViewsWithIds.put(WorkResourceIds.rv_device_type, 7);
    }

    public LayoutEquipmentDetailFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEquipmentDetailFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on the root layout, after which setRootTag records this binding
        // on root.
        this.clFileMessage.setTag(null);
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
        // Only BindingVariables.viewModel is accepted; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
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
        // No dirty bit is set and no rebind requested, since nothing in executeBindings reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
