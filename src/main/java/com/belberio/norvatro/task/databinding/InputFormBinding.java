/*
 * Binds the input form layout, which mixes plain views with three included sub-layouts: a header
 * from this package, plus input and upload sections from a shared common library. bind walks the
 * ids in a fixed order and builds each nested binding as soon as its include root is found. It
 * throws naming the first id it cannot resolve. NestedScrollBinding reaches this class through its
 * own bind, so a failure here also surfaces through that caller.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout attachmentLayout;

  @NonNull
  public final TextPairButtonBinding headerBinding;

  @NonNull
  public final LayoutVmInputInfoBinding inputInfoBinding;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LayoutVmUploadImagesBinding uploadImagesBinding;

  /**
   * Arguments follow the lookup order in bind rather than the order the fields are declared in.
   */
  public InputFormBinding(@NonNull LinearLayout rootView, @NonNull TextPairButtonBinding headerBinding,
      @NonNull LayoutVmInputInfoBinding inputInfoBinding, @NonNull ConstraintLayout attachmentLayout,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo, @NonNull RadioGroup optionGroup,
      @NonNull LayoutVmUploadImagesBinding uploadImagesBinding, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.inputInfoBinding = inputInfoBinding;
    this.attachmentLayout = attachmentLayout;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionGroup = optionGroup;
    this.uploadImagesBinding = uploadImagesBinding;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the form's own
    // LinearLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the block names the missing view. With
    // both option_one and status_text absent, option_one is reported because it is checked first.
    int id;
    missingId: {
      id = ViewIds.header_layout;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Binding the header here means a view missing inside it throws from
      // TextPairButtonBinding.bind with that inner id, before attachment_layout is checked.
      TextPairButtonBinding headerBinding1 = TextPairButtonBinding.bind(headerBinding);

      id = ViewIds.input_info_layout;
      View inputInfoBinding = ViewBindings.findChildViewById(rootView, id);
      if (inputInfoBinding == null) {
        break missingId;
      }
      LayoutVmInputInfoBinding inputInfoBinding1 = LayoutVmInputInfoBinding.bind(inputInfoBinding);

      id = ViewIds.attachment_layout;
      ConstraintLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = ViewIds.option_one;
      // Both radio buttons are searched from the form root, not from optionGroup, so the lookup
      // finds them wherever they sit in the tree.
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = ViewIds.option_two;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = ViewIds.option_group;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = ViewIds.upload_images_layout;
      View uploadImagesBinding = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesBinding == null) {
        break missingId;
      }
      LayoutVmUploadImagesBinding uploadImagesBinding1 = LayoutVmUploadImagesBinding.bind(uploadImagesBinding);

      id = ViewIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new InputFormBinding((LinearLayout) rootView, headerBinding1, inputInfoBinding1,
          attachmentLayout, optionOne, optionTwo, optionGroup, uploadImagesBinding1,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
