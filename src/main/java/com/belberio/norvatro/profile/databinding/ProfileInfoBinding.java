/*
 * Binds the profile info layout: inflate builds the tree and bind resolves five children by ID.
 * One of those children is an included layout. bind wraps it in its own AppBarToolbarBinding and
 * stores that binding instead of the raw view. A missing ID makes bind throw with the resource
 * name of the failed lookup.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.norvatro.profile.ProfileIds;
import com.belberio.norvatro.profile.ProfileLayouts;
import com.belberio.lib.common.databinding.AppBarToolbarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileInfoBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout, so the layout's root must be one.
   */
  public final CoordinatorLayout rootView;

  public final ConstraintLayout contentLayout;

  /**
   * A binding object built from the view under infoHeaderBar, not the view itself; it is created
   * inside bind after that view is found.
   */
  public final AppBarToolbarBinding headerBar;

  public final ImageView avatarImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Stores the references as given; bind is what makes sure they are non-null.
   */
  public ProfileInfoBinding(CoordinatorLayout rootView, ConstraintLayout contentLayout,
      AppBarToolbarBinding headerBar, ImageView avatarImage, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerBar = headerBar;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ProfileInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it.
   */
  public static ProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here, so the parent only shapes layout params and the addView below does the
    // one attach.
    View root = inflater.inflate(ProfileLayouts.profileInfoLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID a failure names, and the nested bind runs partway through that
   * order.
   */
  public static ProfileInfoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps to the throw with id on the failed lookup. For example, if infoTitleText is
    // absent, the content, header and avatar steps have already succeeded and the message names
    // infoTitleText.
    missingId: {
      id = ProfileIds.infoContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileIds.infoHeaderBar;
      // Looked up as a plain View because only its presence is checked here; its typed contents
      // come from the nested binding built next.
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // Runs only after the null check, so it always receives a non-null view. Any exception it
      // throws leaves this method unchanged, since nothing here catches it.
      AppBarToolbarBinding binding_headerBar = AppBarToolbarBinding.bind(headerBar);

      id = ProfileIds.infoAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ProfileIds.infoTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProfileIds.infoSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw header view, into the constructor.
      return new ProfileInfoBinding((CoordinatorLayout) rootView, contentLayout, binding_headerBar,
          avatarImage, titleText, subtitleText);
    }
    // Names the failed ID in package:type/entry form; an unknown ID makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
