/*
 * Holds typed references to the views of the profile detail layout. The inflate overloads create
 * the tree from its layout resource and pass the root to bind. bind resolves twenty-four children
 * by ID in a fixed order and builds an immutable holder, or throws with the resource name of the
 * first ID it cannot find. footerLayout is not looked up: bind takes it from the root itself, so
 * footerLayout and rootView are the same ConstraintLayout object. Callers use getRoot for the
 * whole tree and the public final fields for individual views.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.profile.ProfileIds;
import com.belberio.norvatro.profile.ProfileLayouts;
import com.belberio.lib.common.view.CircleImageView;
import com.belberio.lib.common.view.MessagePromptView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileDetailBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's root must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout statsLayout;

  public final ConstraintLayout orderLayout;

  public final ConstraintLayout serviceLayout;

  public final ImageView backIcon;

  public final ImageView settingsIcon;

  public final ImageView messageIcon;

  public final ImageView shareIcon;

  public final ImageView qrIcon;

  /**
   * The lookup result is assigned to a CircleImageView local, so the view under detailAvatarImage
   * must be that class; any other view type throws a ClassCastException inside bind.
   */
  public final CircleImageView avatarImage;

  public final ImageView vipIcon;

  public final ImageView levelIcon;

  public final MessagePromptView messagePrompt;

  public final ProgressBar progressBar;

  public final ConstraintLayout walletLayout;

  public final ConstraintLayout couponLayout;

  public final ConstraintLayout addressLayout;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of finding a
   * child by ID.
   */
  public final ConstraintLayout footerLayout;

  public final TextView nameText;

  public final TextView idText;

  public final TextView bioText;

  public final TextView followText;

  /**
   * Typed as plain View, so any view class under detailDivider satisfies the lookup.
   */
  public final View divider;

  public final TextView versionText;

  /**
   * Takes the twenty-six references in field order and stores them unchecked. Code that calls this
   * directly instead of bind must supply non-null views itself.
   */
  public ProfileDetailBinding(ConstraintLayout rootView, ConstraintLayout headerLayout,
      ConstraintLayout infoLayout, ConstraintLayout statsLayout, ConstraintLayout orderLayout,
      ConstraintLayout serviceLayout, ImageView backIcon, ImageView settingsIcon,
      ImageView messageIcon, ImageView shareIcon, ImageView qrIcon, CircleImageView avatarImage,
      ImageView vipIcon, ImageView levelIcon, MessagePromptView messagePrompt,
      ProgressBar progressBar, ConstraintLayout walletLayout, ConstraintLayout couponLayout,
      ConstraintLayout addressLayout, ConstraintLayout footerLayout, TextView nameText,
      TextView idText, TextView bioText, TextView followText, View divider, TextView versionText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.statsLayout = statsLayout;
    this.orderLayout = orderLayout;
    this.serviceLayout = serviceLayout;
    this.backIcon = backIcon;
    this.settingsIcon = settingsIcon;
    this.messageIcon = messageIcon;
    this.shareIcon = shareIcon;
    this.qrIcon = qrIcon;
    this.avatarImage = avatarImage;
    this.vipIcon = vipIcon;
    this.levelIcon = levelIcon;
    this.messagePrompt = messagePrompt;
    this.progressBar = progressBar;
    this.walletLayout = walletLayout;
    this.couponLayout = couponLayout;
    this.addressLayout = addressLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.idText = idText;
    this.bioText = bioText;
    this.followText = followText;
    this.divider = divider;
    this.versionText = versionText;
  }

  /**
   * Lets ViewBinding-based code reach the root ConstraintLayout without knowing this class.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added
   * somewhere.
   */
  public static ProfileDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  public static ProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params, but with attach set to false, so the root is
    // added at most once, by the addView below.
    View root = inflater.inflate(ProfileLayouts.profileDetailLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added before bind, so it stays in the
    // parent even if bind throws.
    return bind(root);
  }

  /**
   * Which ID a failure reports is fixed by the order of the lookups below. Every child must be
   * found among the root's descendants, and the root itself is never matched.
   */
  public static ProfileDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw, with id left on the lookup that failed. For
    // example, if detailShareIcon is absent, the first eight lookups succeed, id stays at
    // detailShareIcon, and the exception names that resource.
    missingId: {
      id = ProfileIds.detailHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ProfileIds.detailInfoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ProfileIds.detailStatsLayout;
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = ProfileIds.detailOrderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = ProfileIds.detailServiceLayout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = ProfileIds.detailBackIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ProfileIds.detailSettingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = ProfileIds.detailMessageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = ProfileIds.detailShareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = ProfileIds.detailQrIcon;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      // CircleImageView comes from the common library; the unchecked generic result is cast when
      // assigned here.
      id = ProfileIds.detailAvatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ProfileIds.detailVipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = ProfileIds.detailLevelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = ProfileIds.detailMessagePrompt;
      MessagePromptView messagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (messagePrompt == null) {
        break missingId;
      }

      id = ProfileIds.detailProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProfileIds.detailWalletLayout;
      ConstraintLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = ProfileIds.detailCouponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = ProfileIds.detailAddressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // This step neither looks anything up nor changes id. It is the same cast used for the
      // constructor's first argument, so a root that is not a ConstraintLayout fails at this
      // point.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      id = ProfileIds.detailNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ProfileIds.detailIdText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = ProfileIds.detailBioText;
      TextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      id = ProfileIds.detailFollowText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      // A plain View local accepts any view class, so this lookup fails only when the ID is
      // absent.
      id = ProfileIds.detailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ProfileIds.detailVersionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. rootView is passed twice, once as
      // the root and once in the footerLayout position.
      return new ProfileDetailBinding((ConstraintLayout) rootView, headerLayout, infoLayout,
          statsLayout, orderLayout, serviceLayout, backIcon, settingsIcon, messageIcon, shareIcon,
          qrIcon, avatarImage, vipIcon, levelIcon, messagePrompt, progressBar, walletLayout,
          couponLayout, addressLayout, footerLayout, nameText, idText, bioText, followText, divider,
          versionText);
    }
    // Resolves the last assigned id to its package:type/entry name; an ID unknown to the resources
    // makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so no partly bound instance ever
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
