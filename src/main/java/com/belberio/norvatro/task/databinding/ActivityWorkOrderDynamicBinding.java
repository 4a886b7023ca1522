/*
 * Declares the binding type for the activity_work_order_dynamic layout, with fields for the commit
 * button, three form inputs, the toolbar, the title and the binding of an included image-upload
 * layout, plus the bindable WorkOrderOperationViewModel. The static bind and inflate overloads
 * pass the layout id to the ViewDataBinding helpers, using the default component when none is
 * given, and cast the result to this type. Setting the model is left to the concrete subclass.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationViewModel;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;
import com.belberio.lib.common.view.forms.FormInputCash;
import com.belberio.lib.common.view.forms.FormLargeAreaEditInputView;
import com.belberio.lib.common.view.forms.FormSelectTextView;

public abstract class ActivityWorkOrderDynamicBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final FormInputCash formInputCash;

    @NonNull
    public final FormLargeAreaEditInputView formLargeAreaInput;

    @NonNull
    public final FormSelectTextView formSelectText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Filled by the subclass's setViewModel, and returned by getViewModel, which gives null until
     * a model is set.
     */
    @Bindable
    protected WorkOrderOperationViewModel mViewModel;

    public ActivityWorkOrderDynamicBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCommit
        , com.belberio.lib.common.view.forms.FormInputCash formInputCash
        , com.belberio.lib.common.view.forms.FormLargeAreaEditInputView formLargeAreaInput
        , com.belberio.lib.common.view.forms.FormSelectTextView formSelectText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitle
        , com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding uploadImage
        ) {
        // localFieldCount is passed to ViewDataBinding as the number of observable sources the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnCommit = btnCommit;
        this.formInputCash = formInputCash;
        this.formLargeAreaInput = formLargeAreaInput;
        this.formSelectText = formSelectText;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        // Assigned here like the other final fields, even though its declaration is at the end of
        // the class.
        this.uploadImage = uploadImage;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static ActivityWorkOrderDynamicBinding bind(@NonNull View view) {
        // Binds an already inflated view through the overload below, using the default
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @SuppressWarnings("unchecked")
    public static ActivityWorkOrderDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean retainRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, parent, retainRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The subclass must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable WorkOrderOperationViewModel ViewModel);

    @Nullable
    public WorkOrderOperationViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWorkOrderDynamicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the given view, then casts it to this type.
        return (ActivityWorkOrderDynamicBinding)bind(bindingComponent, view, LayoutIds.activity_work_order_dynamic);
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWorkOrderDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean retainRoot, @Nullable Object bindingComponent) {
        // retainRoot is passed through as the inflateInternal flag that follows the parent
        // argument.
        return (ActivityWorkOrderDynamicBinding)inflateInternal(inflater, LayoutIds.activity_work_order_dynamic, parent, retainRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityWorkOrderDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root is returned without being attached
        // to any parent.
        return (ActivityWorkOrderDynamicBinding)inflateInternal(inflater, LayoutIds.activity_work_order_dynamic, (ViewGroup) null, false, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityWorkOrderDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binding of the included image-upload layout. It is final and assigned only in the
     * constructor.
     */
    public final LayoutVmUploadImagesBinding uploadImage;
}
