/*
 * Binds the profile toolbar layout. Its CoordinatorLayout root must contain a ConstraintLayout
 * under toolbarContentLayout and a Toolbar under the shared toolbar ID. inflate builds the tree,
 * and bind resolves both children or throws, naming the missing one.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.norvatro.profile.ProfileIds;
import com.belberio.norvatro.profile.ProfileLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileToolbarBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ConstraintLayout contentLayout;

  public final Toolbar toolbar;

  public ProfileToolbarBinding(CoordinatorLayout rootView, ConstraintLayout contentLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ProfileToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call.
   */
  public static ProfileToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the parent only shapes layout params and the addView below attaches
    // once.
    View root = inflater.inflate(ProfileLayouts.profileToolbarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentLayout is looked up first, so if both children are missing, the error names
   * toolbarContentLayout.
   */
  public static ProfileToolbarBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps to the throw with id on the failed lookup; for example, a missing toolbar
    // leaves id as ProfileIds.toolbar.
    missingId: {
      id = ProfileIds.toolbarContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout throws a ClassCastException if the layout's root is
      // another class.
      return new ProfileToolbarBinding((CoordinatorLayout) rootView, contentLayout, toolbar);
    }
    // Turns id into its package:type/entry name; an unknown ID makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
