/*
 * Declares typed handles for the decorate search-list layout: a ClearEditText, a LinearLayout, a
 * StateDataPageView, a TextView and a plain View, plus a bindable DecorateListViewModel. The
 * constructor only stores the views a subclass passes in. setViewModel is abstract, so that
 * subclass decides how the model reaches the views. The static inflate and bind factories all end
 * in ViewDataBinding's inflateInternal or bind with the ACTIVITY_DECORATE_SEARCH_LIST layout id,
 * and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityDecorateSearchListBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText etSerach;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final StateDataPageView pageView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final View viewLine;

    @Bindable
    @Nullable
    protected DecorateListViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields the subclass will watch.
     */
    public ActivityDecorateSearchListBinding(Object _bindingComponent, View _root,
        int _localFieldCount,@NonNull ClearEditText etSerach,
        @NonNull LinearLayout llSearch,
        @NonNull StateDataPageView pageView,
        @NonNull TextView tvCancel,
        @NonNull View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSerach = etSerach;
        this.llSearch = llSearch;
        this.pageView = pageView;
        this.tvCancel = tvCancel;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable DecorateListViewModel viewModel);

    @Nullable
    public DecorateListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDecorateSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated two-argument overload.
     */
    @NonNull
    public static ActivityDecorateSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDecorateSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates ACTIVITY_DECORATE_SEARCH_LIST
        // and returns its binding as this type.
        return ViewDataBinding.<ActivityDecorateSearchListBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_SEARCH_LIST, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDecorateSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDecorateSearchListBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_SEARCH_LIST, null, false, component);
    }

    /**
     * Attaches a binding to a view that is already inflated, using the default component.
     */
    public static ActivityDecorateSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDecorateSearchListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is then cast to this type.
        return (ActivityDecorateSearchListBinding)bind(component, view, LayoutResIds.ACTIVITY_DECORATE_SEARCH_LIST);
    }
}
