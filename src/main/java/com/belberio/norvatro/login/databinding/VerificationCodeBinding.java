/*
 * Binds a code-entry layout inflated from LoginLayoutRes.resource5, which holds a Toolbar, three
 * TextViews and a VerifyCodeView under a CoordinatorLayout root. bind finds the five children by
 * id in order and throws, naming the id, at the first one that is absent.
 */
package com.belberio.norvatro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.login.LoginIdRes;
import com.belberio.norvatro.login.LoginLayoutRes;
import com.belberio.norvatro.login.view.VerifyCodeView;

public final class VerificationCodeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  public VerificationCodeBinding(@NonNull CoordinatorLayout root, @NonNull Toolbar toolbar,
      @NonNull TextView tvPhone, @NonNull TextView tvCountdown, @NonNull TextView tvResend,
      @NonNull VerifyCodeView verifyCodeView) {
    this.root = root;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvCountdown = tvCountdown;
    this.tvResend = tvResend;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root detached and attaches it only on request, which needs a non-null parent; it
   * then binds the new root.
   */
  @NonNull
  public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LoginLayoutRes.resource5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCodeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // LoginBinding also finds its Toolbar under LoginIdRes.scan_image_iv, so both layouts use
      // the same id for their toolbar.
      id = LoginIdRes.scan_image_iv;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = LoginIdRes.status_text;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = LoginIdRes.tv_ldap_login_back;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = LoginIdRes.tv_switch_environment;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = LoginIdRes.tv_version_code;
      // The lookup casts to VerifyCodeView, so the view at tv_version_code must be that class or a
      // subclass of it.
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast and the found children all come from the view passed to bind;
      // getRoot later returns that same object.
      return new VerificationCodeBinding((CoordinatorLayout) rootView, toolbar, tvPhone, tvCountdown,
          tvResend, verifyCodeView);
    }
    // If tv_switch_environment is missing, for example, id holds LoginIdRes.tv_switch_environment
    // and tv_version_code is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
