/*
 * Declares the typed view holder for the customer profile base-info layout. Each public final
 * field is a view from that layout, set once through the constructor, and mViewModel holds the
 * CustomerDetailViewModel bound to it. The static inflate methods create the layout from
 * LayoutIds.activityCustomerProfileDetailBaseInfo, and the bind methods wrap a view that is
 * already inflated. Both return the concrete subclass that the data-binding library selects for
 * that layout id. setViewModel is abstract so that subclass can record the change and schedule a
 * rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutIds;
import com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel;

public abstract class ActivityCustomerProfileDetailBaseInfoBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final RecyclerView baseInfoRecyclerView;

  public final TextView customerNameView;

  public final RecyclerView pageView;

  public final TextView registerView;

  public final ImageView sexTagView;

  public final TextView textView59;

  public final TextView textView60;

  public final TextView textView61;

  @Bindable
  protected CustomerDetailViewModel mViewModel;

  public ActivityCustomerProfileDetailBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, RecyclerView baseInfoRecyclerView,
      TextView customerNameView, RecyclerView pageView, TextView registerView, ImageView sexTagView,
      TextView textView59, TextView textView60, TextView textView61) {
    // _localFieldCount is the number of observable fields the subclass watches, and it sizes the
    // library's listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.baseInfoRecyclerView = baseInfoRecyclerView;
    this.customerNameView = customerNameView;
    this.pageView = pageView;
    this.registerView = registerView;
    this.sexTagView = sexTagView;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
  }

  public abstract void setViewModel(CustomerDetailViewModel viewModel);

  public CustomerDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityCustomerProfileDetailBaseInfoBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot decides whether the inflated view
    // is added to root or only takes its layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomerProfileDetailBaseInfoBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerProfileDetailBaseInfoBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityCustomerProfileDetailBaseInfoBinding>inflateInternal(inflater,LayoutIds.activityCustomerProfileDetailBaseInfo,root,attachToRoot,component);
  }

  @Deprecated
  public static ActivityCustomerProfileDetailBaseInfoBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityCustomerProfileDetailBaseInfoBinding>inflateInternal(inflater,LayoutIds.activityCustomerProfileDetailBaseInfo,null,false,component);
  }

  public static ActivityCustomerProfileDetailBaseInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerProfileDetailBaseInfoBinding bind(View view,
      Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast holds
    // because the layout id selects this binding type.
    return (ActivityCustomerProfileDetailBaseInfoBinding)bind(component, view, LayoutIds.activityCustomerProfileDetailBaseInfo);
  }
}
