/*
 * Abstract binding for the activity_page_container layout. It holds a FrameLayout, a Toolbar and a
 * bindable app title string, and offers static factories that inflate or bind that layout. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and hand off to the
 * overloads that take a component. Those overloads call ViewDataBinding.inflateInternal or bind
 * with the layout id. Pushing the title into views is left to the subclass's setAppTitle.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

@SuppressWarnings("unchecked")
public abstract class ActivityPageContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mAppTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given, so
   * the caller must pass the views that belong to this layout.
   */
  public ActivityPageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pageContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageContainer = pageContainer;
    this.toolbar = toolbar;
  }

  public abstract void setAppTitle(@Nullable String appTitle);

  @Nullable
  public String getAppTitle() {
    return mAppTitle;
  }

  @NonNull
  public static ActivityPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched; the other overloads supply
    // DataBindingUtil's default component here.
    return ViewDataBinding.<ActivityPageContainerBinding>inflateInternal(inflater, LayoutResourceIds.activity_page_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated tree is returned without being
    // added to any parent.
    return ViewDataBinding.<ActivityPageContainerBinding>inflateInternal(inflater, LayoutResourceIds.activity_page_container, null, false, component);
  }

  public static ActivityPageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that is bound for this layout id being an
    // ActivityPageContainerBinding.
    return (ActivityPageContainerBinding)bind(component, view, LayoutResourceIds.activity_page_container);
  }
}
