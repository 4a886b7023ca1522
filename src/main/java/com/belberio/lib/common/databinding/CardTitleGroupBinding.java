/*
 * Declares the two TextViews and the bindable TitleGroupModel slot for the
 * LayoutResourceIds.cardTitleGroup layout, plus the static entry points that create the binding.
 * The overloads that take no component pass DataBindingUtil's default component to the deprecated
 * ones. Those either inflate the layout through inflateInternal or bind an existing view by layout
 * id. setViewModel is abstract; CardTitleGroupBindingImpl stores the model and schedules a rebind.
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

import com.belberio.lib.common.page.card.TitleGroupModel;

public abstract class CardTitleGroupBinding extends ViewDataBinding {

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textTitle;

  /**
   * Written only through setViewModel; getViewModel returns it as stored, which may be null.
   */
  @Bindable
  protected TitleGroupModel mViewModel;

  /**
   * textAction comes before textTitle in the parameters. CardTitleGroupBindingImpl passes
   * bindings[2] as textAction and bindings[1] as textTitle, so swapping the order would swap the
   * views.
   */
  public CardTitleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView textAction, @NonNull TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAction = textAction;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable TitleGroupModel viewModel);

  @Nullable
  public TitleGroupModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardTitleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardTitleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardTitleGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTitleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTitleGroupBinding>inflateInternal(inflater, LayoutResourceIds.cardTitleGroup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardTitleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardTitleGroupBinding>inflateInternal(inflater, LayoutResourceIds.cardTitleGroup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardTitleGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, and the cast relies on it
    // resolving to this type.
    return (CardTitleGroupBinding)bind(component, view, LayoutResourceIds.cardTitleGroup);
  }
}
