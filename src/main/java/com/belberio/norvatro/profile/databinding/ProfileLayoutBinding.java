/*
 * Wraps a view tree inflated from ProfileLayouts.l and holds typed references to its root
 * ConstraintLayout and nine child views. Callers either use one of the inflate overloads, both of
 * which end in bind, or call bind on a root view they already have. bind looks up each child by id
 * and then either builds the binding or throws. All fields are final and are set once by the
 * constructor, so a binding stays tied to the views it was built from.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.profile.ProfileIds;
import com.belberio.norvatro.profile.ProfileLayouts;

public final class ProfileLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageButton closeButton;

  public final Button confirmButton;

  public final TextView titleText;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final ProgressBar loadingBar;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView statusText;

  public ProfileLayoutBinding(ConstraintLayout rootLayout, ImageButton closeButton,
      Button confirmButton, TextView titleText, ImageView iconImage, LinearLayout contentLayout,
      ProgressBar loadingBar, TextView subtitleText, TextView valueText, TextView statusText) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the result is whatever bind returns.
   */
  public static ProfileLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that parent without adding the view. The add below then happens only on request, and root is
    // always the inflated view itself, which bind needs.
    View root = inflater.inflate(ProfileLayouts.l, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileLayoutBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path below while id
    // still holds the id that was not found. The lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = ProfileIds.c;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ProfileIds.d;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ProfileIds.s;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProfileIds.A;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ProfileIds.N;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ProfileIds.V;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ProfileIds.h0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ProfileIds.l0;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ProfileIds.m0;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a tree whose root is not a ConstraintLayout
      // throws ClassCastException once all nine children have been found.
      return new ProfileLayoutBinding((ConstraintLayout) rootView, closeButton, confirmButton,
          titleText, iconImage, contentLayout, loadingBar, subtitleText, valueText, statusText);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
