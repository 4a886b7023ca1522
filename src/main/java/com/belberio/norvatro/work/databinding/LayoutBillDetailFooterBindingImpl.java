/*
 * Binds a bill detail footer layout to a BillDetailViewModel. It fills the base-info and paid-info
 * text views from the view model's bill detail LiveData, shows or hides the two info sections and
 * the two copy icons, and connects the copy icons to the view model. setVm, LiveData change
 * callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks
 * a new bill detail value, 0x2 a new pay detail flag, 0x4 a new view model and 0x8 a full refresh.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.tempCharge.model.BillDetailResponse;
import com.belberio.norvatro.work.tempCharge.model.PayResultInfo;
import com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LayoutBillDetailFooterBindingImpl extends LayoutBillDetailFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding tag, located by resource id. Each id maps to its slot in the bindings
     * array, from 14 to 24, after the root and the tagged views in slots 0 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.dividerBaseInfo, 14);
        sViewsWithIds.put(WorkResourceIds.tvBillCollector, 15);
        sViewsWithIds.put(WorkResourceIds.tvBillTime, 16);
        sViewsWithIds.put(WorkResourceIds.tvBillRemark, 17);
        sViewsWithIds.put(WorkResourceIds.dividerPaidInfo, 18);
        sViewsWithIds.put(WorkResourceIds.tvCashPerson, 19);
        sViewsWithIds.put(WorkResourceIds.tvMobile, 20);
        sViewsWithIds.put(WorkResourceIds.tvPayMethod, 21);
        sViewsWithIds.put(WorkResourceIds.tvPayTime, 22);
        sViewsWithIds.put(WorkResourceIds.tvOrderNumber, 23);
        sViewsWithIds.put(WorkResourceIds.tvTransactionNumber, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private CopyOrderNumClickListener mVmOnCopyOrderNumAndroidViewViewOnClickListener;
    /**
     * The two listener objects are created once and reused on later rebinds; executeBindings only
     * changes the view model they call into.
     */
    private CopyTransactionNumClickListener mVmOnCopyTransactionNumAndroidViewViewOnClickListener;

    public LayoutBillDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 25 covers the root at slot 0, the tagged views at 1 to 13 and the
        // id-mapped views at 14 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutBillDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the bill detail LiveData under id 0 and the
        // pay detail flag under id 1. These ids match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.clBaseInfo.setTag(null);
        this.clPaidInfo.setTag(null);
        this.ivOrderNumberCopy.setTag(null);
        this.ivTransactionNumberCopy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillCollectorValue.setTag(null);
        this.tvBillRemarkValue.setTag(null);
        this.tvBillTimeValue.setTag(null);
        this.tvCashPersonValue.setTag(null);
        this.tvMobileValue.setTag(null);
        this.tvOrderNumberValue.setTag(null);
        this.tvPayMethodValue.setTag(null);
        this.tvPayTimeValue.setTag(null);
        this.tvTransactionNumberValue.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them in. 0x8 on its own already passes
                // every mask that executeBindings tests (0xc, 0xd and 0xe).
                mDirtyFlags = 0x8L;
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
        // Only the vm variable is accepted. Any other id returns false, which tells the caller the
        // value was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setVm((BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(BillDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so the next executeBindings redoes the
            // listeners, the bill detail block and the pay detail block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration: 0 for the bill
        // detail and 1 for the pay detail flag. A true result makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBillDetailInfo((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.tempCharge.model.BillDetailResponse>) object, fieldId);
            case 1 :
                return onChangeVmShowPayDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBillDetailInfo(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.tempCharge.model.BillDetailResponse> VmBillDetailInfo, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeVmBillDetailInfo but sets bit 0x2, which only mask 0xe
     * reads.
     */
    private boolean onChangeVmShowPayDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPayDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillDetailViewModel vm = mVm;
        android.view.View.OnClickListener vmOnCopyTransactionNumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnCopyOrderNumAndroidViewViewOnClickListener = null;
        LiveData<BillDetailResponse> vmBillDetailInfo = null;
        BillDetailResponse vmBillDetailInfoGetValue = null;
        PayResultInfo vmBillDetailInfoPayResult = null;
        java.lang.String vmBillDetailInfoMobileText = null;
        java.lang.String vmBillDetailInfoPayTimeText = null;
        java.lang.String vmBillDetailInfoOrderTimeText = null;
        java.lang.String vmBillDetailInfoOrderNumText = null;
        java.lang.String vmBillDetailInfoCollectorName = null;
        java.lang.String vmBillDetailInfoPayMemberText = null;
        java.lang.String vmBillDetailInfoOutTransactionNoText = null;
        java.lang.String vmBillDetailInfoPayMethodText = null;
        java.lang.String vmBillDetailInfoRemarkText = null;
        java.lang.String vmBillDetailInfoPayResultOrderNum = null;
        java.lang.String vmBillDetailInfoPayResultOutTransactionNo = null;
        int vmBillDetailInfoViewVISIBLEViewGONE = 0;
        int vmBillDetailInfoPayResultOrderNumLengthViewVISIBLEViewGONE = 0;
        int vmBillDetailInfoPayResultOutTransactionNoLengthViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> vmShowPayDetail = null;
        java.lang.Boolean vmShowPayDetailGetValue = null;
        int vmShowPayDetailViewVISIBLEViewGONE = 0;

        // 0xf matches any of the four input bits; if none is set, no value is computed here.
        if ((dirtyFlags & 0xfL) != 0) {
            // The listeners depend only on the view model itself, so they are rebuilt on 0x4 or
            // 0x8 and not on LiveData changes.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model both listeners stay null, and the copy icons below get
                // null click listeners.
                if (vm != null) {
                    // read vm::onCopyTransactionNum
                    vmOnCopyTransactionNumAndroidViewViewOnClickListener = (((mVmOnCopyTransactionNumAndroidViewViewOnClickListener == null) ? (mVmOnCopyTransactionNumAndroidViewViewOnClickListener = new CopyTransactionNumClickListener()) : mVmOnCopyTransactionNumAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onCopyOrderNum
                    vmOnCopyOrderNumAndroidViewViewOnClickListener = (((mVmOnCopyOrderNumAndroidViewViewOnClickListener == null) ? (mVmOnCopyOrderNumAndroidViewViewOnClickListener = new CopyOrderNumClickListener()) : mVmOnCopyOrderNumAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // 0xd covers bits 0x1, 0x4 and 0x8: the bill detail value changed, the view model
            // changed, or a full refresh was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.billDetailInfo
                    vmBillDetailInfo = vm.getBillDetail();
                }
                // Observes the current LiveData under local field 0, so a new value reaches
                // onChangeVmBillDetailInfo. Passing null, for example when there is no view model,
                // drops the earlier observation.
                updateLiveDataRegistration(0, vmBillDetailInfo);

                if (vmBillDetailInfo != null) {
                    // read vm.billDetailInfo.getValue()
                    vmBillDetailInfoGetValue = vmBillDetailInfo.getValue();
                }
                // A null bill detail leaves every text null, which clears all nine value views,
                // and it also hides the base-info section.
                if (vmBillDetailInfoGetValue != null) {
                    vmBillDetailInfoMobileText = vmBillDetailInfoGetValue.mobileText();
                    vmBillDetailInfoPayTimeText = vmBillDetailInfoGetValue.payTimeText();
                    vmBillDetailInfoOrderTimeText = vmBillDetailInfoGetValue.orderTimeText();
                    vmBillDetailInfoOrderNumText = vmBillDetailInfoGetValue.orderNumText();
                    vmBillDetailInfoCollectorName = vmBillDetailInfoGetValue.collectorName();
                    vmBillDetailInfoPayMemberText = vmBillDetailInfoGetValue.payMemberText();
                    vmBillDetailInfoOutTransactionNoText = vmBillDetailInfoGetValue.outTransactionNoText();
                    vmBillDetailInfoPayMethodText = vmBillDetailInfoGetValue.payMethodText();
                    vmBillDetailInfoPayResult = vmBillDetailInfoGetValue.getPayResult();
                    vmBillDetailInfoRemarkText = vmBillDetailInfoGetValue.remarkText();
                }
                boolean vmBillDetailInfoJavaLangObjectNull = vmBillDetailInfoGetValue != null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vmBillDetailInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The copy icons follow payResult's own order and transaction numbers, not the
                // texts shown in the value views.
                if (vmBillDetailInfoPayResult != null) {
                    // read vm.billDetailInfo.payResult.getOrderNum()
                    vmBillDetailInfoPayResultOrderNum = vmBillDetailInfoPayResult.getOrderNum();
                    // read vm.billDetailInfo.payResult.getOutTransactionNo()
                    vmBillDetailInfoPayResultOutTransactionNo = vmBillDetailInfoPayResult.getOutTransactionNo();
                }
                // read vm.billDetailInfo != null ? View.VISIBLE : View.GONE
                vmBillDetailInfoViewVISIBLEViewGONE = vmBillDetailInfoJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;

                // A null string counts as length 0. Example: an orderNum of null or "" gives 0, so
                // the order number copy icon is GONE; "A1" gives 2, so it is VISIBLE.
                int vmBillDetailInfoPayResultOrderNumLength = vmBillDetailInfoPayResultOrderNum != null ? vmBillDetailInfoPayResultOrderNum.length() : 0;
                int vmBillDetailInfoPayResultOutTransactionNoLength = vmBillDetailInfoPayResultOutTransactionNo != null ? vmBillDetailInfoPayResultOutTransactionNo.length() : 0;
                boolean vmBillDetailInfoPayResultOrderNumLengthInt0 = vmBillDetailInfoPayResultOrderNumLength > 0;
                boolean vmBillDetailInfoPayResultOutTransactionNoLengthInt0 = vmBillDetailInfoPayResultOutTransactionNoLength > 0;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vmBillDetailInfoPayResultOrderNumLengthInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vmBillDetailInfoPayResultOutTransactionNoLengthInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read vm.billDetailInfo.payResult.getOrderNum().length() > 0 ? View.VISIBLE : View.GONE
                vmBillDetailInfoPayResultOrderNumLengthViewVISIBLEViewGONE = vmBillDetailInfoPayResultOrderNumLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.billDetailInfo.payResult.getOutTransactionNo().length() > 0 ? View.VISIBLE : View.GONE
                vmBillDetailInfoPayResultOutTransactionNoLengthViewVISIBLEViewGONE = vmBillDetailInfoPayResultOutTransactionNoLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe covers bits 0x2, 0x4 and 0x8. The paid-info section depends only on the pay
            // detail flag, not on the bill detail value.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.showPayDetail
                    vmShowPayDetail = vm.getBillDetailVisible();
                }
                // Observes the pay detail flag under local field 1, so changes are routed to
                // onChangeVmShowPayDetail.
                updateLiveDataRegistration(1, vmShowPayDetail);

                if (vmShowPayDetail != null) {
                    // read vm.showPayDetail.getValue()
                    vmShowPayDetailGetValue = vmShowPayDetail.getValue();
                }
                // safeUnbox turns a null Boolean into false. A missing value therefore hides the
                // paid-info section instead of throwing on unboxing.
                boolean androidxDatabindingViewDataBindingSafeUnboxVmShowPayDetailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPayDetailGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmShowPayDetailGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read vm.showPayDetail ? View.VISIBLE : View.GONE
                vmShowPayDetailViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVmShowPayDetailGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view is written only under the same mask that computed its value, so the null and 0
        // defaults above never reach a view unless that block ran.
        if ((dirtyFlags & 0xdL) != 0) {
            this.clBaseInfo.setVisibility(vmBillDetailInfoViewVISIBLEViewGONE);
            this.ivOrderNumberCopy.setVisibility(vmBillDetailInfoPayResultOrderNumLengthViewVISIBLEViewGONE);
            this.ivTransactionNumberCopy.setVisibility(vmBillDetailInfoPayResultOutTransactionNoLengthViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillCollectorValue, vmBillDetailInfoCollectorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillRemarkValue, vmBillDetailInfoRemarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTimeValue, vmBillDetailInfoOrderTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashPersonValue, vmBillDetailInfoPayMemberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileValue, vmBillDetailInfoMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumberValue, vmBillDetailInfoOrderNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMethodValue, vmBillDetailInfoPayMethodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTimeValue, vmBillDetailInfoPayTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionNumberValue, vmBillDetailInfoOutTransactionNoText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // VISIBLE only when the flag is true; a false or null flag gives GONE.
            this.clPaidInfo.setVisibility(vmShowPayDetailViewVISIBLEViewGONE);
        }
        // Runs on a new view model or a full refresh. A null listener here clears any click
        // handler left from an earlier view model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivOrderNumberCopy.setOnClickListener(vmOnCopyOrderNumAndroidViewViewOnClickListener);
            this.ivTransactionNumberCopy.setOnClickListener(vmOnCopyTransactionNumAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CopyTransactionNumClickListener implements android.view.View.OnClickListener{
        public BillDetailViewModel value;
        /**
         * Returns null for a null view model so that the caller installs no listener, although
         * this instance still stores the null reference.
         */
        public CopyTransactionNumClickListener setValue(BillDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Hands the copy to the view model along with the clicked view, then reports the click
            // to the Sensors Data autotrack helper.
            this.value.copyTransactionNo(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class CopyOrderNumClickListener implements android.view.View.OnClickListener{
        public BillDetailViewModel value;
        public CopyOrderNumClickListener setValue(BillDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Follows the same pattern as the transaction listener but delegates to copyOrderNum.
            this.value.copyOrderNum(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
