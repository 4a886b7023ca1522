/*
 * Holds typed references to the views of the activity_ldap_binding layout and to the
 * LdapBindingViewModel variable that the layout reads. ActivityLdapBindingBindingImpl supplies the
 * abstract setViewModel and applies the model to the views. Every static inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.activity_ldap_binding. When the
 * caller gives no component, DataBindingUtil's default component is filled in, so
 * inflate(inflater) builds a fresh tree and bind(view) wraps an existing one.
 */
package com.belberio.norvatro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.login.R;
import com.belberio.norvatro.login.activity.LdapBindingViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityLdapBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  /**
   * The subclass reads this each time bindings run. It changes only through setViewModel, which
   * keeps the dirty flag and the property notification in step with it.
   */
  @Bindable
  protected LdapBindingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 1 for
   * its single LiveData.
   */
  public ActivityLdapBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CollapsingToolbarLayout collapsingToolbar, ClearEditText etPhone,
      TextView textUserName, Toolbar toolbar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.collapsingToolbar = collapsingToolbar;
    this.etPhone = etPhone;
    this.textUserName = textUserName;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable LdapBindingViewModel viewModel);

  @Nullable
  public LdapBindingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLdapBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root and attachToRoot go
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLdapBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLdapBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLdapBindingBinding>inflateInternal(inflater, R.layout.activity_ldap_binding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLdapBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityLdapBindingBinding>inflateInternal(inflater, R.layout.activity_ldap_binding, null, false, component);
  }

  public static ActivityLdapBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLdapBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ldap_binding layout, since the result is
    // cast to this binding type.
    return (ActivityLdapBindingBinding)bind(component, view, R.layout.activity_ldap_binding);
  }
}
