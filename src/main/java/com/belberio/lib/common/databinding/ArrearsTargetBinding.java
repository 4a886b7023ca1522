/*
 * Wraps the profile-header layout in an object that holds typed, final references to its views, so
 * callers look them up once. inflate builds the view tree from the layout resource and passes it
 * to bind; bind can also be called on a tree inflated elsewhere. bind resolves every required
 * child in a fixed order and either returns a complete binding or throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, because it is cast to that type for both
 * rootView and infoLayout.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.CircleImageView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * 头部卡片的视图绑定实现。
 * 包含圆形头像、分隔视图、按钮、内嵌布局以及多个 TextView。
 */
public final class ArrearsTargetBinding implements ViewBinding {

  /**
   * Returned by getRoot; infoLayout holds this same object.
   */
  public final ConstraintLayout rootView;

  /**
   * Same view as the root.
   */
  public final ConstraintLayout infoLayout;

  public final ConstraintLayout detailLayout;

  public final CircleImageView avatarImage;

  public final View divider;

  public final Button actionButton;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView addressText;

  public final TextView emailText;

  public final TextView noteText;

  public ArrearsTargetBinding(ConstraintLayout rootView, CircleImageView avatarImage, View divider,
      Button actionButton, ConstraintLayout infoLayout, TextView nameText, TextView phoneText,
      ConstraintLayout detailLayout, TextView addressText, TextView emailText, TextView noteText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.actionButton = actionButton;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.detailLayout = detailLayout;
    this.addressText = addressText;
    this.emailText = emailText;
    this.noteText = noteText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArrearsTargetBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ArrearsTargetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root with addView afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.profileHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArrearsTargetBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view
    // for the message after the block.
    missingId: {
      id = ResourceIds.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so a root of another type throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout infoLayout = (ConstraintLayout) rootView;

      // nameText comes from the titleText id and phoneText from the secondaryText id.
      id = ResourceIds.titleText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.secondaryText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = ResourceIds.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new ArrearsTargetBinding((ConstraintLayout) rootView, avatarImage, divider,
          actionButton, infoLayout, nameText, phoneText, detailLayout, addressText, emailText,
          noteText);
    }
    // getResourceName gives the id's full name in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
