/*
 * Applies PaymentMethodCardViewModel state to the payment card views and records what needs
 * redoing as bits in mDirtyFlags. setVm and the LiveData callbacks reached through onFieldChange
 * set bits under synchronized(this) and ask for a rebind. executeBindings takes a snapshot of the
 * mask, clears it, reads only the view model values that the set bits cover, and re-points the
 * three LiveData observer slots. It then writes visibility, tabs and text. The mask starts as all
 * ones, and the constructor's invalidateAll replaces it with 0x10, which selects every branch.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class CardPaymentMethodLayoutBindingImpl extends CardPaymentMethodLayoutBinding  {

    /**
     * Both tables are null, so mapBindings finds the views only through their binding tags, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardPaymentMethodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, which the private constructor casts: 0 is the root
        // ConstraintLayout, 1 is segmentTab, 2 is ivQrcode and 3 is tvTips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardPaymentMethodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, ids 0 to 2, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find the views keeps those tags from being
        // matched again.
        this.ivQrcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view from the
        // current model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it, which drops other pending bits. 0x10 falls
                // inside every mask that executeBindings checks (0x19, 0x18, 0x1a, 0x1c), so
                // nothing is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones start value and the 0x10
            // written by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than BR.vm returns false, which tells the caller this layout has no such
        // variable; the value is ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.belberio.norvatro.work.parkingCharge.viewModel.PaymentMethodCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.PaymentMethodCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 stands for the vm itself. It falls inside all four masks, so a new model
            // re-reads every LiveData and the tab list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is getVisibleFlag, 1 is
        // getTitleText and 2 is getEnabledFlag. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowQrCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmQrcodeTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowSegmentTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowQrCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowQrCode, int fieldId) {
        // A LiveData change arrives as BR._all. Only that marks bit 0x1 and returns true, which
        // makes the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrcodeTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmQrcodeTips, int fieldId) {
        // Same rule for the tips LiveData, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSegmentTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSegmentTab, int fieldId) {
        // Same rule for the segment-tab visibility LiveData, using bit 0x4.
        if (fieldId == BR._all) {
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
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowQrCode = null;
        androidx.lifecycle.LiveData<java.lang.String> vmQrcodeTips = null;
        java.lang.String vmQrcodeTipsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowSegmentTab = null;
        int vmShowQrCodeVmVISIBLEVmGONE = 0;
        int vmShowSegmentTabVmVISIBLEVmGONE = 0;
        com.belberio.norvatro.work.parkingCharge.viewModel.PaymentMethodCardViewModel vm = mVm;
        java.util.List<com.belberio.lib.common.view.segmentTab.SegmentTabItem> vmGenSegmentTabs = null;

        // 0x1f covers bits 0 to 4, the only ones set outside this method. If none is set, nothing
        // is read and nothing is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0x1 (showQrCode), 0x8 (vm) and 0x10 (invalidate). For example, after
            // setVm the mask 0x8 gives 0x8 & 0x19 = 0x8, so getVisibleFlag is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.showQrCode
                        vmShowQrCode = vm.getVisibleFlag();
                    }
                    // Re-points observer slot 0 at the current LiveData; when vm is null the slot
                    // observes nothing.
                    updateLiveDataRegistration(0, vmShowQrCode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showQrCode.getValue())
                    boolean vmShowQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowQrCode != null ? vmShowQrCode.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmShowQrCodeGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showQrCode.getValue()) ? View.VISIBLE : View.GONE
                    vmShowQrCodeVmVISIBLEVmGONE = ((vmShowQrCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tab list is not a LiveData, so only a new vm (0x8) or a full invalidation (0x10)
            // re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.genSegmentTabs
                        vmGenSegmentTabs = vm.getSegmentTabs();
                    }
            }
            // 0x1a combines the tips bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.qrcodeTips
                        vmQrcodeTips = vm.getTitleText();
                    }
                    updateLiveDataRegistration(1, vmQrcodeTips);


                    // With no vm or no tips LiveData the text stays null and tvTips is cleared.
                    if (vmQrcodeTips != null) {
                        // read vm.qrcodeTips.getValue()
                        vmQrcodeTipsGetValue = vmQrcodeTips.getValue();
                    }
            }
            // 0x1c combines the segment-tab bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.showSegmentTab
                        vmShowSegmentTab = vm.getEnabledFlag();
                    }
                    updateLiveDataRegistration(2, vmShowSegmentTab);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSegmentTab.getValue())
                    boolean vmShowSegmentTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSegmentTab != null ? vmShowSegmentTab.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmShowSegmentTabGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSegmentTab.getValue()) ? View.VISIBLE : View.GONE
                    vmShowSegmentTabVmVISIBLEVmGONE = ((vmShowSegmentTabGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // ivQrcode and tvTips share one visibility value. safeUnbox turns a missing vm, LiveData
        // or value into false, which gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivQrcode.setVisibility(vmShowQrCodeVmVISIBLEVmGONE);
            this.tvTips.setVisibility(vmShowQrCodeVmVISIBLEVmGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null vm or an unset value leaves the segment tab GONE.
            this.segmentTab.setVisibility(vmShowSegmentTabVmVISIBLEVmGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setTab receives null when there is no vm.
            this.segmentTab.setTab(vmGenSegmentTabs);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the tips string read from vm.getTitleText(), or null when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, vmQrcodeTipsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showQrCode
        flag 1 (0x2L): vm.qrcodeTips
        flag 2 (0x4L): vm.showSegmentTab
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showQrCode.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showQrCode.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showSegmentTab.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showSegmentTab.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
