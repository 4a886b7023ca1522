/*
 * Declares the binding for the authorization-check member item layout and exposes its single
 * AuthCheckCustomerInfoTitleCard view as memberInfo. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutResIds.itemViewAuthCheckMembers, and the bind
 * overloads attach to a view already inflated from that layout. The shorter forms of both pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.authCheck.view.AuthCheckCustomerInfoTitleCard;

public abstract class ItemViewAuthCheckMembersBinding extends ViewDataBinding {
  @NonNull
  public final AuthCheckCustomerInfoTitleCard memberInfo;

  /**
   * The card arrives already located in the inflated layout, and _localFieldCount is the number of
   * observable fields the concrete binding watches.
   */
  public ItemViewAuthCheckMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthCheckCustomerInfoTitleCard memberInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberInfo = memberInfo;
  }

  @NonNull
  public static ItemViewAuthCheckMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewAuthCheckMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAuthCheckMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAuthCheckMembersBinding>inflateInternal(inflater, LayoutResIds.itemViewAuthCheckMembers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewAuthCheckMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemViewAuthCheckMembersBinding>inflateInternal(inflater, LayoutResIds.itemViewAuthCheckMembers, null, false, component);
  }

  public static ItemViewAuthCheckMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAuthCheckMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view. The cast
    // holds only if the view came from this layout.
    return (ItemViewAuthCheckMembersBinding)bind(component, view, LayoutResIds.itemViewAuthCheckMembers);
  }
}
