/*
 * Keeps the parking month-input dialog in step with a ParkingChargeViewModel by observing three of
 * its LiveData values: getCommunityName feeds the tips text and its visibility, getSelectedAmount
 * feeds the total text, and getDetailSelected drives both the confirm button's enabled state and
 * the total's visibility. Each source owns one dirty bit, set under the instance lock by its
 * onFieldChange handler, while setVm and invalidateAll set bits that cover all three.
 * executeBindings snapshots and clears the bits, then recomputes and applies only the groups whose
 * bits are set, so a change to one LiveData leaves the other views untouched.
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

public class DialogLayoutParkingInputMonthBindingImpl extends DialogLayoutParkingInputMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 come from layout ids; slots 0 to 3 (root, confirm button, tips text, total
        // text) are found by tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_input_month, 5);
        sViewsWithIds.put(R.id.tv_custom_title, 6);
        sViewsWithIds.put(R.id.et_custom_amount, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLayoutParkingInputMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLayoutParkingInputMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData, registered at indexes 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputTotal.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x10, which every group mask includes, so the next
                // pass recomputes all views.
                mDirtyFlags = 0x10L;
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
            setVm((com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three group masks, so a new view model makes each LiveData be re-read
            // and re-registered; setting the same object twice still causes a full pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field index is the slot used in updateLiveDataRegistration, so slot 0 maps to
        // getCommunityName, 1 to getSelectedAmount and 2 to getDetailSelected, whatever the
        // handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDialogInputTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTotalAmountTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDialogConfirmButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDialogInputTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmDialogInputTips, int fieldId) {
        // Only a value change counts; returning true makes the base class schedule a rebind for
        // this one bit.
        if (fieldId == BR.liveData) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmountTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmountTips, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialogConfirmButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDialogConfirmButtonEnabled, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData emission during the pass sets a new
            // bit for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel vm = mVm;
        // read vm.dialogInputTips.getValue()
        java.lang.String vmDialogInputTips = null;
        // tips are shown only when not empty
        int vmDialogInputTipsIsEmptyViewGONEViewVISIBLE = 0;
        // read vm.totalAmountTips.getValue()
        java.lang.String vmTotalAmountTips = null;
        // read safeUnbox(vm.dialogConfirmButtonEnabled.getValue())
        boolean vmDialogConfirmButtonEnabledGetValueJavaLangObjectNull = false;

        // 0x1f is the union of the five flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // 0x19 is 0x10 | 0x8 | 0x1, meaning a full rebind, a new view model or a tips
                    // change; for example, if only getSelectedAmount emits, flags are 0x2 and this
                    // block and the 0x1c block are skipped.
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read vm.dialogInputTips
                        LiveData<java.lang.String> vmDialogInputTipsLiveData = null;
                        if (vm != null) {
                            vmDialogInputTipsLiveData = vm.getCommunityName();
                        }
                        updateLiveDataRegistration(0, vmDialogInputTipsLiveData);
                        if (vmDialogInputTipsLiveData != null) {
                            vmDialogInputTips = vmDialogInputTipsLiveData.getValue();
                        }
                        // Empty and null are treated alike: "" or null gives GONE, while a
                        // one-character text such as "A" gives VISIBLE.
                        boolean vmDialogInputTipsNotEmpty = vmDialogInputTips != null && vmDialogInputTips.length() > 0;
                        if ((dirtyFlags & 0x19L) != 0) {
                            if (vmDialogInputTipsNotEmpty) {
                                dirtyFlags |= 0x40L;
                            }
                            else {
                                dirtyFlags |= 0x20L;
                            }
                        }
                        vmDialogInputTipsIsEmptyViewGONEViewVISIBLE = ((vmDialogInputTipsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // 0x1a is 0x10 | 0x8 | 0x2; with a null view model the registration is cleared
                    // and the total text becomes null.
                    if ((dirtyFlags & 0x1aL) != 0) {
                        // read vm.totalAmountTips
                        LiveData<java.lang.String> vmTotalAmountTipsLiveData = null;
                        if (vm != null) {
                            vmTotalAmountTipsLiveData = vm.getSelectedAmount();
                        }
                        updateLiveDataRegistration(1, vmTotalAmountTipsLiveData);
                        if (vmTotalAmountTipsLiveData != null) {
                            vmTotalAmountTips = vmTotalAmountTipsLiveData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read vm.dialogConfirmButtonEnabled
                        LiveData<java.lang.Boolean> vmDialogConfirmButtonEnabled = null;
                        if (vm != null) {
                            vmDialogConfirmButtonEnabled = vm.getDetailSelected();
                        }
                        updateLiveDataRegistration(2, vmDialogConfirmButtonEnabled);
                        // safeUnbox turns a missing LiveData or a null value into false, so the
                        // button stays disabled and the total hidden until getDetailSelected holds
                        // true.
                        vmDialogConfirmButtonEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmDialogConfirmButtonEnabled != null ? vmDialogConfirmButtonEnabled.getValue() : null);
                        if ((dirtyFlags & 0x1cL) != 0) {
                            if (vmDialogConfirmButtonEnabledGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                            }
                            else {
                                dirtyFlags |= 0x80L;
                            }
                        }
                    }
            // The enabled state and the total's visibility share one boolean: true gives an
            // enabled button and a visible total, while false disables the button and hides the
            // total.
            if ((dirtyFlags & 0x1cL) != 0) {
                this.btnConfirm.setEnabled(vmDialogConfirmButtonEnabledGetValueJavaLangObjectNull);
                this.tvInputTotal.setVisibility(((vmDialogConfirmButtonEnabledGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // The total's text follows a different bit than its visibility, so a new amount
                // updates the text even while the total is hidden.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputTotal, vmTotalAmountTips);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, vmDialogInputTips);
                // Text and visibility change together, so an empty value both clears and hides the
                // tips.
                this.tvTips.setVisibility(vmDialogInputTipsIsEmptyViewGONEViewVISIBLE);
            }
        }
    }
    // dirty bits: 0x1 vm.dialogInputTips, 0x2 vm.totalAmountTips,
    // 0x4 vm.dialogConfirmButtonEnabled, 0x8 vm, 0x10 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
