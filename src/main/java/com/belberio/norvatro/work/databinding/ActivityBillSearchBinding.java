/*
 * Typed handle on the bill search screen: search bar, type switch, result list, paging view, and
 * the TempBillSearchViewModel the layout reads. The inflate and bind overloads all end in
 * ViewDataBinding with LayoutResIds.activityBillSearch, and the shorter ones fill in
 * DataBindingUtil's default component. ActivityBillSearchBindingImpl resolves the view fields, and
 * its setSearchViewModel records the new model and schedules a rebind that pushes the model's
 * LiveData values into etSearch, searchTypeView and pageView.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillSearchViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityBillSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View divider;

  /**
   * Edit text from the common view library; the subclass sets its text, hint and cursor position
   * from the view model.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final View helpAnchorView;

  /**
   * Its visibility follows the view model's loading flag, set by the subclass.
   */
  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shows the view model's house keyword as text.
   */
  @NonNull
  public final CheckedTextView searchTypeView;

  @NonNull
  public final TextView tvCancel;

  /**
   * ConstraintLayout Group, which applies visibility changes to all of its referenced views
   * together.
   */
  @NonNull
  public final Group typeSwitch;

  @NonNull
  public final View viewLine;

  /**
   * Written by setSearchViewModel in the subclass; while it is null the bound views receive null
   * text and hint and pageView is hidden.
   */
  @Bindable
  protected TempBillSearchViewModel mSearchViewModel;

  /**
   * Fields are assigned in parameter order; the subclass takes each one from a fixed slot of its
   * bindings array.
   */
  public ActivityBillSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, View divider, ClearEditText etSearch, View helpAnchorView,
      StateDataPageView pageView, RecyclerView recyclerView, CheckedTextView searchTypeView,
      TextView tvCancel, Group typeSwitch, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.divider = divider;
    this.etSearch = etSearch;
    this.helpAnchorView = helpAnchorView;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
    this.searchTypeView = searchTypeView;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
    this.viewLine = viewLine;
  }

  public abstract void setSearchViewModel(@Nullable TempBillSearchViewModel searchViewModel);

  @Nullable
  public TempBillSearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Fills in the default component and defers to the four-argument form; when attachToRoot is
   * true, LayoutInflater adds the inflated view to root.
   */
  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding type to create
    // for it.
    return ViewDataBinding.<ActivityBillSearchBinding>inflateInternal(inflater, LayoutResIds.activityBillSearch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillSearchBinding>inflateInternal(inflater, LayoutResIds.activityBillSearch, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static ActivityBillSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view; the cast narrows the result to
    // this type.
    return (ActivityBillSearchBinding)bind(component, view, LayoutResIds.activityBillSearch);
  }
}
