/*
 * Binds a meter-reading row to a MeterReadCard. The card exposes four LiveData values that the row
 * observes in local field slots 0 to 3: readStatus decides whether the read button or the status
 * text shows, and deviceNo, deviceName and positionName fill three text views. A LiveData change,
 * a new card via setViewModel, or invalidateAll each set their own bit in mDirtyFlags;
 * executeBindings copies and clears the bits under the lock and reads and writes only what those
 * bits cover. The read button's click goes through one reused MeterReadClickListener, which
 * forwards to the card's showMeterReadDialog.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.meterRead.MeterReadCard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemMeterReadBindingImpl extends ItemMeterReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.tvMeterType, 6);
        // These two views carry no binding expression, so they are found by id into slots 6 and 7;
        // slots 1 to 5 are the tagged views.
        sViewsWithIds.put(WorkResourceIds.clReadStatus, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private MeterReadClickListener mViewModelOnMeterDialogAndroidViewViewOnClickListener;

    public ItemMeterReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMeterReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot for each LiveData that executeBindings registers.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnMeterRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeterId.setTag(null);
        this.tvMeterName.setTag(null);
        this.tvMeterPosition.setTag(null);
        this.tvMeterReadStatus.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits by now; invalidateAll narrows that to 0x20, which
        // still passes every mask, so the first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.meterRead.MeterReadCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.meterRead.MeterReadCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so a new card makes every group
            // re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so the case tells
        // which LiveData changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPositionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadStatus(androidx.lifecycle.LiveData<java.lang.Integer> viewModelReadStatus, int fieldId) {
        // A LiveData change arrives with the _all field id; the handler marks only the readStatus
        // bit and returns true so the base class schedules a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNo(androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceNo, int fieldId) {
        // Same pattern with bit 0x2, so only tvMeterId is rewritten for a deviceNo change.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceName, int fieldId) {
        // Same pattern with bit 0x4, refreshing only tvMeterName.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionName(androidx.lifecycle.LiveData<java.lang.String> viewModelPositionName, int fieldId) {
        // Same pattern with bit 0x8, refreshing only tvMeterPosition.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copy-and-clear under the lock; a change that lands during binding sets new bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.meterRead.MeterReadCard viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceNo = null;
        java.lang.String viewModelDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReadStatus = null;
        int viewModelReadStatusGetValue = 0;
        java.lang.String viewModelDeviceNoGetValue = null;
        boolean viewModelReadStatusGetValueInt10 = false;
        int viewModelReadStatusGetValueInt11OrViewModelReadStatusGetValueInt10FalseVISIBLEGONE = 0;
        int viewModelReadStatusGetValueInt11 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPositionName = null;
        java.lang.String viewModelPositionNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceName = null;
        MeterReadClickListener viewModelOnMeterDialogAndroidViewViewOnClickListener = null;

        // 0x3f covers the four LiveData bits, the card bit 0x10 and the invalidate bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means readStatus changed, a new card arrived, or invalidateAll ran.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readStatus
                        viewModelReadStatus = viewModel.getReadStatus();
                    }
                    // Points slot 0's observer at the current card's readStatus; with no card null
                    // is passed, so the slot holds no LiveData.
                    updateLiveDataRegistration(0, viewModelReadStatus);


                    // safeUnbox turns a null Integer into 0, so a missing or unset status acts
                    // like any value other than 1.
                    if (viewModelReadStatus != null) {
                        // read viewModel.readStatus.getValue()
                        viewModelReadStatusGetValue = ViewDataBinding.safeUnbox(viewModelReadStatus.getValue());
                    }


                    // read viewModel.readStatus.getValue() == 1
                    viewModelReadStatusGetValueInt10 = (viewModelReadStatusGetValue) == (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelReadStatusGetValueInt10) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                    // read viewModel.readStatus.getValue() == 1 ? View.GONE : View.VISIBLE
                    viewModelReadStatusGetValueInt11 = ((viewModelReadStatusGetValueInt10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.readStatus.getValue() == 1 ? View.VISIBLE : View.GONE
                    viewModelReadStatusGetValueInt11OrViewModelReadStatusGetValueInt10FalseVISIBLEGONE = ((viewModelReadStatusGetValueInt10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the card, so it is rebuilt for 0x10 or 0x20 but not for
            // LiveData changes.
            if ((dirtyFlags & 0x30L) != 0) {



                    // With no card the listener variable stays null, and the button is left with
                    // no click listener.
                    if (viewModel != null) {
                        // read viewModel::showMeterReadDialog
                        viewModelOnMeterDialogAndroidViewViewOnClickListener = (((mViewModelOnMeterDialogAndroidViewViewOnClickListener == null) ? (mViewModelOnMeterDialogAndroidViewViewOnClickListener = new MeterReadClickListener()) : mViewModelOnMeterDialogAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceNo
                        viewModelDeviceNo = viewModel.getDeviceNo();
                    }
                    // Slot 1 follows the current deviceNo LiveData in the same way as slot 0.
                    updateLiveDataRegistration(1, viewModelDeviceNo);


                    // A null LiveData, or one with no value yet, leaves the text null, which
                    // clears the view.
                    if (viewModelDeviceNo != null) {
                        // read viewModel.deviceNo.getValue()
                        viewModelDeviceNoGetValue = viewModelDeviceNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateLiveDataRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.getValue()
                        viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionName
                        viewModelPositionName = viewModel.getPositionName();
                    }
                    updateLiveDataRegistration(3, viewModelPositionName);


                    if (viewModelPositionName != null) {
                        // read viewModel.positionName.getValue()
                        viewModelPositionNameGetValue = viewModelPositionName.getValue();
                    }
            }
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its inputs were refreshed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnMeterRead.setOnClickListener(viewModelOnMeterDialogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: readStatus 1 hides btnMeterRead and shows tvMeterReadStatus; 0 or null
            // shows the button and hides the status text.
            this.btnMeterRead.setVisibility(viewModelReadStatusGetValueInt11);
            this.tvMeterReadStatus.setVisibility(viewModelReadStatusGetValueInt11OrViewModelReadStatusGetValueInt10FalseVISIBLEGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterId, viewModelDeviceNoGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterName, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterPosition, viewModelPositionNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readStatus
        flag 1 (0x2L): viewModel.deviceNo
        flag 2 (0x4L): viewModel.deviceName
        flag 3 (0x8L): viewModel.positionName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.readStatus.getValue() != 1
        flag 7 (0x80L): viewModel.readStatus.getValue() == 1
        flag 8 (0x100L): viewModel.readStatus.getValue() != 1
        flag 9 (0x200L): viewModel.readStatus.getValue() == 1
    flag mapping end*/
    public static class MeterReadClickListener implements android.view.View.OnClickListener{
        public MeterReadCard value;
        /**
         * Returns null for a null card, so the result can go straight to setOnClickListener and
         * clear the click; otherwise it returns this same instance.
         */
        public MeterReadClickListener setValue(MeterReadCard value){
            this.value = value;
            return value==null?null:this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The listener is handed out only after setValue with a non-null card, so value is set
            // when a click arrives; the card's dialog runs first, then the analytics helper
            // records the click.
            this.value.showMeterReadDialog(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
