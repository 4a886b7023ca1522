/*
 * Abstract binding for the activityCustomerProfileList layout, holding non-null references to its
 * toolbar, page view and four choice views plus a bindable CustomerProfileListViewModel. Its
 * static inflate and bind factories all resolve to that layout id. The overloads without a
 * component fill in DataBindingUtil's default component, and subclasses supply setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.CustomerProfileListViewModel;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityCustomerProfileListBinding extends ViewDataBinding {
  @NonNull
  public final CheckedCountTextView choiceBuildings;

  @NonNull
  public final TextView choiceCommunity;

  @NonNull
  public final CheckedCountTextView choiceRegister;

  @NonNull
  public final CheckedCountTextView choiceType;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CustomerProfileListViewModel mViewModel;

  public ActivityCustomerProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedCountTextView choiceBuildings, TextView choiceCommunity,
      CheckedCountTextView choiceRegister, CheckedCountTextView choiceType,
      StateDataPageView pageView, Toolbar toolbar) {
    // _localFieldCount goes straight to the base class, which sizes its observable field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceBuildings = choiceBuildings;
    this.choiceCommunity = choiceCommunity;
    this.choiceRegister = choiceRegister;
    this.choiceType = choiceType;
    this.pageView = pageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomerProfileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component as an Object and call inflateInternal with the
    // same layout id; the non-deprecated ones only add the default component.
    return ViewDataBinding.<ActivityCustomerProfileListBinding>inflateInternal(inflater, LayoutResIds.activityCustomerProfileList, null, false, component);
  }

  @NonNull
  public static ActivityCustomerProfileListBinding bind(@NonNull View view) {
    // Binds to a view of this layout that has already been inflated instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerProfileListBinding>inflateInternal(inflater, LayoutResIds.activityCustomerProfileList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerProfileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must carry this layout.
    return (ActivityCustomerProfileListBinding)bind(component, view, LayoutResIds.activityCustomerProfileList);
  }

  public abstract void setViewModel(@Nullable CustomerProfileListViewModel viewModel);

  @Nullable
  public CustomerProfileListViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }
}
