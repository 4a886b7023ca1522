/*
 * Typed handle for the bottom_sheet_simple_layout layout: final references to a title, a subtitle,
 * a divider view, a swipe-to-refresh container and a RecyclerView, plus static factories. The
 * layout has no bindable variable, so callers fill these views themselves through the fields. The
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it. Those either inflate through ViewDataBinding.inflateInternal or bind an already
 * inflated view using this layout's id.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.LayoutResourceIds;

public abstract class BottomSheetSimpleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once in a final field, so the references always point at the views of the
   * layout this binding was made for.
   */
  public BottomSheetSimpleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView rvContactList,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvContactList = rvContactList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSimpleLayoutBinding>inflateInternal(inflater, LayoutResourceIds.bottom_sheet_simple_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<BottomSheetSimpleLayoutBinding>inflateInternal(inflater, LayoutResourceIds.bottom_sheet_simple_layout, null, false, component);
  }

  public static BottomSheetSimpleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSimpleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view inflated from this layout and casts it to this type.
    return (BottomSheetSimpleLayoutBinding)bind(component, view, LayoutResourceIds.bottom_sheet_simple_layout);
  }
}
