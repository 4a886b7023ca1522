/*
 * Gives typed access to the views of the organization item layout and to its bindable view model,
 * and leaves storing the model to a subclass through setViewModel. The inflate and bind helpers
 * that take no component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads hand LayoutResIds.layout_item_organization to ViewDataBinding, so the
 * resulting view tree is wrapped in this type.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.dataBoard.OrganizationViewModel;

public abstract class LayoutItemOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView hierarchyTitle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView organizationTitle;

  @NonNull
  public final ConstraintLayout titleContent;

  @Bindable
  protected OrganizationViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields it
   * tracks; the four view arguments are kept as final fields that callers reach directly.
   */
  public LayoutItemOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hierarchyTitle, ImageView imgArrow, TextView organizationTitle,
      ConstraintLayout titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hierarchyTitle = hierarchyTitle;
    this.imgArrow = imgArrow;
    this.organizationTitle = organizationTitle;
    this.titleContent = titleContent;
  }

  /**
   * Implementations decide whether a new model triggers a rebind; null is allowed, and
   * getViewModel returns null until a model is set.
   */
  public abstract void setViewModel(@Nullable OrganizationViewModel viewModel);

  @Nullable
  public OrganizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemOrganizationBinding>inflateInternal(inflater, LayoutResIds.layout_item_organization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and takes no layout
    // parameters from one.
    return ViewDataBinding.<LayoutItemOrganizationBinding>inflateInternal(inflater, LayoutResIds.layout_item_organization, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (LayoutItemOrganizationBinding)bind(component, view, LayoutResIds.layout_item_organization);
  }
}
