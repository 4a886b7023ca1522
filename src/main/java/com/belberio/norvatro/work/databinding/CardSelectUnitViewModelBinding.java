/*
 * Declares the abstract data-binding class for the card_select_unit_view_model layout. It exposes
 * a divider View and a CheckedTextView, keeps the bindable SelectUnitCardViewModel, and leaves
 * setViewModel to the generated implementation. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads ask ViewDataBinding to inflate or bind the layout by its id and return the resulting
 * binding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.select.card.SelectUnitCardViewModel;

public abstract class CardSelectUnitViewModelBinding extends ViewDataBinding {
  public final View line;

  public final CheckedTextView tvCheck;

  @Bindable
  protected SelectUnitCardViewModel mViewModel;

  public CardSelectUnitViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, CheckedTextView tvCheck) {
    // The local field count comes from the concrete subclass and tells the base class how many
    // observable inputs to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCheck = tvCheck;
  }

  public abstract void setViewModel(@Nullable SelectUnitCardViewModel viewModel);

  @Nullable
  public SelectUnitCardViewModel getViewModel() {
    // Returns mViewModel as stored, which is null until a subclass assigns it.
    return mViewModel;
  }

  public static CardSelectUnitViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSelectUnitViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<CardSelectUnitViewModelBinding>inflateInternal(inflater, LayoutResIds.card_select_unit_view_model, root, attachToRoot, component);
  }

  public static CardSelectUnitViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSelectUnitViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<CardSelectUnitViewModelBinding>inflateInternal(inflater, LayoutResIds.card_select_unit_view_model, null, false, component);
  }

  public static CardSelectUnitViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSelectUnitViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CardSelectUnitViewModelBinding)bind(component, view, LayoutResIds.card_select_unit_view_model);
  }
}
