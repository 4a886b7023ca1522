/*
 * Keeps the department-bind form in step with DepartmentBindViewModel. Setting vm marks it dirty.
 * executeBindings then reads three LiveData objects from it, registers them in observer slots 0 to
 * 2, and pushes their values into the save button's enabled state and the two select-text views.
 * It also installs a click listener that forwards to vm.onSave. When a registered LiveData
 * changes, onFieldChange sets that value's own dirty bit, so the next pass reworks only the views
 * that depend on it. Bits: 0x1 slot 0, 0x2 slot 1, 0x4 slot 2, 0x8 vm, 0x10 full rebind. Every
 * read and write of the flags happens under this object's lock.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.houseFiles.api.bean.DepartmentItemResponse;
import com.belberio.norvatro.work.houseFiles.view.DepartmentBindViewModel;
import com.belberio.lib.common.adapter.bean.ChoiceItem;
import com.belberio.lib.common.service.bean.Community;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityDepartmentBindBindingImpl extends ActivityDepartmentBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new SparseIntArray();
        // Only toolbar and customerType are found by id. Slots 1 to 3, the views that receive
        // bound values, are not in this table; the constructor clears their tags after mapBindings
        // has placed them.
        sViewsWithIds.put(WorkResourceIds.toolbar, 4);
        sViewsWithIds.put(WorkResourceIds.customerType, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ActivityDepartmentBindBindingImpl.ViewModelClickListener onSaveListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityDepartmentBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDepartmentBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that onFieldChange handles, 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[5]
            , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[2]
            , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.btnSave.setTag(null);
        this.formSelectCommunity.setTag(null);
        this.formSelectDepartment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sets the full-rebind bit; since 0x10 falls inside every mask in
                // executeBindings, every branch runs on the next pass.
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
        if (BindingVariables.vm == variableId) {
            setVm((DepartmentBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DepartmentBindViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is also inside each mask, so a new vm rereads all three LiveData values and
            // rebuilds the listener; notifyPropertyChanged tells outside observers of the vm
            // property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // library a rebind is needed, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSelectedDepartment((androidx.lifecycle.LiveData<ChoiceItem<DepartmentItemResponse>>) object, fieldId);
            case 2 :
                return onChangeVmCommunity((androidx.lifecycle.LiveData<Community>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanSave(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanSave, int fieldId) {
        // Only the whole-value change id _all marks the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedDepartment(androidx.lifecycle.LiveData<ChoiceItem<DepartmentItemResponse>> VmSelectedDepartment, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommunity(androidx.lifecycle.LiveData<Community> VmCommunity, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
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
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanSaveGet = false;
        java.lang.String vmCommunityCommunityName = null;
        java.lang.String vmSelectedDepartmentGetTitle = null;
        ActivityDepartmentBindBindingImpl.ViewModelClickListener vmOnSaveAndroidViewViewOnClickListener = null;
        LiveData<ChoiceItem<DepartmentItemResponse>> vmSelectedDepartment = null;
        Community vmCommunityGetValue = null;
        LiveData<Community> vmCommunity = null;
        ChoiceItem vmSelectedDepartmentGetValue = null;
        java.lang.Boolean vmCanSaveGetValue = null;
        LiveData<java.lang.Boolean> vmCanSave = null;

        DepartmentBindViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is vm or full rebind: the listener is replaced only when vm itself changes, not
            // when a LiveData value does.
            if ((dirtyFlags & 0x18L) != 0) {



                    // One listener object is created lazily and reused across passes; with vm null
                    // it is never touched, so the local stays null and the button's listener is
                    // cleared.
                    if (vm != null) {
                        // read vm::onSave
                        vmOnSaveAndroidViewViewOnClickListener = ((onSaveListener == null) ? (onSaveListener = new ActivityDepartmentBindBindingImpl.ViewModelClickListener()) : onSaveListener).setValue(vm);
                    }
            }
            // The slot 0 LiveData is whatever vm.getLoading() returns, and its Boolean drives
            // btnSave's enabled state.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.canSave
                            vmCanSave = vm.getLoading();
                        }
                        // Registering before reading means a later change to this LiveData calls
                        // onFieldChange with slot 0; passing null when vm is null drops any
                        // earlier registration.
                        updateLiveDataRegistration(0, vmCanSave);


                        // safeUnbox below turns a missing value into false, so a null vm or an
                        // unset LiveData leaves the button disabled.
                        if (vmCanSave != null) {
                            // read vm.canSave.getValue()
                            vmCanSaveGetValue = vmCanSave.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canSave.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmCanSaveGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSaveGetValue);
            }
            // Slot 1 holds vm.getSelectedItem(); its title becomes the department text, or null
            // when the item or its value is absent.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.selectedDepartment
                            vmSelectedDepartment = vm.getSelectedItem();
                        }
                        updateLiveDataRegistration(1, vmSelectedDepartment);


                        if (vmSelectedDepartment != null) {
                            // read vm.selectedDepartment.getValue()
                            vmSelectedDepartmentGetValue = vmSelectedDepartment.getValue();
                        }


                        if (vmSelectedDepartmentGetValue != null) {
                            // read vm.selectedDepartment.getValue().getTitle()
                            vmSelectedDepartmentGetTitle = vmSelectedDepartmentGetValue.getTitle();
                        }
            }
            // Slot 2 holds vm.getCommunity(); the community name, or null, becomes the community
            // text.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.community
                            vmCommunity = vm.getCommunity();
                        }
                        updateLiveDataRegistration(2, vmCommunity);


                        if (vmCommunity != null) {
                            // read vm.community.getValue()
                            vmCommunityGetValue = vmCommunity.getValue();
                        }


                        if (vmCommunityGetValue != null) {
                            // read vm.community.getValue().getCommunityName()
                            vmCommunityCommunityName = vmCommunityGetValue.getCommunityName();
                        }
            }
        }
        // Worked case: if only the slot 2 LiveData fired, dirtyFlags is 0x4; 0x4 & 0x18, 0x19 and
        // 0x1a are all 0, while 0x4 & 0x1c is 0x4, so only the community text is set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnSave.setOnClickListener(vmOnSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanSaveGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.formSelectCommunity.setSelectText(vmCommunityCommunityName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.formSelectDepartment.setSelectText(vmSelectedDepartmentGetTitle);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; setValue replaces it on each vm rebind.
         */
        public DepartmentBindViewModel value;
        public ViewModelClickListener setValue(DepartmentBindViewModel value) {
            this.value = value;
            // Returning null for a null model lets setOnClickListener remove the listener, so
            // onClick never runs without a model.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model first, then reports it to the SensorsData auto-track
            // helper.
            this.value.onSave(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
