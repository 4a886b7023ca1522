/*
 * Typed handle for the card_customer_tag layout: an empty-state text, a tag list, the binding of
 * an included title group layout, and a bindable CustomerTagModel. The factory overloads without a
 * component hand DataBindingUtil's default component to the ones that take one. Those inflate
 * through ViewDataBinding.inflateInternal or bind an existing view using this layout's id.
 * setViewModel is abstract, so the subclass stores the model and applies it, including handing its
 * group to titleGroup.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.page.card.CustomerTagModel;

public abstract class CardCustomerTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final RecyclerView tags;

  /**
   * This is a nested binding for the included layout rather than a plain view, with its own
   * variables and pending work that the subclass forwards to.
   */
  @NonNull
  public final CardTitleGroupBinding titleGroup;

  /**
   * Null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected CustomerTagModel mViewModel;

  public CardCustomerTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTips, RecyclerView tags, CardTitleGroupBinding titleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTips = emptyTips;
    this.tags = tags;
    this.titleGroup = titleGroup;
  }

  public abstract void setViewModel(@Nullable CustomerTagModel viewModel);

  @Nullable
  public CustomerTagModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardCustomerTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCustomerTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardCustomerTagBinding>inflateInternal(inflater, LayoutResourceIds.card_customer_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CardCustomerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCustomerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent and attachToRoot false.
    return ViewDataBinding.<CardCustomerTagBinding>inflateInternal(inflater, LayoutResourceIds.card_customer_tag, null, false, component);
  }

  public static CardCustomerTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCustomerTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardCustomerTagBinding)bind(component, view, LayoutResourceIds.card_customer_tag);
  }
}
