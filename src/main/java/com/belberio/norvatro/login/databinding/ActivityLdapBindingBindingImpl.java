/*
 * Drives the activity_ldap_binding views from an LdapBindingViewModel. The only live link is
 * btnNext's enabled state, taken from the LiveData that getSubmitEnabled returns. Three dirty
 * bits, mapped at the end of the class, record what changed. setViewModel, invalidateAll and
 * LiveData change callbacks set bits and request a rebind, and executeBindings later takes and
 * clears the bits under the instance lock before reapplying the value. Local field slot 0 tracks
 * the current model's LiveData through updateLiveDataRegistration, and onFieldChange routes its
 * changes back here.
 */
package com.belberio.norvatro.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.login.BR;
import com.belberio.norvatro.login.R;

public class ActivityLdapBindingBindingImpl extends ActivityLdapBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text_user_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLdapBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLdapBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.belberio.lib.common.view.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags the binder used to locate these views.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings applies btnNext's state even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 already makes executeBindings redo
                // everything the other bits cover.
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

    /**
     * Only BR._all, which a LiveData value change reports, marks bit 0. Any other field id returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.login.activity.LdapBindingViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind this triggers always reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.login.activity.LdapBindingViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is not applied and is reported by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock. Bits set while the views are updating
            // stay in mDirtyFlags and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnable = null;
        com.belberio.norvatro.login.activity.LdapBindingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnableGetValue = null;
        boolean viewModelEnableGetValueUnboxed = false;

        // Mask 0x7 covers all three bits, so a new model, a new LiveData value or a full
        // invalidate each rereads the enable value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.enable
                    viewModelEnable = viewModel.getSubmitEnabled();
                }
                // Moves slot 0's observer onto the current LiveData and drops the old one; null
                // just unregisters, so a cleared model stops updates. Value changes reach
                // onFieldChange only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelEnable);


                if (viewModelEnable != null) {
                    // read ViewModel.enable.getValue()
                    viewModelEnableGetValue = viewModelEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enable.getValue())
                viewModelEnableGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNext.setEnabled(viewModelEnableGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.enable
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
