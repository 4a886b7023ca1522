/*
 * Declares the binding for the form info layout and exposes its container, icon and info text
 * views as final fields. The static inflate and bind methods pass the layout id
 * LayoutResourceIds.layoutFormInfo to ViewDataBinding, which builds the concrete binding.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). No bindable variable is
 * declared, so callers fill the views directly.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

public abstract class LayoutFormInfoBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView ivIcon;

  public final TextView tvInfo;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The concrete
   * binding for this layout passes 0.
   */
  public LayoutFormInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivIcon, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static LayoutFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. The view is attached to that parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutFormInfoBinding>inflateInternal(inflater, LayoutResourceIds.layoutFormInfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<LayoutFormInfoBinding>inflateInternal(inflater, LayoutResourceIds.layoutFormInfo, null, false, component);
  }

  public static LayoutFormInfoBinding bind(@NonNull View view) {
    // Adds the default component and binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layoutFormInfo, which is the layout id passed in.
    return (LayoutFormInfoBinding)bind(component, view, LayoutResourceIds.layoutFormInfo);
  }
}
