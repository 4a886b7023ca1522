/*
 * Holds the views of the charge record layout and a bindable ChargeRecordViewModel, plus static
 * helpers that inflate that layout or wrap an existing view and cast the result to this type.
 * Callers get an instance through inflate or bind and then call setVm. The setter's subclass
 * implementation stores the view model and schedules the rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.chargeRecord.viewModel.ChargeRecordViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityChargeRecordBinding extends ViewDataBinding {

    public final ConstraintLayout clHeader;
    public final CheckedTextView filterView;
    public final ImageView ivBack;
    public final ImageView ivEmpty;
    public final ImageView ivSearch;
    public final StateDataPageView pageView;
    public final TextView tvTips;
    /**
     * Written only by the subclass setter; getVm returns it as stored, which is null until setVm
     * is called.
     */
    @Bindable
    protected ChargeRecordViewModel mVm;

    /**
     * The subclass finds each view in the inflated layout and passes it in; _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    public ActivityChargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHeader
        , CheckedTextView filterView
        , ImageView ivBack
        , ImageView ivEmpty
        , ImageView ivSearch
        , StateDataPageView pageView
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.filterView = filterView;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivSearch = ivSearch;
        this.pageView = pageView;
        this.tvTips = tvTips;
    }

    public abstract void setVm(ChargeRecordViewModel Vm);

    public ChargeRecordViewModel getVm() {
        return mVm;
    }

    /**
     * The overloads without a component use the default component, and every overload ends in
     * inflateInternal with the charge record layout id.
     */
    public static ActivityChargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChargeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChargeRecordBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates a detached root that the caller must
        // attach.
        return (ActivityChargeRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_charge_record, null, false, component);
    }
    @Deprecated
    public static ActivityChargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityChargeRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_charge_record, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from the charge record layout instead of inflating a new one,
     * using the default component.
     */
    public static ActivityChargeRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargeRecordBinding bind(View view,
        Object bindingComponent) {
        return (ActivityChargeRecordBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResIds.activity_charge_record);
    }
}
