/*
 * Gives typed references to the views of the password input layout. The inflate overloads inflate
 * the layout without attaching it, add the root to the parent only when asked, and then call bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all of
 * them are found. The first id that is missing ends the search and is named by its resource name
 * in a NullPointerException.
 */
package com.belberio.norvatro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.belberio.lib.common.view.ClearEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.login.R;

/**
 * View binding of layout/activity_password_input.
 */
public final class ActivityPasswordInputBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to CoordinatorLayout, so a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNewPasswordTitle;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final CheckBox cbVisibility;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPasswordForget;

  @NonNull
  public final Button btnSubmit;

  private ActivityPasswordInputBinding(@NonNull CoordinatorLayout root, @NonNull Toolbar toolbar, @NonNull TextView tvNewPasswordTitle, @NonNull ClearEditText etPassword, @NonNull CheckBox cbVisibility, @NonNull TextView tvError, @NonNull TextView tvPasswordForget, @NonNull Button btnSubmit) {
    this.root = root;
    this.toolbar = toolbar;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
    this.etPassword = etPassword;
    this.cbVisibility = cbVisibility;
    this.tvError = tvError;
    this.tvPasswordForget = tvPasswordForget;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because addView below
    // does the attaching; passing the parent still gives the root layout params from it.
    View root = inflater.inflate(R.layout.activity_password_input, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordInputBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block; only a complete set of views reaches
    // the return inside it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_new_password_title;
      TextView tvNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.cb_visibility;
      CheckBox cbVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cbVisibility == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_password_forget;
      TextView tvPasswordForget = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordForget == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // All seven children are non-null at this point, which keeps the @NonNull promise on every
      // field.
      return new ActivityPasswordInputBinding((CoordinatorLayout) rootView, toolbar, tvNewPasswordTitle, etPassword, cbVisibility, tvError, tvPasswordForget, btnSubmit);
    }
    // Example: if tv_error is absent, id still holds R.id.tv_error and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
