/*
 * Binds the views of the activity_ldap_phone layout by id lookup alone, with no model variable or
 * listeners. inflate builds the tree from the layout and hands it to bind. bind finds each
 * required view below the root and throws a NullPointerException naming the first id it cannot
 * find. On success the constructor just stores the references, and getRoot returns the
 * CoordinatorLayout root.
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

import com.belberio.norvatro.login.R;
import com.belberio.lib.common.view.ClearEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLdapPhoneBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to CoordinatorLayout, so the layout's root must be
   * one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbReadProtocol;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views without checking them; bind is the path that guarantees none is null.
   */
  public ActivityLdapPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnNext, @NonNull CheckBox cbReadProtocol,
      @NonNull ClearEditText etPhone, @NonNull Toolbar toolbar, @NonNull TextView tvProtocol,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.cbReadProtocol = cbReadProtocol;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvProtocol = tvProtocol;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdapPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdapPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflated root, not the parent, is what bind receives.
    // When attachToParent is true it is added to parent below, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ldap_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdapPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // skips the return.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_read_protocol;
      CheckBox cbReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbReadProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityLdapPhoneBinding((CoordinatorLayout) rootView, btnLogin, btnNext,
          cbReadProtocol, etPhone, toolbar, tvProtocol, viewLine);
    }
    // getResourceName turns the id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
