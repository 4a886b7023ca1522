/*
 * Holds typed references to the nickname editor's three views and to the view model they show, and
 * builds itself from layout04, either by inflating that layout or by binding a view already
 * inflated from it. Each inflate or bind overload that takes no component fetches
 * DataBindingUtil's default component and passes it to the deprecated overload that does take one,
 * which hands the layout id to ViewDataBinding. A subclass supplies setViewModel, which stores
 * into mViewModel, and getViewModel only reads that field back.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.profile.NickNameModifyViewModel;
import com.belberio.norvatro.profile.ProfileLayouts;

/**
 * Binding for ProfileLayouts.layout04 (activity_nick_name_modify): the nickname field, its submit
 * button and the toolbar.
 */
public abstract class ActivityNickNameModifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NickNameModifyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The three views
   * arrive already located in the inflated tree and are only stored here.
   */
  protected ActivityNickNameModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nickNameEdit, Button submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameEdit = nickNameEdit;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NickNameModifyViewModel viewModel);

  @Nullable
  public NickNameModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container, so its layout params are not
    // resolved against one, and it stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNickNameModifyBinding>inflateInternal(inflater, ProfileLayouts.layout04, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNickNameModifyBinding>inflateInternal(inflater, ProfileLayouts.layout04, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of layout04.
    return (ActivityNickNameModifyBinding)bind(component, view, ProfileLayouts.layout04);
  }
}
