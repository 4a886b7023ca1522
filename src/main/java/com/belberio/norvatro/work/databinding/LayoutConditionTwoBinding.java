/*
 * Abstract binding for the two-filter layout: it holds the date and organization views and the
 * bindable view model, and offers factory methods that inflate or bind layout_condition_two. The
 * short inflate and bind overloads pass DataBindingUtil's default component to the Object-taking
 * forms, which hand the layout id to ViewDataBinding and cast the result to this type.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel;

public abstract class LayoutConditionTwoBinding extends ViewDataBinding {

	public final CheckedTextView filterDate;
	public final CheckedTextView filterOrganizationTwo;
	/**
	 * The concrete subclass assigns this in its setViewModel, and getViewModel only reads it back.
	 */
	@Bindable
	protected DataBoardPageViewModel mViewModel;

	public LayoutConditionTwoBinding(Object bindingComponent, View root, int localFieldCount
		, CheckedTextView filterDate
		, CheckedTextView filterOrganizationTwo
	) {
		// localFieldCount comes from the subclass and sets how many observer slots the base class
		// reserves.
		super(bindingComponent, root, localFieldCount);
		this.filterDate = filterDate;
		this.filterOrganizationTwo = filterOrganizationTwo;
	}

	public abstract void setViewModel(DataBoardPageViewModel viewModel);
	public DataBoardPageViewModel getViewModel() {
		return mViewModel;
	}

	public static LayoutConditionTwoBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutConditionTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LayoutConditionTwoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// The null parent and false attach return a detached view, so no parent supplies layout
		// params.
		return (LayoutConditionTwoBinding)ViewDataBinding.inflateInternal(inflater, LayoutResIds.layout_condition_two, null, false, bindingComponent);
	}

	@Deprecated
	public static LayoutConditionTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (LayoutConditionTwoBinding)ViewDataBinding.inflateInternal(inflater, LayoutResIds.layout_condition_two, root, attachToRoot, bindingComponent);
	}

	public static LayoutConditionTwoBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static LayoutConditionTwoBinding bind(View view, Object bindingComponent) {
		// This binds a view that is already inflated from layout_condition_two rather than
		// inflating a new one.
		return (LayoutConditionTwoBinding)bind(bindingComponent, view, LayoutResIds.layout_condition_two);
	}
}
