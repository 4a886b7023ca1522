/*
 * Base binding for the edit-account dialog. It holds the dialog's four form inputs, its header and
 * close controls, four divider views and the save button, plus the bindable DepositViewModel. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component. They
 * delegate to the deprecated overloads, which inflate or bind dialogEditAccountLayout through
 * ViewDataBinding and cast the result to this type. The subclass implements setVm, which turns a
 * new view model into a rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositViewModel;
import com.belberio.lib.common.view.forms.FormInputTextView;

public abstract class DialogEditAccountBinding extends ViewDataBinding {

    @NonNull
    public final FormInputTextView accountOwnerView;
    @NonNull
    public final FormInputTextView accountView;
    @NonNull
    public final FormInputTextView bankLocationView;
    @NonNull
    public final FormInputTextView cityView;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final Button tvSave;
    /**
     * Written only by the subclass's setVm; getVm returns it without triggering a bind.
     */
    @Bindable
    protected DepositViewModel mVm;

    /**
     * The eleven views arrive already located in the inflated layout; _localFieldCount is the
     * number of observable slots the subclass registers.
     */
    public DialogEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormInputTextView accountOwnerView, FormInputTextView accountView
        , FormInputTextView bankLocationView, FormInputTextView cityView, ConstraintLayout clHeader
        , ImageView ivClose, View line1, View line2, View line3, View line4, Button tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountOwnerView = accountOwnerView;
        this.accountView = accountView;
        this.bankLocationView = bankLocationView;
        this.cityView = cityView;
        this.clHeader = clHeader;
        this.ivClose = ivClose;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.tvSave = tvSave;
    }

    /**
     * Implementations store the view model and mark it dirty, so the form updates on the next bind
     * pass.
     */
    public abstract void setVm(@Nullable DepositViewModel Vm);

    @Nullable
    public DepositViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library maps dialogEditAccountLayout to a subclass of this
        // type; attachToRoot decides whether the view is added to root.
        return (DialogEditAccountBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.dialogEditAccountLayout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, as dialog content is usually added by the
        // caller.
        return (DialogEditAccountBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.dialogEditAccountLayout, null, false, component);
    }
    @NonNull
    public static DialogEditAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialogEditAccountLayout instead of inflating a new
        // one.
        return (DialogEditAccountBinding) ViewDataBinding.bind(component, view, com.belberio.norvatro.work.LayoutResIds.dialogEditAccountLayout);
    }
}
