/*
 * Binds the profile header layout to typed, final fields. inflate creates the view tree from the
 * layout resource, and bind then resolves fourteen required children in a fixed order before
 * calling the constructor. A failed lookup stops bind at once and throws, naming the resource ID
 * that was missing. getRoot returns the CoordinatorLayout that callers place on screen; the fields
 * give direct access to the avatar, the count texts, the toolbar and the other child views.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.norvatro.profile.ProfileIds;
import com.belberio.norvatro.profile.ProfileLayouts;
import com.belberio.lib.common.view.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the inflated layout's root must be a CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  /**
   * CircleImageView is a library class, and the view under headerAvatar must be that type, or the
   * assignment in bind throws a ClassCastException.
   */
  public final CircleImageView avatar;

  public final ImageView genderIcon;

  public final TextView nameText;

  public final ImageView levelIcon;

  public final ConstraintLayout infoLayout;

  /**
   * Typed as plain View, like shadowView, so the lookup accepts any view class under its ID.
   */
  public final View divider;

  public final TextView followCountText;

  public final TextView fansCountText;

  public final TextView likeCountText;

  public final TextView collectCountText;

  public final TextView bioText;

  public final TextView idText;

  public final Toolbar toolbar;

  public final View shadowView;

  /**
   * Stores the fifteen references in parameter order without checks; bind is what makes sure none
   * of them is null.
   */
  public ProfileHeaderBinding(CoordinatorLayout rootView, CircleImageView avatar,
      ImageView genderIcon, TextView nameText, ImageView levelIcon, ConstraintLayout infoLayout,
      View divider, TextView followCountText, TextView fansCountText, TextView likeCountText,
      TextView collectCountText, TextView bioText, TextView idText, Toolbar toolbar,
      View shadowView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.genderIcon = genderIcon;
    this.nameText = nameText;
    this.levelIcon = levelIcon;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.likeCountText = likeCountText;
    this.collectCountText = collectCountText;
    this.bioText = bioText;
    this.idText = idText;
    this.toolbar = toolbar;
    this.shadowView = shadowView;
  }

  /**
   * Implements ViewBinding, so shared code can read the root without the concrete type.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no container layout params until it is added to a container.
   */
  public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent only for layout params; the attach flag is false so that the single
    // explicit addView does the attaching.
    View root = inflater.inflate(ProfileLayouts.profileHeaderLayout, parent, false);
    // The root is attached before bind runs, so a failing lookup leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below fixes which ID is named when several are missing. The lookups search
   * only below the root.
   */
  public static ProfileHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw, with id holding the failed lookup's ID. For
    // example, with headerFansCountText absent, the first seven lookups succeed and the message
    // names headerFansCountText.
    missingId: {
      id = ProfileIds.headerAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ProfileIds.headerGenderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = ProfileIds.headerNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ProfileIds.headerLevelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = ProfileIds.headerInfoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ProfileIds.headerDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ProfileIds.headerFollowCountText;
      TextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      id = ProfileIds.headerFansCountText;
      TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = ProfileIds.headerLikeCountText;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = ProfileIds.headerCollectCountText;
      TextView collectCountText = ViewBindings.findChildViewById(rootView, id);
      if (collectCountText == null) {
        break missingId;
      }

      id = ProfileIds.headerBioText;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = ProfileIds.headerIdText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      // This ID is shared with the camera, menu and toolbar bindings, so the match is whichever
      // view carries it inside this header root.
      id = ProfileIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProfileIds.headerShadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null views.
      return new ProfileHeaderBinding((CoordinatorLayout) rootView, avatar, genderIcon, nameText,
          levelIcon, infoLayout, divider, followCountText, fansCountText, likeCountText,
          collectCountText, bioText, idText, toolbar, shadowView);
    }
    // Converts id to its package:type/entry resource name for the message; an unknown ID makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
