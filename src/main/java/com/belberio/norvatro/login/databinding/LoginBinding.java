package com.belberio.norvatro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.login.LoginIdRes;
import com.belberio.norvatro.login.LoginLayoutRes;
import com.belberio.lib.common.view.ClearEditText;

/**
 * Holds the login screen's root and nine required child views. All are resolved once in bind, so
 * no field is ever null.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final View divider;

  public LoginBinding(@NonNull CoordinatorLayout root, @NonNull Button loginButton,
      @NonNull CheckBox agreementCheckBox, @NonNull ClearEditText phoneEditText,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView registerText, @NonNull TextView forgetPasswordText,
      @NonNull View divider) {
    this.root = root;
    this.loginButton = loginButton;
    this.agreementCheckBox = agreementCheckBox;
    this.phoneEditText = phoneEditText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.registerText = registerText;
    this.forgetPasswordText = forgetPasswordText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added by hand only when asked. The parent, if given, still
    // supplies layout params. It must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(LoginLayoutRes.resource4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. The success path casts it, so a wrong root type throws
   * ClassCastException only after every lookup succeeds.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent. Only the
      // first one missing is named.
      id = LoginIdRes.resource3;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = LoginIdRes.resource6;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = LoginIdRes.resource10;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = LoginIdRes.resource13;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = LoginIdRes.resource23;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = LoginIdRes.resource24;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = LoginIdRes.resource25;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = LoginIdRes.resource26;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = LoginIdRes.resource30;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LoginBinding((CoordinatorLayout) rootView, loginButton, agreementCheckBox,
          phoneEditText, toolbar, titleText, subtitleText, registerText, forgetPasswordText,
          divider);
    }
    // The numeric id of the first missing view is turned into its resource name, so the message
    // tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
