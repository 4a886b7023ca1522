/*
 * Keeps the parking search screen in step with ParkingSearchViewModel through dirty flag bits.
 * setVm and two LiveData callbacks set bits under the lock and request a rebind. executeBindings
 * takes and clears those bits, then refreshes only the matching views: formSelectCommunity from
 * getCommunity(), vRedDot's text and visibility from getNotPayCountText(), and imageIcon's
 * visibility plus a shared click listener from the model itself. One reusable
 * ViewModelClickListener forwards clicks on imageIcon and vRedDot to openParkingOrder on the
 * current model.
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

public class ActivityParkingSearchBindingImpl extends ActivityParkingSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 4 to 10; slot 0 is the root, and slots 1 to 3 are imageIcon,
        // vRedDot and formSelectCommunity, the views with binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 4);
        sViewsWithIds.put(WorkResourceIds.clOrderRecordEnter, 5);
        sViewsWithIds.put(WorkResourceIds.tvTitle, 6);
        sViewsWithIds.put(WorkResourceIds.formInputParking, 7);
        sViewsWithIds.put(WorkResourceIds.line, 8);
        sViewsWithIds.put(WorkResourceIds.btnGroup, 9);
        sViewsWithIds.put(WorkResourceIds.btnSearch, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ViewModelClickListener mVmToOrderRecordListAndroidViewViewOnClickListener;

    public ActivityParkingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityParkingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 LiveData slots: 0 for getNotPayCountText() and 1 for getCommunity(),
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belberio.lib.common.view.forms.FormInputTextView) bindings[7]
            , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the expression views and on the root, so no binding markers
        // remain on them.
        this.formSelectCommunity.setTag(null);
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vRedDot.setTag(null);
        setRootTag(root);
        // After this call the flags hold only 0x8, so the first pass runs every section and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each section mask (0xc, 0xd, 0xe), so invalidating refreshes the
                // listener, the icon, the dot and the community name.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and changes nothing.
        if (BindingVariables.vm == variableId) {
            setVm((com.belberio.norvatro.work.parkingCharge.viewModel.ParkingSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 reruns every section, fetching both LiveData from the new model and pointing the
            // click listener at it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBillsCountTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCommunity((androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBillsCountTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmBillsCountTips, int fieldId) {
        // Only a whole-value change (BindingVariables.all) counts; returning true makes the base
        // class schedule executeBindings.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommunity(androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community> Vm, int fieldId) {
        if (fieldId == BindingVariables.all) {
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
        // Bits are taken and cleared together under the lock, so bits set while this pass runs are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.parkingCharge.viewModel.ParkingSearchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBillsCountTips = null;
        java.lang.String vmBillsCountTipsGetValue = null;
        // 0 equals View.VISIBLE, but both visibility locals are applied only under masks where
        // they were recomputed.
        int vmBillsCountTipsLengthVISIBLEVmBillsCountTipsLengthInvisible = 0;
        int vmShowVISIBLEGONE = 0;
        boolean vmShowVisit = false;
        int vmBillsCountTipsLength = 0;
        boolean vmBillsCountTipsLengthGreaterThan0 = false;
        com.belberio.lib.common.service.bean.Community vmCommunity = null;
        androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community> vmCommunityRead = null;
        java.lang.String vmCommunityGetCommunityName = null;
        ViewModelClickListener vmToOrderRecordListAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was replaced or everything is invalid; nothing here observes
            // getRenewOrderRecordEnabled(), so it is read again only when bit 0x4 or 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {
                    // The single listener is created on first use and then pointed at each new
                    // model; with no model, setValue returns null and vmShowVisit stays false, so
                    // imageIcon is hidden and both views lose their click listener.
                    if (vm != null) {
                        // read vm::toOrderRecordList
                        vmToOrderRecordListAndroidViewViewOnClickListener = (((mVmToOrderRecordListAndroidViewViewOnClickListener == null) ? (mVmToOrderRecordListAndroidViewViewOnClickListener = new ViewModelClickListener()) : mVmToOrderRecordListAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm.showVisit()
                        vmShowVisit = vm.getRenewOrderRecordEnabled();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmShowVisit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Vm.showVisit() ? View.VISIBLE : View.GONE
                    vmShowVISIBLEGONE = ((vmShowVisit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xd means the not-paid count text changed (0x1), the model was replaced (0x4) or
            // everything is invalid (0x8).
            if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read Vm.getBillsCountTips()
                            vmBillsCountTips = vm.getNotPayCountText();
                        }
                        // Registering even a null LiveData drops the observer left on a previous
                        // model's LiveData for slot 0.
                        updateLiveDataRegistration(0, vmBillsCountTips);


                        if (vmBillsCountTips != null) {
                            // read Vm.getBillsCountTips().getValue()
                            vmBillsCountTipsGetValue = vmBillsCountTips.getValue();
                        }


                        // A null text keeps length 0; for example, a value of "3" gives length 1
                        // and VISIBLE, while null or an empty value gives INVISIBLE.
                        if (vmBillsCountTipsGetValue != null) {
                            // read Vm.getBillsCountTips().getValue().length()
                            vmBillsCountTipsLength = vmBillsCountTipsGetValue.length();
                        }


                        // read Vm.getBillsCountTips().getValue().length() > 0
                        vmBillsCountTipsLengthGreaterThan0 = vmBillsCountTipsLength > 0;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmBillsCountTipsLengthGreaterThan0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read Vm.getBillsCountTips().getValue().length() > 0 ? View.VISIBLE : View.INVISIBLE
                        vmBillsCountTipsLengthVISIBLEVmBillsCountTipsLengthInvisible = ((vmBillsCountTipsLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // 0xe means the community changed (0x2), the model was replaced (0x4) or everything is
            // invalid (0x8); a missing model, LiveData or Community value all leave the name null.
            if ((dirtyFlags & 0xeL) != 0) {


                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read Vm.getCommunity()
                            vmCommunityRead = vm.getCommunity();
                        }
                        // Passing null drops any observer left on a previous model's community
                        // LiveData.
                        updateLiveDataRegistration(1, vmCommunityRead);


                        if (vmCommunityRead != null) {
                            // read Vm.getCommunity().getValue()
                            vmCommunity = vmCommunityRead.getValue();
                        }


                        if (vmCommunity != null) {
                            // read Vm.getCommunity().getValue().getCommunityName()
                            vmCommunityGetCommunityName = vmCommunity.getCommunityName();
                        }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setSelectText receives null whenever no community name could be read.
            this.formSelectCommunity.setSelectText(vmCommunityGetCommunityName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // imageIcon and vRedDot share one listener, so tapping either leads to the same
            // openParkingOrder call.
            this.imageIcon.setOnClickListener(vmToOrderRecordListAndroidViewViewOnClickListener);
            // imageIcon is VISIBLE when getRenewOrderRecordEnabled() was true at the last 0x4 or
            // 0x8 pass, otherwise GONE.
            this.imageIcon.setVisibility(vmShowVISIBLEGONE);
            this.vRedDot.setOnClickListener(vmToOrderRecordListAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vRedDot, vmBillsCountTipsGetValue);
            // INVISIBLE keeps the dot's space in the layout while it is hidden, unlike the GONE
            // used for imageIcon.
            this.vRedDot.setVisibility(vmBillsCountTipsLengthVISIBLEVmBillsCountTipsLengthInvisible);
        }
    }
    // click listener bound to vm::toOrderRecordList
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * This holds the model that clicks go to; each pass that covers bit 0x4 or 0x8 replaces
         * it.
         */
        public com.belberio.norvatro.work.parkingCharge.viewModel.ParkingSearchViewModel value;
        public ViewModelClickListener setValue(com.belberio.norvatro.work.parkingCharge.viewModel.ParkingSearchViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Calls openParkingOrder with the clicked view first, then reports the click through
            // SensorsDataAutoTrackHelper.
            this.value.openParkingOrder(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.billsCountTips
        flag 1 (0x2L): Vm.community
        flag 2 (0x4L): Vm
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): Vm.billsCountTips.getValue().length() > 0 is false
        flag 5 (0x20L): Vm.billsCountTips.getValue().length() > 0 is true
        flag 6 (0x40L): Vm.showVisit() is false
        flag 7 (0x80L): Vm.showVisit() is true
    flag mapping end*/
}
