/*
 * Declares the abstract binding for the activity_auth_check_list layout. It holds final references
 * to the layout's views and the @Bindable AuthCheckViewModel, while a subclass implements
 * setViewModel and the actual binding. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.authCheck.AuthCheckViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityAuthCheckListBinding extends ViewDataBinding {

    public final ImageButton btnSearch;

    public final TextView choiceCommunity;

    public final CheckedTextView filterView;

    public final StateDataPageView pageView;

    public final SegmentTabView segmentView;

    public final Toolbar toolbar;

    public final ConstraintLayout workOrderFilterLayout;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it unchanged and gives
     * null before any view model has been set.
     */
    @Bindable
    protected AuthCheckViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; each view argument
     * is stored as given.
     */
    public ActivityAuthCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageButton btnSearch
         , TextView choiceCommunity
         , CheckedTextView filterView
         , StateDataPageView pageView
         , SegmentTabView segmentView
         , Toolbar toolbar
         , ConstraintLayout workOrderFilterLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnSearch = btnSearch;
            this.choiceCommunity = choiceCommunity;
            this.filterView = filterView;
            this.pageView = pageView;
            this.segmentView = segmentView;
            this.toolbar = toolbar;
            this.workOrderFilterLayout = workOrderFilterLayout;
    }
    public abstract void setViewModel(@Nullable AuthCheckViewModel viewModel);

    @Nullable
    public AuthCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAuthCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding class.
        return (ActivityAuthCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_check_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAuthCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_check_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthCheckListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAuthCheckListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_auth_check_list);
    }
}
