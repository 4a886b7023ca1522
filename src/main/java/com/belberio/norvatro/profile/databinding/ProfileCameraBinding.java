/*
 * Gives callers typed references to every view in the profile camera layout, so no code outside
 * needs to look views up. The inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind resolves eleven required children by ID and passes them, with the
 * root, to the constructor. If a lookup fails, it throws instead of returning a binding. All
 * fields are final and set once, and getRoot exposes the CoordinatorLayout that callers attach or
 * set as content.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belberio.norvatro.profile.ProfileIds;
import com.belberio.norvatro.profile.ProfileLayouts;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCameraBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CoordinatorLayout, so a layout whose root is another view
   * class fails there with a ClassCastException.
   */
  public final CoordinatorLayout rootView;

  public final AppCompatImageView coverImage;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final PreviewView previewView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView backIcon;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView actionText;

  public final Toolbar toolbar;

  /**
   * Stores each reference as given, with no null checks; bind is the path that makes sure every
   * argument is non-null.
   */
  public ProfileCameraBinding(CoordinatorLayout rootView, AppCompatImageView coverImage,
      Button firstButton, Button secondButton, Button thirdButton, PreviewView previewView,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView backIcon, TextView titleText,
      TextView descriptionText, TextView actionText, Toolbar toolbar) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.previewView = previewView;
    this.collapsingToolbar = collapsingToolbar;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing this concrete class.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  public static ProfileCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs and a
   * null parent throws a NullPointerException.
   */
  public static ProfileCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so that inflation builds matching layout params, but the attach flag is
    // false; adding is left to the explicit addView below.
    View root = inflater.inflate(ProfileLayouts.profileCameraLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root is already inside the parent when
    // the exception leaves this method.
    return bind(root);
  }

  /**
   * The order of the lookups below decides which ID a failure reports. Each lookup searches the
   * root's children and their descendants, not the root itself.
   */
  public static ProfileCameraBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the ID whose lookup came back null. For example, if coverImage is found but
    // firstButton is not, id is cameraFirstButton when the break runs.
    missingId: {
      id = ProfileIds.cameraCoverImage;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ProfileIds.cameraFirstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ProfileIds.cameraSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ProfileIds.cameraThirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ProfileIds.cameraPreviewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ProfileIds.cameraCollapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ProfileIds.cameraBackIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ProfileIds.cameraTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProfileIds.cameraDescriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ProfileIds.cameraActionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The toolbar ID is also used by the header, menu and toolbar bindings, so this lookup
      // matches whichever view carries it inside this root.
      id = ProfileIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so the new binding has no null
      // field.
      return new ProfileCameraBinding((CoordinatorLayout) rootView, coverImage, firstButton,
          secondButton, thirdButton, previewView, collapsingToolbar, backIcon, titleText,
          descriptionText, actionText, toolbar);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, for the
    // message. An ID the resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
