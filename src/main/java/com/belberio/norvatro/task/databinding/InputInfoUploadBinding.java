/*
 * Binds a layout that nests two included layouts, wrapped in LayoutVmInputInfoBinding and
 * LayoutVmUploadImagesBinding, plus a text view and a plain view. inflate uses
 * LayoutIds.inputInfoUpload and passes the result to bind. bind looks each child up in order. It
 * finds the two include roots as plain views and hands them to their own classes' bind methods.
 * The first missing ID stops the process with a NullPointerException naming it.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class InputInfoUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A binding object built from the included input section's root, not the raw view.
   */
  @NonNull
  public final LayoutVmInputInfoBinding inputInfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutVmUploadImagesBinding uploadImages;

  /**
   * The child found under ViewIds.view, kept as a plain View with no narrower type.
   */
  @NonNull
  public final View view;

  public InputInfoUploadBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutVmInputInfoBinding inputInfo, @NonNull TextView textView,
      @NonNull LayoutVmUploadImagesBinding uploadImages, @NonNull View view) {
    this.root = root;
    this.inputInfo = inputInfo;
    this.textView = textView;
    this.uploadImages = uploadImages;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.inputInfoUpload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInfoUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.inputInfo;
      View inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it reports about the
      // included layout surfaces before a missing text view or upload section would.
      LayoutVmInputInfoBinding binding_inputInfo = LayoutVmInputInfoBinding.bind(inputInfo);

      id = ViewIds.inputInfoTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.uploadImages;
      View uploadImages = ViewBindings.findChildViewById(rootView, id);
      if (uploadImages == null) {
        break missingId;
      }
      // The upload section is wrapped the same way as the input section, before the last lookup of
      // ViewIds.view.
      LayoutVmUploadImagesBinding binding_uploadImages = LayoutVmUploadImagesBinding.bind(uploadImages);

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The binding keeps the nested binding objects, not the raw include roots found above.
      return new InputInfoUploadBinding((ConstraintLayout) rootView, binding_inputInfo, textView,
          binding_uploadImages, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
