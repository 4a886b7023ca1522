/*
 * Connects the payment-success screen's views to a PaySuccessViewModel. The message LiveData
 * drives the text of tvAmount, while the view model's adapter and close handler are wired to the
 * RecyclerView and to btnInviteRegister. Setters and LiveData callbacks record bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then consumes those bits and uses
 * two masks: a message update only touches the text, while a new view model or a full rebind also
 * replaces the adapter and the click listener. One reusable OnClickHandler forwards clicks to the
 * current view model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityPaymentSuccessBindingImpl extends ActivityPaymentSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill bindings slots 4 to 6; slots 0 to 3 are the root and the views
        // whose tags the constructor clears.
        sViewsWithIds.put(WorkResourceIds.resId2131298444, 4);
        sViewsWithIds.put(WorkResourceIds.resId2131297419, 5);
        sViewsWithIds.put(WorkResourceIds.resId2131298918, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @Nullable
    private OnClickHandler mVmOnClickedAndroidViewViewOnClickListener;
    // dirty flags: 0x1L vm.message, 0x2L vm, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, matching the LiveData registered at id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.btnInviteRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 passes both the 0x6 and 0x7 masks, so every view is
                // refreshed.
                mDirtyFlags = 4L;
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
        // Only BindingVariables.n is handled; any other id returns false and the value is ignored.
        if (BindingVariables.n == variableId) {
            setVm((com.belberio.norvatro.work.arrearsPushHelper.viewModel.PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.arrearsPushHelper.viewModel.PaySuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lets executeBindings re-read the message, the adapter and the listener from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.n);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Called for changes on the LiveData observed at slot 0, which executeBindings fills with
     * vm.getMessage(); only field id BindingVariables.a sets bit 0x1.
     */
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
        if (fieldId == BindingVariables.a) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps any bit set during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.arrearsPushHelper.viewModel.OrderInfoAdapter vmAdapter = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMessage = null;
        OnClickHandler androidxDatabindingViewDataBindingSafeUnboxVmOnCloseClickAndroidViewViewOnClickListener = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmMessageGetValue = null;
        com.belberio.norvatro.work.arrearsPushHelper.viewModel.PaySuccessViewModel vm = mVm;

        // Mask 0x7 re-reads and re-observes the message on any change, including a new vm or a
        // full rebind.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.message
                    vmMessage = vm.getMessage();
                }
                // A null LiveData here removes the previous observation, so an old view model's
                // message no longer triggers rebinds.
                updateLiveDataRegistration(0, vmMessage);


                if (vmMessage != null) {
                    // read vm.message.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmMessageGetValue = vmMessage.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                    // read (vm)::onCloseClick
                    androidxDatabindingViewDataBindingSafeUnboxVmOnCloseClickAndroidViewViewOnClickListener = (((mVmOnClickedAndroidViewViewOnClickListener == null) ? (mVmOnClickedAndroidViewViewOnClickListener = new OnClickHandler()) : mVmOnClickedAndroidViewViewOnClickListener).setViewModel(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnInviteRegister.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxVmOnCloseClickAndroidViewViewOnClickListener);
            this.mboundView2.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, LiveData or value passes null here, leaving tvAmount with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, androidxDatabindingViewDataBindingSafeUnboxVmMessageGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickHandler implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.viewModel.PaySuccessViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener at all instead of
         * one with nothing to call.
         */
        public OnClickHandler setViewModel(com.belberio.norvatro.work.arrearsPushHelper.viewModel.PaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to the view model's onCloseClick, then reports it to the Sensors
            // Data auto-tracking helper.
            this.value.onCloseClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
