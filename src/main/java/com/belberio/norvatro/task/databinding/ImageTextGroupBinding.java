/*
 * Wraps a layout with a button, a constraint Group, an image view and a text view in typed fields.
 * inflate creates the view from LayoutIds.imageTextGroup and passes it to bind, which finds the
 * four children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

/**
 * 图片，文字
 */
public final class ImageTextGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references; it is
   * looked up by ID like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ImageTextGroupBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull Group group, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.root = root;
    this.button = button;
    this.group = group;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attaching happens through addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.imageTextGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which ID is reported. A layout missing both the button and the text view
      // reports the button's ID, since the block exits on the first null.
      id = ViewIds.imageTextButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.imageTextGroup;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.imageTextImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.imageTextTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ImageTextGroupBinding((ConstraintLayout) rootView, button, group, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
