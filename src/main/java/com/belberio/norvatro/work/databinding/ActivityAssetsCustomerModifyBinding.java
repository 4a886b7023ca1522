/*
 * Declares the binding for the customer-modify screen: it holds the form's nine view references
 * and a ModifyCustomerViewModel. Its static inflate and bind methods create an instance for the
 * activityAssetsCustomerModify layout through ViewDataBinding. A subclass must supply
 * setViewModel, and getViewModel only returns mViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.view.forms.FormInputPhoneView;
import com.belberio.lib.common.view.forms.FormInputTextView;
import com.belberio.lib.common.view.forms.FormSelectTextView;

public abstract class ActivityAssetsCustomerModifyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final FormInputTextView certificateNumber;

    @NonNull
    public final FormSelectTextView certificateType;

    @NonNull
    public final FormSelectTextView companyName;

    @NonNull
    public final FormInputTextView customerName;

    @NonNull
    public final FormInputPhoneView phoneInput;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FormInputPhoneView telInput;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so that a subclass can write it; it starts null, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected com.belberio.norvatro.work.assets.customer.add.ModifyCustomerViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; each view argument
     * is stored as given in its public field.
     */
    public ActivityAssetsCustomerModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave, FormInputTextView certificateNumber
        , FormSelectTextView certificateType, FormSelectTextView companyName
        , FormInputTextView customerName, FormInputPhoneView phoneInput
        , NestedScrollView scrollView, FormInputPhoneView telInput
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.certificateNumber = certificateNumber;
        this.certificateType = certificateType;
        this.companyName = companyName;
        this.customerName = customerName;
        this.phoneInput = phoneInput;
        this.scrollView = scrollView;
        this.telInput = telInput;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.belberio.norvatro.work.assets.customer.add.ModifyCustomerViewModel viewModel);
    @Nullable
    public com.belberio.norvatro.work.assets.customer.add.ModifyCustomerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. root supplies layout parameters, and attachToRoot
     * decides whether the new view is added to it.
     */
    @NonNull
    public static ActivityAssetsCustomerModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit component; the result is cast to this type, so the layout id
     * passed here must be this screen's layout.
     */
    @NonNull
    @Deprecated
    public static ActivityAssetsCustomerModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAssetsCustomerModifyBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityAssetsCustomerModify, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityAssetsCustomerModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssetsCustomerModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAssetsCustomerModifyBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityAssetsCustomerModify, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static ActivityAssetsCustomerModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssetsCustomerModifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAssetsCustomerModifyBinding) ViewDataBinding.bind(component, view, com.belberio.norvatro.work.LayoutResIds.activityAssetsCustomerModify);
    }
}
