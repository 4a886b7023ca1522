/*
 * Abstract binding for the daily-work list layout that exposes the collapsing toolbar, toolbar and
 * page view, plus a WorkDailyViewModel variable. The static inflate and bind factories all resolve
 * to the activityWorkDailyList layout id. The non-deprecated overloads delegate to the deprecated
 * ones with DataBindingUtil's default component, and a concrete subclass must implement
 * setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * View fields are final and set once by the constructor from views the concrete subclass looks up.
 */
public abstract class ActivityWorkDailyListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.belberio.lib.page.mixc.StateDataPageView pageView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.belberio.norvatro.work.workDaily.WorkDailyViewModel mViewModel;

    public ActivityWorkDailyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , com.belberio.lib.page.mixc.StateDataPageView pageView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.pageView = pageView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.belberio.norvatro.work.workDaily.WorkDailyViewModel viewModel);
    @Nullable
    public com.belberio.norvatro.work.workDaily.WorkDailyViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityWorkDailyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate but with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkDailyListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkDailyListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWorkDailyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activityWorkDailyList under root, attaching only if attachToRoot is true, and
        // returns the binding the runtime creates for that layout.
        return androidx.databinding.ViewDataBinding.<ActivityWorkDailyListBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityWorkDailyList, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityWorkDailyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view is left unattached and gets no layout
        // params from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityWorkDailyListBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityWorkDailyList, null, false, component);
    }
    @Deprecated
    public static ActivityWorkDailyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, naming activityWorkDailyList as the expected layout, and
        // casts the result to this type.
        return (ActivityWorkDailyListBinding)bind(component, view, com.belberio.norvatro.work.LayoutResIds.activityWorkDailyList);
    }
}
