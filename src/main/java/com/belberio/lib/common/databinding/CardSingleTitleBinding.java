/*
 * Declares the TextView and the bindable SingleTextModel slot for the
 * LayoutResourceIds.cardSingleTitle layout, plus the static entry points that create the binding.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads either inflate the layout through inflateInternal
 * or bind an existing view by layout id. setViewModel is abstract; CardSingleTitleBindingImpl
 * stores the model and schedules a rebind.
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

import com.belberio.lib.common.page.card.model.SingleTextModel;

public abstract class CardSingleTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView textTitle;

  /**
   * Written only through setViewModel; getViewModel returns it as stored, which may be null.
   */
  @Bindable
  protected SingleTextModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * CardSingleTitleBindingImpl passes 0.
   */
  public CardSingleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable SingleTextModel viewModel);

  @Nullable
  public SingleTextModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardSingleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSingleTitleBinding>inflateInternal(inflater, LayoutResourceIds.cardSingleTitle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardSingleTitleBinding>inflateInternal(inflater, LayoutResourceIds.cardSingleTitle, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CardSingleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view, and the cast relies on it
    // resolving to this type.
    return (CardSingleTitleBinding)bind(component, view, LayoutResourceIds.cardSingleTitle);
  }
}
