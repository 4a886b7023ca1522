/*
 * Declares the binding for the item_top_menu_list layout: a public handle to its CheckedTextView,
 * tvCheck, plus a bindable TopMenuModel that concrete subclasses store through setViewModel. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with the item_top_menu_list
 * layout id, and uses DataBindingUtil's default component where the caller gives none.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.filter.topMenu.TopMenuModel;

public abstract class ItemTopMenuListBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvCheck;

  @Bindable
  protected TopMenuModel mViewModel;

  public ItemTopMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
  }

  public abstract void setViewModel(@Nullable TopMenuModel viewModel);

  @Nullable
  public TopMenuModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view gets root's layout params but is not added to
    // root; a null root gives neither.
    return ViewDataBinding.<ItemTopMenuListBinding>inflateInternal(inflater, LayoutResourceIds.item_top_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopMenuListBinding>inflateInternal(inflater, LayoutResourceIds.item_top_menu_list, null, false, component);
  }

  public static ItemTopMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this type.
    return (ItemTopMenuListBinding)bind(component, view, LayoutResourceIds.item_top_menu_list);
  }
}
