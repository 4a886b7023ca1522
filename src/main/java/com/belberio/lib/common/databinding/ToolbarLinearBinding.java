/*
 * Binds a toolbar row: one button, four icons, four titles and a Toolbar under a LinearLayout
 * root. inflate creates the tree from its layout resource, adds it to the parent only when asked,
 * and always finishes in bind. bind looks up the ten children in a fixed order, button first and
 * Toolbar last, and throws at the first one absent with an error naming its resource. Icons and
 * titles are kept as separate numbered fields, so nothing here pairs an icon with a title. The
 * root is cast only after every lookup succeeds.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the toolbarButton id, not the shared button id, so this layout does not need to
   * declare the id the image-text bindings use.
   */
  @NonNull
  public final Button button;

  /**
   * The icons are found by separate numbered ids and checked in order from 1 to 4, so the
   * lowest-numbered missing icon is the one reported.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  /**
   * The titles are looked up after all four icons, so a missing icon is reported before any
   * missing title.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Looked up last, under the same toolbar id as TabbedRefreshBinding, so this and that layout in
   * one tree would share that id.
   */
  @NonNull
  public final Toolbar toolbar;

  public ToolbarLinearBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads reach this line; with the null parent of the one-argument form the root is
    // returned unattached and without parent layout params.
    View root = inflater.inflate(LayoutResourceIds.toolbarLinear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLinearBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Searched first, so a layout missing the button and anything else reports the button.
      id = ResourceIds.toolbarButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The assignment casts to ImageView, so a child under this id of another type throws
      // ClassCastException instead of the missing-view error.
      id = ResourceIds.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = ResourceIds.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = ResourceIds.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = ResourceIds.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = ResourceIds.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = ResourceIds.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ResourceIds.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = ResourceIds.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      // The generic lookup casts to the AppCompat Toolbar type, so a platform Toolbar under this
      // id fails here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten children must exist before this point; the root cast then fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ToolbarLinearBinding((LinearLayout) rootView, button, icon1, icon2, icon3, icon4,
          title1, title2, title3, title4, toolbar);
    }
    // Only reached by a break, with id holding the resource whose lookup just returned null;
    // getResourceName expands it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
