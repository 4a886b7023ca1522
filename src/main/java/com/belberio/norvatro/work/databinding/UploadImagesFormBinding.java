/*
 * Binds a form with header and body panels, a thumbnail, a RadioGroup with two radio buttons, a
 * description EditText with label, counter and error texts, two buttons, four more texts, a
 * separator, and an included upload-images layout held as its own LayoutVmUploadImagesBinding.
 * inflate builds LayoutResIds.uploadImagesForm and calls bind, which finds nineteen children in
 * order. For the included layout, bind first finds its root by the uploadImages id, then binds it
 * with LayoutVmUploadImagesBinding.bind before the separator is searched. The first missing id
 * ends in a NullPointerException naming it.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;

public final class UploadImagesFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final ConstraintLayout bodyPanel;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  /**
   * The two radio buttons are stored as separate fields and found from the root on their own; bind
   * does not check that they sit inside modeGroup.
   */
  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final RadioButton modeFirstButton;

  @NonNull
  public final RadioButton modeSecondButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView noteText;

  /**
   * Gives access to the included layout's views through its own binding, whose root is the view
   * found by the uploadImages id.
   */
  @NonNull
  public final LayoutVmUploadImagesBinding uploadImagesBinding;

  /**
   * bind fills separator from the divider id.
   */
  @NonNull
  public final View separator;

  /**
   * The arguments follow bind's lookup order and are stored without checks, so direct callers must
   * supply a fully bound nested uploadImagesBinding.
   */
  public UploadImagesFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull ConstraintLayout headerPanel, @NonNull ConstraintLayout bodyPanel,
      @NonNull AppCompatImageView thumbnailImage, @NonNull RadioGroup modeGroup,
      @NonNull RadioButton modeFirstButton, @NonNull RadioButton modeSecondButton,
      @NonNull TextView hintText, @NonNull EditText descriptionInput, @NonNull TextView labelText,
      @NonNull TextView counterText, @NonNull TextView errorText, @NonNull Button submitButton,
      @NonNull TextView nameText, @NonNull TextView valueText, @NonNull TextView unitText,
      @NonNull TextView noteText, @NonNull LayoutVmUploadImagesBinding uploadImagesBinding,
      @NonNull View separator) {
    this.root = rootView;
    this.confirmButton = confirmButton;
    this.headerPanel = headerPanel;
    this.bodyPanel = bodyPanel;
    this.thumbnailImage = thumbnailImage;
    this.modeGroup = modeGroup;
    this.modeFirstButton = modeFirstButton;
    this.modeSecondButton = modeSecondButton;
    this.hintText = hintText;
    this.descriptionInput = descriptionInput;
    this.labelText = labelText;
    this.counterText = counterText;
    this.errorText = errorText;
    this.submitButton = submitButton;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.noteText = noteText;
    this.uploadImagesBinding = uploadImagesBinding;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadImagesFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImagesFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives layout params from the parent and
    // returns the form's own root for bind.
    View root = inflater.inflate(LayoutResIds.uploadImagesForm, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImagesFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each break below leaves id set to the lookup that returned null, which the code after the
    // block turns into the error message.
    missingId: {
      // confirmButton is checked first, so a layout missing it fails before any other child is
      // searched.
      id = WorkResourceIds.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = WorkResourceIds.headerPanel;
      ConstraintLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.bodyPanel;
      ConstraintLayout bodyPanel = ViewBindings.findChildViewById(rootView, id);
      if (bodyPanel == null) {
        break missingId;
      }

      id = WorkResourceIds.thumbnailImage;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = WorkResourceIds.modeGroup;
      RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
      if (modeGroup == null) {
        break missingId;
      }

      // The radio buttons are searched from the root like every other child, so they are found
      // wherever they sit in the hierarchy under it.
      id = WorkResourceIds.modeFirstButton;
      RadioButton modeFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (modeFirstButton == null) {
        break missingId;
      }

      id = WorkResourceIds.modeSecondButton;
      RadioButton modeSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (modeSecondButton == null) {
        break missingId;
      }

      id = WorkResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // A view with this id that is not an EditText fails the assignment with ClassCastException,
      // not with the missing-view message.
      id = WorkResourceIds.descriptionInput;
      EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = WorkResourceIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = WorkResourceIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = WorkResourceIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = WorkResourceIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = WorkResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = WorkResourceIds.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = WorkResourceIds.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = WorkResourceIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The included layout's root is first located as a plain View, and is passed to the nested
      // bind only when it exists.
      id = WorkResourceIds.uploadImages;
      View uploadImagesView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesView == null) {
        break missingId;
      }
      // The nested bind runs at once on uploadImagesView, and any exception it raises propagates
      // out of this bind uncaught, so no form binding is built.
      LayoutVmUploadImagesBinding uploadImagesBinding = LayoutVmUploadImagesBinding.bind(uploadImagesView);

      // The separator lookup runs only after the nested binding succeeded.
      id = WorkResourceIds.divider;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups and the nested bind succeeded. The root cast
      // requires a ConstraintLayout root.
      return new UploadImagesFormBinding((ConstraintLayout) rootView, confirmButton, headerPanel,
          bodyPanel, thumbnailImage, modeGroup, modeFirstButton, modeSecondButton, hintText,
          descriptionInput, labelText, counterText, errorText, submitButton, nameText, valueText,
          unitText, noteText, uploadImagesBinding, separator);
    }
    // For example, if modeSecondButton is absent, id holds that resource, the message names it,
    // and the twelve later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
