/*
 * Abstract binding for the customer base info card layout. It exposes six views: avatar, info
 * list, name, register label, sex tag and textView59. It also holds the bindable
 * CustomerBaseInfoCardViewModel, which only a subclass's setViewModel changes. The static inflate
 * and bind factories all go through ViewDataBinding with layout_card_customer_base_info. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.page.CustomerBaseInfoCardViewModel;

public abstract class LayoutCardCustomerBaseInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RecyclerView baseInfoRecyclerView;

  @NonNull
  public final TextView customerNameView;

  @NonNull
  public final TextView registerView;

  @NonNull
  public final ImageView sexTagView;

  @NonNull
  public final TextView textView59;

  /**
   * Read through getViewModel. It is written only by setViewModel in a subclass, which also
   * schedules the rebind.
   */
  @Bindable
  protected CustomerBaseInfoCardViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  public LayoutCardCustomerBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, RecyclerView baseInfoRecyclerView, TextView customerNameView,
      TextView registerView, ImageView sexTagView, TextView textView59) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.baseInfoRecyclerView = baseInfoRecyclerView;
    this.customerNameView = customerNameView;
    this.registerView = registerView;
    this.sexTagView = sexTagView;
    this.textView59 = textView59;
  }

  public abstract void setViewModel(
      @Nullable CustomerBaseInfoCardViewModel viewModel);

  @Nullable
  public CustomerBaseInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component, so root and attachToRoot
   * keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static LayoutCardCustomerBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardCustomerBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardCustomerBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<LayoutCardCustomerBaseInfoBinding>inflateInternal(inflater, LayoutResIds.layout_card_customer_base_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCardCustomerBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutCardCustomerBaseInfoBinding>inflateInternal(inflater, LayoutResIds.layout_card_customer_base_info, null, false, component);
  }

  @NonNull
  public static LayoutCardCustomerBaseInfoBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from a list item; this uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardCustomerBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result.
    return (LayoutCardCustomerBaseInfoBinding)bind(component, view, LayoutResIds.layout_card_customer_base_info);
  }
}
