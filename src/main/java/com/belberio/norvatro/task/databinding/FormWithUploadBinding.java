/*
 * Wraps the form_with_upload layout: three buttons, a title, three placeholder rows each paired
 * with a ConstraintLayout, text views for titles, labels, values and status, plus an input-info
 * block and an image-upload block. Five of the fields are nested bindings from the common library,
 * each created by calling its own bind on the included view as soon as that view is found. bind
 * walks seventeen ids in a fixed order and stops at the first missing one. Only when all succeed
 * is the constructor called with the root cast to LinearLayout.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.task.R;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;
import com.belberio.lib.common.databinding.PlaceholderViewBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormWithUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleView;

  /**
   * includedItemOne, includedItemTwo and includedItemThree are three separate
   * PlaceholderViewBinding instances, each bound over its own included view.
   */
  @NonNull
  public final PlaceholderViewBinding includedItemOne;

  @NonNull
  public final ConstraintLayout itemLayoutOne;

  @NonNull
  public final TextView itemTitleOne;

  /**
   * Nested binding for the view with id inputInfo; its inner views are checked by
   * LayoutVmInputInfoBinding.bind while this class's bind runs.
   */
  @NonNull
  public final LayoutVmInputInfoBinding inputInfo;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final PlaceholderViewBinding includedItemTwo;

  @NonNull
  public final ConstraintLayout itemLayoutTwo;

  @NonNull
  public final TextView itemValueOne;

  @NonNull
  public final TextView itemValueTwo;

  @NonNull
  public final PlaceholderViewBinding includedItemThree;

  @NonNull
  public final ConstraintLayout itemLayoutThree;

  @NonNull
  public final TextView itemStatus;

  /**
   * Nested binding over the uploadImages view; it is resolved last, so every other view has
   * already been found when its bind runs.
   */
  @NonNull
  public final LayoutVmUploadImagesBinding uploadImages;

  /**
   * Takes eighteen references in the same order as the fields and stores them unchecked; argument
   * order matters, since several neighbours share a type and a swap would still compile.
   */
  public FormWithUploadBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView titleView,
      @NonNull PlaceholderViewBinding includedItemOne, @NonNull ConstraintLayout itemLayoutOne,
      @NonNull TextView itemTitleOne, @NonNull LayoutVmInputInfoBinding inputInfo,
      @NonNull TextView itemLabel, @NonNull PlaceholderViewBinding includedItemTwo,
      @NonNull ConstraintLayout itemLayoutTwo, @NonNull TextView itemValueOne,
      @NonNull TextView itemValueTwo, @NonNull PlaceholderViewBinding includedItemThree,
      @NonNull ConstraintLayout itemLayoutThree, @NonNull TextView itemStatus,
      @NonNull LayoutVmUploadImagesBinding uploadImages) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleView = titleView;
    this.includedItemOne = includedItemOne;
    this.itemLayoutOne = itemLayoutOne;
    this.itemTitleOne = itemTitleOne;
    this.inputInfo = inputInfo;
    this.itemLabel = itemLabel;
    this.includedItemTwo = includedItemTwo;
    this.itemLayoutTwo = itemLayoutTwo;
    this.itemValueOne = itemValueOne;
    this.itemValueTwo = itemValueTwo;
    this.includedItemThree = includedItemThree;
    this.itemLayoutThree = itemLayoutThree;
    this.itemStatus = itemStatus;
    this.uploadImages = uploadImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWithUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWithUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the form's root because attachToRoot is false; attachToParent then
    // decides whether that root is added to parent.
    View root = inflater.inflate(R.layout.form_with_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWithUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from the buttons down to the upload block; this order fixes which id is
      // reported when several are missing.
      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.includedItemOne;
      View includedItemOne = ViewBindings.findChildViewById(rootView, id);
      if (includedItemOne == null) {
        break missingId;
      }
      // Binding the placeholder right away means an inner failure in PlaceholderViewBinding
      // surfaces before itemLayoutOne and the later ids are checked.
      PlaceholderViewBinding binding_includedItemOne = PlaceholderViewBinding.bind(includedItemOne);

      id = R.id.itemLayoutOne;
      ConstraintLayout itemLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutOne == null) {
        break missingId;
      }

      id = R.id.itemTitleOne;
      TextView itemTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleOne == null) {
        break missingId;
      }

      id = R.id.inputInfo;
      View inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }
      // Same pattern as the placeholders: the nested bind runs before itemLabel is looked up.
      LayoutVmInputInfoBinding binding_inputInfo = LayoutVmInputInfoBinding.bind(inputInfo);

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.includedItemTwo;
      View includedItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (includedItemTwo == null) {
        break missingId;
      }
      PlaceholderViewBinding binding_includedItemTwo = PlaceholderViewBinding.bind(includedItemTwo);

      id = R.id.itemLayoutTwo;
      ConstraintLayout itemLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutTwo == null) {
        break missingId;
      }

      id = R.id.itemValueOne;
      TextView itemValueOne = ViewBindings.findChildViewById(rootView, id);
      if (itemValueOne == null) {
        break missingId;
      }

      id = R.id.itemValueTwo;
      TextView itemValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTwo == null) {
        break missingId;
      }

      id = R.id.includedItemThree;
      View includedItemThree = ViewBindings.findChildViewById(rootView, id);
      if (includedItemThree == null) {
        break missingId;
      }
      // The third placeholder is bound with the same type as the first two; only the id
      // distinguishes them.
      PlaceholderViewBinding binding_includedItemThree = PlaceholderViewBinding.bind(includedItemThree);

      id = R.id.itemLayoutThree;
      ConstraintLayout itemLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutThree == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.uploadImages;
      View uploadImages = ViewBindings.findChildViewById(rootView, id);
      if (uploadImages == null) {
        break missingId;
      }
      LayoutVmUploadImagesBinding binding_uploadImages = LayoutVmUploadImagesBinding.bind(uploadImages);

      // The cast requires the layout root to be a LinearLayout; the nested bindings are passed in
      // place of the raw included views.
      return new FormWithUploadBinding((LinearLayout) rootView, firstButton, secondButton,
          thirdButton, titleView, binding_includedItemOne, itemLayoutOne, itemTitleOne,
          binding_inputInfo, itemLabel, binding_includedItemTwo, itemLayoutTwo, itemValueOne,
          itemValueTwo, binding_includedItemThree, itemLayoutThree, itemStatus, binding_uploadImages
          );
    }
    // Worked case: with itemLabel and itemStatus both absent, the block is left at itemLabel, so
    // the message names only itemLabel and the itemStatus error shows up only after that view is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
