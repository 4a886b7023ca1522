/*
 * Abstract binding for the monthly card handling screen. It holds final references to eight views,
 * keeps the bound view model in mViewModel for a subclass to set, and offers static inflate and
 * bind factories. The factories without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads inflate or bind against
 * LayoutResIds.activityHandleMonthlyCardCommon.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardCommonViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityHandleMonthlyCardCommonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final EditText inputInfoEdit;
    @NonNull
    public final LinearLayout inputInfoGroup;
    @NonNull
    public final TextView inputInfoTextCount;
    @NonNull
    public final TextView inputInfoTitle;
    @NonNull
    public final NestedScrollView swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled only by a subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected HandleMonthlyCardCommonViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The view references come
     * from the subclass, already cast from its mapped bindings array.
     */
    public ActivityHandleMonthlyCardCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , CollapsingToolbarLayout collapsingToolbar
        , EditText inputInfoEdit
        , LinearLayout inputInfoGroup
        , TextView inputInfoTextCount
        , TextView inputInfoTitle
        , NestedScrollView swipeRefreshLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.collapsingToolbar = collapsingToolbar;
        this.inputInfoEdit = inputInfoEdit;
        this.inputInfoGroup = inputInfoGroup;
        this.inputInfoTextCount = inputInfoTextCount;
        this.inputInfoTitle = inputInfoTitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HandleMonthlyCardCommonViewModel viewModel);

    @Nullable
    public HandleMonthlyCardCommonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHandleMonthlyCardCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHandleMonthlyCardCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHandleMonthlyCardCommonBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHandleMonthlyCardCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always uses the monthly card layout id, whatever component is passed.
        return ViewDataBinding.<ActivityHandleMonthlyCardCommonBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardCommon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHandleMonthlyCardCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag mean the returned root view has no parent.
        return ViewDataBinding.<ActivityHandleMonthlyCardCommonBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardCommon, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHandleMonthlyCardCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and layout id, then casts it to this type.
        return (ActivityHandleMonthlyCardCommonBinding)bind(component, view, LayoutResIds.activityHandleMonthlyCardCommon);
    }
}
