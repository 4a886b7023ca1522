/*
 * Declares the bound views and the view-model slot for the three-filter layout, plus static entry
 * points that either inflate that layout or attach to a view already inflated. Setting the model
 * and updating the views are left to a concrete subclass.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel;
import com.belberio.lib.common.view.text.CheckedCountTextView;

public abstract class LayoutConditionThreeBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from views found in the inflated layout.
     */
    public final CheckedCountTextView filterBusiness;

    public final CheckedTextView filterDate;

    public final CheckedTextView filterOrganizationThree;

    @Bindable
    protected DataBoardPageViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable slots the subclass will register.
     */
    public LayoutConditionThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedCountTextView filterBusiness, CheckedTextView filterDate, CheckedTextView filterOrganizationThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterBusiness = filterBusiness;
        this.filterDate = filterDate;
        this.filterOrganizationThree = filterOrganizationThree;
    }

    public abstract void setViewModel(DataBoardPageViewModel viewModel);

    public DataBoardPageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, then goes through the deprecated overload that does the
     * inflation.
     */
    public static LayoutConditionThreeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutConditionThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_condition_three and returns its binding typed as this class.
     */
    @Deprecated
    public static LayoutConditionThreeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutConditionThreeBinding>inflateInternal(inflater, 
          LayoutResIds.layout_condition_three, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutConditionThreeBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return ViewDataBinding.<LayoutConditionThreeBinding>inflateInternal(inflater, 
          LayoutResIds.layout_condition_three, null, false, component);
    }

    public static LayoutConditionThreeBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view and checks it against layout_condition_three before the cast.
     */
    @Deprecated
    public static LayoutConditionThreeBinding bind(View view,
        Object component) {
        return (LayoutConditionThreeBinding)bind(component, view, LayoutResIds.layout_condition_three);
    }
}
