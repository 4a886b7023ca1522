/*
 * Binds the camera capture layout: a CameraX PreviewView, a toolbar, an input field, flash and
 * gallery panels, and a set of frames, panels and texts, all held as final non-null fields.
 * inflate creates the layout from LayoutResIds.cameraCapture, attaches it only on request, then
 * calls bind. bind looks up the twenty children in a fixed order and stops at the first absent
 * one, throwing with that resource's name. Otherwise it passes them, in the same order, to the
 * constructor.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

/**
 * All twenty-one fields are final and set only in the constructor, so a binding returned by bind
 * always has every view present.
 */
public final class CameraCaptureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * overlay is typed only as View, so a view of any class carrying the overlay id satisfies the
   * lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final LinearLayout controlsPanel;

  @NonNull
  public final ImageView captureIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout hintPanel;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * The binding only holds the PreviewView; any camera wiring must be done by the caller through
   * this reference.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final LinearLayout galleryPanel;

  @NonNull
  public final LinearLayout flashPanel;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Takes the views in the same order bind finds them and stores each argument as given, without
   * checks, so direct callers must pass the right non-null views themselves.
   */
  public CameraCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull LinearLayout topBar, @NonNull ConstraintLayout bottomPanel,
      @NonNull LinearLayout controlsPanel, @NonNull ImageView captureIcon,
      @NonNull TextView titleText, @NonNull LinearLayout hintPanel,
      @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
      @NonNull PreviewView cameraPreview, @NonNull LinearLayout galleryPanel,
      @NonNull LinearLayout flashPanel, @NonNull ImageView flashIcon, @NonNull EditText inputField,
      @NonNull TextView statusText, @NonNull LinearLayout footerPanel, @NonNull Toolbar toolbar,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText) {
    this.root = rootView;
    this.overlay = overlay;
    this.topBar = topBar;
    this.bottomPanel = bottomPanel;
    this.controlsPanel = controlsPanel;
    this.captureIcon = captureIcon;
    this.titleText = titleText;
    this.hintPanel = hintPanel;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.cameraPreview = cameraPreview;
    this.galleryPanel = galleryPanel;
    this.flashPanel = flashPanel;
    this.flashIcon = flashIcon;
    this.inputField = inputField;
    this.statusText = statusText;
    this.footerPanel = footerPanel;
    this.toolbar = toolbar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attach stays false so the
    // returned view is the new root, not the parent.
    View root = inflater.inflate(LayoutResIds.cameraCapture, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCaptureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Through the labelled block, any failed lookup jumps straight to the error path below, with
    // id already set to the view that was not found.
    missingId: {
      id = WorkResourceIds.overlay;
      // ViewBindings.findChildViewById searches inside rootView's children, so the root itself
      // never matches, and a root that is not a ViewGroup makes this first lookup return null.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = WorkResourceIds.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = WorkResourceIds.bottomPanel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.controlsPanel;
      LinearLayout controlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlsPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.captureIcon;
      ImageView captureIcon = ViewBindings.findChildViewById(rootView, id);
      if (captureIcon == null) {
        break missingId;
      }

      // The titleText field is filled from the captureTitleText id, not from titleText.
      id = WorkResourceIds.captureTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WorkResourceIds.hintPanel;
      LinearLayout hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.leftFrame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = WorkResourceIds.rightFrame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      // The preview is required like every other child, so a layout without it fails here even
      // when all earlier views were found.
      id = WorkResourceIds.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = WorkResourceIds.galleryPanel;
      LinearLayout galleryPanel = ViewBindings.findChildViewById(rootView, id);
      if (galleryPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.flashPanel;
      LinearLayout flashPanel = ViewBindings.findChildViewById(rootView, id);
      if (flashPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.flashIcon;
      ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = WorkResourceIds.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The statusText field is filled from the inputStatusText id.
      id = WorkResourceIds.inputStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = WorkResourceIds.footerPanel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      // The found view is assigned to the AppCompat Toolbar type. A view of another class with
      // this id, such as the platform android.widget.Toolbar, fails here with ClassCastException
      // rather than the missing-view message.
      id = WorkResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = WorkResourceIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = WorkResourceIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = WorkResourceIds.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast requires the layout root to
      // be a ConstraintLayout.
      return new CameraCaptureBinding((ConstraintLayout) rootView, overlay, topBar, bottomPanel,
          controlsPanel, captureIcon, titleText, hintPanel, leftFrame, rightFrame, cameraPreview,
          galleryPanel, flashPanel, flashIcon, inputField, statusText, footerPanel, toolbar,
          primaryText, secondaryText, tertiaryText);
    }
    // For example, if flashPanel is absent, id holds WorkResourceIds.flashPanel and the message
    // ends with that resource's full name. The seven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
