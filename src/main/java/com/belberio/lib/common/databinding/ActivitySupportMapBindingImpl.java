/*
 * Binds the map screen layout to a MapViewModel and keeps the bottom panel, location icon and
 * confirm button in step with it. Each change sets a bit in mDirtyFlags under a lock: 0x1 when the
 * readOnly LiveData changes, 0x2 when the getHasChoice LiveData changes, 0x4 when a new view model
 * is set and 0x8 on a full invalidate. executeBindings takes and clears those bits, re-registers
 * observers on whichever LiveData it reads, and applies only the view updates whose bits were set.
 * onFieldChange turns LiveData changes back into new bits.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

public class ActivitySupportMapBindingImpl extends ActivitySupportMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views with no binding expression:
        // toolbar 4, search container 5, search field 6 and list 7. Slots 0 to 3 are the tagged
        // root, location icon, confirm button and bottom panel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 4);
        sViewsWithIds.put(ResourceIds.cl_search, 5);
        sViewsWithIds.put(ResourceIds.et_search, 6);
        sViewsWithIds.put(ResourceIds.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySupportMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySupportMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per observed LiveData: 0 for readOnly and 1 for the
        // getHasChoice value.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belberio.lib.common.view.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags the library used to locate these views, now that the views are held in
        // fields.
        this.clBottom.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both update masks, 0xd and 0xe, include it, so the
                // next pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the id does not apply to this
        // layout.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.map.MapViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read both LiveData objects from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's own viewModel property are told first, and then a rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration calls in executeBindings, and
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanConfirm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Only a change reported under BindingVariableIds.all marks bit 0x1 and returns true.
        // Other field ids are ignored.
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanConfirm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanConfirm, int fieldId) {
        // Follows the same rule as readOnly but marks bit 0x2, which affects only the confirm
        // button's enabled state.
        if (fieldId == BindingVariableIds.all) {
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
        // The flags are taken and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.map.MapViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelReadOnlyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanConfirmGetValue = false;
        boolean viewModelReadOnlyGetValueInt1 = false;
        int viewModelReadOnlyViewGONEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.Boolean viewModelCanConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanConfirm = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers a readOnly change, a new model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    // This runs even when viewModelReadOnly is null, so an observer on a previous
                    // model's LiveData is dropped rather than left attached.
                    updateLiveDataRegistration(0, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.getValue()
                        viewModelReadOnlyGetValue = viewModelReadOnly.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.getValue())
                    viewModelReadOnlyGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelReadOnlyGetValueInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.getValue()) ? View.GONE : View.VISIBLE
                    viewModelReadOnlyViewGONEViewVISIBLEViewGONE = ((viewModelReadOnlyGetValueInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Mask 0xe covers a getHasChoice change, a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canConfirm
                        viewModelCanConfirm = viewModel.getHasChoice();
                    }
                    // Registered under local field 1, matching the case in onFieldChange.
                    updateLiveDataRegistration(1, viewModelCanConfirm);


                    if (viewModelCanConfirm != null) {
                        // read viewModel.canConfirm.getValue()
                        viewModelCanConfirmGetValue = viewModelCanConfirm.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canConfirm.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanConfirmGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanConfirmGetValue);
            }
        }
        // The three views share one visibility value, so the bottom panel, location icon and
        // confirm button are hidden or shown together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clBottom.setVisibility(viewModelReadOnlyViewGONEViewVISIBLEViewGONE);
            this.ivLocation.setVisibility(viewModelReadOnlyViewGONEViewVISIBLEViewGONE);
            this.tvConfirm.setVisibility(viewModelReadOnlyViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button is disabled whenever the value is null or false, for example before the
            // model holds any value.
            this.tvConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanConfirmGetValue);
        }
    }
}
