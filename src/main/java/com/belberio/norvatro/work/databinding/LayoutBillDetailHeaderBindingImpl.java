/*
 * Binds a bill detail header layout to a BillDetailViewModel. The QR image and tip text share one
 * visibility, the segment tab gets its own visibility and item list, and three text views show
 * asset, status and total amount from the bill detail value. setVm or setVariable stores the view
 * model, and onFieldChange turns changes from the four observed LiveData into dirty bits.
 * executeBindings later consumes those bits. The bits live in mDirtyFlags, which every method
 * reads or writes only while synchronized on this, and each bit decides which values are re-read
 * and which views are touched.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse;
import com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabItem;

import java.util.List;

public class LayoutBillDetailHeaderBindingImpl extends LayoutBillDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds the seven views of the layout into an array, with the root at index 0; since both
     * lookup tables are null, no view is located by id, so the indexes come from the views'
     * binding tags.
     */
    public LayoutBillDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBillDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 in
        // onFieldChange; the casts must agree with the layout, since a mismatched index fails here
        // with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping removes the markers mapBindings used; the root then gets
        // this binding as its tag, and invalidateAll schedules the first full bind.
        this.ivQrcode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab.setTag(null);
        this.tvAssetInfo.setTag(null);
        this.tvBillStatus.setTag(null);
        this.tvTips.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x20 is contained in every test mask
                // of executeBindings (0x31, 0x32, 0x30, 0x34, 0x38), so this one bit already makes
                // every view refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the field starts with
        // all bits set, and again whenever a setter or change callback has added a bit.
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
        // Only the vm id is handled; any other id returns false so the caller knows this binding
        // has no such variable.
        if (BindingVariables.vm == variableId) {
            setVm((com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel Vm) {
        // The field is written outside the lock; the 0x10 bit that follows is part of every test
        // mask, so a new or null view model re-reads all values and re-registers all four
        // LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 is QR visibility, 1
        // bill detail, 2 QR tips and 3 segment visibility; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowQrCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBillDetailInfo((androidx.lifecycle.LiveData<com.belberio.norvatro.work.tempCharge.model.BillDetailResponse>) object, fieldId);
            case 2 :
                return onChangeVmQrcodeTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowSegmentTab((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowQrCode(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowQrCode, int fieldId) {
        // Only a change reported for BindingVariables.all sets the bit; returning true tells the
        // caller a rebind is needed, while false leaves the binding alone.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillDetailInfo(androidx.lifecycle.LiveData<com.belberio.norvatro.work.tempCharge.model.BillDetailResponse> VmBillDetailInfo, int fieldId) {
        // Sets 0x2, which makes executeBindings refresh the three bill detail texts.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrcodeTips(androidx.lifecycle.LiveData<java.lang.String> VmQrcodeTips, int fieldId) {
        // Sets 0x4, which refreshes only the tips text, not its visibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSegmentTab(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowSegmentTab, int fieldId) {
        // Sets 0x8, which refreshes the segment tab visibility but not its item list.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> vmShowSegmentTab = null;
        java.lang.Boolean vmShowSegmentTabGetValue = null;
        boolean safeUnboxVmShowSegmentTabGetValue = false;
        LiveData<BillDetailResponse> vmBillDetailInfo = null;
        java.lang.Boolean vmShowQrCodeGetValue = null;
        boolean safeUnboxVmShowQrCodeGetValue = false;
        java.lang.String vmBillDetailInfoAssetsInfo = null;
        java.lang.String vmQrcodeTipsGetValue = null;
        int vmShowQrCodeVisibility = 0;
        LiveData<java.lang.String> vmQrcodeTips = null;
        java.lang.String vmBillDetailInfoTotalAmountText = null;
        java.lang.String vmBillDetailInfoStatusText = null;
        int vmShowSegmentTabVisibility = 0;
        LiveData<java.lang.Boolean> vmShowQrCode = null;
        List<SegmentTabItem> vmSegmentTabs = null;
        BillDetailResponse vmBillDetailInfoGetValue = null;
        BillDetailViewModel vm = mVm;

        // 0x3f covers bits 0 to 5, the only ones set from outside this method. Example: if only
        // the tips LiveData fired, dirtyFlags is 0x4, so of the blocks below only the 0x34 one
        // runs and only the tvTips text is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.getQrCodeVisible()
                    vmShowQrCode = vm.getQrCodeVisible();
                }
                // Registration runs even with a null LiveData, so slot 0 always follows whatever
                // the current view model returns.
                updateLiveDataRegistration(0, vmShowQrCode);

                if (vmShowQrCode != null) {
                    // read vm.getQrCodeVisible().getValue()
                    vmShowQrCodeGetValue = vmShowQrCode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getQrCodeVisible().getValue())
                safeUnboxVmShowQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowQrCodeGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxVmShowQrCodeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getQrCodeVisible().getValue()) ? View.VISIBLE : View.GONE
                vmShowQrCodeVisibility = ((safeUnboxVmShowQrCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.billDetailInfo
                    vmBillDetailInfo = vm.getBillDetail();
                }
                updateLiveDataRegistration(1, vmBillDetailInfo);

                if (vmBillDetailInfo != null) {
                    // read vm.billDetailInfo.getValue()
                    vmBillDetailInfoGetValue = vmBillDetailInfo.getValue();
                }

                // With no bill detail value yet, the three strings stay null and the text views
                // are given null text.
                if (vmBillDetailInfoGetValue != null) {
                    // read vm.billDetailInfo.getValue().assetsInfo
                    vmBillDetailInfoAssetsInfo = vmBillDetailInfoGetValue.assetsInfo();
                    // read vm.billDetailInfo.getValue().statusText
                    vmBillDetailInfoStatusText = vmBillDetailInfoGetValue.statusText();
                    // read vm.billDetailInfo.getValue().totalAmountText
                    vmBillDetailInfoTotalAmountText = vmBillDetailInfoGetValue.totalAmountText();
                }
            }
            // The tab list is a plain value, not LiveData, so it has no registration and is
            // re-read only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (vm != null) {
                    // read vm.segmentTabs
                    vmSegmentTabs = vm.getSegmentTabs();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.getQrCodeTips()
                    vmQrcodeTips = vm.getQrCodeTips();
                }
                // Tips text registers in slot 2; its visibility comes from the QR block above, not
                // from here.
                updateLiveDataRegistration(2, vmQrcodeTips);

                if (vmQrcodeTips != null) {
                    // read vm.getQrCodeTips().getValue()
                    vmQrcodeTipsGetValue = vmQrcodeTips.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.getSegmentViewVisible()
                    vmShowSegmentTab = vm.getSegmentViewVisible();
                }
                // Same pattern as the QR flag: a null view model or value yields false, which
                // makes the segment tab GONE.
                updateLiveDataRegistration(3, vmShowSegmentTab);

                if (vmShowSegmentTab != null) {
                    // read vm.getSegmentViewVisible().getValue()
                    vmShowSegmentTabGetValue = vmShowSegmentTab.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSegmentViewVisible().getValue())
                safeUnboxVmShowSegmentTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSegmentTabGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(safeUnboxVmShowSegmentTabGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getSegmentViewVisible().getValue()) ? View.VISIBLE : View.GONE
                vmShowSegmentTabVisibility = ((safeUnboxVmShowSegmentTabGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The QR image and tips text share the QR visibility, so hiding the QR code also hides its
        // tip.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivQrcode.setVisibility(vmShowQrCodeVisibility);
            this.tvTips.setVisibility(vmShowQrCodeVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.segmentTab.setVisibility(vmShowSegmentTabVisibility);
        }
        // When the view model is null this passes null to setTab.
        if ((dirtyFlags & 0x30L) != 0) {

            this.segmentTab.setTab(vmSegmentTabs);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its current text already
            // equals the new value.
            TextViewBindingAdapter.setText(this.tvAssetInfo, vmBillDetailInfoAssetsInfo);
            TextViewBindingAdapter.setText(this.tvBillStatus, vmBillDetailInfoStatusText);
            TextViewBindingAdapter.setText(this.tvTotalAmount, vmBillDetailInfoTotalAmountText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvTips, vmQrcodeTipsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showQrCode
        flag 1 (0x2L): vm.billDetailInfo
        flag 2 (0x4L): vm.qrcodeTips
        flag 3 (0x8L): vm.showSegmentTab
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showSegmentTab.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showSegmentTab.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showQrCode.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showQrCode.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
