/*
 * Binds the technical layout with a ten-slot array. Slot 0 is the root, stored as
 * clMonthlyCardMessage, and the static table places nine child views in slots 1 to 9. The private
 * constructor casts the slots in the order the base class declares its views. It then clears the
 * root's tag, records the binding on the root and requests a first rebind. Setting the view model
 * only stores it, and executeBindings only clears mDirtyFlags.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class LayoutEquipmentDetailTechBindingImpl extends LayoutEquipmentDetailTechBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: text_dynamic_left goes to slot 8 and text_dynamic_right to slot 9, which the
        // constructor passes fourth and fifth as textDynamicLeft and textDynamicRight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.textTechMessage, 1);
        sViewsWithIds.put(WorkResourceIds.text_tech_tips, 2);
        sViewsWithIds.put(WorkResourceIds.cl_static_property, 3);
        sViewsWithIds.put(WorkResourceIds.textPropertyName, 4);
        sViewsWithIds.put(WorkResourceIds.textParametersRight, 5);
        sViewsWithIds.put(WorkResourceIds.viewLine, 6);
        sViewsWithIds.put(WorkResourceIds.recyclerView, 7);
        sViewsWithIds.put(WorkResourceIds.text_dynamic_left, 8);
        sViewsWithIds.put(WorkResourceIds.text_dynamic_right, 9);
    }

    public LayoutEquipmentDetailTechBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutEquipmentDetailTechBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to a plain View for viewLine; every other slot must hold the widget type
        // its cast names, or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.clMonthlyCardMessage.setTag(null);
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
        boolean variableSet = true;
        // Returns true only for the view model id; other ids return false without storing
        // anything.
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
            // Nothing is written to the views; only the pending state is reset, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
