/*
 * Declares the typed handle for the activity_support_map layout: final references to its views, a
 * bindable MapViewModel slot, and static factories. Each inflate overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one, which asks
 * ViewDataBinding.inflateInternal to inflate the layout and build the binding. bind does the same
 * for a view that was already inflated from this layout. setViewModel is abstract, so a subclass
 * stores the model and schedules the rebind.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.map.MapViewModel;
import com.belberio.lib.common.view.ClearEditText;

public abstract class ActivitySupportMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button tvConfirm;

  /**
   * Stored by setViewModel in the subclass and read there during executeBindings. It is null until
   * a model is set, and getViewModel returns it as stored.
   */
  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Each view argument is kept in a final field, so the references stay tied to the views of this
   * one inflated layout for the binding's lifetime.
   */
  public ActivitySupportMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clSearch, ClearEditText etSearch,
      ImageView ivLocation, RecyclerView recyclerView, Toolbar toolbar, Button tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivLocation = ivLocation;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySupportMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportMapBinding>inflateInternal(inflater, LayoutResourceIds.activity_support_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a hierarchy.
    return ViewDataBinding.<ActivitySupportMapBinding>inflateInternal(inflater, LayoutResourceIds.activity_support_map, null, false, component);
  }

  public static ActivitySupportMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to find or build for this view, and the result
    // is cast to this type.
    return (ActivitySupportMapBinding)bind(component, view, LayoutResourceIds.activity_support_map);
  }
}
