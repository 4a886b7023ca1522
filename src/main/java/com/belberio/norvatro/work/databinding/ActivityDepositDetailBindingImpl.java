/*
 * Keeps the deposit detail screen's views in step with a DepositDetailViewModel through Android
 * data binding. Three triggers mark work as pending in mDirtyFlags under a lock: invalidateAll
 * sets 0x4, setVm ORs in 0x2, and a change in the observed LiveData<Boolean> ORs in 0x1. Each then
 * leads to executeBindings, which takes and clears the flags and reapplies only what they cover.
 * The LiveData comes from vm.getLoadingState(); its value decides whether llBottom is shown. A
 * reusable RefundClickListener forwards btnRefund clicks to the view model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.ViewResIds;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressWarnings("unchecked")
public class ActivityDepositDetailBindingImpl extends ActivityDepositDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids are gathered into slots 3 and 4 of the bindings array; slots 0 to 2
        // are the layout's tagged views.
        sViewsWithIds.put(ViewResIds.toolbar, 3);
        sViewsWithIds.put(ViewResIds.pageView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private RefundClickListener mVmOnRefundAndroidViewViewOnClickListener;
    /**
     * Starts as all bits set, and invalidateAll again before the first pass, so the first
     * executeBindings applies every binding.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepositDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (StateDataPageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags used to find these views during mapping, so they hold no leftover
        // binding markers.
        this.btnRefund.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a full first pass so the views reflect the view model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so one full pass refreshes both the
                // visibility and the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new view model re-reads the LiveData and rebuilds
            // the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData from getLoadingState(), registered in slot 0 by
                // executeBindings.
                return onChangeVmCanRefund((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanRefund(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        // Only a change reported under BR.canRefund marks the binding dirty; returning true
        // reports that it now needs a rebind.
        if (fieldId == BR.canRefund) {
            synchronized(this) {
                // 0x1 is inside the 0x7 mask but not the 0x6 mask, so only llBottom's visibility
                // is recomputed and the click listener stays as it is.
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
            // Copy then clear under the lock; a change that arrives during this pass sets fresh
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanVmCanRefundGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmCanRefundGetValueViewVISIBLEViewGONE = 0;
        com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel vm = mVm;
        LiveData<java.lang.Boolean> vmCanRefund = null;
        java.lang.Boolean vmCanRefundGetValue = null;
        RefundClickListener vmOnApplyRefundClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.canRefund
                    vmCanRefund = vm.getLoadingState();
                }
                // Moves observation of field 0 to the current LiveData, so its later changes come
                // back through onFieldChange; a null vm leaves nothing observed.
                updateLiveDataRegistration(0, vmCanRefund);


                if (vmCanRefund != null) {
                    // read vm.canRefund.getValue()
                    vmCanRefundGetValue = vmCanRefund.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRefund.getValue())
                javaLangBooleanVmCanRefundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanRefundGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanVmCanRefundGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRefund.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmCanRefundGetValueViewVISIBLEViewGONE = ((javaLangBooleanVmCanRefundGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is created once and reused; with vm null,
                // vmOnApplyRefundClick stays null and the button ends up with no listener.
                if (vm != null) {
                    // read vm::onApplyRefundClick
                    vmOnApplyRefundClick = (((mVmOnRefundAndroidViewViewOnClickListener == null) ? (mVmOnRefundAndroidViewViewOnClickListener = new RefundClickListener()) : mVmOnRefundAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnRefund.setOnClickListener(vmOnApplyRefundClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example a value of true gives View.VISIBLE, while false or null gives View.GONE.
            this.llBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmCanRefundGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class RefundClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel value;
        /**
         * Returns null when given null, so the caller assigns no listener rather than one whose
         * value is null.
         */
        public RefundClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
    @Override
        public void onClick(android.view.View arg0) {
            // Passes the click to the view model, then records it with the SensorsData auto-track
            // helper.
            this.value.onApplyRefundClick(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
}
