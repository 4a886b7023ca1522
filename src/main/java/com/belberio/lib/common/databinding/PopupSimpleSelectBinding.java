/*
 * Declares the public face of a binding for a simple-select popup layout: two buttons, two
 * ConstraintLayouts, a RecyclerView inside a SwipeRefreshLayout, and a plain view. It has no
 * bindable variable, so it only gives typed access to views plus static factories. Each factory
 * overload without a component passes the default component on, and the overloads that take one
 * call inflateInternal or bind with the popup_simple_select layout id.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.LayoutResourceIds;

public abstract class PopupSimpleSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View view;

  /**
   * Receives the views already found and cast by the subclass, in the order of the parameter list.
   */
  public PopupSimpleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ConstraintLayout clContainer, ConstraintLayout clRoot,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.view = view;
  }

  @NonNull
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<PopupSimpleSelectBinding>inflateInternal(inflater, LayoutResourceIds.popup_simple_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupSimpleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<PopupSimpleSelectBinding>inflateInternal(inflater, LayoutResourceIds.popup_simple_select, null, false, component);
  }

  @NonNull
  public static PopupSimpleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (PopupSimpleSelectBinding)bind(component, view, LayoutResourceIds.popup_simple_select);
  }
}
