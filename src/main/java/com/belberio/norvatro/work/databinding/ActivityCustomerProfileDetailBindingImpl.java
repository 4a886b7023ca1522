/*
 * Keeps three buttons' visibility and one button's click handler in step with a view model of type
 * CustomerDetailViewModel. Three Boolean LiveData values from that view model show or hide
 * btnConfirm, btnEdit and btnSave, and its onModifyCustomer method is set as btnSave's click
 * handler. Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the
 * LiveData callbacks routed through onFieldChange. executeBindings later takes and clears those
 * bits under the object's lock and updates only the views whose inputs changed. Each LiveData is
 * registered under a fixed local field index (0, 1 or 2), so its change callback maps back to its
 * own bit.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityCustomerProfileDetailBindingImpl extends ActivityCustomerProfileDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null for them.
        sIncludes = null;

        // Gives the views that have no binding expression fixed slots 4 to 7 in the bindings
        // array. They come after the root in slot 0 and the three bound buttons in slots 1 to 3,
        // and the count of 8 passed to mapBindings must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 4);
        sViewsWithIds.put(WorkResourceIds.swlRefresh, 5);
        sViewsWithIds.put(WorkResourceIds.rvReport, 6);
        sViewsWithIds.put(WorkResourceIds.underline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listener
    private com.belberio.norvatro.work.databinding.ActivityCustomerProfileDetailBindingImpl.ModifyClickListener mViewModelOnModifyCustomerAndroidViewViewOnClickListener;

    // OnClickListener for android:onClick
    public static class ModifyClickListener implements android.view.View.OnClickListener {
        /**
         * The view model whose handler runs on click; setValue replaces it on each rebind, so one
         * listener object is reused.
         */
        public com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel value;
        /**
         * Returns null when given null, so the button's listener is cleared rather than left
         * pointing at a listener with no view model.
         */
        public ModifyClickListener setValue(com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Calls the view model's handler first, then reports the click with the same view to
            // the analytics auto-track helper.
            this.value.onModifyCustomer(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }

    public ActivityCustomerProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and the id-mapped views into an array of 8, then passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching indexes 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The tags were needed only to locate these views during mapBindings, so they are reset to
        // null here.
        this.btnConfirm.setTag(null);
        this.btnEdit.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer set every bit once super returned; invalidateAll overwrites
        // that with just 0x10 and schedules the first executeBindings, which then runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 is part of every mask in executeBindings, so
                // any other pending bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read happens under the
            // same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id changes nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x8 forces all four view updates in
        // executeBindings to rerun, and requestRebind schedules that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class the binding is dirty and needs a rebind, and an
        // unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanArrears((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanEditTag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanModify((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanArrears(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanArrears, int fieldId) {
        // Only a change reported for the all field id counts; bit 0x1 later selects the btnConfirm
        // visibility branch.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditTag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanEditTag, int fieldId) {
        // Bit 0x2 later selects the btnEdit visibility branch.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanModify(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanModify, int fieldId) {
        // Bit 0x4 later selects the btnSave visibility branch but not its listener.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Each value computed below is applied only under the same mask that computed it, so the
        // initial 0 (View.VISIBLE) never reaches a view.
        long dirtyFlags = 0;
        int viewModelCanArrearsViewVISIBLEViewGONE = 0;
        int viewModelCanEditTagViewVISIBLEViewGONE = 0;
        int viewModelCanModifyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanArrearsGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanEditTagGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyGetValue = false;
        LiveData<java.lang.Boolean> viewModelCanArrears = null;
        LiveData<java.lang.Boolean> viewModelCanEditTag = null;
        LiveData<java.lang.Boolean> viewModelCanModify = null;
        com.belberio.norvatro.work.databinding.ActivityCustomerProfileDetailBindingImpl.ModifyClickListener viewModelOnModifyCustomerAndroidViewViewOnClickListener = null;

        // The bits are read and cleared together under the lock, so a change that lands during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel viewModel = mViewModel;

        // 0x1, 0x2 and 0x4 mean the LiveData at index 0, 1 or 2 changed, 0x8 means a new view
        // model and 0x10 a full invalidation; each mask below is 0x18 plus at most one LiveData
        // bit. For example, with only 0x2 set, 0x1a passes while 0x19, 0x18 and 0x1c fail, so only
        // btnEdit's visibility is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canArrears
                        viewModelCanArrears = viewModel.getChargeRemindVisible();
                    }
                    // Observes the LiveData from getChargeRemindVisible under index 0 and replaces
                    // the earlier registration; with a null view model, passing null drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewModelCanArrears);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canArrears.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanArrearsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanArrears != null ? viewModelCanArrears.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanArrearsGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canArrears.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanArrearsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanArrearsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canEditTag
                        viewModelCanEditTag = viewModel.getDetailVisible();
                    }
                    // The same pattern applies to the LiveData from getDetailVisible, at index 1,
                    // which drives btnEdit.
                    updateLiveDataRegistration(1, viewModelCanEditTag);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canEditTag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanEditTagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEditTag != null ? viewModelCanEditTag.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanEditTagGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canEditTag.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanEditTagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanEditTagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // The listener is created once and kept in a field, and setValue swaps in the
                    // current view model. With a null view model the local stays null, so
                    // btnSave's click handler is cleared.
                    if (viewModel != null) {
                        // read viewModel::onModifyCustomer
                        viewModelOnModifyCustomerAndroidViewViewOnClickListener = (((mViewModelOnModifyCustomerAndroidViewViewOnClickListener == null) ? (mViewModelOnModifyCustomerAndroidViewViewOnClickListener = new ModifyClickListener()) : mViewModelOnModifyCustomerAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canModify
                        viewModelCanModify = viewModel.getEditable();
                    }
                    // The LiveData from getEditable, at index 2, drives btnSave's visibility.
                    // safeUnbox turns a null LiveData or a null value into false, which makes the
                    // button GONE.
                    updateLiveDataRegistration(2, viewModelCanModify);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canModify.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanModify != null ? viewModelCanModify.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canModify.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanModifyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All view writes come after all reads, each guarded by the mask that produced its value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnConfirm.setVisibility(viewModelCanArrearsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnEdit.setVisibility(viewModelCanEditTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // btnSave gets its listener under 0x18, which has no LiveData bit, and its visibility
            // under 0x1c, so a change to getEditable alone never rebinds the listener.
            this.btnSave.setOnClickListener(viewModelOnModifyCustomerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnSave.setVisibility(viewModelCanModifyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canArrears
        flag 1 (0x2L): viewModel.canEditTag
        flag 2 (0x4L): viewModel.canModify
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.canModify ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): viewModel.canModify ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): viewModel.canArrears ? View.VISIBLE : View.GONE == false
        flag 8 (0x100L): viewModel.canArrears ? View.VISIBLE : View.GONE == true
        flag 9 (0x200L): viewModel.canEditTag ? View.VISIBLE : View.GONE == false
        flag 10 (0x400L): viewModel.canEditTag ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
