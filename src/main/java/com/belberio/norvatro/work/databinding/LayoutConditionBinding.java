/*
 * Declares the binding for the layout LayoutResIds.layoutCondition. It holds five
 * CheckedCountTextView filter views and a bindable DataBoardPageViewModel. The inflate and bind
 * methods without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads inflate or bind that layout through ViewDataBinding, and setViewModel
 * is left to a subclass.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel;
import com.belberio.lib.common.view.text.CheckedCountTextView;

public abstract class LayoutConditionBinding extends ViewDataBinding {
    public final CheckedCountTextView filterFour;
    public final CheckedCountTextView filterOne;
    public final CheckedCountTextView filterSpecial;
    public final CheckedCountTextView filterThree;
    public final CheckedCountTextView filterTwo;
    @Bindable
    protected DataBoardPageViewModel mViewModel;

    /**
     * The five filter views arrive already located by the subclass and are only stored.
     * _localFieldCount is the number of observable fields that subclass tracks.
     */
    public LayoutConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckedCountTextView filterFour, CheckedCountTextView filterOne,
        CheckedCountTextView filterSpecial, CheckedCountTextView filterThree,
        CheckedCountTextView filterTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterFour = filterFour;
        this.filterOne = filterOne;
        this.filterSpecial = filterSpecial;
        this.filterThree = filterThree;
        this.filterTwo = filterTwo;
    }

    public abstract void setViewModel(DataBoardPageViewModel viewModel);

    /**
     * Returns the value the subclass stored, or null until setViewModel has run.
     */
    public DataBoardPageViewModel getViewModel() {
        return mViewModel;
    }

    public static LayoutConditionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutConditionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutConditionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutConditionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Passes attachToRoot through, so with true the layout is added to root as part of
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutCondition, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutConditionBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutCondition, null, false, component);
    }

    @Deprecated
    public static LayoutConditionBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from the layoutCondition resource.
        return (LayoutConditionBinding) bind(component, view, com.belberio.norvatro.work.LayoutResIds.layoutCondition);
    }
}
