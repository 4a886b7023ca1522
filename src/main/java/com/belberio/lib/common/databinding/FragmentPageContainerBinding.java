/*
 * Declares the binding for fragment_page_container, which exposes one SwipeRefreshLayout,
 * srlPullRefresh, and a nullable PageContainerViewModel variable. Callers create it through the
 * static inflate overloads or attach it to an existing view with bind. Every path hands this
 * layout's resource id to ViewDataBinding, using DataBindingUtil's default component when none is
 * given. setViewModel is left to a subclass, which must store the model and schedule a rebind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.page.PageContainerViewModel;

public abstract class FragmentPageContainerBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout srlPullRefresh;

  /**
   * Only getViewModel reads this here, and it returns null until a model is set.
   */
  @Bindable
  protected PageContainerViewModel mViewModel;

  /**
   * The refresh layout arrives already found in the inflated hierarchy and is kept as a final
   * field.
   */
  public FragmentPageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout srlPullRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlPullRefresh = srlPullRefresh;
  }

  public abstract void setViewModel(@Nullable PageContainerViewModel viewModel);

  @Nullable
  public PageContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPageContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageContainerBinding>inflateInternal(inflater, LayoutResourceIds.fragment_page_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageContainerBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentPageContainerBinding>inflateInternal(inflater, LayoutResourceIds.fragment_page_container, null, false, component);
  }

  public static FragmentPageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must come from
    // fragment_page_container.
    return (FragmentPageContainerBinding)bind(component, view, LayoutResourceIds.fragment_page_container);
  }
}
