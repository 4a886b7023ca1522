/*
 * Declares the binding for the item_top_menu_tag layout: a public handle to its CheckedTextView,
 * tvTagCheck, and a bindable TopMenuModel that concrete subclasses store through setViewModel. The
 * static inflate and bind overloads all pass the item_top_menu_tag layout id to
 * ViewDataBinding.inflateInternal or bind, and fall back to DataBindingUtil's default component
 * when the caller passes none.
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

public abstract class ItemTopMenuTagBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvTagCheck;

  @Bindable
  protected TopMenuModel mViewModel;

  public ItemTopMenuTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvTagCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagCheck = tvTagCheck;
  }

  public abstract void setViewModel(@Nullable TopMenuModel viewModel);

  @Nullable
  public TopMenuModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopMenuTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopMenuTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopMenuTagBinding>inflateInternal(inflater, LayoutResourceIds.item_top_menu_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopMenuTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopMenuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without parent layout params and left detached.
    return ViewDataBinding.<ItemTopMenuTagBinding>inflateInternal(inflater, LayoutResourceIds.item_top_menu_tag, null, false, component);
  }

  public static ItemTopMenuTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopMenuTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library creates for view, and the cast then fixes its
    // type to this class.
    return (ItemTopMenuTagBinding)bind(component, view, LayoutResourceIds.item_top_menu_tag);
  }
}
