/*
 * Holds typed references to the views of the activity_ldap_login layout and to the
 * LdapLoginViewModel variable it reads. ActivityLdapLoginBindingImpl supplies setViewModel, along
 * with the text and checkbox listeners that feed the model. Views are created and wired through
 * the static inflate and bind overloads, which all pass R.layout.activity_ldap_login to the
 * library. When no component is given, they fill in DataBindingUtil's default component.
 */
package com.belberio.norvatro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.login.R;
import com.belberio.norvatro.login.activity.LdapLoginViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityLdapLoginBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btnEnterpriseLogin, as the Impl's id table and bindings slot 11
   * show.
   */
  @NonNull
  public final Button btnCrland;

  /**
   * The one view whose state the Impl sets from the model: its enabled state follows
   * getNextEnabled.
   */
  @NonNull
  public final Button btnNext;

  /**
   * Each check change is passed to the model's setAgreementChecked.
   */
  @NonNull
  public final CheckBox cbReadProtocol;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Each edit is forwarded as an Editable to the model's setPassword.
   */
  @NonNull
  public final EditText etPassword;

  /**
   * Each edit is forwarded as an Editable to the model's setUserName.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CheckBox pwCheckbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Read both by the Impl's bindings and by its listener callbacks at event time; it changes only
   * through setViewModel.
   */
  @Bindable
  protected LdapLoginViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, for the single LiveData slot it observes.
   */
  public ActivityLdapLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCrland, Button btnNext, CheckBox cbReadProtocol,
      CollapsingToolbarLayout collapsingToolbar, EditText etPassword, EditText etPhone,
      CheckBox pwCheckbox, Toolbar toolbar, TextView tvProtocol, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrland = btnCrland;
    this.btnNext = btnNext;
    this.cbReadProtocol = cbReadProtocol;
    this.collapsingToolbar = collapsingToolbar;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.pwCheckbox = pwCheckbox;
    this.toolbar = toolbar;
    this.tvProtocol = tvProtocol;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable LdapLoginViewModel viewModel);

  @Nullable
  public LdapLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLdapLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLdapLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLdapLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLdapLoginBinding>inflateInternal(inflater, R.layout.activity_ldap_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLdapLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityLdapLoginBinding>inflateInternal(inflater, R.layout.activity_ldap_login, null, false, component);
  }

  public static ActivityLdapLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLdapLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ldap_login layout, since the result is
    // cast to this binding type.
    return (ActivityLdapLoginBinding)bind(component, view, R.layout.activity_ldap_login);
  }
}
