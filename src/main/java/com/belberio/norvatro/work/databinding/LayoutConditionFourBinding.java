/*
 * Declares the binding type for the layout_condition_four layout, exposing its four filter views
 * as final fields and a bindable view model, plus static helpers that inflate or bind that layout.
 * The non-deprecated helpers fill in the default binding component and delegate to the deprecated
 * overloads, which call the data-binding runtime with R.layout.layout_condition_four.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel;
import com.belberio.lib.common.view.text.CheckedCountTextView;

public abstract class LayoutConditionFourBinding extends ViewDataBinding {
    public final CheckedCountTextView filterBusiness;
    public final CheckedTextView filterDate;
    public final CheckedTextView filterOrganizationFour;
    public final CheckedTextView filterWorkOrderType;
    @Bindable
    protected DataBoardPageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the concrete binding will use; the four
     * view references are stored once and never reassigned.
     */
    public LayoutConditionFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckedCountTextView filterBusiness, CheckedTextView filterDate,
                                      CheckedTextView filterOrganizationFour,
                                      CheckedTextView filterWorkOrderType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterBusiness = filterBusiness;
        this.filterDate = filterDate;
        this.filterOrganizationFour = filterOrganizationFour;
        this.filterWorkOrderType = filterWorkOrderType;
    }

    /**
     * Abstract, so the concrete binding decides how a new model triggers rebinding; getViewModel
     * only returns the stored field.
     */
    public abstract void setViewModel(DataBoardPageViewModel viewModel);

    public DataBoardPageViewModel getViewModel() {
        return mViewModel;
    }

    public static LayoutConditionFourBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutConditionFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutConditionFourBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutConditionFourBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_condition_four, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutConditionFourBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_condition_four, null, false, component);
    }

    @Deprecated
    public static LayoutConditionFourBinding bind(View view, Object component) {
        // The runtime's bind returns a general binding, so the result is cast to this layout's
        // type.
        return (LayoutConditionFourBinding) bind(component, view, R.layout.layout_condition_four);
    }
}
