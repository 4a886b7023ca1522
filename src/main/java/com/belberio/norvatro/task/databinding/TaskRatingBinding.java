/*
 * Gives typed access to the views of the LayoutIds.task_rating layout under a LinearLayout root.
 * These are a button, title and subtitle, a summary constraint layout, two separate LinearLayout
 * containers, a MaterialRatingBar from the materialratingbar library, two radio buttons with a
 * radio group, and nested bindings for input info and image upload. inflate creates the tree and
 * passes it to bind. bind looks up the children by id in a fixed order and throws, naming the
 * first id it cannot find.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class TaskRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Found under ViewIds.rating_content, not rating_container; the ratingContainer field below is a
   * different view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout summary;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LayoutVmInputInfoBinding inputInfo;

  /**
   * Found under ViewIds.rating_container, distinct from the container field above.
   */
  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LayoutVmUploadImagesBinding uploadImages;

  public TaskRatingBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container, @NonNull TextView title,
      @NonNull ConstraintLayout summary, @NonNull TextView subtitle,
      @NonNull LayoutVmInputInfoBinding inputInfo, @NonNull LinearLayout ratingContainer,
      @NonNull MaterialRatingBar ratingBar, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioGroup radioGroup,
      @NonNull LayoutVmUploadImagesBinding uploadImages) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.title = title;
    this.summary = summary;
    this.subtitle = subtitle;
    this.inputInfo = inputInfo;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.uploadImages = uploadImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent supply only layout params; attachment happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.task_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRatingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // id whose view was not found.
    int id;
    missingId: {
      id = ViewIds.rating_button;
      // findChildViewById returns null when no view under rootView carries the id, and each null
      // leads to the same break.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.rating_content;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.rating_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.rating_summary;
      ConstraintLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = ViewIds.rating_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.rating_input_info;
      View inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }
      // Built as soon as rating_input_info is found, so an exception from this nested bind stops
      // bind before rating_container and later ids are checked.
      LayoutVmInputInfoBinding binding_inputInfo = LayoutVmInputInfoBinding.bind(inputInfo);

      id = ViewIds.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.rating_first_radio;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = ViewIds.rating_second_radio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = ViewIds.rating_radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Uses the same ViewIds.upload_images id that TaskFormBinding looks up, bound through the
      // same LayoutVmUploadImagesBinding type.
      id = ViewIds.upload_images;
      View uploadImages = ViewBindings.findChildViewById(rootView, id);
      if (uploadImages == null) {
        break missingId;
      }
      LayoutVmUploadImagesBinding binding_uploadImages = LayoutVmUploadImagesBinding.bind(uploadImages);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when all lookups succeeded.
      return new TaskRatingBinding((LinearLayout) rootView, button, container, title, summary,
          subtitle, binding_inputInfo, ratingContainer, ratingBar, firstRadio, secondRadio,
          radioGroup, binding_uploadImages);
    }
    // Reached only through a break. Example: with all views through rating_bar found but
    // rating_first_radio missing, id still holds ViewIds.rating_first_radio and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
