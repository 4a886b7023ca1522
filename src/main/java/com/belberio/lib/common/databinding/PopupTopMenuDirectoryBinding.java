/*
 * Abstract binding for the popup_top_menu_directory layout: it exposes the menu-group list, a
 * divider view and the content pager as fields and holds a bindable TopMenuViewModel. The static
 * inflate and bind methods all pass that layout id to ViewDataBinding, which returns the concrete
 * binding built for it. Subclasses supply setViewModel.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.filter.topMenu.TopMenuViewModel;

import app.res.LayoutResourceIds;

/**
 * The three view fields are final and set once by the constructor.
 */
public abstract class PopupTopMenuDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenuGroup;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpMenuContent;

  @Bindable
  protected TopMenuViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  public PopupTopMenuDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenuGroup, View viewLine, ViewPager2 vpMenuContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenuGroup = rvMenuGroup;
    this.viewLine = viewLine;
    this.vpMenuContent = vpMenuContent;
  }

  /**
   * Each concrete binding decides what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable TopMenuViewModel viewModel);

  @Nullable
  public TopMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component, which may be null when none is configured.
   */
  @NonNull
  public static PopupTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned type comes from the layout id; attachToRoot follows LayoutInflater's meaning.
   */
  @NonNull
  @Deprecated
  public static PopupTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTopMenuDirectoryBinding>inflateInternal(inflater, LayoutResourceIds.popup_top_menu_directory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static PopupTopMenuDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTopMenuDirectoryBinding>inflateInternal(inflater, LayoutResourceIds.popup_top_menu_directory, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static PopupTopMenuDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from popup_top_menu_directory.
   */
  @Deprecated
  public static PopupTopMenuDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTopMenuDirectoryBinding)bind(component, view, LayoutResourceIds.popup_top_menu_directory);
  }
}
