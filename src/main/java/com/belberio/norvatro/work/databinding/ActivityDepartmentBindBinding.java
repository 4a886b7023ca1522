/*
 * Declares typed handles for the department-bind layout: a Button, a FormChoiceView, two
 * FormSelectTextViews and a Toolbar, plus a bindable DepartmentBindViewModel named vm. The
 * constructor only stores views a subclass supplies. setVm is abstract, so that subclass controls
 * how the model reaches the views. The static inflate and bind factories all resolve through
 * ViewDataBinding with the ACTIVITY_DEPARTMENT_BIND layout id, and overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.houseFiles.view.DepartmentBindViewModel;
import com.belberio.lib.common.view.forms.FormChoiceView;
import com.belberio.lib.common.view.forms.FormSelectTextView;

public abstract class ActivityDepartmentBindBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final FormChoiceView customerType;

    @NonNull
    public final FormSelectTextView formSelectCommunity;

    @NonNull
    public final FormSelectTextView formSelectDepartment;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setVm is called; getVm returns it as is.
     */
    @Bindable
    @Nullable
    protected DepartmentBindViewModel mVm;

    /**
     * The views arrive already found in the inflated layout; _localFieldCount is forwarded so
     * ViewDataBinding can size its observer slots.
     */
    public ActivityDepartmentBindBinding(Object _bindingComponent, View _root,
        int _localFieldCount,@NonNull Button btnSave,
        @NonNull FormChoiceView customerType,
        @NonNull FormSelectTextView formSelectCommunity,
        @NonNull FormSelectTextView formSelectDepartment,
        @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.customerType = customerType;
        this.formSelectCommunity = formSelectCommunity;
        this.formSelectDepartment = formSelectDepartment;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable DepartmentBindViewModel vm);

    @Nullable
    public DepartmentBindViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityDepartmentBindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepartmentBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDepartmentBindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, with the ACTIVITY_DEPARTMENT_BIND layout id.
        return ViewDataBinding.<ActivityDepartmentBindBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DEPARTMENT_BIND, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDepartmentBindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityDepartmentBindBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DEPARTMENT_BIND, null, false, component);
    }

    /**
     * For a view already inflated from this layout; delegates with the default component.
     */
    public static ActivityDepartmentBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepartmentBindBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this class.
        return (ActivityDepartmentBindBinding)bind(component, view, LayoutResIds.ACTIVITY_DEPARTMENT_BIND);
    }
}
