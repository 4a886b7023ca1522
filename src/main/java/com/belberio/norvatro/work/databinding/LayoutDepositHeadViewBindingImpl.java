/*
 * Binds the deposit head layout: seven child views are found by resource id and handed to the
 * abstract binding. No LiveData is observed and no view is written from the model. Dirty flags
 * only mark that a pass is pending, and executeBindings clears them.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.WorkResourceIds;

public class LayoutDepositHeadViewBindingImpl extends LayoutDepositHeadViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child's resource id to its slot in the bindings array, slots 1 to 7, with slot
        // 0 reserved for the root. Example: tv_title ends up in bindings[1] and line in
        // bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.tv_title, 1);
        sViewsWithIds.put(WorkResourceIds.tv_code, 2);
        sViewsWithIds.put(WorkResourceIds.tv_amount, 3);
        sViewsWithIds.put(WorkResourceIds.tv_tips, 4);
        sViewsWithIds.put(WorkResourceIds.tv_pay_info, 5);
        sViewsWithIds.put(WorkResourceIds.rv_pay_info, 6);
        sViewsWithIds.put(WorkResourceIds.line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDepositHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDepositHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields means onFieldChange is never given a field to report. Each
        // cast must match the view type found at that id, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough to make hasPendingBindings true until the next
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belberio.norvatro.work.BindingVariables.vm == variableId) {
            setVm((com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel Vm) {
        // Only stores the reference that getVm returns; it sets no dirty bit and requests no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only effect, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
