/*
 * Declares the views and view-model variable for the customer profile search layout's binding,
 * along with static entry points that either inflate that layout or attach to an existing view.
 * Every inflate and bind overload ends in the layout id
 * LayoutResIds.activityCustomerProfileSearch. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and the rebinding
 * logic.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.CustomerProfileListViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityCustomerProfileSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final CheckedTextView searchTypeView;

  @Bindable
  protected CustomerProfileListViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped bindings array; _localFieldCount is the number
   * of observable slots the subclass uses.
   */
  public ActivityCustomerProfileSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelView, View divider, ClearEditText etSearch,
      StateDataPageView pageView, LinearLayout searchGroup, CheckedTextView searchTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.pageView = pageView;
    this.searchGroup = searchGroup;
    this.searchTypeView = searchTypeView;
  }

  public abstract void setViewModel(@Nullable CustomerProfileListViewModel viewModel);

  @Nullable
  public CustomerProfileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerProfileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityCustomerProfileSearchBinding>inflateInternal(inflater, LayoutResIds.activityCustomerProfileSearch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerProfileSearchBinding>inflateInternal(inflater, LayoutResIds.activityCustomerProfileSearch, null, false, component);
  }

  /**
   * Attaches to a view that already exists, using the default component.
   */
  public static ActivityCustomerProfileSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerProfileSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the binding built for the view matches it; the result is
    // cast to this type.
    return (ActivityCustomerProfileSearchBinding)bind(component, view, LayoutResIds.activityCustomerProfileSearch);
  }
}
