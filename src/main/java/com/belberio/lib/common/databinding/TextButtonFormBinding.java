package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * Binds the form layout. The formGroup field and rootView refer to the same ConstraintLayout.
 */
public final class TextButtonFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button formSelectButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView formOptional;

  @NonNull
  public final ConstraintLayout formGroup;

  @NonNull
  public final TextView formErrorText;

  /**
   * Argument order differs from field order: formOptional comes before formGroup and formErrorText, so bind
   * must pass arguments in this order.
   */
  public TextButtonFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView formOptional,
      @NonNull ConstraintLayout formGroup, @NonNull TextView formErrorText,
      @NonNull Button formSelectButton, @NonNull TextView detailText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.formOptional = formOptional;
    this.formGroup = formGroup;
    this.formErrorText = formErrorText;
    this.formSelectButton = formSelectButton;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextButtonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is added afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.textButtonForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.labelText;
      TextView formOptional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formOptional == null) {
        break missingId;
      }

      // formGroup is the bound view itself rather than a looked-up child, so it can never be missing.
      // The cast fails if the top view is not a ConstraintLayout.
      ConstraintLayout formGroup = (ConstraintLayout) rootView;

      id = ResourceIds.valueText;
      TextView formErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formErrorText == null) {
        break missingId;
      }

      id = ResourceIds.actionButton;
      Button formSelectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (formSelectButton == null) {
        break missingId;
      }

      id = ResourceIds.detailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new TextButtonFormBinding((ConstraintLayout) rootView, formOptional, formGroup, formErrorText,
          formSelectButton, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
