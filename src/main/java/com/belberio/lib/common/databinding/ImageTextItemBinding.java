/*
 * Binds the imageTextItem layout, exposing its ConstraintLayout root, an ImageView and a TextView.
 * bind reuses the root itself as contentLayout and finds the other two views by ID, throwing a
 * NullPointerException that names the first absent one.
 */
package com.belberio.lib.common.databinding;

import android.content.res.Resources;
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

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * ImageTextItemBinding
 * Generated ViewBinding for ImageTextItemBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Refers to the same object as root, since bind assigns both from the one rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Found through ResourceIds.labelText, so the layout's text view must carry that ID for bind to
   * succeed.
   */
  @NonNull
  public final TextView titleText;

  public ImageTextItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false; addView then attaches the
    // root once, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.imageTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: contentLayout
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // Bind child: iconImage
    id = ResourceIds.iconImage;
    // contentLayout was taken from rootView directly, since findChildViewById searches only
    // beneath the root and cannot return the root itself.
    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: titleText
    id = ResourceIds.labelText;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    // rootView is cast again here for root; a root that is not a ConstraintLayout already failed
    // at the contentLayout cast, before any ID lookup ran.
    return new ImageTextItemBinding((ConstraintLayout) rootView, contentLayout, iconImage, titleText);
  }
}
