/*
 * Exposes the views of the customer profile detail layout: three buttons, a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a toolbar. It also holds a slot for the customer detail
 * view model. Static inflate and bind overloads all resolve to activity_customer_profile_detail.
 * View lookup and setViewModel are left to the concrete subclass that the library selects for that
 * layout.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel;

public abstract class ActivityCustomerProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Remains null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected CustomerDetailViewModel mViewModel;

  /**
   * Parameter order is fixed. Three parameters are Buttons, so a caller that swaps them compiles
   * but wires the wrong views.
   */
  public ActivityCustomerProfileDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnEdit, LinearLayout btnGroup,
      Button btnSave, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar) {
    // The base class is set up before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnEdit = btnEdit;
    this.btnGroup = btnGroup;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CustomerDetailViewModel viewModel);

  @Nullable
  public CustomerDetailViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build and return the matching binding type.
    return ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_customer_profile_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_customer_profile_detail, null, false, component);
  }

  public static ActivityCustomerProfileDetailBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerProfileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_customer_profile_detail
    // layout.
    return (ActivityCustomerProfileDetailBinding)bind(component, view, LayoutResIds.activity_customer_profile_detail);
  }
}
