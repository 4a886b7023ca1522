/*
 * Abstract data binding for the employee face entry layout, ProfileLayouts.layout03. It holds that
 * layout's views and the EmployeeFaceViewModel variable. Every inflate and bind factory goes
 * through ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component unless one is given. A subclass such as ActivityEmployeeFaceEntryBindingImpl
 * implements setViewModel, stores the model in mViewModel for getViewModel, and runs the actual
 * bindings.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.lib.common.databinding.EmptyStateBinding;
import com.belberio.norvatro.profile.ProfileLayouts;
import com.belberio.norvatro.profile.viewModel.EmployeeFaceViewModel;

/**
 * Binding for ProfileLayouts.layout03 (activity_employee_face_entry): the own face row, the
 * workmates' list and its empty state.
 */
public abstract class ActivityEmployeeFaceEntryBinding extends ViewDataBinding {
  /**
   * The included empty-state layout has its own binding, so its views are reached through this
   * field.
   */
  @NonNull
  public final EmptyStateBinding emptyStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userContent;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, and the subclass reads it
   * when it executes bindings.
   */
  @Bindable
  protected EmployeeFaceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields, such as LiveData, that the subclass tracks;
   * the Impl passes 1.
   */
  protected ActivityEmployeeFaceEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding emptyStatus, ImageView ivBack, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvManager, TextView tvUpload, ImageView userAvatar,
      TextView userContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatus = emptyStatus;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvManager = tvManager;
    this.tvUpload = tvUpload;
    this.userAvatar = userAvatar;
    this.userContent = userContent;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and clears what the
   * layout shows from it.
   */
  public abstract void setViewModel(@Nullable EmployeeFaceViewModel viewModel);

  @Nullable
  public EmployeeFaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEmployeeFaceEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload with a component, using the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeeFaceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeFaceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityEmployeeFaceEntryBinding>inflateInternal(inflater, ProfileLayouts.layout03, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeFaceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass layout03, so the binding the library returns is for this layout.
    return ViewDataBinding.<ActivityEmployeeFaceEntryBinding>inflateInternal(inflater, ProfileLayouts.layout03, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeFaceEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeFaceEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, which is cast to this type for layout03.
    return (ActivityEmployeeFaceEntryBinding)bind(component, view, ProfileLayouts.layout03);
  }
}
