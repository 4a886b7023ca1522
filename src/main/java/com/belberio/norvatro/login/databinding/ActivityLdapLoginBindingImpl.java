/*
 * Connects the activity_ldap_login views and an LdapLoginViewModel in both directions. From model
 * to views, executeBindings sets btnNext's enabled state from the getNextEnabled LiveData whenever
 * dirty bit 0, 1 or 2 is set. From views to model, three listener objects built in the constructor
 * route edits on etPhone and etPassword and check changes on cbReadProtocol into the
 * _internalCallback methods, which forward them to the model's setters. Listeners are installed
 * only when the invalidate-all bit is set. They read mViewModel at event time, so replacing the
 * model needs no reinstall.
 */
package com.belberio.norvatro.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.login.BR;
import com.belberio.norvatro.login.R;

import callback.CheckedChangeCallback;
import callback.TextChangedCallback;

/**
 * Implements both callback listener interfaces, so each listener object calls back into this
 * binding with the source id it was built with.
 */
public class ActivityLdapLoginBindingImpl extends ActivityLdapLoginBinding implements CheckedChangeCallback.Listener, TextChangedCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills only the root, the tagged views and the ids
        // listed here.
        sIncludes = null;
        // Slots 1 to 4 (etPhone, etPassword, cbReadProtocol, btnNext) are views the layout tags
        // for expressions; slots 5 to 11 are found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.pw_checkbox, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
        sViewsWithIds.put(R.id.btnEnterpriseLogin, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    /**
     * The constructor gives mCallback1 source id 1 and attaches it to etPhone, and gives this one
     * id 2 on etPassword. The id selects the branch in _internalCallbackAfterTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public ActivityLdapLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLdapLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tags the binder used to locate these views.
        this.btnNext.setTag(null);
        this.cbReadProtocol.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CheckedChangeCallback(this, 3);
        mCallback1 = new TextChangedCallback(this, 1);
        mCallback2 = new TextChangedCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 2 forces every update, including installing
                // the listeners.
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

    private boolean onChangeViewModelEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnable, int fieldId) {
        // Only BR._all, which a LiveData value change reports, marks bit 0. Other ids return false
        // and cause no rebind.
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
    public void setViewModel(@Nullable com.belberio.norvatro.login.activity.LdapLoginViewModel ViewModel) {
        // The model is stored before the flag and the notification, so the rebind and all later
        // callbacks use the new model.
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
            setViewModel((com.belberio.norvatro.login.activity.LdapLoginViewModel) variable);
        }
        else {
            // Unknown variable ids are not applied and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock. Bits set while the views are updating
            // stay set and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnable = null;
        com.belberio.norvatro.login.activity.LdapLoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnableGetValue = null;
        boolean viewModelEnableGetValueUnboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.enable
                    viewModelEnable = viewModel.getNextEnabled();
                }
                // Keeps slot 0 observing the current model's LiveData, or nothing when the model
                // or its LiveData is null. Updates arrive only once a lifecycle owner is set on
                // the binding.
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
        // Only a full invalidate reinstalls the listeners. Bits 0 and 1 alone leave the existing
        // ones in place, which still read the current mViewModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbReadProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, (androidx.databinding.InverseBindingListener)null);
            // Only the after-text-changed hook is used, so the model receives the field's Editable
            // once each edit is done.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    private void onPasswordChanged(int sourceId , android.text.Editable callbackArg_0) {
        // ViewModel
        com.belberio.norvatro.login.activity.LdapLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the edit happens; an edit made while no model is set is dropped,
        // not queued.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setPassword(callbackArg_0);
        }
    }
    /**
     * Called for source id 1, the etPhone listener.
     */
    private void onUserNameChanged(int sourceId , android.text.Editable callbackArg_0) {
        // ViewModel
        com.belberio.norvatro.login.activity.LdapLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // As with the password field, an edit made while no model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setUserName(callbackArg_0);
        }
    }
    /**
     * Dispatches on the id each TextChangedCallback was built with: 1 for etPhone and 2 for
     * etPassword. Any other id is ignored.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            case 2: {
                onPasswordChanged(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                onUserNameChanged(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /**
     * Serves only mCallback3, so sourceId is not checked; the new checked state goes straight to
     * the model.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // ViewModel
        com.belberio.norvatro.login.activity.LdapLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // As with the text callbacks, a change made while no model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setAgreementChecked(callbackArg_1);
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
