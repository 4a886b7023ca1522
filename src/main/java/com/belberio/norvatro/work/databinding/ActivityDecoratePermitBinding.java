/*
 * Exposes the pageView and toolbar of the LayoutResIds.ACTIVITY_DECORATE_PERMIT layout as public
 * final fields, and holds a PermitViewModel for a concrete subclass to store. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.PermitViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityDecoratePermitBinding extends ViewDataBinding {
  /**
   * Typed as StateDataPageView; a subclass that passes a view of another type fails at its cast,
   * not here.
   */
  public final StateDataPageView pageView;

  public final Toolbar toolbar;

  @Bindable
  protected PermitViewModel mViewModel;

  /**
   * Both views are assigned once here; _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ActivityDecoratePermitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateDataPageView pageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PermitViewModel viewModel);

  public @Nullable PermitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters; it receives the inflated view only when attachToRoot is true.
   */
  public static ActivityDecoratePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDecoratePermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecoratePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a parent end here; inflateInternal inflates the permit
    // layout id through DataBindingUtil and casts the returned binding.
    return ViewDataBinding.<ActivityDecoratePermitBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_PERMIT, root, attachToRoot, component);
  }

  public static ActivityDecoratePermitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecoratePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDecoratePermitBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_PERMIT, null, false, component);
  }

  @Deprecated
  public static ActivityDecoratePermitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from the permit layout, because the result is cast to this
    // class.
    return (ActivityDecoratePermitBinding)bind(component, view, LayoutResIds.ACTIVITY_DECORATE_PERMIT);
  }
}
