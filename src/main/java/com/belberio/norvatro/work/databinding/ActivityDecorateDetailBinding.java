/*
 * Holds the confirm button, its button group, a StateDataPageView and the toolbar of the
 * decorate-detail layout, together with a DetailViewModel slot. Callers create it through the
 * inflate and bind factories, and all of them resolve to the activityDecorateDetail layout id so
 * the library returns the binding class registered for it. A subclass supplies the views and
 * implements setViewModel. Overloads without a component pass the library default.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityDecorateDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final LinearLayout btnGroup;

    @NonNull
    public final StateDataPageView pageView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected com.belberio.norvatro.work.decorate.viewmodel.DetailViewModel mViewModel;

    public ActivityDecorateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, LinearLayout btnGroup, StateDataPageView pageView, Toolbar toolbar) {
        // The local field count tells the base class how many observable slots its subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnGroup = btnGroup;
        this.pageView = pageView;
        this.toolbar = toolbar;
    }

    /**
     * Declared abstract so the subclass decides how a new model is stored and what it refreshes.
     * The annotation permits null.
     */
    public abstract void setViewModel(
        @Nullable com.belberio.norvatro.work.decorate.viewmodel.DetailViewModel viewModel);

    @Nullable
    public com.belberio.norvatro.work.decorate.viewmodel.DetailViewModel getViewModel() {
        // Returns null before any model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityDecorateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDecorateDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, and the caller then adds
        // the binding's root to the hierarchy.
        return ViewDataBinding.<ActivityDecorateDetailBinding>inflateInternal(inflater, LayoutResIds.activityDecorateDetail, null, false, component);
    }

    @NonNull
    public static ActivityDecorateDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDecorateDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.<ActivityDecorateDetailBinding>inflateInternal(inflater, LayoutResIds.activityDecorateDetail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDecorateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDecorateDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activityDecorateDetail layout.
        return (ActivityDecorateDetailBinding)bind(component, view, LayoutResIds.activityDecorateDetail);
    }
}
