/*
 * Gives typed access to the views of one login screen layout. Either inflate overload builds the
 * layout from LoginLayoutRes.resource4 and passes its root to bind. bind looks up nine required
 * children by id and returns a binding only when all of them are present; otherwise it throws an
 * exception that names the first absent id. The fields are final and set once in the constructor,
 * and getRoot hands back the same root view that bind received.
 */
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

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView btnLdap;

  @NonNull
  public final View divider;

  /**
   * Stores each reference as given and checks nothing; bind reaches this only after every lookup
   * has returned non-null.
   */
  public LoginBinding(@NonNull CoordinatorLayout root, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull ClearEditText etPhone,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView tvPrivacy,
      @NonNull TextView tvAboutUs, @NonNull TextView btnLdap,
      @NonNull View divider) {
    this.root = root;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.tvPrivacy = tvPrivacy;
    this.tvAboutUs = tvAboutUs;
    this.btnLdap = btnLdap;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not parent, which is
    // what bind needs; a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(LoginLayoutRes.resource4, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Example: if btn_login is found but cet_username is not, the break leaves id equal to
    // LoginIdRes.cet_username, and the remaining seven ids are never looked up.
    missingId: {
      id = LoginIdRes.btn_login;
      // The lookup's type follows the variable it is assigned to, so a view of another class at
      // this id fails here with ClassCastException rather than yielding null.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = LoginIdRes.cet_username;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = LoginIdRes.cl_username;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = LoginIdRes.scan_image_iv;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = LoginIdRes.tv_app_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = LoginIdRes.tv_bind_back;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = LoginIdRes.tv_bind_wx;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = LoginIdRes.tv_clear_login;
      TextView btnLdap = ViewBindings.findChildViewById(rootView, id);
      if (btnLdap == null) {
        break missingId;
      }

      id = LoginIdRes.tv_version_note;
      // divider is declared as plain View, so a view of any class at this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root other than CoordinatorLayout throws
      // ClassCastException even after all nine children are found.
      return new LoginBinding((CoordinatorLayout) rootView, btnLogin, cbAgreement,
          etPhone, toolbar, titleText, tvPrivacy, tvAboutUs, btnLdap,
          divider);
    }
    // getResourceName yields the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
