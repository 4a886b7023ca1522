/*
 * Gives typed access to an icon, a button and a text label inside a ConstraintLayout root. inflate
 * builds the tree from its layout resource, adds it to the parent only when attachToParent is
 * true, and delegates to bind. bind checks the children in the order icon, button, label; the
 * first one missing stops the search and is named in the thrown error. The instance returned by
 * either path also stands as a nested binding for an included section of another layout.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageText1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as rootView; bind assigns it by casting the root, so it never refers to a
   * distinct child layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView label;

  public ImageText1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout container, @NonNull Button button, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.button = button;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or with the one-argument overload's null parent, the root stays
    // detached and the caller must add it.
    View root = inflater.inflate(LayoutResourceIds.imageText1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageText1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs after the icon lookup, so a non-ConstraintLayout root with no icon is
      // reported as a missing icon rather than a bad cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.button;
      // The assignment casts to Button, so a child with this id of another view type raises
      // ClassCastException instead of the missing-view error.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ImageText1Binding((ConstraintLayout) rootView, icon, container, button, label);
    }
    // For example, a layout with the icon and button but no label ends here with id set to the
    // label id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
