/*
 * Binds the image_text_3 layout: an icon with title and subtitle text views on a ConstraintLayout
 * root. The inflate overloads inflate that layout detached, optionally add it to a parent, and
 * pass it to bind. bind looks up the three children by ID and throws on the first one absent.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class FormSelectVehicleLicenseBinding implements ViewBinding {
public final ConstraintLayout rootView;

/**
 * Read from the icon ID; a non-ImageView view under that ID throws ClassCastException.
 */
public final ImageView icon;

public final ConstraintLayout contentLayout;

public final TextView titleText;

public final TextView subtitleText;

public FormSelectVehicleLicenseBinding(ConstraintLayout rootView, ImageView icon,
    ConstraintLayout contentLayout, TextView titleText,
    TextView subtitleText) {
  this.rootView = rootView;
  this.icon = icon;
  this.contentLayout = contentLayout;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static FormSelectVehicleLicenseBinding inflate(LayoutInflater inflater) {
  // No parent, so the root is not attached.
  return inflate(inflater, null, false);
}

public static FormSelectVehicleLicenseBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // The layout inflated is image_text_3, not a layout named after this class.
  View root = inflater.inflate(LayoutResourceIds.image_text_3, parent, false);
  // With attachToParent true, parent must be non-null, since the root is added by hand.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static FormSelectVehicleLicenseBinding bind(View rootView) {
  int id;
  missingId: {
    id = ResourceIds.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }

    // The root is cast only after the icon lookup succeeds, and it is stored as contentLayout as
    // well as rootView.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ResourceIds.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    id = ResourceIds.subtitle_text;
    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
    if (subtitleText == null) {
      break missingId;
    }

    return new FormSelectVehicleLicenseBinding((ConstraintLayout) rootView, icon, contentLayout, titleText,
        subtitleText);
  }
  // id names whichever of icon, title_text or subtitle_text broke out of the block.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
