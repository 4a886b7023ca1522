/*
 * Holds the avatar image, the name and subtitle texts and the call icon of the
 * auth_check_customer_info_title_card layout, under a ConstraintLayout root. inflate inflates that
 * layout and passes its root to bind. bind finds each view by an id from WorkResourceIds, in a
 * fixed order, and throws at the first one that is absent. All fields are public and final, set
 * once in the constructor.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

/**
 * Binds the auth_check_customer_info_title_card layout: the avatar, the name, the subtitle and the
 * call button of AuthCheckCustomerInfoTitleCard.
 */
public final class AuthCheckCustomerInfoTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView callButton;

  /**
   * Public, so a caller holding the views already can build the binding directly, without the id
   * checks that bind performs.
   */
  public AuthCheckCustomerInfoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userAvatar, @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull ImageView callButton) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.callButton = callButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCheckCustomerInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView by hand, because an attaching inflate
    // returns the parent, while bind needs the card's own root.
    View root = inflater.inflate(LayoutResIds.auth_check_customer_info_title_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCheckCustomerInfoTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; for example,
    // if subtitleText is not found, the exception reports that id's resource name and callButton
    // is never looked up.
    missingId: {
      id = WorkResourceIds.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = WorkResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = WorkResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = WorkResourceIds.callButton;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new AuthCheckCustomerInfoTitleBinding((ConstraintLayout) rootView, userAvatar,
          nameText, subtitleText, callButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
