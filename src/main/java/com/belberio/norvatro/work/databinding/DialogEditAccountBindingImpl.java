/*
 * Binds a dialog layout of form fields to a DepositViewModel, and the only value it drives is the
 * enabled state of the save button, taken from the view model's getLoadingState LiveData. Changes
 * arrive by three paths, each setting a bit in mDirtyFlags under the instance lock: setVm,
 * invalidateAll, and onFieldChange when the observed LiveData emits. executeBindings then takes
 * and clears the flags in one step, re-reads the LiveData, re-registers the observer and applies
 * the value, so the view is only touched inside that method.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;

public class DialogEditAccountBindingImpl extends DialogEditAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills; the array
        // has 12 slots, with 0 and 1 being the root and the save button, which are found by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_balance, 2);
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_balance_arrow, 3);
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_balance_end, 4);
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_balance_start, 5);
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_balance_tv, 6);
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_jzzxts, 7);
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_ye, 8);
        sViewsWithIds.put(R.id.bl_wo_detail_arrears_account_info_zwye, 9);
        sViewsWithIds.put(R.id.bl_wo_detail_ja, 10);
        sViewsWithIds.put(R.id.bl_wo_detail_zy, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class this binding observes one value, the LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.belberio.lib.common.view.forms.FormInputTextView) bindings[10]
            , (com.belberio.lib.common.view.forms.FormInputTextView) bindings[4]
            , (com.belberio.lib.common.view.forms.FormInputTextView) bindings[8]
            , (com.belberio.lib.common.view.forms.FormInputTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags mapBindings used to find these two views; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the rebind-all bit, which the 0x7 mask
                // in executeBindings includes; the constructor's call thus replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The setter does not compare old and new, so setting the same view model again still
            // forces a re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the getLoadingState LiveData; other slots are reported as unhandled.
                return onChangeVmCanSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSave, int fieldId) {
        // Only a change to the LiveData's value counts; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR.liveData) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change arriving mid-bind sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositViewModel vm = mVm;
        // read safeUnbox(vm.canSave.getValue())
        boolean vmCanSaveGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.canSave
                    LiveData<java.lang.Boolean> vmCanSave = null;
                    // read vm.canSave.getValue()
                    java.lang.Boolean vmCanSaveGetValue = null;

                    if (vm != null) {
                        vmCanSave = vm.getLoadingState();
                    }
                    // Moves the observer to the current view model's LiveData, or detaches it when
                    // there is no view model.
                    updateLiveDataRegistration(0, vmCanSave);

                    if (vmCanSave != null) {
                        vmCanSaveGetValue = vmCanSave.getValue();
                    }
                    // safeUnbox maps null to false: a value of true enables the save button, while
                    // null or a missing view model disables it.
                    vmCanSaveGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSaveGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.tvSave.setEnabled(vmCanSaveGetValueJavaLangObjectNull);
        }
    }
    // dirty bits: 0x1 vm.canSave, 0x2 vm, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
