/*
 * Typed base for the work-order operation form binding, holding the toolbar, the card list, the
 * two footer buttons and the view-model variable. Every inflate overload ends in inflateInternal
 * with the activityWorkOrderOperation layout id, and both bind overloads look up the binding for
 * that id. An overload that takes no component uses the default component from DataBindingUtil.
 */
package com.belberio.norvatro.task.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.TaskBindingIds;
import com.belberio.norvatro.task.work_order.operation.WorkOrderOperationNewViewModel;

/**
 * Base binding for the work order operation form layout: the toolbar, the form's card list and the
 * footer's two buttons, with the operation view model as its one variable.
 */
public abstract class ActivityWorkOrderOperationBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonOne;

    @NonNull
    public final Button buttonTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the form's view model; only the subclass's setViewModel writes it, and getViewModel
     * returns it as is, null until it is set.
     */
    @Bindable
    protected WorkOrderOperationNewViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may register; the view
     * arguments come already cast from its bindings array.
     */
    public ActivityWorkOrderOperationBinding(Object bindingComponent, View root, int localFieldCount
        , Button buttonOne
        , Button buttonTwo
        , RecyclerView recyclerView
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable WorkOrderOperationNewViewModel ViewModel);

    @Nullable
    public WorkOrderOperationNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWorkOrderOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout id.
        return ViewDataBinding.<ActivityWorkOrderOperationBinding>inflateInternal(inflater, TaskBindingIds.activityWorkOrderOperation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkOrderOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityWorkOrderOperationBinding>inflateInternal(inflater, TaskBindingIds.activityWorkOrderOperation, null, false, component);
    }

    public static ActivityWorkOrderOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkOrderOperationBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view under the operation layout id; the cast throws if view was
        // inflated from another layout.
        return (ActivityWorkOrderOperationBinding)bind(component, view, TaskBindingIds.activityWorkOrderOperation);
    }
}
