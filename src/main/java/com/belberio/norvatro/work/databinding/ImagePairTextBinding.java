/*
 * Binds an image_pair_text view tree: two image views and a text view under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind, which returns a binding only when all three
 * children are found and otherwise throws NullPointerException naming the first missing one.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

public final class ImagePairTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView text;

  /**
   * Assigns each view once without null checks; only bind verifies that the views exist.
   */
  public ImagePairTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePairTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePairTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added afterwards so bind gets the layout
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.image_pair_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePairTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is rootView itself, so both fields hold the same object, and a root that is not a
      // ConstraintLayout throws ClassCastException before any child is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Order is image_one, image_two, text; id is set first each time, so if image_two is absent
      // the block breaks there and text is never checked.
      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ImagePairTextBinding((ConstraintLayout) rootView, layout, imageOne, imageTwo,
          text);
    }
    // The exception message ends with the resource name of that first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
