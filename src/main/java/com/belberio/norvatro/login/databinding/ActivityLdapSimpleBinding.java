/*
 * Binds the activity_ldap_simple layout's confirm button, toolbar and message text by id lookup,
 * with no model or listeners. inflate builds the tree and passes it to bind. bind finds each view
 * below the root and throws a NullPointerException naming the first id it cannot find. getRoot
 * returns the CoordinatorLayout root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.norvatro.login.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLdapSimpleBinding implements ViewBinding {
  /**
   * The view given to bind, so the layout's root must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  public ActivityLdapSimpleBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnConfirm,
      @NonNull Toolbar toolbar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLdapSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLdapSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the inflated root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ldap_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLdapSimpleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast fails if the root is not a
      // CoordinatorLayout.
      return new ActivityLdapSimpleBinding((CoordinatorLayout) rootView, btnConfirm, toolbar,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
