/*
 * Binds the profile menu layout to typed final fields. The inflate overloads create the tree from
 * the layout resource, then bind resolves nine required children by ID in a fixed order. bind then
 * builds the binding around the CoordinatorLayout root. The first lookup that returns null ends
 * bind with a NullPointerException naming that ID's resource. Callers reach the tree through
 * getRoot and each row, text or toolbar through its field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileMenuBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout, so a root of any other class fails with a
   * ClassCastException.
   */
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view whose ID is menuBackgroundImage.
   */
  public final ImageView redDotView;

  public final TextView titleText;

  /**
   * Like the coupon, address and settings items, this is typed ConstraintLayout, so the view under
   * its ID must be that class, or the assignment in bind throws.
   */
  public final ConstraintLayout orderItem;

  public final ConstraintLayout couponItem;

  public final ConstraintLayout addressItem;

  public final ConstraintLayout settingsItem;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public final TextView versionText;

  /**
   * Stores all ten references in order, unchecked; only bind makes sure they are non-null.
   */
  public ProfileMenuBinding(CoordinatorLayout rootView, ImageView redDotView,
      TextView titleText, ConstraintLayout orderItem, ConstraintLayout couponItem,
      ConstraintLayout addressItem, ConstraintLayout settingsItem, TextView subtitleText,
      Toolbar toolbar, TextView versionText) {
    this.rootView = rootView;
    this.redDotView = redDotView;
    this.titleText = titleText;
    this.orderItem = orderItem;
    this.couponItem = couponItem;
    this.addressItem = addressItem;
    this.settingsItem = settingsItem;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  /**
   * Returns the root for ViewBinding-based callers.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ProfileMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call throws.
   */
  public static ProfileMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that the parent supplies layout params only; the addView below is the
    // single attach.
    View root = inflater.inflate(ProfileLayouts.profileMenuLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which missing ID is reported. The lookups search the
   * root's descendants only.
   */
  public static ProfileMenuBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break lands on the throw with id on the lookup that failed. For example, with
    // menuCouponItem absent, the first three lookups succeed and the message names menuCouponItem.
    missingId: {
      id = ProfileIds.menuBackgroundImage;
      ImageView redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      id = ProfileIds.menuTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProfileIds.menuOrderItem;
      ConstraintLayout orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      id = ProfileIds.menuCouponItem;
      ConstraintLayout couponItem = ViewBindings.findChildViewById(rootView, id);
      if (couponItem == null) {
        break missingId;
      }

      id = ProfileIds.menuAddressItem;
      ConstraintLayout addressItem = ViewBindings.findChildViewById(rootView, id);
      if (addressItem == null) {
        break missingId;
      }

      id = ProfileIds.menuSettingsItem;
      ConstraintLayout settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      id = ProfileIds.menuSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This is the same toolbar ID used by the camera, header and toolbar bindings, matched here
      // within the menu root.
      id = ProfileIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ProfileIds.menuVersionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ProfileMenuBinding((CoordinatorLayout) rootView, redDotView, titleText,
          orderItem, couponItem, addressItem, settingsItem, subtitleText, toolbar, versionText);
    }
    // Resolves id to its package:type/entry name; an ID the resources do not know makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
