/*
 * Declares the binding type for the select-unit-list layout. It holds the layout's seven views as
 * final fields and a bindable SelectUnitListViewModel whose setter is left abstract for the
 * concrete binding. Its static bind and inflate helpers that take no component fall through to the
 * deprecated overloads with the default data binding component, and those resolve the layout
 * through LayoutResIds.activitySelectUnitList.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.select.SelectUnitListViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivitySelectUnitListBinding extends ViewDataBinding {

    public final ConstraintLayout clHeader;

    public final ImageView ivBack;

    public final StateDataPageView pageView;

    public final TextView tvConfirm;

    public final TextView tvReset;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    @Bindable

    protected SelectUnitListViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the concrete binding tracks.
     */
    public ActivitySelectUnitListBinding(Object obj, View view, int localFieldCount, ConstraintLayout clHeader, ImageView ivBack, StateDataPageView pageView, TextView tvConfirm, TextView tvReset, TextView tvSubtitle, TextView tvTitle) {
        super(obj, view, localFieldCount);
        this.clHeader = clHeader;
        this.ivBack = ivBack;
        this.pageView = pageView;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static ActivitySelectUnitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectUnitListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public SelectUnitListViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(SelectUnitListViewModel selectUnitListViewModel);

    @Deprecated
    public static ActivitySelectUnitListBinding bind(View view, Object obj) {
        // Binds an already inflated view; obj is the binding component, handed on to the base
        // class.
        return (ActivitySelectUnitListBinding) bind(obj, view, LayoutResIds.activitySelectUnitList);
    }

    @Deprecated
    public static ActivitySelectUnitListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ActivitySelectUnitListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.activitySelectUnitList, viewGroup, attachToParent, obj);
    }

    public static ActivitySelectUnitListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectUnitListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // itself, and no parent layout params are applied.
        return (ActivitySelectUnitListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResIds.activitySelectUnitList, null, false, obj);
    }
}
