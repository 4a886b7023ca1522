/*
 * Abstract binding for the popup_top_menu_window layout: it exposes two buttons, the root
 * ConstraintLayout, a TopMenuLayout container and a plain view as fields, and holds a bindable
 * TopMenuViewModel. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which builds the concrete binding. Subclasses supply setViewModel and decide how it triggers a
 * rebind.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.filter.topMenu.TopMenuViewModel;
import com.belberio.lib.common.filter.topMenu.menus.TopMenuLayout;

import app.res.LayoutResourceIds;

/**
 * The five view fields are final and assigned once in the constructor.
 */
public abstract class PopupTopMenuWindowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Host view that the menu content goes into; this class only exposes it.
   */
  @NonNull
  public final TopMenuLayout container;

  @NonNull
  public final View view;

  @Bindable
  protected TopMenuViewModel mViewModel;

  /**
   * Arguments follow the field order; _localFieldCount is the number of observable slots the
   * subclass registers.
   */
  public PopupTopMenuWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ConstraintLayout clRoot, TopMenuLayout container,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clRoot = clRoot;
    this.container = container;
    this.view = view;
  }

  /**
   * Implementations may request a rebind when the view model changes.
   */
  public abstract void setViewModel(@Nullable TopMenuViewModel viewModel);

  @Nullable
  public TopMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which may be null.
   */
  @NonNull
  public static PopupTopMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTopMenuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the concrete binding that is returned.
   */
  @NonNull
  @Deprecated
  public static PopupTopMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTopMenuWindowBinding>inflateInternal(inflater, LayoutResourceIds.popup_top_menu_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static PopupTopMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTopMenuWindowBinding>inflateInternal(inflater, LayoutResourceIds.popup_top_menu_window, null, false, component);
  }

  /**
   * The view must come from popup_top_menu_window, or the cast in the overload fails.
   */
  public static PopupTopMenuWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTopMenuWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTopMenuWindowBinding)bind(component, view, LayoutResourceIds.popup_top_menu_window);
  }
}
