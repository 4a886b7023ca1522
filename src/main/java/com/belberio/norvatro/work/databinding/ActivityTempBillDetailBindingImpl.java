/*
 * Drives the temporary bill detail screen from a BillDetailViewModel: it shows or hides the bottom
 * bar clBottom and gives recyclerView the view model's ChargeItemAdapter. Three LiveData slots are
 * observed: 0 holds the flag from getDeleteLoading(), 1 holds the bill from getBillDetail() and 2
 * holds the flag from getBillDetailVisible(). A change in any slot, a new vm or invalidateAll sets
 * a bit in mDirtyFlags and schedules executeBindings. That method evaluates the visibility
 * condition left to right, reading and registering a later LiveData only when the earlier ones
 * have not already decided the result. Each pass also runs pending bindings of the stub's inflated
 * layout.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

import app.adapter.ChargeItemAdapter;

public class ActivityTempBillDetailBindingImpl extends ActivityTempBillDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.wechatStub, 3);
        sViewsWithIds.put(WorkResourceIds.swipeRefreshLayout, 4);
        sViewsWithIds.put(WorkResourceIds.toolbar, 5);
        sViewsWithIds.put(WorkResourceIds.lineView, 6);
        sViewsWithIds.put(WorkResourceIds.btnShare, 7);
        sViewsWithIds.put(WorkResourceIds.btnSearchPayResult, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTempBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root at index 0, indices 1 and 2 for recyclerView and
        // clBottom, and indices 3 to 8 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTempBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots 0, 1 and 2 that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.clBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // attached under this one.
        this.wechatStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full refresh; bits 0x1, 0x2 and 0x4 are the three LiveData
                // slots, and 0x8 is vm.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.vm is accepted; any other id returns false without changing
        // anything.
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
        // Assigned before bit 0x8 is set, so the next executeBindings reads the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the loading flag, 1 the
        // bill detail and 2 the pay detail flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBillDetailInfo((androidx.lifecycle.LiveData<com.belberio.norvatro.work.tempCharge.model.BillDetailResponse>) object, fieldId);
            case 2 :
                return onChangeVmShowPayDetail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only whole-value changes (_all) mark the slot dirty and return true to request a rebind;
        // other field ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBillDetailInfo(androidx.lifecycle.LiveData<com.belberio.norvatro.work.tempCharge.model.BillDetailResponse> VmBillDetailInfo, int fieldId) {
        // Marks bit 0x2 for the bill LiveData.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPayDetail(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowPayDetail, int fieldId) {
        // Marks bit 0x4 for the pay detail LiveData.
        if (fieldId == BindingVariables._all) {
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
            // Copy-and-clear under the lock; changes that arrive during the pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsLoadingShowPayDetailJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel vm = mVm;
        boolean vmIsLoadingShowPayDetailVmBillDetailInfoJavaLangObjectNull = false;
        boolean vmShowPayDetailJavaLangBooleanFalse = false;
        java.lang.Boolean vmShowPayDetailGetValue = null;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.tempCharge.model.BillDetailResponse> vmBillDetailInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowPayDetail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        com.belberio.norvatro.work.tempCharge.model.BillDetailResponse vmBillDetailInfoGetValue = null;
        boolean vmBillDetailInfoGetValueJavaLangObjectNull = false;
        ChargeItemAdapter vmAdapter = null;
        boolean vmIsLoadingShowPayDetailJavaLangBooleanFalse = false;

        // 0x1f covers any of the five input bits, so every change recomputes the bottom bar.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.getDeleteLoading();
                }
                // Registration follows the current vm; with no vm, null is registered in slot 0.
                updateLiveDataRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            // safeUnbox turns a null Boolean into false, so an unset loading value counts as not
            // loading.
            if((dirtyFlags & 0x1fL) != 0) {
                // Bit 0x400 records that loading was true and 0x200 that it was false; only 0x200
                // lets the pay detail flag be read below.
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The adapter is read only when vm or a full refresh is dirty (0x18), because no
            // LiveData slot carries it.
            if((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
        }

        // Reached only when loading is false; while loading, slot 2 is neither read nor registered
        // again in this pass.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.showPayDetail
                    vmShowPayDetail = vm.getBillDetailVisible();
                }
                updateLiveDataRegistration(2, vmShowPayDetail);


                if (vmShowPayDetail != null) {
                    // read vm.showPayDetail.getValue()
                    vmShowPayDetailGetValue = vmShowPayDetail.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showPayDetail.getValue())
                vmShowPayDetailJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPayDetailGetValue);
        }

        // Example: loading false and pay detail true give true, which sets 0x40 and skips the bill
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read vm.isLoading.getValue() ? true : vm.showPayDetail.getValue()
                vmIsLoadingShowPayDetailJavaLangBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (true) : (vmShowPayDetailJavaLangBooleanFalse));
            if((dirtyFlags & 0x1fL) != 0) {
                // Bit 0x40 marks the combined flag as true and 0x20 as false; only 0x20 leads to
                // reading the bill.
                if(vmIsLoadingShowPayDetailJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Reached only when both flags are false, so slot 1 is read and registered only in that
        // case.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vm != null) {
                    // read vm.billDetailInfo
                    vmBillDetailInfo = vm.getBillDetail();
                }
                updateLiveDataRegistration(1, vmBillDetailInfo);


                if (vmBillDetailInfo != null) {
                    // read vm.billDetailInfo.getValue()
                    vmBillDetailInfoGetValue = vmBillDetailInfo.getValue();
                }


                // read (vm.billDetailInfo.getValue()) == (null)
                vmBillDetailInfoGetValueJavaLangObjectNull = ((vmBillDetailInfoGetValue) == (null));
        }

        // Worked case: loading false, pay detail false and a non-null bill give false, bit 0x80
        // and View.VISIBLE; the same flags with a null bill give 0x100 and View.GONE.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (vm.isLoading.getValue() ? true : vm.showPayDetail.getValue()) ? true : (vm.billDetailInfo.getValue() == null)
                vmIsLoadingShowPayDetailVmBillDetailInfoJavaLangObjectNull = ((vmIsLoadingShowPayDetailJavaLangBooleanFalse) ? (true) : (vmBillDetailInfoGetValueJavaLangObjectNull));
            if((dirtyFlags & 0x1fL) != 0) {
                if(vmIsLoadingShowPayDetailVmBillDetailInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // bottom bar is hidden while loading, while the pay detail is shown or when there is no bill
                vmIsLoadingShowPayDetailJavaLangBooleanFalseViewVISIBLEViewGONE = ((vmIsLoadingShowPayDetailVmBillDetailInfoJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x1fL) != 0) {

            this.clBottom.setVisibility(vmIsLoadingShowPayDetailJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null vm the adapter passed is null.
            this.recyclerView.setAdapter(vmAdapter);
        }
        // Pending bindings of the stub's layout run only after the stub has been inflated and has
        // a binding.
        if (wechatStub.getBinding() != null) {
            executeBindingsOn(wechatStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
