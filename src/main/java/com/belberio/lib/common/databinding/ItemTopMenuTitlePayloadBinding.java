/*
 * Declares the binding for the item_top_menu_title_payload layout. It exposes the layout's
 * TopMenuLayout container and its TextView tvTitle, and holds a bindable title string that
 * subclasses store through setTitle. Each static inflate and bind overload forwards the
 * item_top_menu_title_payload layout id to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is supplied.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.filter.topMenu.menus.TopMenuLayout;

public abstract class ItemTopMenuTitlePayloadBinding extends ViewDataBinding {
  @NonNull
  public final TopMenuLayout container;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  public ItemTopMenuTitlePayloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopMenuLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTopMenuTitlePayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopMenuTitlePayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemTopMenuTitlePayloadBinding>inflateInternal(inflater, LayoutResourceIds.item_top_menu_title_payload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopMenuTitlePayloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopMenuTitlePayloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopMenuTitlePayloadBinding>inflateInternal(inflater, LayoutResourceIds.item_top_menu_title_payload, null, false, component);
  }

  public static ItemTopMenuTitlePayloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopMenuTitlePayloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the library makes for view, and that binding is then
    // cast to this type.
    return (ItemTopMenuTitlePayloadBinding)bind(component, view, LayoutResourceIds.item_top_menu_title_payload);
  }
}
